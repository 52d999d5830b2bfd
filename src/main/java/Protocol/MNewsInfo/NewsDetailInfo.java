/*
 * Holds a news item with image lists, tags, author info and raw context bytes, and moves it to and
 * from JCE tagged binary form through readFrom and writeTo, which share tag numbers 0 through 21.
 * Five static prototypes fix the element or struct type that read builds for tags 3, 9, 13, 17 and
 * 19. writeTo skips null object fields and numbers at their declared default. commentNum uses -1
 * as that default while the other counters use 0, so a zero playCount, albumNum or praiseNum is
 * never sent.
 */
package Protocol.MNewsInfo;

import java.util.ArrayList;

public final class NewsDetailInfo extends com.qq.taf.jce.JceStruct {

    /**
     * Prototype list holding one ImageItemInfo, so read decodes tag 3 as a list of that struct. It
     * is shared across instances.
     */
    public static ArrayList<ImageItemInfo> cache_imgList;

    static {
        cache_imgList = new ArrayList<ImageItemInfo>();
        cache_imgList.add(new ImageItemInfo());
    }

    /**
     * One-byte array used only to mark tag 9 as a byte array for read.
     */
    public static byte[] cache_context;

    static {
        cache_context = new byte[1];
        cache_context[0] = 0;
    }

    public static ArrayList<String> cache_tags;

    static {
        cache_tags = new ArrayList<String>();
        cache_tags.add("");
    }

    public static NewsAuthorInfo cache_authorInfo;

    static {
        cache_authorInfo = new NewsAuthorInfo();
    }

    public static ArrayList<ImageItemInfo> cache_previewImgList;

    static {
        cache_previewImgList = new ArrayList<ImageItemInfo>();
        cache_previewImgList.add(new ImageItemInfo());
    }

    public String newsId = "";
    public String title = "";
    public String url = "";
    public ArrayList<ImageItemInfo> imgList = null;
    public String source = "";
    public String desc = "";
    public String publishTime = "";
    /**
     * -1 means unset, so a count of 0 is still written to tag 7.
     */
    public int commentNum = -1;
    public int displayStyle = 0;
    public byte[] context = null;
    public boolean hasVideo = false;
    public String vid = "";
    public int playTime = 0;
    public ArrayList<String> tags = null;
    /**
     * Unlike the -1 default used for counters in NewsDetail, 0 is the skip value here, so a play
     * count of 0 is left out of tag 14.
     */
    public int playCount = 0;
    public int albumNum = 0;
    public int contentPartner = 0;
    public NewsAuthorInfo authorInfo = null;
    public String videoCdnUrl = "";
    public ArrayList<ImageItemInfo> previewImgList = null;
    public int praiseNum = 0;
    public String originalNewsId = "";

    public NewsDetailInfo() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new NewsDetailInfo();
    }

    /**
     * Reads go in ascending tag order with every tag optional. A numeric field keeps the value
     * passed in when its tag is missing.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        newsId = _is.readString(0, false);
        title = _is.readString(1, false);
        url = _is.readString(2, false);
        imgList = (ArrayList<ImageItemInfo>) _is.read(cache_imgList, 3, false);
        source = _is.readString(4, false);
        desc = _is.readString(5, false);
        publishTime = _is.readString(6, false);
        commentNum = _is.read(commentNum, 7, false);
        displayStyle = _is.read(displayStyle, 8, false);
        // The cast relies on cache_context being a byte array, which makes read return a byte
        // array for tag 9.
        context = (byte[]) _is.read(cache_context, 9, false);
        hasVideo = _is.read(hasVideo, 10, false);
        vid = _is.readString(11, false);
        playTime = _is.read(playTime, 12, false);
        tags = (ArrayList<String>) _is.read(cache_tags, 13, false);
        playCount = _is.read(playCount, 14, false);
        albumNum = _is.read(albumNum, 15, false);
        contentPartner = _is.read(contentPartner, 16, false);
        authorInfo = (NewsAuthorInfo) _is.read(cache_authorInfo, 17, false);
        videoCdnUrl = _is.readString(18, false);
        previewImgList = (ArrayList<ImageItemInfo>) _is.read(cache_previewImgList, 19, false);
        praiseNum = _is.read(praiseNum, 20, false);
        originalNewsId = _is.readString(21, false);
    }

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
        if (null != imgList) {
            _os.write(imgList, 3);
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
        if (0 != displayStyle) {
            _os.write(displayStyle, 8);
        }
        if (null != context) {
            _os.write(context, 9);
        }
        // hasVideo is written on every call regardless of its value.
        _os.write(hasVideo, 10);
        if (null != vid) {
            _os.write(vid, 11);
        }
        if (0 != playTime) {
            _os.write(playTime, 12);
        }
        if (null != tags) {
            _os.write(tags, 13);
        }
        if (0 != playCount) {
            _os.write(playCount, 14);
        }
        if (0 != albumNum) {
            _os.write(albumNum, 15);
        }
        if (0 != contentPartner) {
            _os.write(contentPartner, 16);
        }
        if (null != authorInfo) {
            _os.write(authorInfo, 17);
        }
        if (null != videoCdnUrl) {
            _os.write(videoCdnUrl, 18);
        }
        if (null != previewImgList) {
            _os.write(previewImgList, 19);
        }
        // praiseNum 0 is treated as unset and omitted from tag 20.
        if (0 != praiseNum) {
            _os.write(praiseNum, 20);
        }
        if (null != originalNewsId) {
            _os.write(originalNewsId, 21);
        }
    }


}
