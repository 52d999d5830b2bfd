/*
 * Holds one statistical summary for a data key (minimum, maximum, average, median, standard
 * deviation and a list of percentage values) and moves it through the JCE tag-based wire format.
 * writeTo and readFrom use the same tags 0 to 7 in field order, so the other side matches on a
 * field's tag, not on where the field sits in the class. The static defaults act as type templates
 * for readFrom. display and displaySimple render the same eight fields for logging.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class DataAnalyzeResult extends JceStruct implements Cloneable {

    public DataTypeAndId getDataTypeAndId() {
        return dataTypeAndId;
    }

    public void setDataTypeAndId(DataTypeAndId dataTypeAndId) {
        this.dataTypeAndId = dataTypeAndId;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public double getMedian() {
        return median;
    }

    public void setMedian(double median) {
        this.median = median;
    }

    public double getStdev() {
        return stdev;
    }

    public void setStdev(double stdev) {
        this.stdev = stdev;
    }

    public ArrayList<Double> getPercentage() {
        return percentage;
    }

    public void setPercentage(ArrayList<Double> percentage) {
        this.percentage = percentage;
    }

    /**
     * The getter and setter pairs above read and write these same public fields, and the two
     * reference fields start out null.
     */
    public DataTypeAndId dataTypeAndId = null;
    public int valueType = 0;
    public double min = 0.0;
    public double max = 0.0;
    public double avg = 0.0;
    public double median = 0.0;
    public double stdev = 0.0;
    public ArrayList<Double> percentage = null;

    public DataAnalyzeResult() {

    }
    public DataAnalyzeResult(DataTypeAndId dataTypeAndId, int valueType, double min, double max, double avg, double median, double stdev, ArrayList<Double> percentage) {
        this.dataTypeAndId = dataTypeAndId;
        this.valueType = valueType;
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.median = median;
        this.stdev = stdev;
        this.percentage = percentage;
    }

    /**
     * Compares all eight fields through JceUtil, so two results are equal only when the key, the
     * type code, every statistic and the percentage list all match.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        DataAnalyzeResult t = (DataAnalyzeResult) o;
        return (JceUtil.equals(this.dataTypeAndId, t.dataTypeAndId) && JceUtil.equals(this.valueType, t.valueType) && JceUtil.equals(this.min, t.min) && JceUtil.equals(this.max, t.max) && JceUtil.equals(this.avg, t.avg) && JceUtil.equals(this.median, t.median) && JceUtil.equals(this.stdev, t.stdev) && JceUtil.equals(this.percentage, t.percentage));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Object.clone copies field values, so the copy shares the same DataTypeAndId and percentage
     * list with the original, and changing either object afterwards shows through both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; // impossible
        }

        return o;
    }

    /**
     * Writes every field in tag order 0 to 7, and these tag numbers must stay in step with
     * readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dataTypeAndId, 0);
        _os.write(this.valueType, 1);
        _os.write(this.min, 2);
        _os.write(this.max, 3);
        _os.write(this.avg, 4);
        _os.write(this.median, 5);
        _os.write(this.stdev, 6);
        _os.write(this.percentage, 7);

    }

    /**
     * Templates handed to readFrom: the stream uses them to learn which type to decode at tags 0
     * and 7, not as values to keep.
     */
    static public DataTypeAndId defaultDataTypeAndId = new DataTypeAndId();
    static public int defaultTag = 0;
    static public ArrayList<Double> defaultPercentage = new ArrayList<Double>();

    static {
        // The single 0.0 element is there so the list carries an element type, telling the decoder
        // to read Double values.
        defaultPercentage.add(0.0);
    }

    /**
     * Every tag is read with the required flag set, so a buffer that lacks any of tags 0 to 7 does
     * not decode; the primitive reads pass the current field as their default.
     */
    public void readFrom(JceInputStream _is) {
        dataTypeAndId = (DataTypeAndId) _is.read(defaultDataTypeAndId, 0, true);
        valueType = _is.read(valueType, 1, true);
        min = _is.read(min, 2, true);
        max = _is.read(max, 3, true);
        avg = _is.read(avg, 4, true);
        median = _is.read(median, 5, true);
        stdev = _is.read(stdev, 6, true);
        percentage = (ArrayList<Double>) _is.read(defaultPercentage, 7, true);

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dataTypeAndId, "dataTypeAndId");
        _ds.display(this.valueType, "valueType");
        _ds.display(this.min, "min");
        _ds.display(this.max, "max");
        _ds.display(this.avg, "avg");
        _ds.display(this.median, "median");
        _ds.display(this.stdev, "stdev");
        _ds.display(this.percentage, "percentage");

    }

    /**
     * The true flag after each field but the last asks the displayer for a separator, giving one
     * compact line.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.dataTypeAndId, true);
        _ds.displaySimple(this.valueType, true);
        _ds.displaySimple(this.min, true);
        _ds.displaySimple(this.max, true);
        _ds.displaySimple(this.avg, true);
        _ds.displaySimple(this.median, true);
        _ds.displaySimple(this.stdev, true);
        _ds.displaySimple(this.percentage, false);
    }


    public String className() {
        return "DC.DataAnalyzeResult";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.DataAnalyzeResult";
    }


}
