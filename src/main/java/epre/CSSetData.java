/*
 * Holds one keyed data record (an int key type, a string key value and a map from DataTypeAndId to
 * ValueTypeAndValue) and moves it through the Jce tagged format. writeTo emits the fields under
 * tags 0, 1 and 2, and readFrom reads the same tags back. readFrom uses the static prototype map
 * to learn the map's key and value classes. display and displaySimple render the same three fields
 * as text.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class CSSetData extends JceStruct implements Cloneable {
	/**
	 * Prototype map with one default entry; readFrom passes it to the stream so the reader knows
	 * which key and value classes to build, so its contents serve only as a type sample.
	 */
	public static Map<DataTypeAndId, ValueTypeAndValue> cache_mapDataTypeAndIdToValueTypeAndValue;
	static{
		DataTypeAndId dataTypeAndId = new DataTypeAndId();
		ValueTypeAndValue valueTypeandValue = new ValueTypeAndValue();
		cache_mapDataTypeAndIdToValueTypeAndValue= new HashMap<DataTypeAndId, ValueTypeAndValue>();
		cache_mapDataTypeAndIdToValueTypeAndValue.put(dataTypeAndId, valueTypeandValue);
	}
	
	/**
	 * Delegates to super.clone(); the catch exists only because the checked exception must be
	 * handled, and it cannot fire since the class implements Cloneable.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false; // impossible
		}
		return o;
	}

	/**
	 * 键类型
	 */
	public int keyType = 0;

	/**
	 * 键值
	 */
	public String keyValue = "";

	/**
	 * 数据类型id到值类型和值的映射
	 */
	public Map<DataTypeAndId, ValueTypeAndValue> mapDataTypeAndIdToValueTypeAndValue = null;
	public CSSetData() {
	}

	public static int serialNo = 0;

	public void setKeyType(int keyType) {
		this.keyType = keyType;
	}

	public void setMapDataTypeAndIdToValueTypeAndValue(
			Map<DataTypeAndId, ValueTypeAndValue> mapDataTypeAndIdToValueTypeAndValue) {
		this.mapDataTypeAndIdToValueTypeAndValue = mapDataTypeAndIdToValueTypeAndValue;
	}

	public CSSetData(int keyType, String keyValue, Map<DataTypeAndId, ValueTypeAndValue> mapDataTypeAndIdToValueTypeAndValue) {
		this.keyType = keyType;
		this.keyValue = keyValue;
		this.mapDataTypeAndIdToValueTypeAndValue = mapDataTypeAndIdToValueTypeAndValue;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(keyType, "keyType");
		_ds.display(keyValue, "keyValue");
		_ds.display(mapDataTypeAndIdToValueTypeAndValue, "mapDataTypeAndIdToValueTypeAndValue");
	}
	/**
	 * Writes values without field names; the flag is false only on the last field, so no separator
	 * trails it.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(keyType, true);
		_ds.displaySimple(keyValue, true);
		_ds.displaySimple(mapDataTypeAndIdToValueTypeAndValue, false);
	}
	public String className() {
		return "DC.CSSetData";
	}
	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DC.CSSetData";
	}
	public boolean equals(Object o) {
		if (o == null) return false;
		CSSetData _o = (CSSetData) o;
		boolean _bReturn = JceUtil.equals(this.keyType, _o.keyType) && JceUtil.equals(this.keyValue, _o.keyValue) && JceUtil.equals(this.mapDataTypeAndIdToValueTypeAndValue, _o.mapDataTypeAndIdToValueTypeAndValue);
		return _bReturn;
	}
	public int getKeyType() {
		return keyType;
	}
	/**
	 * Every instance hashes to 0 after printing a stack trace, so in hash-based collections all
	 * instances share one bucket and equals decides each lookup.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
	/**
	 * Tags 0–2 must match writeTo; all are optional, and the current keyType is passed as the
	 * default so an absent tag 0 leaves it unchanged.
	 */
	public void readFrom(JceInputStream _is) {
		this.keyType = _is.read(this.keyType, 0, false);
		this.keyValue = _is.readString(1, false);
		this.mapDataTypeAndIdToValueTypeAndValue = (Map<DataTypeAndId, ValueTypeAndValue>) _is.read(cache_mapDataTypeAndIdToValueTypeAndValue, 2, false);
	}
	public String getKeyValue() {
		return keyValue;
	}

	/**
	 * keyValue and the map are skipped when null, which readFrom accepts because it reads tags 1
	 * and 2 as optional; keyType is always written.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.keyType, 0);
		if (this.keyValue != null) {
			_os.write(this.keyValue, 1);
		}
		if (this.mapDataTypeAndIdToValueTypeAndValue != null) {
			_os.write(this.mapDataTypeAndIdToValueTypeAndValue, 2);
		}
	}
	public Map<DataTypeAndId, ValueTypeAndValue> getMapDataTypeAndIdToValueTypeAndValue() {
		return mapDataTypeAndIdToValueTypeAndValue;
	}
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

}
