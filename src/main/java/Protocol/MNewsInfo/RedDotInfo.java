/*
 * Holds a show flag and a start and end time as JCE tags 0 to 2, all optional on read.
 */
package Protocol.MNewsInfo;

public final class RedDotInfo extends com.qq.taf.jce.JceStruct {

    public boolean isShow = false;
    public long startTime = 0L;
    public long endTime = 0L;

    public RedDotInfo() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        isShow = _is.read(isShow, 0, false);
        startTime = _is.read(startTime, 1, false);
        endTime = _is.read(endTime, 2, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // isShow is always written. Start and end times of 0 are treated as unset and left out.
        _os.write(isShow, 0);
        if (0L != startTime) {
            _os.write(startTime, 1);
        }
        if (0L != endTime) {
            _os.write(endTime, 2);
        }
    }


}
