/*
 * Holds a report request of three fields, an optional FinInfo, a list of strings and an int id,
 * and converts it to and from the JCE tagged binary form. writeTo emits tags 0, 1 and 2 and skips
 * a null fin or data. readFrom reads the same three tags back as optional, using the static
 * one-element defaults only as type templates. display and displaySimple render the three fields
 * in tag order for logging.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class GetReportRequest extends JceStruct implements Cloneable {

    public GetReportRequest() {
    }

    /**
     * Every instance shares these, and in this class only readFrom uses them: they tell the stream
     * to decode a FinInfo, and the single element in defaultData tells it the list holds strings.
     */
    public static FinInfo defaultFin;
    public static ArrayList<String> defaultData;

    public void setFin(FinInfo finInfo) {
        this.fin = finInfo;
    }

    public FinInfo getFin() {
        return this.fin;
    }

    public ArrayList<String> getData() {
        return this.data;
    }

    public int getReportId() {
        return this.reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; // should not happen
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.fin, "fin");
        _os.display(this.data, "data");
        // The label is reportID while the field is reportId, so logged text shows that spelling.
        _os.display(this.reportId, "reportID");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.fin, true);
        _os.displaySimple(this.data, true);
        _os.displaySimple(this.reportId, false);
    }

    @Override
    public boolean equals(Object anObject) {
        if (null == anObject) {
            return false;
        }
        GetReportRequest other = (GetReportRequest) anObject;
        return (JceUtil.equals(this.fin, other.fin)
                &&
                JceUtil.equals(this.data, other.data)
                &&
                JceUtil.equals(this.reportId, other.reportId)
                );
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

    public void setData(ArrayList<String> vSid) {
        this.data = vSid;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.fin = (FinInfo) _is.read(defaultFin, 0, false);
        this.data = (ArrayList<String>) _is.read(defaultData, 1, false);
        // Passing the current reportId as the default keeps its value when tag 2 is absent.
        this.reportId = _is.read(this.reportId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
          // A null fin or data is left out of the stream entirely, but reportId is always written,
          // so a reader sees tag 2 even when the id is 0.
          if (null != this.fin) {
              _os.write(this.fin, 0);
          }
          if (null != this.data) {
              _os.write(this.data, 1);
          }
          _os.write(this.reportId, 2);
    }

    public GetReportRequest(FinInfo finInfo, ArrayList<String> vSid, int reportId) {
        this.fin = finInfo;
        this.data = vSid;
        this.reportId = reportId;
    }

    public String className() {
        return "DDS.GetReprortReq";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.GetReprortReq";
    }


    public FinInfo fin = null;
    public ArrayList<String> data = null;
    public int reportId = 0;

    static {
        defaultFin = new FinInfo();
        defaultData = new ArrayList<String>();
        defaultData.add("");
    }
}
