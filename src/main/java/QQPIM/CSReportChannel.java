/*
 * JCE request struct that nests three structs at tags 0 to 2: PhoneType, UserInfo and ChannelInfo.
 * Each one is written only when non-null, so any left null is simply missing from the report, and
 * each is read back with a static prototype of its type.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Channel report (cmd 553).
 */
public final class CSReportChannel extends JceStruct implements Cloneable {
    /**
     * Static prototypes passed to the reader so it knows which struct to build for each tag; they
     * are shared across instances and are not decoded data.
     */
    static PhoneType cache_phoneType = new PhoneType();
    static UserInfo cache_userInfo = new UserInfo();
    static ChannelInfo cache_channelInfo = new ChannelInfo();

    public PhoneType phoneType = null;
    public UserInfo userInfo = null;
    public ChannelInfo channelInfo = null;

    public CSReportChannel() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.phoneType) {
            _os.write(this.phoneType, 0);
        }
        if (null != this.userInfo) {
            _os.write(this.userInfo, 1);
        }
        if (null != this.channelInfo) {
            _os.write(this.channelInfo, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Read in tag order, matching writeTo.
        this.phoneType = (PhoneType) _is.read(cache_phoneType, 0, false);
        this.userInfo = (UserInfo) _is.read(cache_userInfo, 1, false);
        this.channelInfo = (ChannelInfo) _is.read(cache_channelInfo, 2, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.phoneType, "phoneType");
        _ds.display(this.userInfo, "userInfo");
        _ds.display(this.channelInfo, "channelInfo");
    }
}
