/*
 * Describes one software version record that can be written to and read from JceOutputStream and
 * JceInputStream by numbered tags 0 to 20. Each field has its own fixed tag, and readFrom and
 * writeTo must use the same numbers in step. Equality, hashing and ordering all depend only on
 * swVersionKey, so two records with equal keys count as the same version even if their other
 * fields differ. Static default objects are shared by all instances and passed to the reader as
 * templates for nested or collection values.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public final class SwVersion extends JceStruct implements Cloneable, Comparable {
	/**
	 * Tag 0 and required on read. It is the only field that equals, hashCode and compareTo look
	 * at, so it must be set before a record is compared or put into a hash collection.
	 */
	public SwVersionKey swVersionKey = null;
	/**
	 * One shared template that readFrom passes to the stream for tag 0. It is never assigned to an
	 * instance directly.
	 */
	public static SwVersionKey defaultSwVersionKey = new SwVersionKey();
	/**
	 * The string fields start as empty strings rather than null, so writeTo emits them unless a
	 * setter or the constructor has stored null.
	 */
	public String version = "";
	public String swUrl = "";
	public int fileSize = 0;
	public String md5 = "";
	public String cert = "";
	public long updateTimestamp = 0;
	public String updateUser = "";
	public String versionDescr = "";
	public int downloadCount = 0;
	public String logoUrl = "";
	public ArrayList<String> vecScreenshotLowQualUrl = null;
	public static ArrayList<String> defaultLowQualUrls;
	static {
		// The single empty-string element gives the reader a sample of the list's element type.
		// The high-quality list is built the same way.
		defaultLowQualUrls = new ArrayList<String>();
		defaultLowQualUrls.add("");
	}
	public ArrayList<String> vecScreenshotHighQualUrl = null;
	public static ArrayList<String> defaultHighQualUrls;
	static {
		defaultHighQualUrls = new ArrayList<String>();
		defaultHighQualUrls.add("");
	}
	public long state = 0;
    public static int reserved = 0;
	public String channelId = "";
	public int swAction = SwAction.DOWNLOAD.value();

	public String businessInfo = "";
    public String myAppChannelId = "";
    public byte[] vecBusinessInfo = null;
    /**
     * A one-element zero byte array used only as the template for reading tag 18.
     */
    public static byte[] emptyBusinessInfo;
    static{
    	emptyBusinessInfo = new byte[1];
    	emptyBusinessInfo[0] = (byte) 0;
    }

    public IosAppInfo iosAppInfo = null;
    /**
     * Shared template handed to the reader for tag 19, so one IosAppInfo instance serves all
     * records.
     */
    public static IosAppInfo defaultIosAppInfo = new IosAppInfo();

    public String logoMd5 = "";

	public SwVersion() {
	}

	/**
	 * Stores every argument as given, with no null checks or copies. The lists and the byte array
	 * stay shared with the caller.
	 */
	public SwVersion(SwVersionKey swVersionKey, String version, String swUrl,
			int fileSize, String md5, String cert, long updateTimestamp,
			String updateUser, String versionDescr, int downloadCount,
			String logoUrl, ArrayList<String> vecScreenshotLowQualUrl,
			ArrayList<String> vecScreenshotHighQualUrl, long state,
            String channelId, int swAction, String businessInfo,
            String myAppChannelId, byte[] vecBusinessInfo, IosAppInfo iosAppInfo,
            String logoMd5) {
		this.swVersionKey = swVersionKey;
		this.version = version;
		this.swUrl = swUrl;
		this.fileSize = fileSize;
		this.md5 = md5;
		this.cert = cert;
		this.updateTimestamp = updateTimestamp;
		this.updateUser = updateUser;
		this.versionDescr = versionDescr;
		this.downloadCount = downloadCount;
		this.logoUrl = logoUrl;
		this.vecScreenshotLowQualUrl = vecScreenshotLowQualUrl;
		this.vecScreenshotHighQualUrl = vecScreenshotHighQualUrl;
		this.state = state;
        this.channelId = channelId;
        this.swAction = swAction;
        this.businessInfo = businessInfo;
        this.myAppChannelId = myAppChannelId;
        this.vecBusinessInfo = vecBusinessInfo;
        this.iosAppInfo = iosAppInfo;
        this.logoMd5 = logoMd5;
	}

	/**
	 * Object.clone copies fields one by one, so the clone shares the key, the lists, the byte
	 * array and iosAppInfo with the original. Changing one of these through either object changes
	 * both. Null is returned only if CloneNotSupportedException is caught while assertions are
	 * disabled.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert (false);
		}
		return o;
	}

	/**
	 * Writes each field with its name, in tag order, into the supplied builder at the given
	 * indentation level.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.swVersionKey, "swVersionKey");
		_os.display(this.version, "version");
		_os.display(this.swUrl, "swUrl");
		_os.display(this.fileSize, "fileSize");
		_os.display(this.md5, "md5");
		_os.display(this.cert, "cert");
		_os.display(this.updateTimestamp, "updateTimestamp");
		_os.display(this.updateUser, "updateUser");
		_os.display(this.versionDescr, "versionDescr");
		_os.display(this.downloadCount, "downloadCount");
		_os.display(this.logoUrl, "logoUrl");
		_os.display(this.vecScreenshotLowQualUrl, "vecScreenshotLowQualUrl");
		_os.display(this.vecScreenshotHighQualUrl, "vecScreenshotHighQualUrl");
		_os.display(this.state, "state");
		_os.display(this.channelId, "channelId");
		_os.display(this.swAction, "swAction");
        _os.display(this.businessInfo, "businessInfo");
        _os.display(this.myAppChannelId, "myAppChannelId");
        _os.display(this.vecBusinessInfo, "vecBusinessInfo");
        _os.display(this.iosAppInfo, "iosAppInfo");
        _os.display(this.logoMd5, "logoMd5");
	}

	/**
	 * Prints values only, without names, in the same order as display. The flag is true for every
	 * field except the last, logoMd5, so a field appended after it should take false and logoMd5
	 * should switch to true.
	 */
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(this.swVersionKey, true);
		_os.displaySimple(this.version, true);
		_os.displaySimple(this.swUrl, true);
		_os.displaySimple(this.fileSize, true);
		_os.displaySimple(this.md5, true);
		_os.displaySimple(this.cert, true);
		_os.displaySimple(this.updateTimestamp, true);
		_os.displaySimple(this.updateUser, true);
		_os.displaySimple(this.versionDescr, true);
		_os.displaySimple(this.downloadCount, true);
		_os.displaySimple(this.logoUrl, true);
		_os.displaySimple(this.vecScreenshotLowQualUrl, true);
		_os.displaySimple(this.vecScreenshotHighQualUrl, true);
		_os.displaySimple(this.state, true);
		_os.displaySimple(this.channelId, true);
		_os.displaySimple(this.swAction, true);
        _os.displaySimple(this.businessInfo, true);
        _os.displaySimple(this.myAppChannelId, true);
        _os.displaySimple(this.vecBusinessInfo, true);
        _os.displaySimple(this.iosAppInfo, true);
        _os.displaySimple(this.logoMd5, false);
	}

	/**
	 * Casts without a type check, so a non-SwVersion argument throws ClassCastException. The
	 * result depends only on swVersionKey, and through SwVersionKey.equals only on its
	 * versionCode. For example, versionCode 5 with partnerId 1 equals versionCode 5 with partnerId
	 * 2.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		SwVersion t = (SwVersion) o;
		return (JceUtil.equals(this.swVersionKey, t.swVersionKey));
	}

	/**
	 * Hashes only the key, which keeps it consistent with equals. Records that differ only in
	 * other fields collide by design.
	 */
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(swVersionKey)});
	}

	public int compareTo(Object o) {
		return compareSwVersion((SwVersion) o);
	}

	/**
	 * Orders by the key alone. The branch on ret returns the same value either way, so later
	 * tie-breaking fields would go after it. A result of 0 happens exactly when equals holds.
	 */
	public int compareSwVersion(SwVersion t) {
		int ret = 0;

		ret = JceUtil.compareTo(this.swVersionKey, t.swVersionKey);
		if (ret != 0) {
			return ret;
		}
		return ret;
	}

	/**
	 * Tags 0, 1 and 2 are read as required. Every other tag is optional, and when it is absent the
	 * reader keeps the value passed in. For a primitive that is the field's current value, so
	 * fileSize already set to 100 stays 100 if tag 3 is missing.
	 */
	public void readFrom(JceInputStream _is) {
		this.swVersionKey = (SwVersionKey) _is.read((JceStruct) defaultSwVersionKey, 0, true);
		this.version = _is.readString(1, true);
		this.swUrl = _is.readString(2, true);
		// The current field value is passed as both type hint and fallback, so calling readFrom on
		// a reused object can keep stale values for missing optional tags.
		this.fileSize = _is.read(this.fileSize, 3, false);
		this.md5 = _is.readString(4, false);
		this.cert = _is.readString(5, false);
		this.updateTimestamp = _is.read(this.updateTimestamp, 6, false);
		this.updateUser = _is.readString(7, false);
		this.versionDescr = _is.readString(8, false);
		this.downloadCount = _is.read(this.downloadCount, 9, false);
		this.logoUrl = _is.readString(10, false);
		// The cast is unchecked. The shared default lists act only as element-type samples, and
		// the fields receive the lists the reader returns.
		this.vecScreenshotLowQualUrl = (ArrayList<String>) _is.read(defaultLowQualUrls, 11, false);
		this.vecScreenshotHighQualUrl = (ArrayList<String>) _is.read(defaultHighQualUrls, 12, false);
		this.state = _is.read(this.state, 13, false);
		this.channelId = _is.readString(14, false);
		this.swAction = _is.read(this.swAction, 15, false);
        this.businessInfo = _is.readString(16, false);
        this.myAppChannelId = _is.readString(17, false);
        // The zero-byte array only tells the reader that tag 18 holds bytes.
        this.vecBusinessInfo = _is.read(emptyBusinessInfo, 18, false);
        this.iosAppInfo = (IosAppInfo) _is.read(defaultIosAppInfo, 19, false);
        this.logoMd5 = _is.readString(20, false);
	}

	/**
	 * Writes tags in ascending order 0 to 20. The primitives (tags 3, 6, 9, 13, 15) and the first
	 * three fields are always written. The nullable object fields are skipped when null, so the
	 * tag is absent and a reader falls back to its default.
	 */
	public void writeTo(JceOutputStream _os) {
		// Written with no null check because readFrom treats tags 0 to 2 as required. A record
		// without a key or version strings cannot be read back.
		_os.write(this.swVersionKey, 0);
		_os.write(this.version, 1);
		_os.write(this.swUrl, 2);
		_os.write(this.fileSize, 3);
		// Checking for null keeps optional tags out of the stream rather than passing null to the
		// writer.
		if (this.md5 != null) {
			_os.write(this.md5, 4);
		}
		if (this.cert != null) {
			_os.write(this.cert, 5);
		}
		_os.write(this.updateTimestamp, 6);
		if (this.updateUser != null) {
			_os.write(this.updateUser, 7);
		}
		if (this.versionDescr != null) {
			_os.write(this.versionDescr, 8);
		}
		_os.write(this.downloadCount, 9);
		if (this.logoUrl != null) {
			_os.write(this.logoUrl, 10);
		}
		if (this.vecScreenshotLowQualUrl != null) {
			_os.write(this.vecScreenshotLowQualUrl, 11);
		}
		if (this.vecScreenshotHighQualUrl != null) {
			_os.write(this.vecScreenshotHighQualUrl, 12);
		}
		_os.write(this.state, 13);
		if (this.channelId != null) {
		   _os.write(this.channelId, 14);
		}
		_os.write(this.swAction, 15);
		if (this.businessInfo != null) {
           _os.write(this.businessInfo, 16);
        }
		if (this.myAppChannelId != null) {
           _os.write(this.myAppChannelId, 17);
        }
		if (this.vecBusinessInfo != null) {
	       _os.write(this.vecBusinessInfo, 18);
		}
        if (this.iosAppInfo != null) {
           _os.write(this.iosAppInfo, 19);
        }
        if (this.logoMd5 != null) {
           _os.write(this.logoMd5, 20);
        }
	}

	/**
	 * The accessors read and write the public fields directly, so there is no validation and no
	 * copying of lists or arrays.
	 */
	public SwVersionKey getSwVersionKey() {
		return swVersionKey;
	}

	public void setSwVersionKey(SwVersionKey swVersionKey) {
		this.swVersionKey = swVersionKey;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSwUrl() {
		return swUrl;
	}

	public void setSwUrl(String swUrl) {
		this.swUrl = swUrl;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getCert() {
		return cert;
	}

	public void setCert(String cert) {
		this.cert = cert;
	}

	public long getUpdateTimestamp() {
		return updateTimestamp;
	}

	public void setUpdateTimestamp(long updateTimestamp) {
		this.updateTimestamp = updateTimestamp;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getVersionDescr() {
		return versionDescr;
	}

	public void setVersionDescr(String versionDescr) {
		this.versionDescr = versionDescr;
	}

	public int getDownloadCount() {
		return downloadCount;
	}

	public void setDownloadCount(int downloadCount) {
		this.downloadCount = downloadCount;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public ArrayList<String> getVecScreenshotLowQualUrl() {
		return vecScreenshotLowQualUrl;
	}

	public void setVecScreenshotLowQualUrl(ArrayList<String> vecScreenshotLowQualUrl) {
		this.vecScreenshotLowQualUrl = vecScreenshotLowQualUrl;
	}

	public ArrayList<String> getVecScreenshotHighQualUrl() {
		return vecScreenshotHighQualUrl;
	}

	public void setVecScreenshotHighQualUrl(ArrayList<String> vecScreenshotHighQualUrl) {
		this.vecScreenshotHighQualUrl = vecScreenshotHighQualUrl;
	}

	public long getState() {
		return state;
	}

	public void setState(long state) {
		this.state = state;
	}

	public String getChannelId() {
	    return channelId;
	}

	public void setChannelId(String channelId) {
	    this.channelId = channelId;
	}

	public int getSwAction() {
	    return swAction;
	}

	public void setSwAction(int swAction) {
	    this.swAction = swAction;
	}

	public String getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public String getMyAppChannelId() {
        return myAppChannelId;
    }

    public void setMyAppChannelId(String myAppChannelId) {
        this.myAppChannelId = myAppChannelId;
    }

    public byte[] getVecBusinessInfo() {
        return vecBusinessInfo;
    }

    public void setVecBusinessInfo(byte[] vecBusinessInfo) {
        this.vecBusinessInfo = vecBusinessInfo;
    }

    public IosAppInfo getIosAppInfo() {
        return iosAppInfo;
    }

    public void setIosAppInfo(IosAppInfo iosAppInfo) {
        this.iosAppInfo = iosAppInfo;
    }

    public String getLogoMd5() {
        return logoMd5;
    }

    public void setLogoMd5(String logoMd5) {
        this.logoMd5 = logoMd5;
    }

	/**
	 * Returns fixed type-name strings for this struct, unaffected by any field value.
	 */
	public String className() {
		return "MMGR.SwVersion";
	}

	public String fullClassName() {
		return "com.tencent.ep.recommend.jce.MMGR.SwVersion";
	}
}
