/*
 * Pairs a required video id at JCE tag 0 with optional VideoSpecUrl data at tag 1. A static struct
 * prototype tells read which type to build for tag 1.
 */
package Protocol.MNewsInfo;

public final class SCGetMicroVideoInfo extends com.qq.taf.jce.JceStruct {

    public static VideoSpecUrl cache_video_spec_urls = new VideoSpecUrl();

    public String vid = "";
    public VideoSpecUrl video_spec_urls = null;

    public SCGetMicroVideoInfo() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new SCGetMicroVideoInfo();
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // Tag 0 is required, so a stream without vid fails to decode. writeTo writes it without a
        // null check to match.
        vid = _is.readString(0, true);
        video_spec_urls = (VideoSpecUrl) _is.read(cache_video_spec_urls, 1, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(vid, 0);
        if (null != video_spec_urls) {
            _os.write(video_spec_urls, 1);
        }
    }


}
