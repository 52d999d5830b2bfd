/*
 * Encodes and decodes an ad card as a tagged JCE struct: readFrom pulls each field by its tag
 * number, writeTo emits the same tags, and newInit returns a fresh empty card. Both methods walk
 * the tags in ascending order, which the stream's forward scan needs. When an optional tag is
 * absent, the field keeps its initializer value. writeTo skips numeric fields that still hold that
 * value, so a round trip keeps defaults without putting them on the wire.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ADCard extends JceStruct
{
    /**
     * These prototype instances only tell the stream which struct type to build for tags 0 and 14.
     * They act as type templates shared by every card.
     */
    public static NewsDetailInfo cache_ad = new NewsDetailInfo();
 	public static ImgProperty cache_imgProperty = new ImgProperty();

    public NewsDetailInfo ad = null;
    public int adStyle = 0;                 //广告样式
    public String packageName = "";         //广告包名
    public int downloadType = 0;            //拉起下载样式
    public String adSubTitle = "";          //广告二级title
    public String buttonText = "";          //点击按钮的描述
    /**
     * Defaults to 1, not 0, and writeTo compares against 1. So a card with buttonType 1 sends no
     * tag 7, and the reader, finding none, keeps 1.
     */
    public int buttonType = 1;              //按钮样式
    public String appDownloadUrl = "";      //app应用下载链接
    public String poiDesc = "";             //poi信息
    public String logoUrl = "";             //广告logo地址
    public String videoUrl = "";            //广告视频地址
    public int desttype = 0;                //广告页面跳转类型
    public int adTagType = 0;               //广告标签类型
    public ImgProperty imgProperty = null;
    public String customedUrl = "";         //用于自定义按钮样式，点击动作
    public String customParam = "";         //用于自定义按钮样式

    @Override
    public JceStruct newInit()
    {
        return new ADCard();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.ad = (NewsDetailInfo) _os.read(cache_ad, 0, false);
        this.adStyle = _os.read(this.adStyle, 1, false);
        this.packageName = _os.readString(2, false);
        this.downloadType = _os.read(this.downloadType, 3, false);
        this.adSubTitle = _os.readString(4, false);
        this.buttonText = _os.readString(5, false);
        // Tag 6 is never requested, so the stream steps past any field with that tag on its way to
        // tag 7.
        this.buttonType = _os.read(this.buttonType, 7, false);
        this.appDownloadUrl = _os.readString(8, false);
        this.poiDesc = _os.readString(9,false);
        this.logoUrl = _os.readString(10, false);
        this.videoUrl = _os.readString(11, false);
        this.desttype = _os.read(this.desttype, 12, false);
        this.adTagType = _os.read(this.adTagType, 13, false);
        this.imgProperty = (ImgProperty) _os.read(cache_imgProperty, 14, false);
        this.customedUrl = _os.readString(15,false);
        this.customParam = _os.readString(16,false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Object and string fields are written whenever they are non-null, so an empty string is
        // still sent. Numeric fields are written only when they differ from their initial value.
        if (null != this.ad)
        {
            _os.write(this.ad, 0);
        }
        if (0 != this.adStyle)
        {
            _os.write(this.adStyle, 1);
        }
        if (null != this.packageName)
        {
            _os.write(this.packageName, 2);
        }
        if (0 != this.downloadType)
        {
            _os.write(this.downloadType, 3);
        }
        if (null != this.adSubTitle)
        {
            _os.write(this.adSubTitle, 4);
        }
        if (null != this.buttonText)
        {
            _os.write(this.buttonText, 5);
        }
        if (1 != this.buttonType)
        {
            _os.write(this.buttonType, 7);
        }
        if (null != this.appDownloadUrl)
        {
            _os.write(this.appDownloadUrl, 8);
        }
        if (null != this.poiDesc)
        {
            _os.write(this.poiDesc, 9);
        }

        if (null != this.logoUrl)
        {
            _os.write(this.logoUrl, 10);
        }
        if (null != this.videoUrl)
        {
            _os.write(this.videoUrl, 11);
        }
        if (0 != this.desttype)
        {
            _os.write(this.desttype, 12);
        }
        if (0 != this.adTagType)
        {
            _os.write(this.adTagType, 13);
        }
        if (null != this.imgProperty)
        {
            _os.write(this.imgProperty, 14);
        }
        if (null != this.customedUrl)
        {
            _os.write(this.customedUrl, 15);
        }
        if (null != this.customParam)
        {
            _os.write(this.customParam, 16);
        }
    }
}
