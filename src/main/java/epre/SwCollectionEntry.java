/*
 * Holds one recommended item as a Jce struct of 34 fields, tags 0 to 33, which readFrom decodes
 * and writeTo encodes in the same tag order. Tags 0 to 3 (the SwCollectionEntryKey and the name,
 * logo and descr strings) are read as required and written without a null check. Every other tag
 * is optional: object fields are written only when non-null and primitives are always written.
 * equals, hashCode and compareTo look only at index, startTimestamp and endTimestamp, so entries
 * with different keys or names still count as equal and sort together when those three match. The
 * static __tag_ values are sample objects handed to the stream reader for the struct, map and list
 * fields.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 一条推荐内容相关数据
 */
public final class SwCollectionEntry extends JceStruct implements Cloneable ,Comparable
{
    /**
     * Sample struct passed to the reader for tag 0 so it knows which struct type to decode; one
     * instance is shared by every entry.
     */
    public static SwCollectionEntryKey __tag_swCollectionEntryKey = new SwCollectionEntryKey();
	public static int __tag_index = 0;
	/**
	 * Sample map for tag 14; its single empty-string entry tells the reader that both keys and
	 * values are strings.
	 */
	public static Map<String, String> __tag_context;
	static {
		__tag_context = new HashMap<String, String>();
		__tag_context.put("", "");
	}
	/**
	 * Sample for tag 16, used the same way as the tag 0 sample to fix the decoded struct type.
	 */
	public static SoftSearchInfo __tag_softSearchInfo = new SoftSearchInfo();
	public static int __tag_flags;
	/**
	 * Sample list for tag 29; its one empty-string element gives the reader the element type.
	 */
	public static ArrayList<String> __tag_vecBgImage;
	static {
		__tag_vecBgImage = new ArrayList<String>();
		__tag_vecBgImage.add("");
	}

	/**
	 * Stores the caller's list object itself, so later changes the caller makes to it show up in
	 * display and writeTo.
	 */
	public void setVecBgImage(ArrayList<String> vecBgImage)
	{
		this.vecBgImage = vecBgImage;
	}

	public long getStartTimestamp()
	{
		return startTimestamp;
	}

	public long getEndTimestamp()
	{
		return endTimestamp;
	}

	public void setSwCollectionEntryKey(SwCollectionEntryKey swCollectionEntryKey)
	{
		this.swCollectionEntryKey = swCollectionEntryKey;
	}

	public void setJumpUrl(String jumpUrl)
	{
		this.jumpUrl = jumpUrl;
	}

	public void setDynamicJson(String dynamicJson)
	{
		this.dynamicJson = dynamicJson;
	}

	public double getRating()
	{
		return rating;
	}

	public double getPrice()
	{
		return price;
	}

	public String getItemEventReportContext()
	{
		return itemEventReportContext;
	}

	public Map<String, String> getContext()
	{
		return context;
	}

	public long getDataDistributeRuleId()
	{
		return dataDistributeRuleId;
	}

	public String getGodWillPolicyName()
	{
		return godWillPolicyName;
	}

	public void setWeight(int weight)
	{
		this.weight = weight;
	}

	public void setReminderType(int reminderType)
	{
		this.reminderType = reminderType;
	}

	public void setButtonType(int buttonType)
	{
		this.buttonType = buttonType;
	}

	public void setSoftType(int softType)
	{
		this.softType = softType;
	}

	public void setReservationCount(int reservationCount)
	{
		this.reservationCount = reservationCount;
	}

	public void setDescr(String descr)
	{
		this.descr = descr;
	}

	public void setLogo(String logo)
	{
		this.logo = logo;
	}

	public void setBgImage(String bgImage)
	{
		this.bgImage = bgImage;
	}

	public void setShuidiActivityId(String shuidiActivityId)
	{
		this.shuidiActivityId = shuidiActivityId;
	}

	public void setShuidiReservationUrl(String shuidiReservationUrl)
	{
		this.shuidiReservationUrl = shuidiReservationUrl;
	}

	public void setPublicDesc(String publicDesc)
	{
		this.publicDesc = publicDesc;
	}

	public void setH5Color(String h5Color)
	{
		this.h5Color = h5Color;
	}

	public void setQqVideoVid(String qqVideoVid)
	{
		this.qqVideoVid = qqVideoVid;
	}

	public void setJumpType(int jumpType)
	{
		this.jumpType = jumpType;
	}

	public int getJumpType()
	{
		return jumpType;
	}

	public String getJumpUrl()
	{
		return jumpUrl;
	}

	public String getDynamicJson()
	{
		return dynamicJson;
	}

	/**
	 * Returns whatever super.clone gives; if that threw, o stays null and null is returned when
	 * assertions are disabled.
	 */
	public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            assert false; //不可能走到这里
        }
        return o;
    }

    /**
     * The argument is cast directly, so it must be a SwCollectionEntry or a ClassCastException
     * follows; the ordering itself comes from compareByKey.
     */
    public int compareTo(Object obj)
    {
        SwCollectionEntry tmpObj = (SwCollectionEntry) obj;
        return this.compareByKey(tmpObj);
    }

    public void setStartTimestamp(long startTimestamp)
    {
        this.startTimestamp = startTimestamp;
    }

    public String getDescr()
    {
        return descr;
    }

    public SwCollectionEntryKey getSwCollectionEntryKey()
    {
        return swCollectionEntryKey;
    }

    public String getLogo()
    {
        return logo;
    }

    public int getReminderType()
    {
        return reminderType;
    }

    public int getButtonType()
    {
        return buttonType;
    }

    public String getBgImage()
    {
        return bgImage;
    }

    public SoftSearchInfo getSoftSearchInfo()
    {
        return softSearchInfo;
    }

    public int getSoftType()
    {
        return softType;
    }

    public String getShuidiActivityId()
    {
        return shuidiActivityId;
    }

    public String getShuidiReservationUrl()
    {
        return shuidiReservationUrl;
    }

    public String getPublicDesc()
    {
        return publicDesc;
    }

    public int getReservationCount()
    {
        return reservationCount;
    }

    public String getH5Color()
    {
        return h5Color;
    }

    public boolean isOnlineFlag()
    {
        return onlineFlag;
    }

    public boolean isIfSelected()
    {
        return ifSelected;
    }

    public ArrayList<String> getVecBgImage()
    {
        return vecBgImage;
    }

    /**
     * Writes every field with its name, in tag order, at the given indent level; a new field added
     * to readFrom and writeTo needs a line here too.
     */
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(this.swCollectionEntryKey, "swCollectionEntryKey");
        _out.display(this.name, "name");
        _out.display(this.logo, "logo");
        _out.display(this.descr, "descr");
        _out.display(this.title, "title");
        _out.display(this.reminderType, "reminderType");
        _out.display(this.buttonType, "buttonType");
        _out.display(this.index, "index");
        _out.display(this.source, "source");
        _out.display(this.dataDistributeRuleId, "dataDistributeRuleId");
        _out.display(this.startTimestamp, "startTimestamp");
        _out.display(this.endTimestamp, "endTimestamp");
        _out.display(this.sessionId, "sessionId");
        _out.display(this.weight, "weight");
        _out.display(this.context, "context");
        _out.display(this.bgImage, "bgImage");
        _out.display(this.softSearchInfo, "softSearchInfo");
        _out.display(this.rating, "rating");
        _out.display(this.softType, "softType");
        _out.display(this.shuidiActivityId, "shuidiActivityId");
        _out.display(this.shuidiReservationUrl, "shuidiReservationUrl");
        _out.display(this.publicDesc, "publicDesc");
        _out.display(this.reservationCount, "reservationCount");
        _out.display(this.h5Color, "h5Color");
        _out.display(this.onlineFlag, "onlineFlag");
        _out.display(this.itemEventReportContext, "itemEventReportContext");
        _out.display(this.ifSelected, "ifSelected");
        _out.display(this.jumpType, "jumpType");
        _out.display(this.jumpUrl, "jumpUrl");
        _out.display(this.vecBgImage, "vecBgImage");
        _out.display(this.godWillPolicyName, "godWillPolicyName");
        _out.display(this.qqVideoVid, "qqVideoVid");
        _out.display(this.dynamicJson, "dynamicJson");
        _out.display(this.price, "price");
    }

    /**
     * Same fields in the same order but without names; each call passes true to add a separator
     * after the value, except price, the last one, which passes false so no separator trails the
     * text.
     */
    public void displaySimple(StringBuilder sb, int level)
    {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.displaySimple(this.swCollectionEntryKey, true);
        _out.displaySimple(this.name, true);
        _out.displaySimple(this.logo, true);
        _out.displaySimple(this.descr, true);
        _out.displaySimple(this.title, true);
        _out.displaySimple(this.reminderType, true);
        _out.displaySimple(this.buttonType, true);
        _out.displaySimple(this.index, true);
        _out.displaySimple(this.source, true);
        _out.displaySimple(this.dataDistributeRuleId, true);
        _out.displaySimple(this.startTimestamp, true);
        _out.displaySimple(this.endTimestamp, true);
        _out.displaySimple(this.sessionId, true);
        _out.displaySimple(this.weight, true);
        _out.displaySimple(this.context, true);
        _out.displaySimple(this.bgImage, true);
        _out.displaySimple(this.softSearchInfo, true);
        _out.displaySimple(this.rating, true);
        _out.displaySimple(this.softType, true);
        _out.displaySimple(this.shuidiActivityId, true);
        _out.displaySimple(this.shuidiReservationUrl, true);
        _out.displaySimple(this.publicDesc, true);
        _out.displaySimple(this.reservationCount, true);
        _out.displaySimple(this.h5Color, true);
        _out.displaySimple(this.onlineFlag, true);
        _out.displaySimple(this.itemEventReportContext, true);
        _out.displaySimple(this.ifSelected, true);
        _out.displaySimple(this.jumpType, true);
        _out.displaySimple(this.jumpUrl, true);
        _out.displaySimple(this.vecBgImage, true);
        _out.displaySimple(this.godWillPolicyName, true);
        _out.displaySimple(this.qqVideoVid, true);
        _out.displaySimple(this.dynamicJson, true);
        _out.displaySimple(this.price, false);
    }

    public SwCollectionEntry()
    {

    }

    public void setEndTimestamp(long endTimestamp)
    {
        this.endTimestamp = endTimestamp;
    }

	public String getQqVideoVid()
	{
		return qqVideoVid;
	}

    /**
     * Only index, startTimestamp and endTimestamp take part, the same three fields as hashCode and
     * compareByKey; the argument is cast directly, so it must be a SwCollectionEntry.
     */
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }

        SwCollectionEntry tmpObj = (SwCollectionEntry) o;
        return (JceUtil.equals(this.index, tmpObj.index) && JceUtil.equals(this.startTimestamp, tmpObj.startTimestamp) && JceUtil.equals(this.endTimestamp, tmpObj.endTimestamp));
    }

    public void setRating(double rating)
    {
        this.rating = rating;
    }

    public void setDataDistributeRuleId(long dataDistributeRuleId)
    {
        this.dataDistributeRuleId = dataDistributeRuleId;
    }

    public int getIndex()
    {
        return index;
    }

    public String getName()
    {
        return name;
    }

    public int getSessionId()
    {
        return sessionId;
    }

    public int getSource()
    {
        return source;
    }

    public String getTitle()
    {
        return title;
    }

    public int getWeight()
    {
        return weight;
    }

    public void setIfSelected(boolean ifSelected)
    {
        this.ifSelected = ifSelected;
    }

    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal entries get equal hash
        // codes; Arrays.hashCode starts from 1 and folds each element in as 31 times the running
        // result plus that element.
        int[] _hashTemp = { JceUtil.hashCode(this.index), JceUtil.hashCode(this.startTimestamp), JceUtil.hashCode(this.endTimestamp) };
        return Arrays.hashCode(_hashTemp);
    }

    /**
     * Keeps the caller's map object itself, so later changes to it are seen by this entry and by
     * writeTo.
     */
    public void setContext(Map<String, String> context)
    {
        this.context = context;
    }

    /**
     * Fills this object from the stream tag by tag; each primitive read passes the field's current
     * value, which comes back unchanged when that optional tag is absent, so a fresh object keeps
     * declared defaults such as weight 100 and rating -1.
     */
    public void readFrom(JceInputStream _is)
    {
        // Tags 0 to 3 are read as required, so decoding throws if any of them is missing.
        this.swCollectionEntryKey = (SwCollectionEntryKey) _is.read(__tag_swCollectionEntryKey, 0, true);
        this.name = _is.readString(1, true);
        this.logo = _is.readString(2, true);
        this.descr = _is.readString(3, true);
        this.title = _is.readString(4, false);
        this.reminderType = _is.read(this.reminderType, 5, false);
        this.buttonType = _is.read(this.buttonType, 6, false);
        this.index = _is.read(this.index, 7, false);
        this.source = _is.read(this.source, 8, false);
        this.dataDistributeRuleId = _is.read(this.dataDistributeRuleId, 9, false);
        this.startTimestamp = _is.read(this.startTimestamp, 10, false);
        this.endTimestamp = _is.read(this.endTimestamp, 11, false);
        this.sessionId = _is.read(this.sessionId, 12, false);
        this.weight = _is.read(this.weight, 13, false);
        this.context = (Map<String, String>) _is.read(__tag_context, 14, false);
        this.bgImage = _is.readString(15, false);
        // Tag 16 is optional, so an entry without search info still decodes.
        this.softSearchInfo = (SoftSearchInfo) _is.read(__tag_softSearchInfo, 16, false);
        this.rating = _is.read(this.rating, 17, false);
        this.softType = _is.read(this.softType, 18, false);
        this.shuidiActivityId = _is.readString(19, false);
        this.shuidiReservationUrl = _is.readString(20, false);
        this.publicDesc = _is.readString(21, false);
        this.reservationCount = _is.read(this.reservationCount, 22, false);
        this.h5Color = _is.readString(23, false);
        this.onlineFlag = _is.read(this.onlineFlag, 24, false);
        this.itemEventReportContext = _is.readString(25, false);
        this.ifSelected = _is.read(this.ifSelected, 26, false);
        this.jumpType = _is.read(this.jumpType, 27, false);
        this.jumpUrl = _is.readString(28, false);
        // Tag 29 decodes as a list of strings because the sample list holds a string.
        this.vecBgImage = (ArrayList<String>) _is.read(__tag_vecBgImage, 29, false);
        this.godWillPolicyName = _is.readString(30, false);
        this.qqVideoVid = _is.readString(31, false);
        this.dynamicJson = _is.readString(32, false);
        this.price = _is.read(this.price, 33, false);
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSource(int source)
    {
        this.source = source;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setItemEventReportContext(String itemEventReportContext)
    {
        this.itemEventReportContext = itemEventReportContext;
    }

    /**
     * Writes fields in the same tag order readFrom reads them; each optional object field is
     * skipped when null, so a null jumpUrl, for example, leaves tag 28 out of the output entirely.
     */
    public void writeTo(JceOutputStream _os)
    {
        // Written without a null check, as are name, logo and descr, matching the four tags that
        // readFrom requires.
        _os.write(this.swCollectionEntryKey, 0);
        _os.write(this.name, 1);
        _os.write(this.logo, 2);
        _os.write(this.descr, 3);
        // Title is optional on read, so it is left out of the output when null.
        if (this.title != null)
        {
            _os.write(this.title, 4);
        }
        // Primitives have no null state, so they are always written, even when they still hold
        // their defaults.
        _os.write(this.reminderType, 5);
        _os.write(this.buttonType, 6);
        _os.write(this.index, 7);
        _os.write(this.source, 8);
        _os.write(this.dataDistributeRuleId, 9);
        _os.write(this.startTimestamp, 10);
        _os.write(this.endTimestamp, 11);
        _os.write(this.sessionId, 12);
        _os.write(this.weight, 13);
        if (null != this.context)
        {
            _os.write(this.context, 14);
        }
        if (this.bgImage != null)
        {
            _os.write(this.bgImage, 15);
        }
        if (null != this.softSearchInfo)
        {
            _os.write(this.softSearchInfo, 16);
        }
        _os.write(this.rating, 17);
        _os.write(this.softType, 18);
        if (this.shuidiActivityId != null)
        {
            _os.write(this.shuidiActivityId, 19);
        }
        if (this.shuidiReservationUrl != null)
        {
            _os.write(this.shuidiReservationUrl, 20);
        }
        if (this.publicDesc != null)
        {
            _os.write(this.publicDesc, 21);
        }
        _os.write(this.reservationCount, 22);
        if (this.h5Color != null)
        {
            _os.write(this.h5Color, 23);
        }
        _os.write(this.onlineFlag, 24);
        if (this.itemEventReportContext != null)
        {
            _os.write(this.itemEventReportContext, 25);
        }
        _os.write(this.ifSelected, 26);
        _os.write(this.jumpType, 27);
        if (this.jumpUrl != null)
        {
            _os.write(this.jumpUrl, 28);
        }
        if (this.vecBgImage != null)
        {
            _os.write(this.vecBgImage, 29);
        }
        if (this.godWillPolicyName != null)
        {
            _os.write(this.godWillPolicyName, 30);
        }
        if (this.qqVideoVid != null)
        {
            _os.write(this.qqVideoVid, 31);
        }
        if (this.dynamicJson != null)
        {
            _os.write(this.dynamicJson, 32);
        }
        _os.write(this.price, 33);
    }

    public void setSoftSearchInfo(SoftSearchInfo softSearchInfo)
    {
        this.softSearchInfo = softSearchInfo;
    }

    public void setSessionId(int sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setOnlineFlag(boolean onlineFlag)
    {
        this.onlineFlag = onlineFlag;
    }

    public void setGodWillPolicyName(String godWillPolicyName)
    {
        this.godWillPolicyName = godWillPolicyName;
    }

    /**
     * Compares index, then startTimestamp, then endTimestamp, and returns the first non-zero
     * result. Example: index 3 against 3 gives 0, then startTimestamp 100 against 200 gives a
     * negative value, which is returned and the endTimestamp result is ignored. All three
     * comparisons are computed up front before the loop picks one.
     */
    public int compareByKey(SwCollectionEntry obj) {
        int[] thisValues = {JceUtil.compareTo(this.index, obj.index), JceUtil.compareTo(this.startTimestamp, obj.startTimestamp), JceUtil.compareTo(this.endTimestamp, obj.endTimestamp)};

        for (int i = 0; i < thisValues.length; i++)
        {
            if(thisValues[i] != 0)
            {
                return thisValues[i];
            }
        }
        return 0;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public String className()
    {
        return "MMGR.SwCollectionEntry";
    }

    public String fullClassName()
    {
        return "com.tencent.ep.recommend.jce.MMGR.SwCollectionEntry";
    }

    /**
     * Sets all 34 fields in tag order; the context map and vecBgImage list are stored as given, so
     * later changes by the caller show through.
     */
    public SwCollectionEntry(SwCollectionEntryKey swCollectionEntryKey, String name, String logo, String descr,
                             String title, int reminderType, int buttonType, int index, int source,
                             long dataDistributeRuleId, long startTimestamp, long endTimestamp, int sessionId,
                             int weight, Map<String, String> context, String bgImage, SoftSearchInfo softSearchInfo,
                             double rating, int softType, String shuidiActivityId, String shuidiReservationUrl,
                             String publicDesc, int reservationCount, String h5Color, boolean onlineFlag,
                             String itemEventReportContext, boolean ifSelected, int jumpType, String jumpUrl,
                             ArrayList<String> vecBgImage, String godWillPolicyName, String qqVideoVid,
                             String dynamicJson, double price)
    {
        this.swCollectionEntryKey = swCollectionEntryKey;
        this.name = name;
        this.logo = logo;
        this.descr = descr;
        this.title = title;
        this.reminderType = reminderType;
        this.buttonType = buttonType;
        this.index = index;
        this.source = source;
        this.dataDistributeRuleId = dataDistributeRuleId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.sessionId = sessionId;
        this.weight = weight;
        this.context = context;
        this.bgImage = bgImage;
        this.softSearchInfo = softSearchInfo;
        this.rating = rating;
        this.softType = softType;
        this.shuidiActivityId = shuidiActivityId;
        this.shuidiReservationUrl = shuidiReservationUrl;
        this.publicDesc = publicDesc;
        this.reservationCount = reservationCount;
        this.h5Color = h5Color;
        this.onlineFlag = onlineFlag;
        this.itemEventReportContext = itemEventReportContext;
        this.ifSelected = ifSelected;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
        this.vecBgImage = vecBgImage;
        this.godWillPolicyName = godWillPolicyName;
        this.qqVideoVid = qqVideoVid;
        this.dynamicJson = dynamicJson;
        this.price = price;
    }

    /**
     * Tag 0; starts null and is filled by readFrom or setSwCollectionEntryKey.
     */
    public SwCollectionEntryKey swCollectionEntryKey = null;

    //名称
    public String name = "";

    //图标
    public String logo = "";

    //描述
    public String descr = "";

    //标题
    public String title = "";

    //提醒类型
    public int reminderType = 0;

    public int buttonType = 0;

    /**
     * Tag 7; the first field checked by equals, hashCode and compareByKey.
     */
    public int index = 0;

    public int source = 0;

    /**
     * Tag 9, a long, so it goes through the long overloads of the stream read and write.
     */
    public long dataDistributeRuleId = 0;

    /**
     * Tag 10; the second field checked by equals, hashCode and compareByKey.
     */
    public long startTimestamp = 0;

    /**
     * Tag 11; the third and last field checked by equals, hashCode and compareByKey.
     */
    public long endTimestamp = 0;

    public int sessionId = 0;

    /**
     * Tag 13; defaults to 100 rather than 0, and readFrom keeps that value on a fresh object when
     * tag 13 is absent.
     */
    public int weight = 100;

    /**
     * Tag 14; null by default, and writeTo omits the tag while it stays null.
     */
    public Map<String, String> context = null;

    //背景图
    public String bgImage = "";

    /**
     * Tag 16; null by default and omitted by writeTo while null.
     */
    public SoftSearchInfo softSearchInfo = null;

    //评分
    public double rating = -1;

    public int softType = 0;

    public String shuidiActivityId = "";

    public String shuidiReservationUrl = "";

    public String publicDesc = "";

    //预约数量
    public int reservationCount = 0;

    public String h5Color = "";

    /**
     * Tag 24; defaults to true, and readFrom keeps that on a fresh object when the tag is absent.
     */
    public boolean onlineFlag = true;

    public String itemEventReportContext = "";

    //是否选中
    public boolean ifSelected = true;

    /**
     * Tag 27; defaults to the int value of JumpType.SW_INFO rather than 0, and writeTo sends that
     * value when jumpType was never set.
     */
    public int jumpType = JumpType.SW_INFO.value();

    public String jumpUrl = "";

    //背景图列表
    public ArrayList<String> vecBgImage = null;

    public String godWillPolicyName = "";

    public String qqVideoVid = "";

    public String dynamicJson = "";

    /**
     * Tag 33, the highest tag, and the last field in display and displaySimple.
     */
    public double price = 0;
}
