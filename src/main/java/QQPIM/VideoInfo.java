/*
 * JCE struct of two strings at tags 0 and 1, each written only when non-null and both read back in
 * order.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A video of an app.
 */
public final class VideoInfo extends JceStruct implements Cloneable {
    public String videoId = "";
    public String videoUrl = "";

    public VideoInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.videoId) {
            _os.write(this.videoId, 0);
        }
        if (null != this.videoUrl) {
            _os.write(this.videoUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString takes no fallback, so decoding replaces both initial values with the reader's
        // results.
        this.videoId = _is.readString(0, false);
        this.videoUrl = _is.readString(1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.videoId, "videoId");
        _ds.display(this.videoUrl, "videoUrl");
    }
}
