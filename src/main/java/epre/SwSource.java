/*
 * Defines the four info source codes as an enum-like class, with int constants, one shared
 * instance per code and lookups by name or by value.
 */
package epre;

import java.io.Serializable;

final public class SwSource implements Serializable
{
  // 信息来源无数据
  public static final int _SW_SOURCE_NO_DATA = 0;

  // 信息来自软件应用推荐平台
  public static final int _SW_SOURCE_SWPLATFORM = 1;

  // 信息来自应用宝中心
  public static final int _SW_SOURCE_MYAPP = 2;

  // 信息来自广点通
  public static final int _SW_SOURCE_GDT = 3;

  /**
   * Must stay declared above the instances, since each constructor stores itself here at its
   * index; the array size has to match the four instances.
   */
  public static SwSource[] VALUES = new SwSource[4];

  public static final SwSource NO_DATA = new SwSource(0, _SW_SOURCE_NO_DATA, "SW_SOURCE_NO_DATA");

  public static final SwSource SWPLATFORM = new SwSource(1, _SW_SOURCE_SWPLATFORM, "SW_SOURCE_SWPLATFORM");

  public static final SwSource MYAPP = new SwSource(2, _SW_SOURCE_MYAPP, "SW_SOURCE_MYAPP");

  public static final SwSource GDT = new SwSource(3, _SW_SOURCE_GDT, "SW_SOURCE_GDT");

  public String name = new String();

  public int value;

  public SwSource(int index, int value, String name) {
    this.name = name;
    this.value = value;
    VALUES[index] = this;
  }

  public int value() {
    return this.value;
  }

  public String toString() {
    return name;
  }

  /**
   * Linear scan over VALUES, as fromValue does; an unknown name fails the assertion when
   * assertions are enabled and otherwise returns null.
   */
  public static SwSource fromName(String name) {
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i].toString().equals(name)) {
        return VALUES[i];
      }
    }
    assert false;
    return null;
  }

  public static SwSource fromValue(int value) {
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i].value() == value) {
        return VALUES[i];
      }
    }
    assert false;
    return null;
  }
}
