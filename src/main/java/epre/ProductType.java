/*
 * Defines the product types as a hand-written enum of 90 instances, each pairing an int code with
 * a label and storing itself in ALL at the slot given by its first constructor argument. Static
 * fields initialize in source order, so ALL exists before the first instance and is full once END
 * is built in slot 89. Slot and code coincide up to slot 70; from slot 71 on each code is one more
 * than its slot, which leaves code 71 unused. fromCode and fromLabel scan ALL in slot order, and
 * the PRODUCT_ constants repeat the codes as plain ints.
 */
package epre;

import java.io.Serializable;

/**
 * 产品形态
 */
public final class ProductType implements Serializable {
    /**
     * PRODUCT_n equals n and is the code of an instance, not its slot. The groups below run out of
     * numeric order, which has no effect, since compile-time int constants do not depend on
     * declaration order.
     */
    public static final int PRODUCT_0 = 0;
    public static final int PRODUCT_1 = 1;
    public static final int PRODUCT_2 = 2;
    public static final int PRODUCT_3 = 3;
    public static final int PRODUCT_4 = 4;
    public static final int PRODUCT_5 = 5;

    /**
     * 19 to 31 are the codes of PIM_JAILBREAK through WE_SHARE, whose slots equal their codes.
     */
    public static final int PRODUCT_19 = 19;
    public static final int PRODUCT_20 = 20;
    public static final int PRODUCT_21 = 21;
    public static final int PRODUCT_22 = 22;
    public static final int PRODUCT_23 = 23;
    public static final int PRODUCT_24 = 24;
    public static final int PRODUCT_25 = 25;
    public static final int PRODUCT_26 = 26;
    public static final int PRODUCT_27 = 27;
    public static final int PRODUCT_28 = 28;
    public static final int PRODUCT_29 = 29;
    public static final int PRODUCT_30 = 30;
    public static final int PRODUCT_31 = 31;

    /**
     * 6 to 18 are the codes of MOBILE_QQ_SECURE through PIM_PRO, and 45 to 57 are those of ICON
     * through WIFI_MANAGER, all with slot equal to code.
     */
    public static final int PRODUCT_6 = 6;
    public static final int PRODUCT_7 = 7;
    public static final int PRODUCT_8 = 8;
    public static final int PRODUCT_9 = 9;
    public static final int PRODUCT_10 = 10;
    public static final int PRODUCT_11 = 11;
    public static final int PRODUCT_12 = 12;
    public static final int PRODUCT_13 = 13;
    public static final int PRODUCT_14 = 14;
    public static final int PRODUCT_15 = 15;
    public static final int PRODUCT_16 = 16;
    public static final int PRODUCT_17 = 17;
    public static final int PRODUCT_18 = 18;
    public static final int PRODUCT_45 = 45;
    public static final int PRODUCT_46 = 46;
    public static final int PRODUCT_47 = 47;
    public static final int PRODUCT_48 = 48;
    public static final int PRODUCT_49 = 49;
    public static final int PRODUCT_50 = 50;
    public static final int PRODUCT_51 = 51;
    public static final int PRODUCT_52 = 52;
    public static final int PRODUCT_53 = 53;
    public static final int PRODUCT_54 = 54;
    public static final int PRODUCT_55 = 55;
    public static final int PRODUCT_56 = 56;
    public static final int PRODUCT_57 = 57;

    /**
     * 32 to 44 are the codes of SECURE_SDK_QQ through KING_COMMON, which have equal slots. 72 to
     * 84 are the codes of the shifted entries KINGX_XMOD through SECURE_SDK_ABROAD, which sit in
     * slots 71 to 83.
     */
    public static final int PRODUCT_32 = 32;
    public static final int PRODUCT_33 = 33;
    public static final int PRODUCT_34 = 34;
    public static final int PRODUCT_35 = 35;
    public static final int PRODUCT_36 = 36;
    public static final int PRODUCT_37 = 37;
    public static final int PRODUCT_38 = 38;
    public static final int PRODUCT_39 = 39;
    public static final int PRODUCT_40 = 40;
    public static final int PRODUCT_41 = 41;
    public static final int PRODUCT_42 = 42;
    public static final int PRODUCT_43 = 43;
    public static final int PRODUCT_44 = 44;
    public static final int PRODUCT_72 = 72;
    public static final int PRODUCT_73 = 73;
    public static final int PRODUCT_74 = 74;
    public static final int PRODUCT_75 = 75;
    public static final int PRODUCT_76 = 76;
    public static final int PRODUCT_77 = 77;
    public static final int PRODUCT_78 = 78;
    public static final int PRODUCT_79 = 79;
    public static final int PRODUCT_80 = 80;
    public static final int PRODUCT_81 = 81;
    public static final int PRODUCT_82 = 82;
    public static final int PRODUCT_83 = 83;
    public static final int PRODUCT_84 = 84;

    /**
     * 58 to 70 are the codes of WE_DATE through SECURE_SDK_WIFI, and 85 to 90 those of
     * KING_SECURITY through END in slots 84 to 89. No constant is defined for 71, matching the gap
     * in instance codes.
     */
    public static final int PRODUCT_58 = 58;
    public static final int PRODUCT_59 = 59;
    public static final int PRODUCT_60 = 60;
    public static final int PRODUCT_61 = 61;
    public static final int PRODUCT_62 = 62;
    public static final int PRODUCT_63 = 63;
    public static final int PRODUCT_64 = 64;
    public static final int PRODUCT_65 = 65;
    public static final int PRODUCT_66 = 66;
    public static final int PRODUCT_67 = 67;
    public static final int PRODUCT_68 = 68;
    public static final int PRODUCT_69 = 69;
    public static final int PRODUCT_70 = 70;
    public static final int PRODUCT_85 = 85;
    public static final int PRODUCT_86 = 86;
    public static final int PRODUCT_87 = 87;
    public static final int PRODUCT_88 = 88;
    public static final int PRODUCT_89 = 89;
    public static final int PRODUCT_90 = 90;

    /**
     * fromCode matches this value and value() returns it; for slots 71 to 89 it is the slot plus
     * one.
     */
    public int code;
    /**
     * toString returns this string and fromLabel compares it exactly; the constructor always
     * replaces this initial empty value.
     */
    public String label = new String();

    /**
     * Registry written by the constructor at index orgid, declared above the instances so that it
     * exists when they are built. Length 90 equals the slot count 0 to 89, and a slot left null
     * would make both lookups throw NullPointerException when a scan reached it.
     */
    public static ProductType[] ALL = new ProductType[90];

    /**
     * --------------------------------
     * 无产品形态。对应于emCoreProduct::EP_None。
     */
    public static final ProductType NONE = new ProductType(0, 0, "EP_None");

    /**
     * --------------------------------
     * 免费版。对应于emCoreProduct::EP_Secure。
     */
    public static final ProductType SECURE = new ProductType(1, 1, "EP_Secure");

    /**
     * --------------------------------
     * 独立版通讯录。对应于emCoreProduct::EP_Phonebook。
     */
    public static final ProductType PHONEBOOK = new ProductType(2, 2, "EP_Phonebook");

    /**
     * --------------------------------
     * 独立版PIM 对应于emCoreProduct::EP_Pim。
     */
    public static final ProductType PIM = new ProductType(3, 3, "EP_Pim");

    /**
     * --------------------------------
     * Qq通讯录试用版本。对应于emCoreProduct::EP_QQPhonebook。
     */
    public static final ProductType QQ_PHONEBOOK = new ProductType(4, 4, "EP_QQPhonebook");

    /**
     * --------------------------------
     * Q+。对应于emCoreProduct::EP_QZone。
     */
    public static final ProductType QZONE = new ProductType(5, 5, "EP_QZone");

    /**
     * --------------------------------
     * MQ。对应于emCoreProduct::EP_MobileQQ_Secure。
     */
    public static final ProductType MOBILE_QQ_SECURE = new ProductType(6, 6, "EP_MobileQQ_Secure");

    /**
     * --------------------------------
     * 手机QQ浏览器。对应于emCoreProduct::EP_QQBrowse_Secure。
     */
    public static final ProductType QQBROWSE_SECURE = new ProductType(7, 7, "EP_QQBrowse_Secure");

    /**
     * --------------------------------
     * 小友。对应于emCoreProduct::EP_XiaoYou。
     */
    public static final ProductType XIAO_YOU = new ProductType(8, 8, "EP_XiaoYou");

    /**
     * --------------------------------
     * qq手机管家。对应于emCoreProduct::EP_Secure_Eng。
     */
    public static final ProductType SECURE_ENG = new ProductType(9, 9, "EP_Secure_Eng");

    /**
     * --------------------------------
     * 微博。对应于emCoreProduct::EP_WBlog。
     */
    public static final ProductType WBLOG = new ProductType(10, 10, "EP_WBlog");

    /**
     * --------------------------------
     * 手机通讯录。对应于emCoreProduct::EP_Phonebook_Eng。
     */
    public static final ProductType PHONEBOOK_ENG = new ProductType(11, 11, "EP_Phonebook_Eng");

    /**
     * --------------------------------
     * 应用助手    对应于emCoreProduct::EP_AppAssistant。
     */
    public static final ProductType APP_ASSISTANT = new ProductType(12, 12, "EP_AppAssistant");

    /**
     * --------------------------------
     * SecureSDK。对应于emCoreProduct::EP_Secure_SDK。
     */
    public static final ProductType SECURE_SDK = new ProductType(13, 13, "EP_Secure_SDK");

    /**
     * --------------------------------
     * KINGROOT。对应于emCoreProduct::EP_KingRoot。
     */
    public static final ProductType KING_ROOT = new ProductType(14, 14, "EP_KingRoot");

    /**
     * --------------------------------
     * SecureSDK。对应于emCoreProduct::EP_Secure_SDK_Pay。
     */
    public static final ProductType SECURE_SDK_PAY = new ProductType(15, 15, "EP_Secure_SDK_Pay");

    /**
     * --------------------------------
     * 越狱版。对应于emCoreProduct::EP_Secure_Jailbreak。
     */
    public static final ProductType SECURE_JAILBREAK = new ProductType(16, 16, "EP_Secure_Jailbreak");

    /**
     * --------------------------------
     * king user平台产品。对应于emCoreProduct::EP_KingUser。
     */
    public static final ProductType KING_USER = new ProductType(17, 17, "EP_KingUser");
    /**
     * --------------------------------
     * 付费版。对应于emCoreProduct::EP_Pim_Pro。
     */
    public static final ProductType PIM_PRO = new ProductType(18, 18, "EP_Pim_Pro");

    /**
     * --------------------------------
     * 越狱版。对应于emCoreProduct::EP_Pim_Jailbreak。
     */
    public static final ProductType PIM_JAILBREAK = new ProductType(19, 19, "EP_Pim_Jailbreak");

    /**
     * --------------------------------
     * 通讯录付费版对应于emCoreProduct::EP_PhonebookPro。
     */
    public static final ProductType PHONEBOOK_PRO = new ProductType(20, 20, "EP_PhonebookPro");

    /**
     * --------------------------------
     * 电量管理。对应于emCoreProduct::EP_PowerManager。
     */
    public static final ProductType POWER_MANAGER = new ProductType(21, 21, "EP_PowerManager");

    /**
     * --------------------------------
     * 通讯录评测版本对应于emCoreProduct::EP_BenchMark。
     */
    public static final ProductType BENCH_MARK = new ProductType(22, 22, "EP_BenchMark");

    /**
     * --------------------------------
     * 安全增强版对应于emCoreProduct::EP_SecurePro_Enhance。
     */
    public static final ProductType SECURE_PRO_ENHANCE = new ProductType(23, 23, "EP_SecurePro_Enhance");

    /**
     * --------------------------------
     * 对应于emCoreProduct::EP_Pim_Eng。
     */
    public static final ProductType PIM_ENG = new ProductType(24, 24, "EP_Pim_Eng");

    /**
     * --------------------------------
     * 短信诈骗杀手。对应于emCoreProduct::EP_SMS_Fraud_Killer。
     */
    public static final ProductType SMS_FRAUD_KILLER = new ProductType(25, 25, "EP_SMS_Fraud_Killer");

    /**
     * --------------------------------
     * KingSuperUser     对应于emCoreProduct::EP_King_SuperUser。
     */
    public static final ProductType KING_SUPER_USER = new ProductType(26, 26, "EP_King_SuperUser");

    /**
     * --------------------------------
     * SecureSDKIGN。对应于emCoreProduct::EP_Secure_SDK_Ign。
     */
    public static final ProductType SECURE_SDK_IGN = new ProductType(27, 27, "EP_Secure_SDK_Ign");

    /**
     * --------------------------------
     * 应用市场开发者跟踪。对应于emCoreProduct::EP_Tracker。
     */
    public static final ProductType TRACKER = new ProductType(28, 28, "EP_Tracker");

    /**
     * --------------------------------
     * 内部用户。对应于emCoreProduct::EP_TencentUser。
     */
    public static final ProductType IN_HOUSE_USER = new ProductType(29, 29, "EP_TencentUser");

    /**
     * --------------------------------
     * 彩影+镜子+。对应于emCoreProduct::EP_GalleryManager。
     */
    public static final ProductType GALLERY_MANAGER = new ProductType(30, 30, "EP_GalleryManager");

    /**
     * --------------------------------
     * 微分享。对应于emCoreProduct::EP_WeShare。
     */
    public static final ProductType WE_SHARE = new ProductType(31, 31, "EP_WeShare");

    /**
     * --------------------------------
     * Secure_SDK_QQ。对应于emCoreProduct::EP_SecureSDK_QQ。
     */
    public static final ProductType SECURE_SDK_QQ = new ProductType(32, 32, "EP_SecureSDK_QQ");

    /**
     * --------------------------------
     * Secure_SDK_QZONE。对应于emCoreProduct::EP_SecureSDK_Qzone。
     */
    public static final ProductType SECURE_SDK_QZONE = new ProductType(33, 33, "EP_SecureSDK_Qzone");

    /**
     * --------------------------------
     * SecureSDK_SCENTER。对应于emCoreProduct::EP_SecureSDK_SCenter。
     */
    public static final ProductType SECURE_SDK_SCENTER = new ProductType(34, 34, "EP_SecureSDK_SCenter");

    /**
     * --------------------------------
     * secure_mini。对应于emCoreProduct::EP_Secure_Mini。
     */
    public static final ProductType SECURE_MINI = new ProductType(35, 35, "EP_Secure_Mini");

    /**
     * --------------------------------
     * 用户隐私。对应于emCoreProduct::EP_We_Privacy。
     */
    public static final ProductType WE_PRIVACY = new ProductType(36, 36, "EP_We_Privacy");

    /**
     * --------------------------------
     * KingMaster。对应于emCoreProduct::EP_KingMaster。
     */
    public static final ProductType KING_MASTER = new ProductType(37, 37, "EP_KingMaster");

    /**
     * --------------------------------
     * cta。对应于emCoreProduct::EP_CTA。
     */
    public static final ProductType CTA = new ProductType(38, 38, "EP_CTA");

    /**
     * --------------------------------
     * KingRootSDK-Root能力开放平台。对应于emCoreProduct::EP_KingRoot_SDK。
     */
    public static final ProductType KING_ROOT_SDK = new ProductType(39, 39, "EP_KingRoot_SDK");

    /**
     * --------------------------------
     * 游戏助手。对应于emCoreProduct::EP_GameAssistant_SDK。
     */
    public static final ProductType GAME_ASSISTANT_SDK = new ProductType(40, 40, "EP_GameAssistant_SDK");

    /**
     * --------------------------------
     * 下载器SDK。对应于emCoreProduct::EP_QQDownloader_SDK。
     */
    public static final ProductType QQDOWNLOADER_SDK = new ProductType(41, 41, "EP_QQDownloader_SDK");

    /**
     * --------------------------------
     * 对应于emCoreProduct::EP_AppBooster。
     */
    public static final ProductType APP_BOOSTER = new ProductType(42, 42, "EP_AppBooster");

    /**
     * --------------------------------
     * SecureForWECHAT。对应于emCoreProduct::EP_Secure_Wechat。
     */
    public static final ProductType SECURE_WECHAT = new ProductType(43, 43, "EP_Secure_Wechat");

    /**
     * --------------------------------
     * kingcommon 对应于emCoreProduct::EP_KingCommon。
     */
    public static final ProductType KING_COMMON = new ProductType(44, 44, "EP_KingCommon");

    /**
     * --------------------------------
     * Icon
     */
    public static final ProductType ICON = new ProductType(45, 45, "EP_Icon");

    /**
     * --------------------------------
     * TMS
     */
    public static final ProductType TMS_VIRUS_SDK_ENG = new ProductType(46, 46, "EP_TMSVirusSDK_Eng");

    /**
     * From here through SECURE_SDK_WIFI the slot still equals the code, so fromCode(n) for n from
     * 47 to 70 returns ALL[n] after n+1 comparisons.
     */
    public static final ProductType SECURE_ENTERPRISE = new ProductType(47, 47, "EP_Secure_Enterprise");

    public static final ProductType DOWNLOAD = new ProductType(48, 48, "EP_Download");

    public static final ProductType SECURE_JB_PLUGIN = new ProductType(49, 49, "EP_Secure_JBPlugin");

    public static final ProductType SHARE_PHOTO = new ProductType(50, 50, "EP_SharePhoto");

    public static final ProductType FREE_WIFI = new ProductType(51, 51, "EP_Free_WiFi");

    public static final ProductType PURIFY = new ProductType(52, 52, "EP_Purify");

    public static final ProductType ANGUANJIA_SECURITY = new ProductType(53, 53, "EP_AnguanjiaSecurity");

    public static final ProductType ACCESSIBILITY_SDK = new ProductType(54, 54, "EP_AccessibilitySDK");// 无障碍

    public static final ProductType PHOTO_SDK = new ProductType(55, 55, "EP_PhotoSDK");

    public static final ProductType BLOCKER = new ProductType(56, 56, "EP_Blocker");

    public static final ProductType WIFI_MANAGER = new ProductType(57, 57, "EP_WifiManager");

    public static final ProductType WE_DATE = new ProductType(58, 58, "EP_WeDate");

    public static final ProductType CATFISH_SDK = new ProductType(59, 59, "EP_Catfish_SDK");

    public static final ProductType WEBANK = new ProductType(60, 60, "EP_WEBANK");

    public static final ProductType CLOUD_CHECK_SDK = new ProductType(61, 61, "EP_CloudCheck_Sdk");

    public static final ProductType INFINIT_LAUNCHER = new ProductType(62, 62, "EP_InfinitLauncher");

    public static final ProductType KINGX_TOOLS = new ProductType(63, 63, "EP_KingxTools");

    public static final ProductType SECURE_GOOGLEP = new ProductType(64, 64, "EP_Secure_Googlep");

    public static final ProductType SPECIFIC_CLEANER = new ProductType(65, 65, "EP_SpecificCleaner");

    public static final ProductType OVERSEA_AD_SDK = new ProductType(66, 66, "EP_OverSeaAD_Sdk");

    public static final ProductType SAFE_WIFI = new ProductType(67, 67, "EP_SafeWifi");


    public static final ProductType KDS = new ProductType(68, 68, "EP_KDS");


    public static final ProductType LOCKER_SDK = new ProductType(69, 69, "EP_Locker_Sdk");

    /**
     * Last entry whose slot and code coincide, both 70.
     */
    public static final ProductType SECURE_SDK_WIFI = new ProductType(70, 70, "EP_Secure_SDK_Wifi");

    /**
     * First shifted entry: it sits in slot 71 but has code 72, so value() and fromCode use 72
     * while ALL[71] holds this object. Every later entry keeps the same offset of one, and no
     * instance has code 71.
     */
    public static final ProductType KINGX_XMOD = new ProductType(71, 72, "EP_KingX_XMod");

    public static final ProductType KINGX_KINGLIB = new ProductType(72, 73, "EP_KingX_Kinglib");

    public static final ProductType WIFI_ENG = new ProductType(73, 74, "EP_WiFi_Eng");

    public static final ProductType QQPIM_SDK = new ProductType(74, 75, "EP_QQPIM_SDK");

    public static final ProductType CLOUD_ADAPT_SDK = new ProductType(75, 76, "EP_CloudAdapt_SDK");

    public static final ProductType APK_PROTECTION = new ProductType(76, 77, "EP_TencentAPKProtection");

    public static final ProductType SMS_SCENE_SDK = new ProductType(77, 78, "EP_SmsScene_Sdk");

    public static final ProductType KING_WIFI = new ProductType(78, 79, "EP_KingWiFi");

    public static final ProductType ANGUANJIA_SAFE = new ProductType(79, 80, "EP_AnguanjiaSafe");

    public static final ProductType TV_MANAGER = new ProductType(80, 81, "EP_TVManager");

    public static final ProductType RISK_CHECK_SDK = new ProductType(81, 82, "EP_RiskCheck_Sdk");

    public static final ProductType WIFI_CONNECT = new ProductType(82, 83, "EP_WiFiConnect");

    public static final ProductType SECURE_SDK_ABROAD = new ProductType(83, 84, "EP_Secure_SDK_Abroad");

    public static final ProductType KING_SECURITY = new ProductType(84, 85, "EP_KingSecurity");

    public static final ProductType TOP_RANGE_NEWS_SDK = new ProductType(85, 86, "EP_TopRangeNewsSdk");

    public static final ProductType HOTMAX_MOVIES = new ProductType(86, 87, "EP_HotmaxMovies");


    public static final ProductType GAME_STICK = new ProductType(87, 88, "EP_GameStick");

    public static final ProductType WIFI_CHECK_SDK = new ProductType(88, 89, "EP_WiFiCheckSDK");

    /**
     * Fills the final slot, 89, with code 90, equal to PRODUCT_90; fromCode(90) and
     * fromLabel("EP_END") return it like any other entry.
     */
    public static final ProductType END = new ProductType(89, 90, "EP_END");

    /**
     * Stores the pair and places this object in ALL[orgid], overwriting any earlier occupant, so a
     * later call with a used slot would change what the lookups return. orgid itself is not kept,
     * and a value outside 0 to 89 throws ArrayIndexOutOfBoundsException.
     */
    public ProductType(final int orgid, final int code, final String label) {
        this.label = label;
        this.code = code;
        ALL[orgid] = this;
    }

    /**
     * 从标签获取值
     *
     * @param label 标签
     * @return 值。如果没有找到，则断言false。
     */
    public static ProductType fromLabel(String label) {
        for (int i = 0; i < ALL.length; i++) {
            // The comparison is exact and case-sensitive, so fromLabel("ep_none") does not find
            // NONE, whose label is EP_None. A null argument equals no label and falls through to
            // the not-found path.
            if (ALL[i].toString().equals(label))
                return ALL[i];
        }
        // Reached only when no label matched. With assertions enabled this throws AssertionError;
        // otherwise it is skipped and the method returns null, which callers must handle.
        assert (false);
        return null;
    }

    /**
     * 从原始值获取值
     *
     * @param code 原始值
     * @return 值。如果没有找到，则断言false。
     */
    public static ProductType fromCode(int code) {
        for (int i = 0; i < ALL.length; i++) {
            // Compares against code, not slot. So fromCode(72) returns KINGX_XMOD from slot 71
            // after 72 comparisons, and fromCode(90) returns END from slot 89 after 90
            // comparisons.
            if (ALL[i].value() == code)
                return ALL[i];
        }
        // fromCode(71) ends here, since no instance carries code 71; so does any code below 0 or
        // above 90.
        assert (false);
        return null;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // fromLabel compares against this result, so changing what it returns changes which
        // strings that lookup accepts.
        return label;
    }

    /**
     * 获取原始值
     */
    public int value() {
        // Returns the stored code, not the slot: KINGX_XMOD.value() is 72 although the object sits
        // in ALL[71].
        return code;
    }

}
