/*
 * Request message holding an integer key type, a string key value and a map from DataTypeAndId to
 * Integer, serialized with the JCE stream library. writeTo emits the three fields under tags 0, 1
 * and 2, and readFrom reads the same tags back, so the two methods must keep matching tag numbers
 * and types. The static default map is shared by all instances and is used only as a template when
 * readFrom decodes the map. display and displaySimple print the same three fields in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取数据请求
 */
public final class CSGetData extends JceStruct implements Cloneable {

	public static int defaultKeyType = 0;
	/**
	 * The static block below gives this map a single entry: a fresh DataTypeAndId key mapped to 0.
	 * readFrom passes it to the stream so the stream knows which key and value types to build, and
	 * no other shown code reads it.
	 */
	public static Map<DataTypeAndId, Integer> defaultMapDataTypeAndId = new HashMap<DataTypeAndId, Integer>();

	public CSGetData() {
	}

	static {
		DataTypeAndId ad1;
		{
			ad1 = new DataTypeAndId();

		}

		Integer ad = 0;

		defaultMapDataTypeAndId.put(ad1, ad);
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
	 * 数据类型和ID的映射
	 */

	public Map<DataTypeAndId, Integer> mapDataTypeAndId;

	/**
	 * 设置 键类型
	 */
	public void setKeyType(int keyType) {
		this.keyType = keyType;
	}

	/**
	 * 获取 键类型
	 */
	public int getKeyType() {
		return this.keyType;
	}

	/**
	 * 获取 键值
	 */
	public String getKeyValue() {
		return this.keyValue;
	}

	/**
	 * 获取 数据类型和ID的映射
	 */
	public Map<DataTypeAndId, Integer> getMapDataTypeAndId() {
		return this.mapDataTypeAndId;
	}

	/**
	 * 设置 数据类型和ID的映射
	 */
	public void setMapDataTypeAndId(Map<DataTypeAndId, Integer> mapDataTypeAndId) {
		this.mapDataTypeAndId = mapDataTypeAndId;
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.keyType, "keyType");
		_ds.display(this.keyValue, "keyValue");
		_ds.display(this.mapDataTypeAndId, "mapDataTypeAndId");
	}

	@Override
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.keyType, true);
		_ds.displaySimple(this.keyValue, true);
		_ds.displaySimple(this.mapDataTypeAndId, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		CSGetData t = (CSGetData) o;
		return (JceUtil.equals(this.keyType, t.keyType)) && (JceUtil.equals(this.keyValue, t.keyValue))
				&& (JceUtil.equals(this.mapDataTypeAndId, t.mapDataTypeAndId));
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every tag is read as optional; the current keyType is passed as the fallback for a
		// missing tag 0, so a freshly built object reads back 0.
		this.keyType = _is.read(this.keyType, 0, false);
		this.keyValue = _is.readString(1, false);
		this.mapDataTypeAndId = (Map<DataTypeAndId, Integer>) _is.read(defaultMapDataTypeAndId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// keyType is a primitive and is always written, zero included; the two reference fields
		// are skipped when null, and a reader then finds their tags absent.
		_os.write(this.keyType, 0);
		if (this.keyValue != null) {
			_os.write(this.keyValue, 1);
		}
		if (this.mapDataTypeAndId != null) {
			_os.write(this.mapDataTypeAndId, 2);
		}
	}

	/**
	 * 设置 键值
	 */
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	/**
	 * Replaces the field initializers, so passing null for keyValue or the map leaves that field
	 * null and writeTo then omits its tag.
	 */
	public CSGetData(int keyType, String keyValue, Map<DataTypeAndId, Integer> mapDataTypeAndId) {
		this.keyType = keyType;
		this.keyValue = keyValue;
		this.mapDataTypeAndId = mapDataTypeAndId;
	}

	public String className() {
		return "DC.CSGetData";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DC.CSGetData";
	}

}
