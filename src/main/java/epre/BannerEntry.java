/*
 * Defines a banner record that the Jce library can serialize, print and compare, with fields
 * numbered as wire tags 0 to 17. writeTo emits the tags in ascending order and readFrom reads them
 * back in the same order. Tags 0 to 7 are required on read, and tags 8 to 17 are optional.
 * Identity, hashing and ordering all use the same three fields: index, startTimestamp and
 * endTimestamp. Two entries that differ only in name, pictures or jump data are therefore equal
 * and sort together. The static defaultSwInfo instance is shared by every readFrom call as the
 * type template for tag 11.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

public final class BannerEntry extends JceStruct implements Cloneable,Comparable {

	/**
	 * Wire tag 0, required on read, and the first key of equals, hashCode and compareFields.
	 */
	public int index = 0;

	public String name = "";

	public String picHighQual = "";

	public String picLowQual = "";

	public int jumpType = 0;

	public String jumpValueRaw = "";

	/**
	 * Wire tag 6, required on read; it is the second ordering key after index.
	 */
	public long startTimestamp = 0L;

	/**
	 * Wire tag 7, required on read; it is the last ordering key, so it only matters when index and
	 * startTimestamp tie.
	 */
	public long endTimestamp = 0L;

	public int productId = 0;

	public String jumpUrl = "";

	public int swCollectionCategoryId = 0;

	/**
	 * Wire tag 11; it starts null, and while it stays null writeTo leaves tag 11 out of the
	 * output.
	 */
	public SwInfoKeyAndSwVersionKey swInfoKeyAndSwVersionKey = null;

	public int bannerEntryId = 0;

	public int fullScreenAdType = 0;

	public String fullScreenAdLowQualityPicUrl = "";

	public String fullScreenAdClickUrl = "";

	public String activityId = "";

	public String dynamicJson = "";

	public BannerEntry() {
	}

	public long getStartTimestamp() {
		return this.startTimestamp;
	}

	public long getEndTimestamp() {
		return this.endTimestamp;
	}

	/**
	 * Assigns all eighteen fields exactly as given, in tag order, with no checks or copies; the
	 * struct keeps whatever references the caller passes.
	 */
	public BannerEntry(int index, String name, String picHighQual, String picLowQual, int jumpType, String jumpValueRaw, long startTimestamp, long endTimestamp, int productId, String jumpUrl,  int swCollectionCategoryId, SwInfoKeyAndSwVersionKey swInfoKeyAndSwVersionKey, int bannerEntryId, int fullScreenAdType, String fullScreenAdLowQualityPicUrl, String fullScreenAdClickUrl, String activityId, String dynamicJson) {
		this.index = index;
		this.name = name;
		this.picHighQual = picHighQual;
		this.picLowQual = picLowQual;
		this.jumpType = jumpType;
		this.jumpValueRaw = jumpValueRaw;
		this.startTimestamp = startTimestamp;
		this.endTimestamp = endTimestamp;
		this.productId = productId;
		this.jumpUrl = jumpUrl;
		this.swCollectionCategoryId = swCollectionCategoryId;
		this.swInfoKeyAndSwVersionKey = swInfoKeyAndSwVersionKey;
		this.bannerEntryId = bannerEntryId;
		this.fullScreenAdType = fullScreenAdType;
		this.fullScreenAdLowQualityPicUrl = fullScreenAdLowQualityPicUrl;
		this.fullScreenAdClickUrl = fullScreenAdClickUrl;
		this.activityId = activityId;
		this.dynamicJson = dynamicJson;
	}

	public void setSwInfoKeyAndSwVersionKey(SwInfoKeyAndSwVersionKey swInfoKeyAndSwVersionKey) {
		this.swInfoKeyAndSwVersionKey = swInfoKeyAndSwVersionKey;
	}

	public void setPicHighQual(String picHighQual) {
		this.picHighQual = picHighQual;
	}

	public void setPicLowQual(String picLowQual) {
		this.picLowQual = picLowQual;
	}

	public void setJumpValueRaw(String jumpValueRaw) {
		this.jumpValueRaw = jumpValueRaw;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setFullScreenAdLowQualityPicUrl(String fullScreenAdLowQualityPicUrl) {
		this.fullScreenAdLowQualityPicUrl = fullScreenAdLowQualityPicUrl;
	}

	public void setFullScreenAdClickUrl(String fullScreenAdClickUrl) {
		this.fullScreenAdClickUrl = fullScreenAdClickUrl;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setDynamicJson(String dynamicJson) {
		this.dynamicJson = dynamicJson;
	}

	public void setJumpType(int jumpType) {
		this.jumpType = jumpType;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setSwCollectionCategoryId(int swCollectionCategoryId) {
		this.swCollectionCategoryId = swCollectionCategoryId;
	}

	public void setBannerEntryId(int bannerEntryId) {
		this.bannerEntryId = bannerEntryId;
	}

	public void setFullScreenAdType(int fullScreenAdType) {
		this.fullScreenAdType = fullScreenAdType;
	}

	public String getPicHighQual() {
		return this.picHighQual;
	}

	public String getPicLowQual() {
		return this.picLowQual;
	}

	public int getJumpType() {
		return this.jumpType;
	}

	public String getJumpValueRaw() {
		return this.jumpValueRaw;
	}

	public String getJumpUrl() {
		return this.jumpUrl;
	}

	public int getSwCollectionCategoryId() {
		return this.swCollectionCategoryId;
	}

	public SwInfoKeyAndSwVersionKey getSwInfoKeyAndSwVersionKey() {
		return this.swInfoKeyAndSwVersionKey;
	}

	public int getBannerEntryId() {
		return this.bannerEntryId;
	}

	public int getFullScreenAdType() {
		return this.fullScreenAdType;
	}

	public String getFullScreenAdLowQualityPicUrl() {
		return this.fullScreenAdLowQualityPicUrl;
	}

	public String getFullScreenAdClickUrl() {
		return this.fullScreenAdClickUrl;
	}

	public String getActivityId() {
		return this.activityId;
	}

	public String getDynamicJson() {
		return this.dynamicJson;
	}

    /**
     * Cloneable is implemented, so super.clone succeeds and the catch does not run; field
     * references, including swInfoKeyAndSwVersionKey, are shared with the copy.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Delegates to compareFields; an argument that is not a BannerEntry fails the cast with
     * ClassCastException.
     */
    public int compareTo(Object o) {
        return this.compareFields((BannerEntry)o);
    }

	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

    /**
     * Appends every field with its label, in tag order, at the given indent level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.index, "index");
        _os.display(this.name, "name");
        _os.display(this.picHighQual, "picHighQual");
        _os.display(this.picLowQual, "picLowQual");
        _os.display(this.jumpType, "jumpType");
        _os.display(this.jumpValueRaw, "jumpValueRaw");
        _os.display(this.startTimestamp, "startTimestamp");
        _os.display(this.endTimestamp, "endTimestamp");
        _os.display(this.productId, "productId");
        _os.display(this.jumpUrl, "jumpUrl");
        _os.display(this.swCollectionCategoryId, "swCollectionCategoryId");
        _os.display(this.swInfoKeyAndSwVersionKey, "swInfoKeyAndSwVersionKey");
        _os.display(this.bannerEntryId, "bannerEntryId");
        _os.display(this.fullScreenAdType, "fullScreenAdType");
        _os.display(this.fullScreenAdLowQualityPicUrl, "fullScreenAdLowQualityPicUrl");
        _os.display(this.fullScreenAdClickUrl, "fullScreenAdClickUrl");
        _os.display(this.activityId, "activityId");
        _os.display(this.dynamicJson, "dynamicJson");
    }

    /**
     * Appends the values only; the boolean tells the displayer whether a separator follows, so
     * every field passes true except the last one.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.index, true);
        _os.displaySimple(this.name, true);
        _os.displaySimple(this.picHighQual, true);
        _os.displaySimple(this.picLowQual, true);
        _os.displaySimple(this.jumpType, true);
        _os.displaySimple(this.jumpValueRaw, true);
        _os.displaySimple(this.startTimestamp, true);
        _os.displaySimple(this.endTimestamp, true);
        _os.displaySimple(this.productId, true);
        _os.displaySimple(this.jumpUrl, true);
        _os.displaySimple(this.swCollectionCategoryId, true);
        _os.displaySimple(this.swInfoKeyAndSwVersionKey, true);
        _os.displaySimple(this.bannerEntryId, true);
        _os.displaySimple(this.fullScreenAdType, true);
        _os.displaySimple(this.fullScreenAdLowQualityPicUrl, true);
        _os.displaySimple(this.fullScreenAdClickUrl, true);
        _os.displaySimple(this.activityId, true);
        _os.displaySimple(this.dynamicJson, false);
    }

	public void setEndTimestamp(long endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

    /**
     * Only the three key fields are compared, which matches hashCode and compareFields; any
     * non-null argument must be a BannerEntry or the cast throws.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BannerEntry t = (BannerEntry) o;
        return (JceUtil.equals(this.index, t.index))
                && (JceUtil.equals(this.startTimestamp, t.startTimestamp))
                && (JceUtil.equals(this.endTimestamp, t.endTimestamp));
    }

    /**
     * Hashes the same three fields that equals checks, so equal entries get equal hashes.
     */
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.index),
                JceUtil.hashCode(this.startTimestamp),
                JceUtil.hashCode(this.endTimestamp)
        });
        return ret;
    }

	public int getIndex() {
		return this.index;
	}

	public String getName() {
		return this.name;
	}

	public int getProductId() {
		return this.productId;
	}

    /**
     * For int and long fields, the current value is passed in as the result to use when an
     * optional tag is absent. For example, a fresh entry with no tag 8 in the input keeps
     * productId at 0. Tags 0 to 7 are marked required, so the stream rejects input that lacks any
     * of them.
     */
    public void readFrom(JceInputStream _is) {
        this.index = _is.read(this.index, 0, true);
        this.name = _is.readString(1, true);
        this.picHighQual = _is.readString(2, true);
        this.picLowQual = _is.readString(3, true);
        this.jumpType = _is.read(this.jumpType, 4, true);
        this.jumpValueRaw = _is.readString(5, true);
        this.startTimestamp = _is.read(this.startTimestamp, 6, true);
        this.endTimestamp = _is.read(this.endTimestamp, 7, true);
        this.productId = _is.read(this.productId, 8, false);
        this.jumpUrl = _is.readString(9, false);
        this.swCollectionCategoryId = _is.read(this.swCollectionCategoryId, 10, false);
        // The shared defaultSwInfo only tells the stream which struct type to decode for tag 11;
        // its contents are not the result.
        this.swInfoKeyAndSwVersionKey = (SwInfoKeyAndSwVersionKey) _is.read(defaultSwInfo, 11, false);
        this.bannerEntryId = _is.read(this.bannerEntryId, 12, false);
        this.fullScreenAdType = _is.read(this.fullScreenAdType, 13, false);
        this.fullScreenAdLowQualityPicUrl = _is.readString(14, false);
        this.fullScreenAdClickUrl = _is.readString(15, false);
        this.activityId = _is.readString(16, false);
        this.dynamicJson = _is.readString(17, false);
    }

	public void setIndex(int index) {
		this.index = index;
	}

	public void setName(String name) {
		this.name = name;
	}

    /**
     * Tags are written in ascending order to match readFrom. Primitive fields are written
     * unconditionally, while optional reference fields (tags 9, 11 and 14 to 17) are skipped when
     * null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.index, 0);
        _os.write(this.name, 1);
        _os.write(this.picHighQual, 2);
        _os.write(this.picLowQual, 3);
        _os.write(this.jumpType, 4);
        _os.write(this.jumpValueRaw, 5);
        _os.write(this.startTimestamp, 6);
        _os.write(this.endTimestamp, 7);
        _os.write(this.productId, 8);
        if (this.jumpUrl != null) {
            _os.write(this.jumpUrl, 9);
        }
        _os.write(this.swCollectionCategoryId, 10);
        if (this.swInfoKeyAndSwVersionKey != null) {
            _os.write(this.swInfoKeyAndSwVersionKey, 11);
        }
        _os.write(this.bannerEntryId, 12);
        _os.write(this.fullScreenAdType, 13);
        if (this.fullScreenAdLowQualityPicUrl != null) {
            _os.write(this.fullScreenAdLowQualityPicUrl, 14);
        }
        if (this.fullScreenAdClickUrl != null) {
            _os.write(this.fullScreenAdClickUrl, 15);
        }
        if (this.activityId != null) {
            _os.write(this.activityId, 16);
        }
        if (this.dynamicJson != null) {
            _os.write(this.dynamicJson, 17);
        }
    }

    /**
     * Builds all three comparisons first, in key order. For example, with equal index,
     * startTimestamp 100 against 200 gives a negative result, and endTimestamp is not consulted.
     */
    public int compareFields(BannerEntry t) {
        int[] ls = new int[]{
                JceUtil.compareTo(this.index, t.index),
                JceUtil.compareTo(this.startTimestamp, t.startTimestamp),
                JceUtil.compareTo(this.endTimestamp, t.endTimestamp)
        };
        // The first non-zero comparison decides the order; all three zero means the entries
        // compare equal.
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] != 0) {
                return ls[i];
            }
        }
        return 0;
    }

	public static int defaultIndexCounter = 0;

	/**
	 * A single static instance used by every readFrom call as the type template for tag 11.
	 */
	public static SwInfoKeyAndSwVersionKey defaultSwInfo = new SwInfoKeyAndSwVersionKey();

	public static int defaultProductIdCounter = 0;

    /**
     * Returns the struct name used by the Jce schema, without the package prefix that
     * fullClassName adds.
     */
    public String className() {
        return "MMGR.BannerEntry";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.BannerEntry";
    }

}
