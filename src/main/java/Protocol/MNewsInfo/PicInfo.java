/*
 * Describes an image by url and pixel width and height in JCE tags 0 to 2. It is the element type
 * of NewsDetail's preview list at tag 24.
 */
package Protocol.MNewsInfo;

public final class PicInfo extends com.qq.taf.jce.JceStruct {

    public String url = "";
    public int width = 0;
    public int height = 0;

    public PicInfo() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new PicInfo();
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        url = _is.readString(0, false);
        width = _is.read(width, 1, false);
        height = _is.read(height, 2, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != url) {
            _os.write(url, 0);
        }
        // A width or height of 0 counts as unset and is omitted, so the reader keeps the 0 it
        // passed in.
        if (0 != width) {
            _os.write(width, 1);
        }
        if (0 != height) {
            _os.write(height, 2);
        }
    }


}
