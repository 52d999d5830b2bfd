/*
 * Defines three priority levels, LOW, MID and HIGH, with codes 0, 1 and 2, each storing itself in
 * ALL at the slot equal to its code as it is built; fromLabel and fromCode scan ALL in order to
 * map a label such as "EP_Mid" or a code back to its instance.
 */
package epre;

import java.io.Serializable;

/**
 * 优先级
 */
public final class Priority implements Serializable {
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;

    public int code;
    public String label = new String();

    /**
     * Declared before the instances so that it exists when their constructors store into it; its
     * three slots are exactly filled.
     */
    public static Priority[] ALL = new Priority[3];

    /**
     * --------------------------------
     * 低优先级。对应于emPriority::EP_Low。
     */
    public static final Priority LOW = new Priority(0, 0, "EP_Low");

    /**
     * --------------------------------
     * 中优先级。对应于emPriority::EP_Mid。
     */
    public static final Priority MID = new Priority(1, 1, "EP_Mid");

    /**
     * --------------------------------
     * 高优先级。对应于emPriority::EP_High。
     */
    public static final Priority HIGH = new Priority(2, 2, "EP_High");

    public Priority(final int orgid, final int code, final String label) {
        this.label = label;
        this.code = code;
        ALL[orgid] = this;
    }

    /**
     * 从标签获取值
     *
     * @param label 标签
     * @return 值。如果没有找到，则断言false。
     */
    public static Priority fromLabel(String label) {
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].toString().equals(label))
                return ALL[i];
        }
        assert (false);
        return null;
    }

    /**
     * 从原始值获取值
     *
     * @param code 原始值
     * @return 值。如果没有找到，则断言false。
     */
    public static Priority fromCode(int code) {
        // fromCode(2) returns HIGH after three comparisons. Any code outside 0 to 2 ends at the
        // assert, which throws AssertionError only with assertions enabled and otherwise leaves
        // the method returning null.
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].value() == code)
                return ALL[i];
        }
        assert (false);
        return null;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * 获取原始值
     */
    public int value() {
        return code;
    }

}
