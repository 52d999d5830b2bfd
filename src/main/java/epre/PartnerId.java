/*
 * Defines a fixed set of partner identifiers as an enumeration built from a plain class. Each int
 * constant is a wire code, and each static PartnerId instance pairs one code with its printable
 * name. During class initialization each instance's constructor stores the instance into allValues
 * at the slot given by its first argument, so the array becomes the lookup table that fromCode and
 * fromName scan linearly. Slots 0–48 hold codes equal to their slot, while slots 49–54 hold codes
 * that do not follow the slot number.
 */
package epre;

import java.io.Serializable;

/**
 * 供应商合作ID枚举类
 */
@SuppressWarnings("serial")
public final class PartnerId implements Serializable
{
	/**
	 * Raw int codes; value() returns one of these and fromCode matches against them.
	 */
	public static final int _NOT_SPECIFIED_ID = 0;
	public static final int _ZHUODASHI_ID = 1;
	public static final int _YOUYUAN_ID = 2;
	public static final int _YOUXIHEZI_ID = 3;
	public static final int _YINHAN_ID = 4;
	public static final int _TIANJIAO_ID = 5;
	public static final int _SOUGOULIULANQI_ID = 6;
	public static final int _SOGOU_ID = 7;
	public static final int _RENRENWANG_ID = 8;
	public static final int _PENGYOUWANG_ID = 9;
	public static final int _MOJITIANQI_ID = 10;
	public static final int _LEKU_ID = 11;
	public static final int _JIKESHUAJI_ID = 12;
	public static final int _HUISUOPING_ID = 13;
	public static final int _HULUXIA_ID = 14;
	public static final int _FENGXING_ID = 15;
	public static final int _CHANGMING_ID = 16;
	public static final int _CHACHAZHUSHOU_ID = 17;
	public static final int _BUDIN_ID = 18;
	public static final int _BAIDUSHIPIN_ID = 19;
	public static final int _WIFISHENQI_ID = 20;
	public static final int _PLAY800_ID = 21;
	
	public static final int _GOZHUOMIAN_ID = 22;
	public static final int _CAMERA360_ID = 23;
	public static final int _AVAZU_ID = 24;
	public static final int _GUDINGWEITUIJIAN_ID = 25;
	public static final int _ZIRANLIANG_ID = 26;
	public static final int _FEIYING_ID = 27;
	public static final int _KING_YOUXIHEZI_ID = 28;
	public static final int _YUEGUANGBAOHE_ID = 29;
	public static final int _KING_ROOT_GOOGLE_PLAY_ID = 30;
	public static final int _ROOT_CHECK_ID = 31;
	public static final int _MMGR_AD_ID = 32;
	public static final int _WIFI_MANAGER_ID = 33;
	public static final int _FEIYING_QQPIM_ID = 34;
	public static final int _MYAPP_COMMERCIAL_ID = 35;

	public static final int _MYAPP_NORMAL_ID = 36;
	
	public static final int _MYAPP_MMGR_GAME_COOPERATION_ID = 37;
	public static final int _MYAPP_QQPIM_GAME_COOPERATION_ID = 38;
	public static final int _MYAPP_MMGR_LOCAL_ID = 39;
	public static final int _MMGR_ACTIVITY_1_ID = 40;
	public static final int _MMGR_ACTIVITY_2_ID = 41;
	public static final int _NETWORK_TRAFFIC_COMMERCIAL_ID = 42;
	public static final int _FEIYING_KING_ID = 43;
	public static final int _GDT_ID = 44;
	public static final int _MYAPP_CONFUSED_COMMERCIAL_ID = 45;
	
	public static final int _GDT_FIXED_ID = 46;
	public static final int _MYAPP_KR_GAME_COOPERATION_ID = 47;
	public static final int _MYAPP_WIFIMGR_GAME_COOPERATION_ID = 48;

	/**
	 * From here the codes skip numbers: 49–53 and 55–57 have no constant and no instance, so
	 * fromCode finds nothing for them.
	 */
	public static final int _YYB_FIXED_ID = 54;
	public static final int _YYB_EXCHANGE_COOPERATION_ID = 58;
	public static final int _YYB_RESTORE_ID = 59;
	/**
	 * Large codes like these are still matched only by exact equality in fromCode; their slots, 52
	 * to 54, are unrelated to the code.
	 */
	public static final int _MYAPP_GAMESTICK_GAME_COOPERATION_ID = 10033504;
	public static final int _MYAPP_GAMESTICK_GAME_COOPERATION2_ID = 10033505;
	public static final int _MYAPP_WIFI_NEW_GAME_COOPERATION_ID = 10030443;
	
	// must be initialized before the instances below register themselves
	public static PartnerId[] allValues = new PartnerId[55];
	
	/**
	 * The first argument is the allValues slot, the second the code, and the third the name
	 * returned by toString and matched by fromName; for these entries slot and code coincide. If
	 * allValues were declared below these instances, it would still be null when the first
	 * constructor runs.
	 */
	public static final PartnerId PARTNER_ID_NOT_SPECIFIED = new PartnerId(_NOT_SPECIFIED_ID, 0, "PARTNER_ID_NOT_SPECIFIED");
	public static final PartnerId PARTNER_ID_ZHUODASHI = new PartnerId(_ZHUODASHI_ID, 1, "PARTNER_ID_ZHUODASHI");
	public static final PartnerId PARTNER_ID_YOUYUAN = new PartnerId(_YOUYUAN_ID, 2, "PARTNER_ID_YOUYUAN");
	public static final PartnerId PARTNER_ID_YOUXIHEZI = new PartnerId(_YOUXIHEZI_ID, 3, "PARTNER_ID_YOUXIHEZI");
	public static final PartnerId PARTNER_ID_YINHAN = new PartnerId(_YINHAN_ID, 4, "PARTNER_ID_YINHAN");
	public static final PartnerId PARTNER_ID_TIANJIAO = new PartnerId(_TIANJIAO_ID, 5, "PARTNER_ID_TIANJIAO");
	public static final PartnerId PARTNER_ID_SOUGOULIULANQI = new PartnerId(_SOUGOULIULANQI_ID, 6, "PARTNER_ID_SOUGOULIULANQI");
	public static final PartnerId PARTNER_ID_SOGOU = new PartnerId(_SOGOU_ID,  7, "PARTNER_ID_SOGOU");
	public static final PartnerId PARTNER_ID_RENRENWANG = new PartnerId(_RENRENWANG_ID,  8, "PARTNER_ID_RENRENWANG");
	public static final PartnerId PARTNER_ID_PENGYOUWANG = new PartnerId(_PENGYOUWANG_ID,  9, "PARTNER_ID_PENGYOUWANG");
	public static final PartnerId PARTNER_ID_MOJITIANQI = new PartnerId(_MOJITIANQI_ID,  10, "PARTNER_ID_MOJITIANQI");
	public static final PartnerId PARTNER_ID_LEKU = new PartnerId(_LEKU_ID, 11, "PARTNER_ID_LEKU");
	public static final PartnerId PARTNER_ID_JIKESHUAJI = new PartnerId(_JIKESHUAJI_ID, 12, "PARTNER_ID_JIKESHUAJI");
	public static final PartnerId PARTNER_ID_HUISUOPING = new PartnerId(_HUISUOPING_ID, 13, "PARTNER_ID_HUISUOPING");
	public static final PartnerId PARTNER_ID_HULUXIA = new PartnerId(_HULUXIA_ID, 14, "PARTNER_ID_HULUXIA");
	public static final PartnerId PARTNER_ID_FENGXING = new PartnerId(_FENGXING_ID, 15, "PARTNER_ID_FENGXING");
	public static final PartnerId PARTNER_ID_CHANGMING = new PartnerId(_CHANGMING_ID, 16, "PARTNER_ID_CHANGMING");
	public static final PartnerId PARTNER_ID_CHACHAZHUSHOU = new PartnerId(_CHACHAZHUSHOU_ID, 17, "PARTNER_ID_CHACHAZHUSHOU");
	public static final PartnerId PARTNER_ID_BUDIN = new PartnerId(_BUDIN_ID, 18, "PARTNER_ID_BUDIN");
	public static final PartnerId PARTNER_ID_BAIDUSHIPIN = new PartnerId(_BAIDUSHIPIN_ID, 19, "PARTNER_ID_BAIDUSHIPIN");
	public static final PartnerId PARTNER_ID_WIFISHENQI = new PartnerId(_WIFISHENQI_ID, 20, "PARTNER_ID_WIFISHENQI");
	public static final PartnerId PARTNER_ID_PLAY800 = new PartnerId(_PLAY800_ID, 21, "PARTNER_ID_PLAY800");
	
	public static final PartnerId PARTNER_ID_GOZHUOMIAN = new PartnerId(_GOZHUOMIAN_ID, 22, "PARTNER_ID_GOZHUOMIAN");
	public static final PartnerId PARTNER_ID_CAMERA360 = new PartnerId(_CAMERA360_ID, 23, "PARTNER_ID_CAMERA360");
	public static final PartnerId PARTNER_ID_AVAZU = new PartnerId(_AVAZU_ID, 24, "PARTNER_ID_AVAZU");
	public static final PartnerId PARTNER_ID_GUDINGWEITUIJIAN = new PartnerId(_GUDINGWEITUIJIAN_ID, 25, "PARTNER_ID_GUDINGWEITUIJIAN");
	public static final PartnerId PARTNER_ID_ZIRANLIANG = new PartnerId(_ZIRANLIANG_ID, 26, "PARTNER_ID_ZIRANLIANG");
	public static final PartnerId PARTNER_ID_FEIYING = new PartnerId(_FEIYING_ID, 27, "PARTNER_ID_FEIYING");
	public static final PartnerId PARTNER_ID_KING_YOUXIHEZI = new PartnerId(_KING_YOUXIHEZI_ID, 28, "PARTNER_ID_KING_YOUXIHEZI");
	public static final PartnerId PARTNER_ID_YUEGUANGBAOHE = new PartnerId(_YUEGUANGBAOHE_ID, 29, "PARTNER_ID_YUEGUANGBAOHE");
	public static final PartnerId PARTNER_ID_KING_ROOT_GOOGLE_PLAY = new PartnerId(_KING_ROOT_GOOGLE_PLAY_ID, 30, "PARTNER_ID_KING_ROOT_GOOGLE_PLAY");
	public static final PartnerId PARTNER_ID_ROOT_CHECK = new PartnerId(_ROOT_CHECK_ID, 31, "PARTNER_ID_ROOT_CHECK");
	public static final PartnerId PARTNER_ID_MMGR_AD = new PartnerId(_MMGR_AD_ID, 32, "PARTNER_ID_MMGR_AD");
	public static final PartnerId PARTNER_ID_WIFI_MANAGER = new PartnerId(_WIFI_MANAGER_ID, 33, "PARTNER_ID_WIFI_MANAGER");
	public static final PartnerId PARTNER_ID_FEIYING_QQPIM = new PartnerId(_FEIYING_QQPIM_ID, 34, "PARTNER_ID_FEIYING_QQPIM");
	public static final PartnerId PARTNER_ID_MYAPP_COMMERCIAL = new PartnerId(_MYAPP_COMMERCIAL_ID, 35, "PARTNER_ID_MYAPP_COMMERCIAL");
	public static final PartnerId PARTNER_ID_MYAPP_NORMAL = new PartnerId(_MYAPP_NORMAL_ID, 36, "PARTNER_ID_MYAPP_NORMAL");
	public static final PartnerId PARTNER_ID_MYAPP_MMGR_GAME_COOPERATION = new PartnerId(_MYAPP_MMGR_GAME_COOPERATION_ID, 37, "PARTNER_ID_MYAPP_MMGR_GAME_COOPERATION");
	public static final PartnerId PARTNER_ID_MYAPP_QQPIM_GAME_COOPERATION = new PartnerId(_MYAPP_QQPIM_GAME_COOPERATION_ID, 38, "PARTNER_ID_MYAPP_QQPIM_GAME_COOPERATION");
	public static final PartnerId PARTNER_ID_MYAPP_MMGR_LOCAL = new PartnerId(_MYAPP_MMGR_LOCAL_ID, 39, "PARTNER_ID_MYAPP_MMGR_LOCAL");
	public static final PartnerId PARTNER_ID_MMGR_ACTIVITY_1 = new PartnerId(_MMGR_ACTIVITY_1_ID, 40, "PARTNER_ID_MMGR_ACTIVITY_1");
	public static final PartnerId PARTNER_ID_MMGR_ACTIVITY_2 = new PartnerId(_MMGR_ACTIVITY_2_ID, 41, "PARTNER_ID_MMGR_ACTIVITY_2");
	public static final PartnerId PARTNER_ID_NETWORK_TRAFFIC_COMMERCIAL = new PartnerId(_NETWORK_TRAFFIC_COMMERCIAL_ID, 42, "PARTNER_ID_NETWORK_TRAFFIC_COMMERCIAL");
	public static final PartnerId PARTNER_ID_FEIYING_KING = new PartnerId(_FEIYING_KING_ID,43, "PARTNER_ID_FEIYING_KING");
	public static final PartnerId PARTNER_ID_GDT = new PartnerId(_GDT_ID,44, "PARTNER_ID_GDT");
	public static final PartnerId PARTNER_ID_MYAPP_CONFUSED_COMMERCIAL = new PartnerId(_MYAPP_CONFUSED_COMMERCIAL_ID,45, "PARTNER_ID_MYAPP_CONFUSED_COMMERCIAL");
	public static final PartnerId PARTNER_ID_GDT_FIXED = new PartnerId(_GDT_FIXED_ID,46, "PARTNER_ID_GDT_FIXED");
	public static final PartnerId PARTNER_ID_MYAPP_KR_GAME_COOPERATION = new PartnerId(_MYAPP_KR_GAME_COOPERATION_ID,47, "PARTNER_ID_MYAPP_KR_GAME_COOPERATION");
	public static final PartnerId PARTNER_ID_MYAPP_WIFIMGR_GAME_COOPERATION = new PartnerId(_MYAPP_WIFIMGR_GAME_COOPERATION_ID,48, "PARTNER_ID_MYAPP_WIFIMGR_GAME_COOPERATION");

	/**
	 * Here the slot is a literal and the code a constant that differs from it: slot 49 holds code
	 * 54, so allValues[i].value() no longer equals i and lookups by code must go through fromCode
	 * rather than direct indexing.
	 */
	public static final PartnerId PARTNER_ID_YYB_FIXED = new PartnerId(49, _YYB_FIXED_ID,"PARTNER_ID_YYB_FIXED");
	public static final PartnerId PARTNER_ID_YYB_EXCHANGE_COOPERATION = new PartnerId(50, _YYB_EXCHANGE_COOPERATION_ID,"PARTNER_ID_YYB_EXCHANGE_COOPERATION");
	public static final PartnerId PARTNER_ID_YYB_RESTORE = new PartnerId(51,_YYB_RESTORE_ID,"PARTNER_ID_YYB_RESTORE");
	public static final PartnerId PARTNER_ID_MYAPP_GAMESTICK_GAME_COOPERATION = new PartnerId(52,_MYAPP_GAMESTICK_GAME_COOPERATION_ID,"PARTNER_ID_MYAPP_GAMESTICK_GAME_COOPERATION");
	public static final PartnerId PARTNER_ID_MYAPP_GAMESTICK_GAME_COOPERATION2 = new PartnerId(53,_MYAPP_GAMESTICK_GAME_COOPERATION2_ID,"PARTNER_ID_MYAPP_GAMESTICK_GAME_COOPERATION2");
	/**
	 * Slot 54 is the last index of the 55-element allValues; adding an instance needs a larger
	 * array, or the constructor's store throws ArrayIndexOutOfBoundsException during class
	 * initialization.
	 */
	public static final PartnerId PARTNER_ID_MYAPP_WIFI_NEW_GAME_COOPERATION = new PartnerId(54,_MYAPP_WIFI_NEW_GAME_COOPERATION_ID,"PARTNER_ID_MYAPP_WIFI_NEW_GAME_COOPERATION");
	
	/**
	 * Printable name, spelled like the static field's identifier, for example
	 * "PARTNER_ID_NOT_SPECIFIED" for PARTNER_ID_NOT_SPECIFIED.
	 */
	public String name = "";
	public int code;

	public int value()
	{
		return this.code;
	}

	public String toString()
	{
		return this.name;
	}

	/**
	 * Scans slots 0 to 54 in order and returns the first instance whose code matches; for example,
	 * fromCode(58) returns the instance in slot 50.
	 */
	public static PartnerId fromCode(int code)
	{
		for (int i = 0; i < allValues.length; i++)
			if (allValues[i].value() == code)
				return allValues[i];
		// assert(false) throws AssertionError only when the JVM runs with assertions enabled;
		// otherwise execution reaches the return, so an unknown code such as 49 yields null and
		// callers must handle it.
		assert(false);
		return null;
	}
	
	/**
	 * Matches the full name string, case-sensitively; a null or unknown name never equals a stored
	 * name and falls through to the same assert-then-null ending as fromCode.
	 */
	public static PartnerId fromName(String name)
	{
		for (int i = 0; i < allValues.length; i++)
			if (allValues[i].toString().equals(name))
				return allValues[i];
		assert(false);
		return null;
	}

	/**
	 * Runs once for each constant during static initialization and registers the instance in
	 * allValues. Because it is public, a later call with an existing slot replaces that entry for
	 * both fromCode and fromName.
	 */
	public PartnerId(int i, int code, String name)
	{
		this.name = name;
		this.code = code;
		allValues[i] = this;
	}
}
