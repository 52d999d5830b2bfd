/*
 * JCE struct pairing a report id at tag 0 with a list of ReportRecord at tag 1; the id is always
 * written and the list only when non-null.
 */
package Protocol.MMGRReport;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Records of one report id (cmd 4060).
 */
public final class CSReportInfo extends JceStruct implements Cloneable {
    /**
     * A one-element template, shared by all instances, that tells the reader to decode tag 1 as a
     * list of ReportRecord.
     */
    static ArrayList<ReportRecord> cache_vecReportInfo = new ArrayList<ReportRecord>();

    static {
        cache_vecReportInfo.add(new ReportRecord());
    }

    public int reportID = 0;
    public ArrayList<ReportRecord> vecReportInfo = null;

    public CSReportInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.reportID, 0);
        // A null list leaves tag 1 out, while an empty list is still written.
        if (null != this.vecReportInfo) {
            _os.write(this.vecReportInfo, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.reportID = _is.read(this.reportID, 0, false);
        this.vecReportInfo = (ArrayList<ReportRecord>) _is.read(cache_vecReportInfo, 1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.reportID, "reportID");
        _ds.display(this.vecReportInfo, "vecReportInfo");
    }
}
