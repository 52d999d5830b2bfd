/*
 * Describes a news author (name, logo, blog link and id) as four optional JCE string tags 0 to 3.
 * It is the struct that NewsDetail nests at tag 22.
 */
package Protocol.MNewsInfo;

public final class NewsWriter extends com.qq.taf.jce.JceStruct {

    public String writer = "";
    public String writerLogo = "";
    public String blogUrl = "";
    public String writerId = "";

    public NewsWriter() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new NewsWriter();
    }

    /**
     * Each tag is optional, so a stream may carry any subset of the four strings.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        writer = _is.readString(0, false);
        writerLogo = _is.readString(1, false);
        blogUrl = _is.readString(2, false);
        writerId = _is.readString(3, false);
    }

    /**
     * A string is skipped only when null. The default empty string is still written.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != writer) {
            _os.write(writer, 0);
        }
        if (null != writerLogo) {
            _os.write(writerLogo, 1);
        }
        if (null != blogUrl) {
            _os.write(blogUrl, 2);
        }
        if (null != writerId) {
            _os.write(writerId, 3);
        }
    }


}
