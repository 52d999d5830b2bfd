/*
 * Describes one report entry as eleven optional JCE tags 0 to 10: type, raw context bytes or
 * string, tab, read time, timestamp, feedback, list position, section, progress and operation.
 * writeTo omits null objects and numbers at their declared default. listPos uses -1 as its
 * default, so position 0 is still sent.
 */
package Protocol.MNewsInfo;

public final class ReportItem extends com.qq.taf.jce.JceStruct {

    public static byte[] cache_context;

    static {
        // One-byte prototype telling read that tag 1 holds a byte array.
        cache_context = new byte[1];
        cache_context[0] = 0;
    }

    public int reportType = 0;
    public byte[] context = null;
    public long tabId = 0L;
    public long readTime = 0L;
    public int timeStamp = 0;
    public int feedBackType = 0;
    public String contextStr = "";
    /**
     * -1 means unset: listPos 0 is written to tag 7, while -1 is not.
     */
    public int listPos = -1;
    public long sectionKey = 0L;
    public float progress = 0.f;
    public int operationType = 0;

    public ReportItem() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new ReportItem();
    }

    /**
     * Tags are read in ascending order. A numeric field keeps its current value when its tag is
     * absent.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        reportType = _is.read(reportType, 0, false);
        context = (byte[]) _is.read(cache_context, 1, false);
        tabId = _is.read(tabId, 2, false);
        readTime = _is.read(readTime, 3, false);
        timeStamp = _is.read(timeStamp, 4, false);
        feedBackType = _is.read(feedBackType, 5, false);
        contextStr = _is.readString(6, false);
        listPos = _is.read(listPos, 7, false);
        sectionKey = _is.read(sectionKey, 8, false);
        progress = _is.read(progress, 9, false);
        operationType = _is.read(operationType, 10, false);
    }

    /**
     * Each check compares against the field's declared initial value, so a freshly built item
     * writes only tag 6, carrying the empty contextStr.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (0 != reportType) {
            _os.write(reportType, 0);
        }
        if (null != context) {
            _os.write(context, 1);
        }
        if (0L != tabId) {
            _os.write(tabId, 2);
        }
        if (0L != readTime) {
            _os.write(readTime, 3);
        }
        if (0 != timeStamp) {
            _os.write(timeStamp, 4);
        }
        if (0 != feedBackType) {
            _os.write(feedBackType, 5);
        }
        if (null != contextStr) {
            _os.write(contextStr, 6);
        }
        if (-1 != listPos) {
            _os.write(listPos, 7);
        }
        if (0L != sectionKey) {
            _os.write(sectionKey, 8);
        }
        // 0.f != progress is false for both 0.0f and -0.0f, so both skip tag 9. NaN is written.
        if (0.f != progress) {
            _os.write(progress, 9);
        }
        if (0 != operationType) {
            _os.write(operationType, 10);
        }
    }


}
