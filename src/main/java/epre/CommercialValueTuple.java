/*
 * Defines a Jce struct that pairs a product, partner, package name and event type with a double
 * value. All five tags (0 to 4) are optional on read and are written in ascending order, with
 * pkgName skipped when null. Equality compares all five fields, and the display methods print them
 * in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class CommercialValueTuple extends JceStruct implements Cloneable {

    public int product = 0;

    public int partnerId = 0;

    /**
     * Starts as "*", not as an empty string.
     */
    public String pkgName = "*";

    /**
     * Defaults to the code of EventType.EVENT_TYPE_ITEM_CONVERT_COMPLETE, read once for each new
     * instance.
     */
    public int eventType = EventType.EVENT_TYPE_ITEM_CONVERT_COMPLETE.value();

    public double value = 0.0;

    public CommercialValueTuple() {
    }

    public int getPartnerId() {
        return this.partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getProduct() {
        return this.product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public double getValue() {
        return this.value;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public CommercialValueTuple(int product, int partnerId, String pkgName, int eventType, double value) {
        this.product = product;
        this.partnerId = partnerId;
        this.pkgName = pkgName;
        this.eventType = eventType;
        this.value = value;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false; // impossible
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.product, "product");
        _os.display(this.partnerId, "partnerId");
        _os.display(this.pkgName, "pkgName");
        _os.display(this.eventType, "eventType");
        _os.display(this.value, "value");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.product, true);
        _os.displaySimple(this.partnerId, true);
        _os.displaySimple(this.pkgName, true);
        _os.displaySimple(this.eventType, true);
        _os.displaySimple(this.value, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        CommercialValueTuple t = (CommercialValueTuple) o;
        return (JceUtil.equals(this.product, t.product)) && (JceUtil.equals(this.partnerId, t.partnerId))
                && (JceUtil.equals(this.pkgName, t.pkgName)) && (JceUtil.equals(this.eventType, t.eventType))
                && (JceUtil.equals(this.value, t.value));
    }

    public int getEventType() {
        return this.eventType;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.product = _is.read(this.product, 0, false);
        this.partnerId = _is.read(this.partnerId, 1, false);
        this.pkgName = _is.readString(2, false);
        this.eventType = _is.read(this.eventType, 3, false);
        this.value = _is.read(this.value, 4, false);
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.product, 0);
        _os.write(this.partnerId, 1);
        if (this.pkgName != null) {
            _os.write(this.pkgName, 2);
        }
        _os.write(this.eventType, 3);
        _os.write(this.value, 4);
    }

    public static int defaultProductCounter = 0;

    public static int defaultValueCounter = 0;

    public static int defaultEventCounter = 0;

    public String className() {
        return "MMGR.CommercialValueTuple";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.CommercialValueTuple";
    }

}
