/*
 * Holds one news item (text, pictures, video data, author and counters) and converts it to and
 * from JCE tagged binary form through readFrom and writeTo, which use the same tag numbers 0
 * through 26. Every tag is read as optional, in ascending order. writeTo skips each field still at
 * its declared default: null for objects, -1 for commentNum, playCount and praiseNum, and 0 for
 * the other numbers. The static cache_ objects are passed to read as prototypes that tell the
 * stream which element or struct type to build for tags 3, 22 and 24.
 */
package Protocol.MNewsInfo;

import java.util.ArrayList;

public final class NewsDetail extends com.qq.taf.jce.JceStruct {

    /**
     * Prototype list with one empty string. It only tells read that tag 3 holds strings, and it is
     * shared by every instance.
     */
    public static ArrayList<String> cache_vecPicUrls;

    static {
        cache_vecPicUrls = new ArrayList<String>();
        cache_vecPicUrls.add("");
    }

    public String newsId = "";
    public String title = "";
    public String url = "";
    public ArrayList<String> vecPicUrls = null;
    public String source = "";
    public String desc = "";
    public String publishTime = "";
    /**
     * -1 means unset: writeTo omits tag 7 at -1, so a real count of 0 is still sent (0 != -1
     * writes the tag).
     */
    public int commentNum = -1;
    public int categoryId = 0;
    public String context = "";
    public boolean hasVideo = false;
    public int playTime = 0;
    public String vid = "";
    public int playCount = -1;
    public int videoW = 0;
    public int videoH = 0;
    public double score = 0.;
    public long publishTimeSec = 0;
    public int articleType = 0;
    public int picNum = 0;
    public int sourceId = 0;
    public NewsWriter writer = null;
    public String videoUrl = "";
    public ArrayList<PicInfo> vecPreviewUrl = null;
    public int praiseNum = -1;
    public String originalNewsId = "";

    public NewsDetail() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new NewsDetail();
    }

    /**
     * Numeric reads pass in the field's current value, and that value comes back when the tag is
     * absent. So a missing tag 7 leaves commentNum at -1 on a fresh instance.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        newsId = _is.readString(0, false);
        title = _is.readString(1, false);
        url = _is.readString(2, false);
        vecPicUrls = (ArrayList<String>) _is.read(cache_vecPicUrls, 3, false);
        source = _is.readString(4, false);
        desc = _is.readString(5, false);
        publishTime = _is.readString(6, false);
        commentNum = _is.read(commentNum, 7, false);
        categoryId = _is.read(categoryId, 8, false);
        // displayStyle is declared below the methods but takes tag 9, between categoryId and
        // context.
        displayStyle = _is.read(displayStyle, 9, false);
        context = _is.readString(10, false);
        hasVideo = _is.read(hasVideo, 11, false);
        playTime = _is.read(playTime, 12, false);
        vid = _is.readString(13, false);
        playCount = _is.read(playCount, 14, false);
        videoW = _is.read(videoW, 15, false);
        videoH = _is.read(videoH, 16, false);
        score = _is.read(score, 17, false);
        publishTimeSec = _is.read(publishTimeSec, 18, false);
        articleType = _is.read(articleType, 19, false);
        picNum = _is.read(picNum, 20, false);
        sourceId = _is.read(sourceId, 21, false);
        // cache_writer and cache_vecPreviewUrl are set in static initializers further down, which
        // run when the class loads and so before any readFrom call.
        writer = (NewsWriter) _is.read(cache_writer, 22, false);
        videoUrl = _is.readString(23, false);
        vecPreviewUrl = (ArrayList<PicInfo>) _is.read(cache_vecPreviewUrl, 24, false);
        praiseNum = _is.read(praiseNum, 25, false);
        originalNewsId = _is.readString(26, false);
    }

    /**
     * Tags are written in the same ascending order readFrom consumes them. A skipped field simply
     * leaves its tag out of the stream.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != newsId) {
            _os.write(newsId, 0);
        }
        if (null != title) {
            _os.write(title, 1);
        }
        if (null != url) {
            _os.write(url, 2);
        }
        if (null != vecPicUrls) {
            _os.write(vecPicUrls, 3);
        }
        if (null != source) {
            _os.write(source, 4);
        }
        if (null != desc) {
            _os.write(desc, 5);
        }
        if (null != publishTime) {
            _os.write(publishTime, 6);
        }
        if (-1 != commentNum) {
            _os.write(commentNum, 7);
        }
        if (0 != categoryId) {
            _os.write(categoryId, 8);
        }
        if (0 != displayStyle) {
            _os.write(displayStyle, 9);
        }
        if (null != context) {
            _os.write(context, 10);
        }
        // hasVideo has no default check, so tag 11 is written every time, even when false.
        _os.write(hasVideo, 11);
        if (0 != playTime) {
            _os.write(playTime, 12);
        }
        if (null != vid) {
            _os.write(vid, 13);
        }
        if (-1 != playCount) {
            _os.write(playCount, 14);
        }
        if (0 != videoW) {
            _os.write(videoW, 15);
        }
        if (0 != videoH) {
            _os.write(videoH, 16);
        }
        // 0. != score is false for both 0.0 and -0.0, so either one skips tag 17. Any other value,
        // NaN included, is written.
        if (0. != score) {
            _os.write(score, 17);
        }
        if (0 != publishTimeSec) {
            _os.write(publishTimeSec, 18);
        }
        if (0 != articleType) {
            _os.write(articleType, 19);
        }
        if (0 != picNum) {
            _os.write(picNum, 20);
        }
        if (0 != sourceId) {
            _os.write(sourceId, 21);
        }
        if (null != writer) {
            _os.write(writer, 22);
        }
        if (null != videoUrl) {
            _os.write(videoUrl, 23);
        }
        if (null != vecPreviewUrl) {
            _os.write(vecPreviewUrl, 24);
        }
        if (-1 != praiseNum) {
            _os.write(praiseNum, 25);
        }
        if (null != originalNewsId) {
            _os.write(originalNewsId, 26);
        }
    }

    /**
     * Field for tag 9. It is declared apart from the other fields but is handled in its tag
     * position by both methods.
     */
    public int displayStyle = 0;

    public static NewsWriter cache_writer;

    static {
        // Struct prototype that tells read tag 22 holds a NewsWriter.
        cache_writer = new NewsWriter();
    }

    public static ArrayList<PicInfo> cache_vecPreviewUrl;

    static {
        cache_vecPreviewUrl = new ArrayList<PicInfo>();
        // One PicInfo element marks tag 24 as a list of PicInfo structs for read.
        cache_vecPreviewUrl.add(new PicInfo());
    }


}
