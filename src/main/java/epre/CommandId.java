/*
 * Builds a fixed table of protocol command codes in two forms. The first form is plain int
 * constants whose names repeat their values. The second is CommandId objects that pair a code with
 * a display name beginning "Cmd_". Static initialization runs in textual order, so the 1271-slot
 * registry array exists before the first CommandId is built, and each constructor then writes
 * itself into the slot its first argument names, filling indexes 0 to 1270. fromName and fromCode
 * walk that array from slot 0, compare toString() or value(), and return the first hit or null.
 * The int constants and the objects share nothing but equal numbers, so fromCode(ID_x) is the way
 * from an int to its object.
 */
package epre;

import java.io.Serializable;

/**
 * Protocol command table. The int constants are the numeric command codes. The CommandId instances
 * pair each code with a running index and a display name.
 *
 * Each instance pairs a numeric code with a name and registers itself in cmds_ at the index given
 * to its constructor. The registry is filled only as a side effect of initializing this class, one
 * slot per constant. A deserialized CommandId is a new object: its constructor does not run, so it
 * is not put in cmds_ and is never == to the constant it was written from. Compare deserialized
 * values by value() or toString().
 */
public final class CommandId implements Serializable {
    /**
     * These int fields are compile-time constants, so javac copies each value into every class
     * that reads it, and a changed value reaches those callers only when they are recompiled.
     * Being constant expressions, they also work as case labels in a switch on value(). ID_13555
     * to ID_13561 equal the codes of SC_ID_INFO through SC_AUTH_SOLUTION_REPORT at indexes 985 to
     * 991, so fromCode(ID_13555) compares 986 slots before it returns SC_ID_INFO.
     */
    public static final int ID_13555 = 13555;
    public static final int ID_13556 = 13556;
    public static final int ID_13557 = 13557;
    public static final int ID_13558 = 13558;
    public static final int ID_13559 = 13559;
    public static final int ID_13560 = 13560;
    public static final int ID_13561 = 13561;
    /**
     * ID_13601 to ID_13604 match SUPPORT_INFO, LOCATION, SC_GET_APP_ITEM_PAGE and SC_SEARCH_APP at
     * indexes 992 to 995. The same run carries on with ID_13605 to ID_13609 further down, so the
     * int constants follow neither code order nor index order. To find one, search by its number
     * rather than by its place in the list.
     */
    public static final int ID_13601 = 13601;
    public static final int ID_13602 = 13602;
    public static final int ID_13603 = 13603;
    public static final int ID_13604 = 13604;
    /**
     * ID_13519 to ID_13521 match SC_SP_MDF_BIND, SC_SP_RENEWAL_KEY and SC_SP_GET_ACCOUNT_INFO at
     * indexes 970 to 972. No entry in the table carries 13522 or 13523, so fromCode with either
     * walks all 1271 slots and ends with null, or with an AssertionError when assertions are
     * enabled.
     */
    public static final int ID_13519 = 13519;
    public static final int ID_13520 = 13520;
    public static final int ID_13521 = 13521;
    /**
     * ID_13524 to ID_13530 match SC_SP_FORCE_BIND through SC_GET_ACCESS_TOKEN at indexes 973 to
     * 979. Each of these codes is 10000 above a CMD_CS_ entry, for example 13524 against
     * CMD_CS_SP_FORCE_BIND's 3524 at index 370, but no int constant exists for the lower code.
     */
    public static final int ID_13524 = 13524;
    public static final int ID_13525 = 13525;
    public static final int ID_13526 = 13526;
    public static final int ID_13527 = 13527;
    public static final int ID_13528 = 13528;
    public static final int ID_13529 = 13529;
    public static final int ID_13530 = 13530;
    /**
     * ID_13550 to ID_13552 match SC_APPLY_TOKEN, GET_ALL_RESOURCE_RESP and
     * GET_INCREMENTAL_RESOURCE_RESP at indexes 980 to 982. Their partners with codes 3550 to 3552
     * sit at indexes 377 to 379 and have no ID_ constant. Code that needs those partners goes
     * through the CommandId fields or through fromCode(3550) and the like.
     */
    public static final int ID_13550 = 13550;
    public static final int ID_13551 = 13551;
    public static final int ID_13552 = 13552;
    /**
     * ID_13654 to ID_13656 match SC_GAME, SC_SHOW_COUNT and SC_UPDATE at indexes 1009 to 1011.
     * fromCode(ID_13656) makes 1012 comparisons, one per slot up to and including the match.
     */
    public static final int ID_13654 = 13654;
    public static final int ID_13655 = 13655;
    public static final int ID_13656 = 13656;
    /**
     * ID_13701 to ID_13710 match SC_PUSH_WIFI_HONG_BAO through SC_PUSH_PRESET_WIFI at indexes 1012
     * to 1021. Of these, 13703 to 13705 have no CMD_CS_ entry 10000 below them, because the
     * CMD_CS_ side skips 3703 to 3705. Codes in this table therefore do not always come in pairs.
     */
    public static final int ID_13701 = 13701;
    public static final int ID_13702 = 13702;
    public static final int ID_13703 = 13703;
    public static final int ID_13704 = 13704;
    public static final int ID_13705 = 13705;
    public static final int ID_13706 = 13706;
    public static final int ID_13707 = 13707;
    public static final int ID_13708 = 13708;
    public static final int ID_13709 = 13709;
    public static final int ID_13710 = 13710;
    /**
     * ID_13605 to ID_13609 continue the run begun by ID_13601 and match SC_UPDATE_APP through
     * SC_SCENE at indexes 996 to 1000.
     */
    public static final int ID_13605 = 13605;
    public static final int ID_13606 = 13606;
    public static final int ID_13607 = 13607;
    public static final int ID_13608 = 13608;
    public static final int ID_13609 = 13609;
    /**
     * ID_13625 to ID_13629 match SC_USER through SC_GET_MEETING_WIFI_NEWS_IOS at indexes 1001 to
     * 1005. These are the slots straight after SC_SCENE, even though the codes jump from 13609 to
     * 13625.
     */
    public static final int ID_13625 = 13625;
    public static final int ID_13626 = 13626;
    public static final int ID_13627 = 13627;
    public static final int ID_13628 = 13628;
    public static final int ID_13629 = 13629;
    /**
     * ID_13651 to ID_13653 match SC_FEATURE, SC_CLEAN_INFO and ST_ANTI_THEFT_SMS at indexes 1006
     * to 1008. The last one's name begins "Cmd_st" in lower case, and fromName compares with
     * String.equals, so only that exact text finds it.
     */
    public static final int ID_13651 = 13651;
    public static final int ID_13652 = 13652;
    public static final int ID_13653 = 13653;
    /**
     * ID_13812 to ID_13815 match the four SC_APK_COLLECT_ entries at indexes 1035 to 1038, in code
     * order: NOTIFY_REPORT_APK, NOTIFY_UPLOAD_APK, UPLOAD_FILE and NOTIFY_UPLOAD_FILE.
     */
    public static final int ID_13812 = 13812;
    public static final int ID_13813 = 13813;
    public static final int ID_13814 = 13814;
    public static final int ID_13815 = 13815;
    /**
     * ID_13820 matches SC_DIANPING_RESP at index 1039, and ID_13824 to ID_13826 match the three
     * entries after it at 1040 to 1042. No entry has 13821 to 13823, although CMD_CS_ entries
     * exist for 3821 to 3823.
     */
    public static final int ID_13820 = 13820;
    public static final int ID_13824 = 13824;
    public static final int ID_13825 = 13825;
    public static final int ID_13826 = 13826;
    /**
     * ID_13900 to ID_13902 match SC_GET_RECOMMEND_DATA, SC_QUERY_BUSINESS and SC_GET_DEAL_DETAIL
     * at indexes 1043 to 1045. The codes 13850 and 13851 sit right after them at indexes 1046 and
     * 1047, so here codes fall while indexes rise.
     */
    public static final int ID_13900 = 13900;
    public static final int ID_13901 = 13901;
    public static final int ID_13902 = 13902;
    /**
     * ID_13850 and ID_13851 match SC_PF_REMIND_PUSH and SC_PUSH_UP_SMS at indexes 1046 and 1047.
     * No entry in the table has code 3850 or 3851.
     */
    public static final int ID_13850 = 13850;
    public static final int ID_13851 = 13851;
    /**
     * ID_13711 and ID_13712 match SC_WIFI_RISK_WARNING_NOTIFY and SC_PUSH_OFFLINE_WIFI_FOR_IOS at
     * indexes 1022 and 1023, the slots right after the 13701 to 13710 run.
     */
    public static final int ID_13711 = 13711;
    public static final int ID_13712 = 13712;
    /**
     * ID_13750 matches SC_ROUTER_SYNC_PROFILE at index 1024, which is 10000 above
     * CMD_CS_ROUTER_SYNC_PROFILE's 3750 at index 418.
     */
    public static final int ID_13750 = 13750;
    /**
     * ID_13801 to ID_13808 match SC_PIC_UPLOAD through SC_GET_TEMPLATE_NEED_TIPS at indexes 1025
     * to 1032. In this range the CMD_CS_ side has only 3801 to 3803, 3806 and 3808. So
     * fromCode(3804) returns null, while fromCode(13804) returns SC_PUSH_CALL_SHOW_TEMPLATE.
     */
    public static final int ID_13801 = 13801;
    public static final int ID_13802 = 13802;
    public static final int ID_13803 = 13803;
    public static final int ID_13804 = 13804;
    public static final int ID_13805 = 13805;
    public static final int ID_13806 = 13806;
    public static final int ID_13807 = 13807;
    public static final int ID_13808 = 13808;
    /**
     * ID_13810 and ID_13811 match SC_APK_COLLECT_REPORT_APK and SC_APK_COLLECT_UPLOAD_APK at
     * indexes 1033 and 1034. Code 13809 has neither an int constant nor an entry.
     */
    public static final int ID_13810 = 13810;
    public static final int ID_13811 = 13811;
    /**
     * ID_14070 to ID_14079 match SC_PUSH_ACCT_ANALYSIS through SC_GET_PROFIT_RATE at indexes 1061
     * to 1070. Each is 10000 above a CMD_CS_ entry at indexes 453 to 462.
     */
    public static final int ID_14070 = 14070;
    public static final int ID_14071 = 14071;
    public static final int ID_14072 = 14072;
    public static final int ID_14073 = 14073;
    public static final int ID_14074 = 14074;
    public static final int ID_14075 = 14075;
    public static final int ID_14076 = 14076;
    public static final int ID_14077 = 14077;
    public static final int ID_14078 = 14078;
    public static final int ID_14079 = 14079;
    /**
     * ID_14085 to ID_14087 match SC_BALANCE_RECORDS, SC_TRY_DRAW and SC_GET_DRAW_RESULT at indexes
     * 1071 to 1073. In the registry they follow 14079 directly, and 14080 to 14084 come later, at
     * 1077 to 1081.
     */
    public static final int ID_14085 = 14085;
    public static final int ID_14086 = 14086;
    public static final int ID_14087 = 14087;
    /**
     * ID_14001 to ID_14004 match SC_PUSH_ALMOST_EXPIRE_TICKET_NUM through SC_GET_SECURE_ADVERTISE
     * at indexes 1048 to 1051.
     */
    public static final int ID_14001 = 14001;
    public static final int ID_14002 = 14002;
    public static final int ID_14003 = 14003;
    public static final int ID_14004 = 14004;
    /**
     * ID_14051 to ID_14053 match SC_NEWS_INFO, SC_LATEST_NEWS and SC_GET_PORTAL_INFO at indexes
     * 1052 to 1054. The table has CMD_CS_ entries for 4054 to 4056 but none at 14054 to 14056, and
     * no int constant covers any of those six codes.
     */
    public static final int ID_14051 = 14051;
    public static final int ID_14052 = 14052;
    public static final int ID_14053 = 14053;
    /**
     * ID_14057 to ID_14062 match SC_GET_WIFI_HOT_NEWS_INFO_IOS through
     * SC_NOTIFICATION_REPORT_CONTROL at indexes 1055 to 1060. They continue straight on from
     * SC_GET_PORTAL_INFO at 1054.
     */
    public static final int ID_14057 = 14057;
    public static final int ID_14058 = 14058;
    public static final int ID_14059 = 14059;
    public static final int ID_14060 = 14060;
    public static final int ID_14061 = 14061;
    public static final int ID_14062 = 14062;
    /**
     * ID_14114 to ID_14116 match SC_CHECK_COIN_TASK, SC_UPLOAD_COIN_TASK and SC_GET_SHOP_ADDR at
     * indexes 1087 to 1089. The first three codes of that run, 14111 to 14113, appear further down
     * as ID_14111 to ID_14113.
     */
    public static final int ID_14114 = 14114;
    public static final int ID_14115 = 14115;
    public static final int ID_14116 = 14116;
    /**
     * ID_14030 to ID_14034 match the five SC_ scene SMS entries at indexes 1090 to 1094. Each is
     * 10000 above a CMD_CS_ entry at indexes 482 to 486.
     */
    public static final int ID_14030 = 14030;
    public static final int ID_14031 = 14031;
    public static final int ID_14032 = 14032;
    public static final int ID_14033 = 14033;
    public static final int ID_14034 = 14034;
    /**
     * ID_15000 matches SC_DETECT_HEART_BEAT at index 1095. No entry has code 5000, so unlike most
     * codes of 10000 and up it has no partner 10000 below.
     */
    public static final int ID_15000 = 15000;
    /**
     * ID_17000 to ID_17003 match SYNC_PUSH_RESP, SC_GET_TOKEN, SYNC_PUSH_NEW_RESP and
     * QQPIM_SC_REPORT_PROFILE at indexes 1096 to 1099. They are 10000 above CMD_SYNC_PUSH_REQ
     * through CMD_QQPIM_CS_REPORT_PROFILE at 493 to 496.
     */
    public static final int ID_17000 = 17000;
    public static final int ID_17001 = 17001;
    public static final int ID_17002 = 17002;
    public static final int ID_17003 = 17003;
    /**
     * ID_14088 to ID_14090 match SC_COMMON_TUNNEL, SC_GET_NOTIFY_DATA and SC_PUSH_NOTIFY_DATA at
     * indexes 1074 to 1076.
     */
    public static final int ID_14088 = 14088;
    public static final int ID_14089 = 14089;
    public static final int ID_14090 = 14090;
    /**
     * ID_14080 to ID_14084 match SC_GET_MEDAL_NEWS through SC_FAST_PUSH_MEDAL_NEWS at indexes 1077
     * to 1081. They are declared after 14090 although their codes are lower. 14084 has no CMD_CS_
     * entry at 4084.
     */
    public static final int ID_14080 = 14080;
    public static final int ID_14081 = 14081;
    public static final int ID_14082 = 14082;
    public static final int ID_14083 = 14083;
    public static final int ID_14084 = 14084;
    /**
     * ID_14101 and ID_14102 match SC_GET_MEDAL_RANKING and SC_GET_GOLD_INFO at indexes 1082 and
     * 1083.
     */
    public static final int ID_14101 = 14101;
    public static final int ID_14102 = 14102;
    /**
     * ID_14111 to ID_14113 match SC_GET_COIN_TASK_RULES, SC_GET_COIN_TASK_LIST and
     * SC_SUBMIT_COIN_TASK at indexes 1084 to 1086.
     */
    public static final int ID_14111 = 14111;
    public static final int ID_14112 = 14112;
    public static final int ID_14113 = 14113;
    /**
     * ID_17017 to ID_17029 match QQPIM_SC_SEARCH_HOT_WORD through QQPIM_SC_ACC_SECURITY_MDF at
     * indexes 1113 to 1125. For codes 17000 to 17098 the index is the code minus 15904, so 17017
     * gives 1113. That holds for this stretch only: 17301 sits at 1195.
     */
    public static final int ID_17017 = 17017;
    public static final int ID_17018 = 17018;
    public static final int ID_17019 = 17019;
    public static final int ID_17020 = 17020;
    public static final int ID_17021 = 17021;
    public static final int ID_17022 = 17022;
    public static final int ID_17023 = 17023;
    public static final int ID_17024 = 17024;
    public static final int ID_17025 = 17025;
    public static final int ID_17026 = 17026;
    public static final int ID_17027 = 17027;
    public static final int ID_17028 = 17028;
    public static final int ID_17029 = 17029;
    /**
     * ID_17004 to ID_17016 match QQPIM_SC_UPLOAD_DELETE_CONTACT through
     * QQPIM_SC_SEARCH_SOFT_SUGGEST at indexes 1100 to 1112; for example, 17004 - 15904 = 1100.
     */
    public static final int ID_17004 = 17004;
    public static final int ID_17005 = 17005;
    public static final int ID_17006 = 17006;
    public static final int ID_17007 = 17007;
    public static final int ID_17008 = 17008;
    public static final int ID_17009 = 17009;
    public static final int ID_17010 = 17010;
    public static final int ID_17011 = 17011;
    public static final int ID_17012 = 17012;
    public static final int ID_17013 = 17013;
    public static final int ID_17014 = 17014;
    public static final int ID_17015 = 17015;
    public static final int ID_17016 = 17016;
    /**
     * ID_17043 to ID_17055 match QQPIM_SC_GET_SMS_NUM through QQPIM_SC_INIT at indexes 1139 to
     * 1151.
     */
    public static final int ID_17043 = 17043;
    public static final int ID_17044 = 17044;
    public static final int ID_17045 = 17045;
    public static final int ID_17046 = 17046;
    public static final int ID_17047 = 17047;
    public static final int ID_17048 = 17048;
    public static final int ID_17049 = 17049;
    public static final int ID_17050 = 17050;
    public static final int ID_17051 = 17051;
    public static final int ID_17052 = 17052;
    public static final int ID_17053 = 17053;
    public static final int ID_17054 = 17054;
    public static final int ID_17055 = 17055;
    /**
     * ID_17030 to ID_17042 match QQPIM_SC_PHOTO_REQ through QQPIM_SC_GET_ACC_SERVER_LIST at
     * indexes 1126 to 1138.
     */
    public static final int ID_17030 = 17030;
    public static final int ID_17031 = 17031;
    public static final int ID_17032 = 17032;
    public static final int ID_17033 = 17033;
    public static final int ID_17034 = 17034;
    public static final int ID_17035 = 17035;
    public static final int ID_17036 = 17036;
    public static final int ID_17037 = 17037;
    public static final int ID_17038 = 17038;
    public static final int ID_17039 = 17039;
    public static final int ID_17040 = 17040;
    public static final int ID_17041 = 17041;
    public static final int ID_17042 = 17042;
    /**
     * ID_17069 to ID_17081 match QQPIM_SC_UPDATE_FRIEND_INFO through QQPIM_SC_SET_CLOUD_DATA_ITEM
     * at indexes 1165 to 1177.
     */
    public static final int ID_17069 = 17069;
    public static final int ID_17070 = 17070;
    public static final int ID_17071 = 17071;
    public static final int ID_17072 = 17072;
    public static final int ID_17073 = 17073;
    public static final int ID_17074 = 17074;
    public static final int ID_17075 = 17075;
    public static final int ID_17076 = 17076;
    public static final int ID_17077 = 17077;
    public static final int ID_17078 = 17078;
    public static final int ID_17079 = 17079;
    public static final int ID_17080 = 17080;
    public static final int ID_17081 = 17081;
    /**
     * ID_17056 to ID_17068 match QQPIM_SC_GET_LOCAL_ENCRYPTION_KEY through
     * QQPIM_SC_GET_SOFT_UPDATE_RECOMMEND at indexes 1152 to 1164.
     */
    public static final int ID_17056 = 17056;
    public static final int ID_17057 = 17057;
    public static final int ID_17058 = 17058;
    public static final int ID_17059 = 17059;
    public static final int ID_17060 = 17060;
    public static final int ID_17061 = 17061;
    public static final int ID_17062 = 17062;
    public static final int ID_17063 = 17063;
    public static final int ID_17064 = 17064;
    public static final int ID_17065 = 17065;
    public static final int ID_17066 = 17066;
    public static final int ID_17067 = 17067;
    public static final int ID_17068 = 17068;
    /**
     * ID_17095 to ID_17098 match QQPIM_SC_GET_HONGBAO_SOFT and the three alpha test entries at
     * indexes 1191 to 1194. They close the run of codes 17000 to 17098.
     */
    public static final int ID_17095 = 17095;
    public static final int ID_17096 = 17096;
    public static final int ID_17097 = 17097;
    public static final int ID_17098 = 17098;
    /**
     * ID_17301 and ID_17302 match QQPIM_SC_GET_ENCRYPTION_KEY and QQPIM_SC_ENCRYPT_DATA at indexes
     * 1195 and 1196.
     */
    public static final int ID_17301 = 17301;
    public static final int ID_17302 = 17302;
    /**
     * ID_17401 to ID_17404 match the four QQPIM_CSS_SC_ entries at indexes 1197 to 1200, whose
     * name strings begin "Cmd_QQPIM_CSS_SC".
     */
    public static final int ID_17401 = 17401;
    public static final int ID_17402 = 17402;
    public static final int ID_17403 = 17403;
    public static final int ID_17404 = 17404;
    /**
     * ID_17500 and ID_17501 match SC_SHARE_ALBUM and SC_GET_SHARED_ALBUM_BY_URL at indexes 1201
     * and 1202. ID_17502 matches PIMPB_SC_UPLOAD_PHOTO_INIT at 1203, where the PIMPB_SC_ run
     * starts.
     */
    public static final int ID_17500 = 17500;
    public static final int ID_17501 = 17501;
    public static final int ID_17502 = 17502;
    /**
     * ID_17082 to ID_17094 match QQPIM_SC_QUERY_MMGR_PLUGIN_PRIORITY_INFO through
     * QQPIM_SC_GET_CATEGORY_TOPIC_BATCH at indexes 1178 to 1190.
     */
    public static final int ID_17082 = 17082;
    public static final int ID_17083 = 17083;
    public static final int ID_17084 = 17084;
    public static final int ID_17085 = 17085;
    public static final int ID_17086 = 17086;
    public static final int ID_17087 = 17087;
    public static final int ID_17088 = 17088;
    public static final int ID_17089 = 17089;
    public static final int ID_17090 = 17090;
    public static final int ID_17091 = 17091;
    public static final int ID_17092 = 17092;
    public static final int ID_17093 = 17093;
    public static final int ID_17094 = 17094;
    /**
     * ID_17516 to ID_17528 match PIMPB_SC_COPY_PHOTO_BATCH through PIMPB_SC_GET_WX_ACCESS_TOKEN at
     * indexes 1217 to 1229. For codes 17502 to 17539 the index is the code minus 16299, so 17516
     * lands at 1217.
     */
    public static final int ID_17516 = 17516;
    public static final int ID_17517 = 17517;
    public static final int ID_17518 = 17518;
    public static final int ID_17519 = 17519;
    public static final int ID_17520 = 17520;
    public static final int ID_17521 = 17521;
    public static final int ID_17522 = 17522;
    public static final int ID_17523 = 17523;
    public static final int ID_17524 = 17524;
    public static final int ID_17525 = 17525;
    public static final int ID_17526 = 17526;
    public static final int ID_17527 = 17527;
    public static final int ID_17528 = 17528;
    /**
     * ID_17503 to ID_17515 match PIMPB_SC_UPLOAD_PHOTO_CHECK through PIMPB_SC_UPDATE_TAG at
     * indexes 1204 to 1216.
     */
    public static final int ID_17503 = 17503;
    public static final int ID_17504 = 17504;
    public static final int ID_17505 = 17505;
    public static final int ID_17506 = 17506;
    public static final int ID_17507 = 17507;
    public static final int ID_17508 = 17508;
    public static final int ID_17509 = 17509;
    public static final int ID_17510 = 17510;
    public static final int ID_17511 = 17511;
    public static final int ID_17512 = 17512;
    public static final int ID_17513 = 17513;
    public static final int ID_17514 = 17514;
    public static final int ID_17515 = 17515;
    /**
     * ID_17544 to ID_17556 match PIMPB_SC_GET_USER_EVENT_AGGREGATION through
     * PIMPB_SC_GET_UN_READ_COUPON at indexes 1243 to 1255. Past the unfilled codes 17540 and 17541
     * the offset becomes 16301, so 17544 lands at 1243.
     */
    public static final int ID_17544 = 17544;
    public static final int ID_17545 = 17545;
    public static final int ID_17546 = 17546;
    public static final int ID_17547 = 17547;
    public static final int ID_17548 = 17548;
    public static final int ID_17549 = 17549;
    public static final int ID_17550 = 17550;
    public static final int ID_17551 = 17551;
    public static final int ID_17552 = 17552;
    public static final int ID_17553 = 17553;
    public static final int ID_17554 = 17554;
    public static final int ID_17555 = 17555;
    public static final int ID_17556 = 17556;
    /**
     * ID_17529 to ID_17539 match PIMPB_SC_BIND_ACCOUNT_TO_QQ through PIMPB_SC_REFRESH_URL at
     * indexes 1230 to 1240.
     */
    public static final int ID_17529 = 17529;
    public static final int ID_17530 = 17530;
    public static final int ID_17531 = 17531;
    public static final int ID_17532 = 17532;
    public static final int ID_17533 = 17533;
    public static final int ID_17534 = 17534;
    public static final int ID_17535 = 17535;
    public static final int ID_17536 = 17536;
    public static final int ID_17537 = 17537;
    public static final int ID_17538 = 17538;
    public static final int ID_17539 = 17539;
    /**
     * ID_17542 and ID_17543 match PIMPB_SC_MMGR_LOGIN and PIMPB_SC_REPORT_USER_EVENT at indexes
     * 1241 and 1242. None of the codes 17540, 17541, 7540 and 7541 has an entry.
     */
    public static final int ID_17542 = 17542;
    public static final int ID_17543 = 17543;
    /**
     * ID_18006 matches SC_REQ_ROOT_GUIDE at index 1269, the slot just before SC_END.
     */
    public static final int ID_18006 = 18006;
    /**
     * ID_20000 matches SC_END at index 1270, the final slot. fromCode(ID_20000) therefore compares
     * all 1271 entries before it succeeds, the longest successful search by code.
     */
    public static final int ID_20000 = 20000;
    /**
     * ID_17557 to ID_17563 match PIMPB_SC_CHECK_COUPON_NEW through PIMPB_SC_WAKE_UP_PUSH_CANCEL at
     * indexes 1256 to 1262.
     */
    public static final int ID_17557 = 17557;
    public static final int ID_17558 = 17558;
    public static final int ID_17559 = 17559;
    public static final int ID_17560 = 17560;
    public static final int ID_17561 = 17561;
    public static final int ID_17562 = 17562;
    public static final int ID_17563 = 17563;
    /**
     * ID_18000 to ID_18005 match QQPIM_SC_REMOUNT_DECIDE through SC_REQ_KU_ISSUE at indexes 1263
     * to 1268. They are 10000 above the entries at 660 to 665.
     */
    public static final int ID_18000 = 18000;
    public static final int ID_18001 = 18001;
    public static final int ID_18002 = 18002;
    public static final int ID_18003 = 18003;
    public static final int ID_18004 = 18004;
    public static final int ID_18005 = 18005;
    /**
     * ID_0 matches NONE in slot 0, so fromCode(ID_0) returns after a single comparison.
     */
    public static final int ID_0 = 0;
    /**
     * ID_1 and ID_2 match CS_REGIST and CS_UPDATED_REGIST, whose index and code are the same
     * number. That stops at index 3, whose code is 15081. A code must therefore never be used to
     * index cmds_ directly; for 15081 it would even run past the 1271 slots.
     */
    public static final int ID_1 = 1;
    public static final int ID_2 = 2;
    /**
     * ID_15081 matches SC_PUSH_REFRESH_GUID at index 3. No entry carries 5081.
     */
    public static final int ID_15081 = 15081;
    /**
     * ID_3 and ID_4 match CS_IOS_REGIST and CS_IOS_UPDATED_REGIST at indexes 4 and 5.
     */
    public static final int ID_3 = 3;
    public static final int ID_4 = 4;
    /**
     * ID_10 to ID_13 match the four entries at indexes 6 to 9, from CS_PUSH_CONCH to
     * CS_CONCH_PUSH_RESULT. The entries 10000 higher sit at 672 to 675.
     */
    public static final int ID_10 = 10;
    public static final int ID_11 = 11;
    public static final int ID_12 = 12;
    public static final int ID_13 = 13;
    /**
     * ID_21 and ID_22 match CS_REPORT_CONCH_RES and CS_CONCH_REPORT_STATUS_CHECK at indexes 10 and
     * 11.
     */
    public static final int ID_21 = 21;
    public static final int ID_22 = 22;
    /**
     * ID_51 to ID_55 match CS_REPORT_CHANNEL_INFO through CS_REPORT_FEED_BACK_V2 at indexes 12 to
     * 16.
     */
    public static final int ID_51 = 51;
    public static final int ID_52 = 52;
    public static final int ID_53 = 53;
    public static final int ID_54 = 54;
    public static final int ID_55 = 55;
    /**
     * ID_101 to ID_107 match CS_GET_CONFIG through CS_GET_VIRUS_INFOS at indexes 17 to 23.
     */
    public static final int ID_101 = 101;
    public static final int ID_102 = 102;
    public static final int ID_103 = 103;
    public static final int ID_104 = 104;
    public static final int ID_105 = 105;
    public static final int ID_106 = 106;
    public static final int ID_107 = 107;
    /**
     * ID_170 and ID_10170 match CS_UPDATE_VIRUS_LIB and SC_UPDATE_VIRUS_LIB, which are declared
     * side by side at indexes 24 and 25. Most other entries 10000 apart lie hundreds of slots from
     * each other.
     */
    public static final int ID_170 = 170;
    public static final int ID_10170 = 10170;
    /**
     * ID_108 to ID_111 match CS_CONF_INFO through CS_CDN_IP_LIST at indexes 26 to 29. In the
     * registry, codes 108 to 111 come after 170.
     */
    public static final int ID_108 = 108;
    public static final int ID_109 = 109;
    public static final int ID_110 = 110;
    public static final int ID_111 = 111;
    /**
     * ID_150 to ID_158 match CS_IP_LIST through CS_VPN_HIP_LIST_RESULT at indexes 30 to 38.
     */
    public static final int ID_150 = 150;
    public static final int ID_151 = 151;
    public static final int ID_152 = 152;
    public static final int ID_153 = 153;
    public static final int ID_154 = 154;
    public static final int ID_155 = 155;
    public static final int ID_156 = 156;
    public static final int ID_157 = 157;
    public static final int ID_158 = 158;
    /**
     * ID_1998 and ID_1999 match CS_OCR_RECOGNIZE and CS_OCR_SOURCE_IMG_UPLOAD at indexes 39 and
     * 40, ahead of code 250 at index 41.
     */
    public static final int ID_1998 = 1998;
    public static final int ID_1999 = 1999;
    /**
     * ID_250 to ID_252 match the three plugin entries at indexes 41 to 43.
     */
    public static final int ID_250 = 250;
    public static final int ID_251 = 251;
    public static final int ID_252 = 252;
    /**
     * ID_303 matches CS_RUMOUR_REQ at index 47. Its neighbours 301 and 302 appear a few constants
     * below as ID_301 and ID_302.
     */
    public static final int ID_303 = 303;
    /**
     * ID_351 to ID_357 match CS_REPORT_WB_LIST through CS_REPORT_NOTIFY_ACTION at indexes 48 to
     * 54.
     */
    public static final int ID_351 = 351;
    public static final int ID_352 = 352;
    public static final int ID_353 = 353;
    public static final int ID_354 = 354;
    public static final int ID_355 = 355;
    public static final int ID_356 = 356;
    public static final int ID_357 = 357;
    /**
     * ID_401 matches CS_REPORT_MOBILE at index 55.
     */
    public static final int ID_401 = 401;
    /**
     * ID_451, ID_452, ID_456 and ID_457 match the entries at indexes 56 to 59. Codes 453 to 455
     * have no entry.
     */
    public static final int ID_451 = 451;
    public static final int ID_452 = 452;
    public static final int ID_456 = 456;
    public static final int ID_457 = 457;
    /**
     * ID_253 matches CS_GET_PLUGIN_INFOS at index 44, and ID_301 and ID_302 match
     * CS_GET_ANALYSE_INFO and CS_REPORT_CARE at 45 and 46.
     */
    public static final int ID_253 = 253;
    public static final int ID_301 = 301;
    public static final int ID_302 = 302;
    /**
     * ID_702 to ID_707 match CS_DIR_QUERY through CS_MIGRATE_STATUS_QUERY at indexes 73 to 78.
     * ID_701, for index 72, appears further down.
     */
    public static final int ID_702 = 702;
    public static final int ID_703 = 703;
    public static final int ID_704 = 704;
    public static final int ID_705 = 705;
    public static final int ID_706 = 706;
    public static final int ID_707 = 707;
    /**
     * ID_751 matches CS_SCREENSAVER at index 79.
     */
    public static final int ID_751 = 751;
    /**
     * ID_761 to ID_766 match CS_IOS_PUSH through CS_NEARBY_SPEED at indexes 80 to 85.
     */
    public static final int ID_761 = 761;
    public static final int ID_762 = 762;
    public static final int ID_763 = 763;
    public static final int ID_764 = 764;
    public static final int ID_765 = 765;
    public static final int ID_766 = 766;
    /**
     * ID_501 and ID_502 match CS_REPORT_DOWN_SOFT and CS_GET_CHANGE_URL at indexes 60 and 61.
     */
    public static final int ID_501 = 501;
    public static final int ID_502 = 502;
    /**
     * ID_551 to ID_554 match CS_REPORT_SOFT_USE_INFO through CS_REPORT_SOFT_LIST at indexes 62 to
     * 65.
     */
    public static final int ID_551 = 551;
    public static final int ID_552 = 552;
    public static final int ID_553 = 553;
    public static final int ID_554 = 554;
    /**
     * ID_601 matches CS_GET_ADS at index 66.
     */
    public static final int ID_601 = 601;
    /**
     * ID_651 and ID_653 to ID_656 match the five entries at indexes 67 to 71. Code 652 has no
     * entry.
     */
    public static final int ID_651 = 651;
    public static final int ID_653 = 653;
    public static final int ID_654 = 654;
    public static final int ID_655 = 655;
    public static final int ID_656 = 656;
    /**
     * ID_701 matches CS_QUERY_USER at index 72.
     */
    public static final int ID_701 = 701;
    /**
     * ID_780 to ID_786 match CS_GET_WIFI_BLACK_LIST through CS_GET_AVG_SPEED at indexes 99 to 105.
     */
    public static final int ID_780 = 780;
    public static final int ID_781 = 781;
    public static final int ID_782 = 782;
    public static final int ID_783 = 783;
    public static final int ID_784 = 784;
    public static final int ID_785 = 785;
    public static final int ID_786 = 786;
    /**
     * ID_789 to ID_794 match CS_GET_COUNTER through CS_GET_CLOUD_CHECK at indexes 106 to 111.
     * Codes 787 and 788 have no entry.
     */
    public static final int ID_789 = 789;
    public static final int ID_790 = 790;
    public static final int ID_791 = 791;
    public static final int ID_792 = 792;
    public static final int ID_793 = 793;
    public static final int ID_794 = 794;
    /**
     * ID_767 to ID_779 match CS_GET_SPEED_URL through CS_GET_WIFI_PASSWORD at indexes 86 to 98.
     */
    public static final int ID_767 = 767;
    public static final int ID_768 = 768;
    public static final int ID_769 = 769;
    public static final int ID_770 = 770;
    public static final int ID_771 = 771;
    public static final int ID_772 = 772;
    public static final int ID_773 = 773;
    public static final int ID_774 = 774;
    public static final int ID_775 = 775;
    public static final int ID_776 = 776;
    public static final int ID_777 = 777;
    public static final int ID_778 = 778;
    public static final int ID_779 = 779;
    /**
     * ID_809 to ID_821 match CS_MARK_REQ through CS_NUM_INFO at indexes 125 to 137.
     */
    public static final int ID_809 = 809;
    public static final int ID_810 = 810;
    public static final int ID_811 = 811;
    public static final int ID_812 = 812;
    public static final int ID_813 = 813;
    public static final int ID_814 = 814;
    public static final int ID_815 = 815;
    public static final int ID_816 = 816;
    public static final int ID_817 = 817;
    public static final int ID_818 = 818;
    public static final int ID_819 = 819;
    public static final int ID_820 = 820;
    public static final int ID_821 = 821;
    /**
     * ID_795 to ID_799 match CS_BATCH_GET_WIFI_TYPE through CS_GET_OPEN_WIFI_INFO at indexes 112
     * to 116.
     */
    public static final int ID_795 = 795;
    public static final int ID_796 = 796;
    public static final int ID_797 = 797;
    public static final int ID_798 = 798;
    public static final int ID_799 = 799;
    /**
     * ID_801 to ID_808 match CS_SMS_REPORT through CS_CALL_REPORT at indexes 117 to 124, with
     * ST_CHECK_INPUT at 123. Code 800 has no entry.
     */
    public static final int ID_801 = 801;
    public static final int ID_802 = 802;
    public static final int ID_803 = 803;
    public static final int ID_804 = 804;
    public static final int ID_805 = 805;
    public static final int ID_806 = 806;
    public static final int ID_807 = 807;
    public static final int ID_808 = 808;
    /**
     * ID_856 matches CS_GET_AD at index 151. ID_901 and ID_951, which follow, match indexes 152
     * and 153.
     */
    public static final int ID_856 = 856;
    public static final int ID_901 = 901;
    public static final int ID_951 = 951;
    /**
     * ID_994 to ID_999 match PUSH_OPEN through CS_HEART_BEAT at indexes 154 to 159.
     */
    public static final int ID_994 = 994;
    public static final int ID_995 = 995;
    public static final int ID_996 = 996;
    public static final int ID_997 = 997;
    public static final int ID_998 = 998;
    public static final int ID_999 = 999;
    /**
     * ID_1001 to ID_1004 match CS_TRAFFIC_REPORT_SMS through CS_AUTHENTICATION_PERSON at indexes
     * 160 to 163.
     */
    public static final int ID_1001 = 1001;
    public static final int ID_1002 = 1002;
    public static final int ID_1003 = 1003;
    public static final int ID_1004 = 1004;
    /**
     * ID_822 to ID_826, ID_828, ID_830 and ID_831 match CS_GET_SOFT_CLEAR_TYPE through CS_QUERY at
     * indexes 138 to 145.
     */
    public static final int ID_822 = 822;
    public static final int ID_823 = 823;
    public static final int ID_824 = 824;
    public static final int ID_825 = 825;
    public static final int ID_826 = 826;
    public static final int ID_828 = 828;
    public static final int ID_830 = 830;
    public static final int ID_831 = 831;
    /**
     * ID_851 to ID_855 match CS_SET_CONF_BACKUP through CS_ACTION_REPORT at indexes 146 to 150.
     */
    public static final int ID_851 = 851;
    public static final int ID_852 = 852;
    public static final int ID_853 = 853;
    public static final int ID_854 = 854;
    public static final int ID_855 = 855;
    /**
     * ID_1020 and ID_1021 match CS_QUERY_USER_TICKET and CS_GET_USER_TICKET at indexes 177 and
     * 178. ID_1030 to ID_1032 and ID_1040 match indexes 179 to 182.
     */
    public static final int ID_1020 = 1020;
    public static final int ID_1021 = 1021;
    public static final int ID_1030 = 1030;
    public static final int ID_1031 = 1031;
    public static final int ID_1032 = 1032;
    public static final int ID_1040 = 1040;
    /**
     * ID_1051 to ID_1055 match CS_REPORT_PROFILE through CS_REPORT_PROFILE_PUSH at indexes 183 to
     * 187.
     */
    public static final int ID_1051 = 1051;
    public static final int ID_1052 = 1052;
    public static final int ID_1053 = 1053;
    public static final int ID_1054 = 1054;
    public static final int ID_1055 = 1055;
    /**
     * ID_1101 and ID_1102 match CS_SHARK_CONF and CS_GAME_INFO at indexes 188 and 189.
     */
    public static final int ID_1101 = 1101;
    public static final int ID_1102 = 1102;
    /**
     * ID_1005 to ID_1012 and ID_1014 to ID_1018 match CS_GET_SDK_COOPERATION_TRAFFIC through
     * CS_USE_FLOW_TICKET at indexes 164 to 176. Code 1013 has no entry on this side.
     */
    public static final int ID_1005 = 1005;
    public static final int ID_1006 = 1006;
    public static final int ID_1007 = 1007;
    public static final int ID_1008 = 1008;
    public static final int ID_1009 = 1009;
    public static final int ID_1010 = 1010;
    public static final int ID_1011 = 1011;
    public static final int ID_1012 = 1012;
    public static final int ID_1014 = 1014;
    public static final int ID_1015 = 1015;
    public static final int ID_1016 = 1016;
    public static final int ID_1017 = 1017;
    public static final int ID_1018 = 1018;
    /**
     * ID_1200 and ID_1202 to ID_1205 match CS_PUSH_WIFI_NOTIFICATION through
     * CS_GET_WIFI_SEED_MEASURE_POLICY at indexes 203 to 207.
     */
    public static final int ID_1200 = 1200;
    public static final int ID_1202 = 1202;
    public static final int ID_1203 = 1203;
    public static final int ID_1204 = 1204;
    public static final int ID_1205 = 1205;
    /**
     * ID_1300 to ID_1303 and ID_1305 match the CS_VPN_ entries at indexes 208 to 212.
     */
    public static final int ID_1300 = 1300;
    public static final int ID_1301 = 1301;
    public static final int ID_1302 = 1302;
    public static final int ID_1303 = 1303;
    public static final int ID_1305 = 1305;
    /**
     * ID_2001 to ID_2003 match CS_URL_SCAN, CS_URL_SCAN_V2 and CS_COMPENSATIONS_REPORT at indexes
     * 213 to 215.
     */
    public static final int ID_2001 = 2001;
    public static final int ID_2002 = 2002;
    public static final int ID_2003 = 2003;
    /**
     * ID_1103 to ID_1112, ID_1114 and ID_1115 match CS_PUSH_STATUS through
     * CS_MANU_PUSH_RESULT_REPORT at indexes 190 to 201.
     */
    public static final int ID_1103 = 1103;
    public static final int ID_1104 = 1104;
    public static final int ID_1105 = 1105;
    public static final int ID_1106 = 1106;
    public static final int ID_1107 = 1107;
    public static final int ID_1108 = 1108;
    public static final int ID_1109 = 1109;
    public static final int ID_1110 = 1110;
    public static final int ID_1111 = 1111;
    public static final int ID_1112 = 1112;
    public static final int ID_1114 = 1114;
    public static final int ID_1115 = 1115;
    /**
     * ID_1151 matches REQ_FLOW at index 202.
     */
    public static final int ID_1151 = 1151;
    /**
     * ID_12021 matches SC_UPDATE_CONFIG at index 229. From here the int constants mix low and high
     * codes the way indexes 213 to 241 do; for example, ID_2101 and ID_12101 stand for indexes 230
     * and 231.
     */
    public static final int ID_12021 = 12021;
    public static final int ID_2101 = 2101;
    public static final int ID_12101 = 12101;
    public static final int ID_2102 = 2102;
    public static final int ID_12102 = 12102;
    public static final int ID_12103 = 12103;
    public static final int ID_2104 = 2104;
    public static final int ID_12104 = 12104;
    public static final int ID_2105 = 2105;
    public static final int ID_12105 = 12105;
    public static final int ID_12106 = 12106;
    public static final int ID_2107 = 2107;
    public static final int ID_12107 = 12107;
    /**
     * ID_12003 matches SC_COMPENSATIONS_REPORT at index 216. ID_2006 and ID_12006 match the two
     * update virus info entries at 217 and 218.
     */
    public static final int ID_12003 = 12003;
    public static final int ID_2006 = 2006;
    public static final int ID_12006 = 12006;
    /**
     * ID_2013 to ID_2017 match CS_AD_REPORT through CS_NOTIFY_VIRUS_CHECK at indexes 219 to 223.
     */
    public static final int ID_2013 = 2013;
    public static final int ID_2014 = 2014;
    public static final int ID_2015 = 2015;
    public static final int ID_2016 = 2016;
    public static final int ID_2017 = 2017;
    /**
     * ID_2019 matches CS_FEATURE_CHECK at index 224, which is declared before 2018 at index 225,
     * so codes here do not ascend.
     */
    public static final int ID_2019 = 2019;
    public static final int ID_2018 = 2018;
    public static final int ID_12018 = 12018;
    /**
     * ID_12020 matches SC_NOTIFY_UPDATE_CONFIG at index 227. No entry has 2020.
     */
    public static final int ID_12020 = 12020;
    public static final int ID_2021 = 2021;
    /**
     * ID_2239 to ID_2243 match CS_GET_HOT_WORDS through CS_GET_DOWNLOAD_CTRL at indexes 255 to
     * 259.
     */
    public static final int ID_2239 = 2239;
    public static final int ID_2240 = 2240;
    public static final int ID_2241 = 2241;
    public static final int ID_2242 = 2242;
    public static final int ID_2243 = 2243;
    /**
     * ID_2301, ID_2302, ID_2501, ID_2502, ID_2601, ID_2602, ID_2651 and ID_2652 match indexes 260
     * to 267 in that order.
     */
    public static final int ID_2301 = 2301;
    public static final int ID_2302 = 2302;
    public static final int ID_2501 = 2501;
    public static final int ID_2502 = 2502;
    public static final int ID_2601 = 2601;
    public static final int ID_2602 = 2602;
    public static final int ID_2651 = 2651;
    public static final int ID_2652 = 2652;
    /**
     * ID_2201 to ID_2206 match CS_GET_SEARCH_SUGGEST and the five CS_AMS_ entries at indexes 242
     * to 247.
     */
    public static final int ID_2201 = 2201;
    public static final int ID_2202 = 2202;
    public static final int ID_2203 = 2203;
    public static final int ID_2204 = 2204;
    public static final int ID_2205 = 2205;
    public static final int ID_2206 = 2206;
    /**
     * ID_2225 matches CS_GET_BANNER at index 248, and ID_2233 to ID_2238 match indexes 249 to 254.
     */
    public static final int ID_2225 = 2225;
    public static final int ID_2233 = 2233;
    public static final int ID_2234 = 2234;
    public static final int ID_2235 = 2235;
    public static final int ID_2236 = 2236;
    public static final int ID_2237 = 2237;
    public static final int ID_2238 = 2238;
    /**
     * ID_2855 to ID_2858 match CS_CHECK_MANUAL_REPORT through CS_GET_ABROAD_NEARBY_WIFI at indexes
     * 281 to 284.
     */
    public static final int ID_2855 = 2855;
    public static final int ID_2856 = 2856;
    public static final int ID_2857 = 2857;
    public static final int ID_2858 = 2858;
    /**
     * ID_3001, ID_3002 and ID_3010 match CS_GET_PROVIDER, CS_REPORT_CLIENT_EVENT and
     * CS_GET_CLOUD_ADAPT at indexes 285 to 287.
     */
    public static final int ID_3001 = 3001;
    public static final int ID_3002 = 3002;
    public static final int ID_3010 = 3010;
    /**
     * ID_3020 to ID_13022 match the six Shangban entries at indexes 288 to 293, alternating low
     * and high code just as those entries do.
     */
    public static final int ID_3020 = 3020;
    public static final int ID_13020 = 13020;
    public static final int ID_3021 = 3021;
    public static final int ID_13021 = 13021;
    public static final int ID_3022 = 3022;
    public static final int ID_13022 = 13022;
    /**
     * ID_2751 to ID_2753 match CS_VERIFY_PHONE through CS_GET_VERIFY_INFO at indexes 268 to 270.
     */
    public static final int ID_2751 = 2751;
    public static final int ID_2752 = 2752;
    public static final int ID_2753 = 2753;
    /**
     * ID_2801, ID_2802 and ID_2804 to ID_2807 match CS_SUBSCRIBE_ACTION through
     * CS_GET_HONG_BAO_INFO at indexes 271 to 276.
     */
    public static final int ID_2801 = 2801;
    public static final int ID_2802 = 2802;
    public static final int ID_2804 = 2804;
    public static final int ID_2805 = 2805;
    public static final int ID_2806 = 2806;
    public static final int ID_2807 = 2807;
    /**
     * ID_2851 to ID_2854 match indexes 277 to 280. The int list ends here, and it is not a full
     * index of the table. Codes such as 3100 for CS_GET_HOT_QUESTION or 10001 for REGIST have no
     * ID_ constant.
     */
    public static final int ID_2851 = 2851;
    public static final int ID_2852 = 2852;
    public static final int ID_2853 = 2853;
    public static final int ID_2854 = 2854;
    /**
     * Stores the name and code, then publishes this object in cmds_[index]. That store happens
     * while the class is still initializing, so cmds_ must already hold its array. Its declaration
     * sits above every constant, and static initializers run top to bottom; a constant moved above
     * it would meet a null array. An index outside 0 to 1270 throws
     * ArrayIndexOutOfBoundsException. Reusing an index, including by a later public new CommandId,
     * overwrites the slot, so lookups stop finding the earlier object even though its field still
     * refers to it.
     */
    public CommandId(int index, int code, String name) {
        name_ = name; code_ = code; cmds_[index] = this;
    }

    /**
     * Display name returned by toString() and matched by fromName(). The field initializer runs
     * before the constructor body, and the constructor's assignment always replaces it. The field
     * is public and not final, so a later write changes what fromName finds for this object. A
     * null here would make fromName throw NullPointerException when it reaches this slot. As a
     * non-static, non-transient field it is part of the serialized form.
     */
    public String name_ = new String();
    /**
     * Numeric code returned by value() and compared by fromCode(). It is writable like name_, so
     * changing it moves the object to another code for later lookups. For example, setting
     * CS_REGIST.code_ to 5 makes fromCode(1) fall through all 1271 slots and return null, since no
     * other entry holds 1.
     */
    public int code_;

    // Registry of all commands, indexed by their ordinal
    public static CommandId[] cmds_ = new CommandId[1271];

    /**
     * Declared before the constants, so it is set while every slot is still null. It names the
     * very array cmds_ held at this moment, not a copy, so slots filled by the constructors below
     * show through both fields. The alias is taken once: if cmds_ is later given a new array,
     * commands keeps the old one, while fromName and fromCode read the new one.
     */
    public static CommandId[] commands = cmds_;
    /**
     * Slot 0 with code 0. Both searches begin at slot 0, so fromCode(0) and fromName("Cmd_NONE")
     * return this after one comparison.
     */
    public static final CommandId NONE = new CommandId(0, 0, "Cmd_NONE");
    /**
     * The first argument is the slot in cmds_, and the second is what value() returns. Here both
     * are 1, but they part at index 3, so neither can be worked out from the other.
     */
    public static final CommandId CS_REGIST = new CommandId(1, 1, "Cmd_CSRegist");
    public static final CommandId CS_UPDATED_REGIST = new CommandId(2, 2, "Cmd_CSUpdatedRegist");
    /**
     * Sits among the low codes although its name starts "Cmd_SC" and its code is 15081. Slot order
     * is declaration order and says nothing about code. No entry holds 5081, the number 10000
     * below.
     */
    public static final CommandId SC_PUSH_REFRESH_GUID = new CommandId(3, 15081, "Cmd_SCPushRefreshGUID");
    /**
     * Codes 3 and 4 at indexes 4 and 5. IOS_REGIST and IOS_UPDATED_REGIST carry 10003 and 10004 at
     * indexes 670 and 671.
     */
    public static final CommandId CS_IOS_REGIST = new CommandId(4, 3, "Cmd_CSIosRegist");
    public static final CommandId CS_IOS_UPDATED_REGIST = new CommandId(5, 4, "Cmd_CSIosUpdatedRegist");
    /**
     * Codes 10 to 13 at indexes 6 to 9. The entries holding 10010 to 10013 sit at 672 to 675, so
     * fromCode(10010) compares 673 slots.
     */
    public static final CommandId CS_PUSH_CONCH = new CommandId(6, 10, "Cmd_CSPushConch");
    public static final CommandId CS_PULL_CONCH = new CommandId(7, 11, "Cmd_CSPullConch");
    public static final CommandId CS_GET_SOFT_UPDATE_TIPS = new CommandId(8, 12, "Cmd_CSGetSoftUpdateTips");
    public static final CommandId CS_CONCH_PUSH_RESULT = new CommandId(9, 13, "Cmd_CSConchPushResult");
    /**
     * Codes 21 and 22. REPORT_CONCH_RES and CONCH_REPORT_STATUS_CHECK hold 10021 and 10022 at
     * indexes 676 and 677.
     */
    public static final CommandId CS_REPORT_CONCH_RES = new CommandId(10, 21, "Cmd_CSReportConchRes");
    public static final CommandId CS_CONCH_REPORT_STATUS_CHECK = new CommandId(11, 22, "Cmd_CSConchReportStatusCheck");
    /**
     * Codes 51 to 55 at indexes 12 to 16, with counterparts 10051 to 10055 at 678 to 682. The V1
     * and V2 names differ only in their last character, and fromName needs the whole string.
     */
    public static final CommandId CS_REPORT_CHANNEL_INFO = new CommandId(12, 51, "Cmd_CSReportChannelInfo");
    public static final CommandId CS_REPORT_SOFT_USAGE_INFO_V1 = new CommandId(13, 52, "Cmd_CSReportSoftUsageInfoV1");
    public static final CommandId CS_REPORT_SOFT_USAGE_INFO_V2 = new CommandId(14, 53, "Cmd_CSReportSoftUsageInfoV2");
    public static final CommandId CS_REPORT_FEED_BACK_V1 = new CommandId(15, 54, "Cmd_CSReportFeedBackV1");
    public static final CommandId CS_REPORT_FEED_BACK_V2 = new CommandId(16, 55, "Cmd_CSReportFeedBackV2");
    /**
     * Codes 101 to 107 at indexes 17 to 23, paired by code with GET_CONFIG through GET_VIRUS_INFOS
     * at 683 to 689. fromCode(10101) makes 684 comparisons to reach GET_CONFIG.
     */
    public static final CommandId CS_GET_CONFIG = new CommandId(17, 101, "Cmd_CSGetConfig");
    public static final CommandId CS_GET_CONFIG_V2 = new CommandId(18, 102, "Cmd_CSGetConfigV2");
    public static final CommandId CS_GET_CONFIG_V2_CPT = new CommandId(19, 103, "Cmd_CSGetConfigV2CPT");
    public static final CommandId CS_GET_CONFIG_V3 = new CommandId(20, 104, "Cmd_CSGetConfigV3");
    public static final CommandId CS_GET_CONFIG_V3_CPT = new CommandId(21, 105, "Cmd_CSGetConfigV3CPT");
    public static final CommandId CS_GET_CONFIG_TIPS = new CommandId(22, 106, "Cmd_CSGetConfigTips");
    public static final CommandId CS_GET_VIRUS_INFOS = new CommandId(23, 107, "Cmd_CSGetVirusInfos");
    /**
     * One of the few pairs declared next to each other. Codes 170 and 10170 differ by 10000 and
     * fill indexes 24 and 25, so fromCode(10170) stops after 26 comparisons instead of reaching
     * the high block at 668.
     */
    public static final CommandId CS_UPDATE_VIRUS_LIB = new CommandId(24, 170, "Cmd_CSUpdateVirusLib");
    public static final CommandId SC_UPDATE_VIRUS_LIB = new CommandId(25, 10170, "Cmd_SCUpdateVirusLib");
    /**
     * Codes 108 to 111 at indexes 26 to 29. CONF_INFO, CONF_STAT_REPORT and CDN_IP_LIST hold
     * 10108, 10110 and 10111 at 701 to 703. No entry holds 10109, so CS_CONFIG_REPORT has nothing
     * 10000 above it.
     */
    public static final CommandId CS_CONF_INFO = new CommandId(26, 108, "Cmd_CSConfInfo");
    public static final CommandId CS_CONFIG_REPORT = new CommandId(27, 109, "Cmd_CSConfigReport");
    public static final CommandId CS_CONF_STAT_REPORT = new CommandId(28, 110, "Cmd_CSConfStatReport");
    public static final CommandId CS_CDN_IP_LIST = new CommandId(29, 111, "Cmd_CSCDNIpList");
    /**
     * Codes 150 to 158 at indexes 30 to 38. IP_LIST through VPN_HIP_LIST_RESULT hold 10150 to
     * 10158 at 690 to 698.
     */
    public static final CommandId CS_IP_LIST = new CommandId(30, 150, "Cmd_CSIPList");
    public static final CommandId CS_IP_LIST_RESULT = new CommandId(31, 151, "Cmd_CSIPListResult");
    public static final CommandId CS_RSA = new CommandId(32, 152, "Cmd_CSRSA");
    public static final CommandId CS_DATA_REPORT = new CommandId(33, 153, "Cmd_CSDataReport");
    public static final CommandId CS_HTTP_PULL = new CommandId(34, 154, "Cmd_CSHttpPull");
    public static final CommandId CS_HIP_LIST = new CommandId(35, 155, "Cmd_CSHIPList");
    public static final CommandId CS_HIP_LIST_RESULT = new CommandId(36, 156, "Cmd_CSHIPListResult");
    public static final CommandId CS_VPN_HIP_LIST = new CommandId(37, 157, "Cmd_CSVPNHIPList");
    public static final CommandId CS_VPN_HIP_LIST_RESULT = new CommandId(38, 158, "Cmd_CSVPNHIPListResult");
    /**
     * Codes 1998 and 1999 at indexes 39 and 40. OCR_RECOGNIZE and OCR_SOURCE_IMG_UPLOAD hold 11998
     * and 11999 at 699 and 700, declared before CONF_INFO's 10108 at 701.
     */
    public static final CommandId CS_OCR_RECOGNIZE = new CommandId(39, 1998, "Cmd_CSOCRRecognize");
    public static final CommandId CS_OCR_SOURCE_IMG_UPLOAD = new CommandId(40, 1999, "Cmd_CSOCRSourceImgUpload");
    /**
     * The plugin entries take codes 250 to 252 at indexes 41 to 43. Code 253 follows at index 44,
     * with CS_GET_PLUGIN_INFOS.
     */
    public static final CommandId CS_GET_ALL_PLUGIN_INFOS = new CommandId(41, 250, "Cmd_CSGetAllPluginInfos");
    /**
     * Code 251 at index 42. GET_PLUGIN_CHANGES holds 10251 at index 705, and the four plugin
     * entries on the high side run 10250 to 10253 at 704 to 707.
     */
    public static final CommandId CS_GET_PLUGIN_CHANGES = new CommandId(42, 251, "Cmd_CSGetPluginChanges");
    public static final CommandId CS_REPORT_PLUGIN_DATA = new CommandId(43, 252, "Cmd_CSReportPluginData");
    /**
     * Table of fixed command identifiers. Each constant is built from two integers and a name string
     * that starts with "Cmd_". In this block the first integer rises by exactly one per constant in
     * declaration order, from 44 to 311. The second integer runs in blocks with gaps. No two constants
     * here share either integer.
     */
	public static final CommandId CS_GET_PLUGIN_INFOS = new CommandId(44, 253,
			"Cmd_CSGetPluginInfos");
	/**
	 * Codes 301 and 302 at indexes 45 and 46. GET_ANALYSE_INFO and REPORT_CARE hold 10301 and
	 * 10302 at 708 and 709.
	 */
	public static final CommandId CS_GET_ANALYSE_INFO = new CommandId(45, 301,
			"Cmd_CSGetAnalyseInfo");
	public static final CommandId CS_REPORT_CARE = new CommandId(46, 302,
			"Cmd_CSReportCare");
	/**
	 * Code 303 at index 47. Its high partner, RUMOUR_RESP at index 710, has a name ending in
	 * "Resp" where this one ends in "Req". Names therefore cannot be paired just by swapping CS
	 * for SC.
	 */
	public static final CommandId CS_RUMOUR_REQ = new CommandId(47, 303,
			"Cmd_CSRumourReq");

	/**
	 * Codes 351 to 357 at indexes 48 to 54. REPORT_WB_LIST through REPORT_NOTIFY_ACTION hold 10351
	 * to 10357 at 711 to 717. TEL_NOTIFY at 718 holds 10370, and no entry holds 370.
	 */
	public static final CommandId CS_REPORT_WB_LIST = new CommandId(48, 351,
			"Cmd_CSReportWBList");
	public static final CommandId CS_REPORT_SMS = new CommandId(49, 352,
			"Cmd_CSReportSms");
	public static final CommandId CS_REPORT_TEL = new CommandId(50, 353,
			"Cmd_CSReportTel");
	public static final CommandId CS_REPORT_TAG_TEL = new CommandId(51, 354,
			"Cmd_CSReportTagTel");
	public static final CommandId CS_REPORT_HIT_TEL = new CommandId(52, 355,
			"Cmd_CSReportHitTel");
	public static final CommandId CS_REPORT_NOTIFY_INFO = new CommandId(53, 356,
			"Cmd_CSReportNotifyInfo");
	public static final CommandId CS_REPORT_NOTIFY_ACTION = new CommandId(54, 357,
			"Cmd_CSReportNotifyAction");
	/**
	 * Code 401 at index 55. REPORT_MOBILE holds 10401 at 719.
	 */
	public static final CommandId CS_REPORT_MOBILE = new CommandId(55, 401,
			"Cmd_CSReportMobile");
	/**
	 * Codes 451 and 452 here and 456 and 457 next, at indexes 56 to 59, with 10451, 10452, 10456
	 * and 10457 at 720 to 723. The next constant's name string is "Cmd_CSReportFBIllegaReason",
	 * and fromName accepts only that exact text.
	 */
	public static final CommandId CS_REPORT_USER_COMMENT = new CommandId(56, 451,
			"Cmd_CSReportUserComment");
	public static final CommandId CS_REPORT_FB_ILLEGA_REASON = new CommandId(
			57, 452, "Cmd_CSReportFBIllegaReason");
	public static final CommandId CS_DISPLAY_CHECK = new CommandId(58, 456,
			"Cmd_CSDisplayCheck");
	public static final CommandId CS_UNINSTALL_CHECK = new CommandId(59, 457,
			"Cmd_CSUninstallCheck");
	/**
	 * Codes 501 and 502 at indexes 60 and 61. REPORT_DOWN_SOFT and GET_CHANGE_URL hold 10501 and
	 * 10502 at 724 and 725.
	 */
	public static final CommandId CS_REPORT_DOWN_SOFT = new CommandId(60, 501,
			"Cmd_CSReportDownSoft");
	public static final CommandId CS_GET_CHANGE_URL = new CommandId(61, 502,
			"Cmd_CSGetChangeUrl");
	/**
	 * Codes 551 to 554 at indexes 62 to 65. Only 10551 and 10552 exist on the high side, at 726
	 * and 727, so fromCode(10553) walks all 1271 slots and returns null.
	 */
	public static final CommandId CS_REPORT_SOFT_USE_INFO = new CommandId(62, 551,
			"Cmd_CSReportSoftUseInfo");
	public static final CommandId CS_REPORT_SOFT_OPERATION = new CommandId(63, 552,
			"Cmd_CSReportSoftOperation");
	public static final CommandId CS_REPORT_CHANNEL = new CommandId(64, 553,
			"Cmd_CSReportChannel");
	public static final CommandId CS_REPORT_SOFT_LIST = new CommandId(65, 554,
			"Cmd_CSReportSoftList");
	/**
	 * Code 601 at index 66. GET_ADS holds 10601 at 728. The name string is "Cmd_CSGetADs" with a
	 * capital D, distinct from CS_GET_AD's "Cmd_CSGetAD" at 151, and "Cmd_CSGetAds" finds neither.
	 */
	public static final CommandId CS_GET_ADS = new CommandId(66, 601,
			"Cmd_CSGetADs");
	/**
	 * Codes 651 and 653 to 656 at indexes 67 to 71, with 652 skipped. BROWER_CHECK through
	 * GAME_APPID hold 10651 and 10653 to 10656 at 729 to 733. The name string here is
	 * "Cmd_CSBrowerCheck" and must be passed to fromName as written.
	 */
	public static final CommandId CS_BROWER_CHECK = new CommandId(67, 651,
			"Cmd_CSBrowerCheck");
	public static final CommandId CS_GAME_LOGIN = new CommandId(68, 653,
			"Cmd_CSGameLogin");
	public static final CommandId CS_GAME_CONFIRM = new CommandId(69, 654,
			"Cmd_CSGameConfirm");
	public static final CommandId CS_PUSH = new CommandId(70, 655,
			"Cmd_CSPush");
	public static final CommandId CS_GAME_APPID = new CommandId(71, 656,
			"Cmd_CSGameAppid");
	/**
	 * Codes 701 to 707 at indexes 72 to 78. Entries for 10701 to 10706 sit at 734 to 739, but none
	 * holds 10707, so CS_MIGRATE_STATUS_QUERY has no partner.
	 */
	public static final CommandId CS_QUERY_USER = new CommandId(72, 701,
			"Cmd_CSQueryUser");
	public static final CommandId CS_DIR_QUERY = new CommandId(73, 702,
			"Cmd_CSDirQuery");
	public static final CommandId CS_FILE_UPLOAD = new CommandId(74, 703,
			"Cmd_CSFileUpload");
	public static final CommandId CS_FILE_DOWNLOAD = new CommandId(75, 704,
			"Cmd_CSFileDownload");
	public static final CommandId CS_FILE_DELETE = new CommandId(76, 705,
			"Cmd_CSFileDelete");
	public static final CommandId CS_HOME_KEY = new CommandId(77, 706,
			"Cmd_CSHomeKey");
	public static final CommandId CS_MIGRATE_STATUS_QUERY = new CommandId(78, 707,
			"Cmd_CSMigrateStatusQuery");
	/**
	 * Code 751 at index 79. SCREENSAVER holds 10751 at 740.
	 */
	public static final CommandId CS_SCREENSAVER = new CommandId(79, 751,
			"Cmd_CSScreensaver");
	/**
	 * Codes 761 to 766 at indexes 80 to 85. The high side has 10761 to 10764 and 10766 at 741 to
	 * 745, skipping 10765, so CS_OPERATION_REPORT has no partner.
	 */
	public static final CommandId CS_IOS_PUSH = new CommandId(80, 761,
			"Cmd_CSIOSPush");
	public static final CommandId CS_IOS_PULL = new CommandId(81, 762,
			"Cmd_CSIOSPull");
	public static final CommandId CS_SPEED_INFO = new CommandId(82, 763,
			"Cmd_CSSpeedInfo");
	public static final CommandId CS_SPEED_DATA = new CommandId(83, 764,
			"Cmd_CSSpeedData");
	public static final CommandId CS_OPERATION_REPORT = new CommandId(84, 765,
			"Cmd_CSOperationReport");
	public static final CommandId CS_NEARBY_SPEED = new CommandId(85, 766,
			"Cmd_CSNearbySpeed");
	/**
	 * Codes 767 to 779 at indexes 86 to 98. The high side runs 10767 to 10772 at 746 to 751, then
	 * 10774, 10776, 10777 and 10779 at 752 to 755. No entry holds 10773, 10775 or 10778, so
	 * CS_REPORT_USER_ACTION, CS_REPORT_UTILITY and CS_REPORT_DATA have nothing 10000 above them.
	 */
	public static final CommandId CS_GET_SPEED_URL = new CommandId(86, 767,
			"Cmd_CSGetSpeedUrl");
	public static final CommandId CS_GET_CATEGORY_LIST = new CommandId(87, 768,
			"Cmd_CSGetCategoryList");
	public static final CommandId CS_GET_WALLPAPER_LIST = new CommandId(88, 769,
			"Cmd_CSGetWallpaperList");
	public static final CommandId CS_GET_EFFECT_DRAWING = new CommandId(89, 770,
			"Cmd_CSGetEffectDrawing");
	public static final CommandId CS_GET_WALLPAPER_PROVIDER = new CommandId(
			90, 771, "Cmd_CSGetWallpaperProvider");
	public static final CommandId CS_GET_KEY_WORD = new CommandId(91, 772,
			"Cmd_CSGetKeyWord");
	public static final CommandId CS_REPORT_USER_ACTION = new CommandId(92, 773,
			"Cmd_CSReportUserAction");
	public static final CommandId CS_GET_UTILITY = new CommandId(93, 774,
			"Cmd_CSGetUtility");
	public static final CommandId CS_REPORT_UTILITY = new CommandId(94, 775,
			"Cmd_CSReportUtility");
	public static final CommandId CS_GET_WALLPAPER_UPDATE = new CommandId(95, 776,
			"Cmd_CSGetWallpaperUpdate");
	public static final CommandId CS_ANDROID_SPEED_DATA = new CommandId(96, 777,
			"Cmd_CSAndroidSpeedData");
	public static final CommandId CS_REPORT_DATA = new CommandId(97, 778,
			"Cmd_CSReportData");
	public static final CommandId CS_GET_WIFI_PASSWORD = new CommandId(98, 779,
			"Cmd_CSGetWifiPassword");
	/**
	 * Codes 780 to 786 at indexes 99 to 105, then 789 at 106 after a gap. Entries for 10780,
	 * 10781, 10783, 10784 and 10786 exist at 756 to 760; entries for 10782, 10785 and 10789 do
	 * not.
	 */
	public static final CommandId CS_GET_WIFI_BLACK_LIST = new CommandId(99, 780,
			"Cmd_CSGetWifiBlackList");
	public static final CommandId CS_GET_WIFI_OWNER = new CommandId(100, 781,
			"Cmd_CSGetWifiOwner");
	public static final CommandId CS_REPORT_CONNECT_WIFI = new CommandId(101, 782,
			"Cmd_CSReportConnectWifi");
	public static final CommandId CS_GET_WIFI_CLOUD_CHECK = new CommandId(102, 783,
			"Cmd_CSGetWifiCloudCheck");
	public static final CommandId CS_GET_DNS_CLOUD_CHECK = new CommandId(103, 784,
			"Cmd_CSGetDnsCloudCheck");
	public static final CommandId CS_REPORT_TEST_SPEED = new CommandId(104, 785,
			"Cmd_CSReportTestSpeed");
	public static final CommandId CS_GET_AVG_SPEED = new CommandId(105, 786,
			"Cmd_CSGetAvgSpeed");
	public static final CommandId CS_GET_COUNTER = new CommandId(106, 789,
			"Cmd_CSGetCounter");
	/**
	 * Codes 790 to 794 at indexes 107 to 111 pair with 10790 to 10794 at 761 to 765, with no gap
	 * on either side.
	 */
	public static final CommandId CS_GET_USER_PROFILE = new CommandId(107, 790,
			"Cmd_CSGetUserProfile");
	public static final CommandId CS_GET_SINGLE_FREE_WIFI = new CommandId(108, 791,
			"Cmd_CSGetSingleFreeWifi");
	public static final CommandId CS_CHECK_FREE_WIFI = new CommandId(109, 792,
			"Cmd_CSCheckFreeWifi");
	public static final CommandId CS_SET_WIFI_PROFILE_STORAGE_FOR_CLIENT = new CommandId(
			110, 793, "Cmd_CSSetWifiProfileStorageForClient");
	public static final CommandId CS_GET_CLOUD_CHECK = new CommandId(111, 794,
			"Cmd_CSGetCloudCheck");
	/**
	 * Codes 795 to 799 at indexes 112 to 116 pair with 10795 to 10799 at 766 to 770.
	 */
	public static final CommandId CS_BATCH_GET_WIFI_TYPE = new CommandId(112, 795,
			"Cmd_CSBatchGetWifiType");
	public static final CommandId CS_SHARE_WIFI_HONG_BAO = new CommandId(113, 796,
			"Cmd_CSShareWifiHongBao");
	public static final CommandId CS_GET_FREE_WIFI = new CommandId(114, 797,
			"Cmd_CSGetFreeWifi");
	public static final CommandId CS_GET_WX_OPEN_LINK = new CommandId(115, 798,
			"Cmd_CSGetWxOpenLink");
	public static final CommandId CS_GET_OPEN_WIFI_INFO = new CommandId(116, 799,
			"Cmd_CSGetOpenWifiInfo");
	/**
	 * Codes 801 to 808 at indexes 117 to 124, with 800 skipped. Only 10804 and 10805 appear on the
	 * high side, as TAG_TEL_INFO and MATCH_CLOUD_RESULT at 771 and 772. Their names do not echo
	 * CS_TAG_TEL and CS_WHITE_BLACK_LIST, so the codes are the only link the table shows.
	 */
	public static final CommandId CS_SMS_REPORT = new CommandId(117, 801,
			"Cmd_CSSmsReport");
	public static final CommandId CS_TEL_REPORT = new CommandId(118, 802,
			"Cmd_CSTelReport");
	public static final CommandId CS_HIT_TEL_REPORT = new CommandId(119, 803,
			"Cmd_CSHitTelReport");
	public static final CommandId CS_TAG_TEL = new CommandId(120, 804,
			"Cmd_CSTagTel");
	public static final CommandId CS_WHITE_BLACK_LIST = new CommandId(121, 805,
			"Cmd_CSWhiteBlackList");
	public static final CommandId CS_QUERY_TEL = new CommandId(122, 806,
			"Cmd_CSQueryTel");
	/**
	 * Its name starts "Cmd_ST", not "Cmd_CS", though it sits in the low run with code 807.
	 * fromName uses case-sensitive equals, so "Cmd_STCheckInput" is the only string that finds it.
	 */
	public static final CommandId ST_CHECK_INPUT = new CommandId(123, 807,
			"Cmd_STCheckInput");
	public static final CommandId CS_CALL_REPORT = new CommandId(124, 808,
			"Cmd_CSCallReport");
	/**
	 * Codes 809 to 821 at indexes 125 to 137. Each has a partner 10000 above at 773 to 785, from
	 * MARK_INFO_LIST to NUM_INFO.
	 */
	public static final CommandId CS_MARK_REQ = new CommandId(125, 809,
			"Cmd_CSMarkReq");
	public static final CommandId CS_SHARK_SEND_SMS = new CommandId(126, 810,
			"Cmd_CSSharkSendSMS");
	public static final CommandId CS_SHARK_VERIFY_CODE = new CommandId(127, 811,
			"Cmd_CSSharkVerifyCode");
	public static final CommandId CS_BS_CLOUD_INPUT = new CommandId(128, 812,
			"Cmd_CSBsCloudInput");
	public static final CommandId CS_TAG_QUERY = new CommandId(129, 813,
			"Cmd_CSTagQuery");
	public static final CommandId CS_SHOW = new CommandId(130, 814,
			"Cmd_CSShow");
	public static final CommandId CS_SHOW_REQ = new CommandId(131, 815,
			"Cmd_CSShowReq");
	public static final CommandId CS_TAG_COUNT = new CommandId(132, 816,
			"Cmd_CSTagCount");
	public static final CommandId CS_GET_WIFI_COORDINATE = new CommandId(133, 817,
			"Cmd_CSGetWifiCoordinate");
	public static final CommandId CS_REPORT_WIFI_RESULT = new CommandId(134, 818,
			"Cmd_CSReportWifiResult");
	public static final CommandId CS_YELLOW_PAGE = new CommandId(135, 819,
			"Cmd_CSYellowPage");
	public static final CommandId CS_GET_URL = new CommandId(136, 820,
			"Cmd_CSGetUrl");
	public static final CommandId CS_NUM_INFO = new CommandId(137, 821,
			"Cmd_CSNumInfo");
	/**
	 * Codes 822 to 826, 828, 830 and 831 at indexes 138 to 145. The high side holds every code
	 * from 10822 to 10831 at 786 to 795, including BIND_NOTIFY's 10827 and UN_FAMILY_BIND's 10829,
	 * which have no entry 10000 below.
	 */
	public static final CommandId CS_GET_SOFT_CLEAR_TYPE = new CommandId(
			138, 822, "Cmd_CSGetSoftClearType");
	public static final CommandId CS_NUM_CLASS = new CommandId(139, 823,
			"Cmd_CSNumClass");
	public static final CommandId CS_BIND_INFO = new CommandId(140, 824,
			"Cmd_CSBindInfo");
	public static final CommandId CS_GET_LIST = new CommandId(141, 825,
			"Cmd_CSGetList");
	public static final CommandId CS_FAMILY_REPORT = new CommandId(142, 826,
			"Cmd_CSFamilyReport");
	public static final CommandId CS_GET_BIND = new CommandId(143, 828,
			"Cmd_CSGetBind");
	public static final CommandId CS_TOKEN = new CommandId(144, 830,
			"Cmd_CSToken");
	public static final CommandId CS_QUERY = new CommandId(145, 831,
			"Cmd_CSQuery");
	/**
	 * Codes 851 to 855 at indexes 146 to 150, and 856 at 151, pair with 10851 to 10856 at 796 to
	 * 801.
	 */
	public static final CommandId CS_SET_CONF_BACKUP = new CommandId(146, 851,
			"Cmd_CSSetConfBackup");
	public static final CommandId CS_GET_CONF_BAK = new CommandId(147, 852,
			"Cmd_CSGetConfBak");
	public static final CommandId CS_GAME_ACCEL = new CommandId(148, 853,
			"Cmd_CSGameAccel");
	public static final CommandId CS_GET_WIFI = new CommandId(149, 854,
			"Cmd_CSGetWifi");
	public static final CommandId CS_ACTION_REPORT = new CommandId(150, 855,
			"Cmd_CSActionReport");
	public static final CommandId CS_GET_AD = new CommandId(151, 856,
			"Cmd_CSGetAD");
	/**
	 * Code 901 at index 152. SC_GET_LOGIN_KEY_BY_IMEI holds 10901 at 802.
	 */
	public static final CommandId CS_GET_LOGIN_KEY_BY_IMEI = new CommandId(
			152, 901, "Cmd_CSGetLoginKeyByImei");
	/**
	 * Code 951 at index 153. SC_REPORT_PUSH_INFO holds 10951 at 803.
	 */
	public static final CommandId CS_REPORT_PUSH_INFO = new CommandId(153, 951,
			"Cmd_CSReportPushInfo");
	/**
	 * Codes 994 to 996 at indexes 154 to 156 use names without a CS or SC part, such as
	 * "Cmd_PUSHOPEN". No entry holds 10994 to 10996.
	 */
	public static final CommandId PUSH_OPEN = new CommandId(154, 994,
			"Cmd_PUSHOPEN");
	public static final CommandId PUSH_CLOSE = new CommandId(155, 995,
			"Cmd_PUSHCLOSE");
	public static final CommandId RES_PUSH = new CommandId(156, 996,
			"Cmd_RESPUSH");
	/**
	 * Codes 997 to 999 at indexes 157 to 159. SC_CONNECT, SC_RECONNECT and SC_HEART_BEAT hold
	 * 10997 to 10999 at 836 to 838, declared after codes as high as 11166.
	 */
	public static final CommandId CS_CONNECT = new CommandId(157, 997,
			"Cmd_CSConnect");
	public static final CommandId CS_RECONNECT = new CommandId(158, 998,
			"Cmd_CSReconnect");
	public static final CommandId CS_HEART_BEAT = new CommandId(159, 999,
			"Cmd_CSHeartBeat");
	/**
	 * Codes 1001 to 1004 at indexes 160 to 163. No entry holds 11001 to 11005.
	 */
	public static final CommandId CS_TRAFFIC_REPORT_SMS = new CommandId(160, 1001,
			"Cmd_CSTrafficReportSms");
	public static final CommandId CS_REPORT_LOCAL_REVISE_RESULT = new CommandId(
			161, 1002, "Cmd_CSReportLocalReviseResult");
	public static final CommandId CS_REPORT_INFO_BY_CHANGE_TRAFFIC = new CommandId(
			162, 1003, "Cmd_CSReportInfoByChangeTraffic");
	public static final CommandId CS_AUTHENTICATION_PERSON = new CommandId(
			163, 1004, "Cmd_CSAuthenticationPerson");
	/**
	 * Codes 1005 to 1012 at indexes 164 to 171. The high side has 11006 and 11009 to 11012 at 804
	 * to 808. SC_PUSH_NO_LIMIT_FLOW_ORDER holds 11013 at 809 although no entry holds 1013.
	 */
	public static final CommandId CS_GET_SDK_COOPERATION_TRAFFIC = new CommandId(
			164, 1005, "Cmd_CSGetSdkCooperationTraffic");
	public static final CommandId CS_PUSH_TRAFFIC_ORDER = new CommandId(
			165, 1006, "Cmd_CSPushTrafficOrder");
	public static final CommandId CS_GET_SERVER_DATA_BY_HAND = new CommandId(
			166, 1007, "Cmd_CSGetServerDataByHand");
	public static final CommandId CS_REPORT_PARAM = new CommandId(167, 1008,
			"Cmd_CSReportParam");
	public static final CommandId CS_SMS_ANALYSE = new CommandId(168, 1009,
			"Cmd_CSSmsAnalyse");
	public static final CommandId CS_GET_QUERY_CODE = new CommandId(169, 1010,
			"Cmd_CSGetQueryCode");
	public static final CommandId CS_REQ_CHARGE_INFO = new CommandId(170, 1011,
			"Cmd_CSReqChargeInfo");
	/**
	 * The name string is "Cmd_CsReservat" with a lower-case s, while SC_RESERVAT's is
	 * "Cmd_SCReservat". fromName compares exactly, so mixed casing like this must be copied as
	 * written.
	 */
	public static final CommandId CS_RESERVAT = new CommandId(171, 1012,
			"Cmd_CsReservat");
	/**
	 * Codes 1014 to 1018 at indexes 172 to 176 pair with 11014 to 11018 at 810 to 814.
	 */
	public static final CommandId CS_REQ_FLOW_INFO = new CommandId(172, 1014,
			"Cmd_CSReqFlowInfo");
	public static final CommandId CS_FLOW_RESERVAT = new CommandId(173, 1015,
			"Cmd_CSFlowReservat");
	public static final CommandId CS_FLOW_REPORT_CODE = new CommandId(174, 1016,
			"Cmd_CSFlowReportCode");
	public static final CommandId CS_GET_EXCHANGE_INFO = new CommandId(175, 1017,
			"Cmd_CSGetExchangeInfo");
	public static final CommandId CS_USE_FLOW_TICKET = new CommandId(176, 1018,
			"Cmd_CSUseFlowTicket");
	/**
	 * Codes 1020 and 1021 at indexes 177 and 178 pair with 11020 and 11021 at 815 and 816.
	 */
	public static final CommandId CS_QUERY_USER_TICKET = new CommandId(177, 1020,
			"Cmd_CSQueryUserTicket");
	public static final CommandId CS_GET_USER_TICKET = new CommandId(178, 1021,
			"Cmd_CSGetUserTicket");
	/**
	 * Codes 1030 to 1032 at indexes 179 to 181 use "Cmd_Cs" in their names, while their partners
	 * 11030 to 11032 at 817 to 819 use "Cmd_SC". fromName("Cmd_CSGetPaperType") therefore finds
	 * nothing.
	 */
	public static final CommandId CS_GET_PAPER_TYPE = new CommandId(179, 1030,
			"Cmd_CsGetPaperType");
	public static final CommandId CS_GET_PAPER = new CommandId(180, 1031,
			"Cmd_CsGetPaper");
	public static final CommandId CS_REPORT_PAPER_ACTION = new CommandId(181, 1032,
			"Cmd_CsReportPaperAction");
	/**
	 * Code 1040 at index 182, with the name string "Cmd_CsUrlCheck". SC_URL_CHECK holds 11040 at
	 * 820.
	 */
	public static final CommandId CS_URL_CHECK = new CommandId(182, 1040,
			"Cmd_CsUrlCheck");
	/**
	 * Codes 1051 to 1055 at indexes 183 to 187. Only 11051 to 11053 exist above them, at 821 to
	 * 823.
	 */
	public static final CommandId CS_REPORT_PROFILE = new CommandId(183, 1051,
			"Cmd_CSReportProfile");
	public static final CommandId CS_PROFILE_PUSH_CMD = new CommandId(184, 1052,
			"Cmd_CSProfilePushCmd");
	public static final CommandId CS_REPORT_PROFILE_V1 = new CommandId(185, 1053,
			"Cmd_CSReportProfile_V1");
	public static final CommandId CS_REPORT_PHASE_STATUS = new CommandId(186, 1054,
			"Cmd_CSReportPhaseStatus");
	public static final CommandId CS_REPORT_PROFILE_PUSH = new CommandId(187, 1055,
			"Cmd_CSReportProfilePush");
	/**
	 * Codes 1101 and 1102 at indexes 188 and 189 pair with 11101 and 11102 at 824 and 825.
	 */
	public static final CommandId CS_SHARK_CONF = new CommandId(188, 1101,
			"Cmd_CSSharkConf");
	public static final CommandId CS_GAME_INFO = new CommandId(189, 1102,
			"Cmd_CSGameInfo");
	/**
	 * Codes 1103 to 1112, 1114 and 1115 at indexes 190 to 201 pair with 11103 to 11112 at 839 to
	 * 848 and with 11114 and 11115 at 850 and 851. Between those two runs, RESP_FLOW holds 11113
	 * at 849, and no entry holds 1113.
	 */
	public static final CommandId CS_PUSH_STATUS = new CommandId(190, 1103,
			"Cmd_CSPushStatus");
	public static final CommandId CS_UIN_BUTTON_INFO = new CommandId(191, 1104,
			"Cmd_CSUinButtonInfo");
	public static final CommandId CS_QRY_LASTEST_LOGIN_INFO = new CommandId(
			192, 1105, "Cmd_CSQryLastestLoginInfo");
	public static final CommandId CS_QRY_LOGIN_SUMMARY = new CommandId(193, 1106,
			"Cmd_CSQryLoginSummary");
	public static final CommandId CS_QRY_CONSUME_SUMMARY = new CommandId(194, 1107,
			"Cmd_CSQryConsumeSummary");
	public static final CommandId CS_QRY_7DAY_LOGIN_INFO = new CommandId(195, 1108,
			"Cmd_CSQry7DayLoginInfo");
	public static final CommandId CS_QRY_7DAY_CONSUME_INFO = new CommandId(
			196, 1109, "Cmd_CSQry7DayConsumeInfo");
	public static final CommandId CS_QRY_UIN_SUMMARY = new CommandId(197, 1110,
			"Cmd_CSQryUinSummary");
	public static final CommandId CS_QRY_UIN_AB_NORMAL_INFO = new CommandId(
			198, 1111, "Cmd_CSQryUinAbNormalInfo");
	public static final CommandId CS_QRY_UIN_FB_RECORD = new CommandId(199, 1112,
			"Cmd_CSQryUinFbRecord");
	public static final CommandId CS_MANU_TOKEN_REPORT = new CommandId(200, 1114,
			"Cmd_CSManuTokenReport");
	public static final CommandId CS_MANU_PUSH_RESULT_REPORT = new CommandId(
			201, 1115, "Cmd_CSManuPushResultReport");
	/**
	 * Code 1151 at index 202. The entry 10000 above, SC_CONFIG_INFO at 826, shares nothing with
	 * this name, while RESP_FLOW, whose name mirrors this one, holds 11113. Pairing by name and
	 * pairing by code give different answers here.
	 */
	public static final CommandId REQ_FLOW = new CommandId(202, 1151,
			"Cmd_ReqFlow");
	/**
	 * Codes 1200 and 1202 to 1205 at indexes 203 to 207 pair with 11200 and 11202 to 11205 at 852
	 * to 856. SC_PUSH_SECURE_LOGIN holds 11201 at 828, and no entry holds 1201.
	 */
	public static final CommandId CS_PUSH_WIFI_NOTIFICATION = new CommandId(
			203, 1200, "Cmd_CSPushWifiNotification");
	public static final CommandId CS_GET_FREE_WIFI_FOR_ABROAD = new CommandId(
			204, 1202, "Cmd_CSGetFreeWifiForAbroad");
	public static final CommandId CS_GET_SCENE_WIFI = new CommandId(205, 1203,
			"Cmd_CSGetSceneWifi");
	public static final CommandId CS_GET_SDK_FREE_WIFI = new CommandId(206, 1204,
			"Cmd_CSGetSDKFreeWifi");
	public static final CommandId CS_GET_WIFI_SEED_MEASURE_POLICY = new CommandId(
			207, 1205,
			"Cmd_CSGetWifiSeedMeasurePolicy");
	/**
	 * Codes 1300 to 1303 and 1305 at indexes 208 to 212, named with "Cmd_Cs" except CS_VPN's
	 * "Cmd_CSVPN". The high side holds 11300 to 11306 at 857 to 863. It includes 11304 and 11306,
	 * whose names "Cmd_ScVpnPush" and "Cmd_SCVpnPush" differ only in case, so fromName tells them
	 * apart by that one letter.
	 */
	public static final CommandId CS_VPN_CONNECT = new CommandId(208, 1300,
			"Cmd_CsVpnConnect");
	public static final CommandId CS_VPN_SEND = new CommandId(209, 1301,
			"Cmd_CsVpnSend");
	public static final CommandId CS_VPN_ACK = new CommandId(210, 1302,
			"Cmd_CsVpnAck");
	public static final CommandId CS_VPN_CLOSE = new CommandId(211, 1303,
			"Cmd_CsVpnClose");
	public static final CommandId CS_VPN = new CommandId(212, 1305,
			"Cmd_CSVPN");

	/**
	 * Codes 2001 to 2003 at indexes 213 to 215. From the next constant through index 241, entries
	 * 10000 apart are declared beside each other, unlike the separate high block that starts at
	 * 668.
	 */
	public static final CommandId CS_URL_SCAN = new CommandId(213, 2001,
			"Cmd_CSUrlScan");
	public static final CommandId CS_URL_SCAN_V2 = new CommandId(214, 2002,
			"Cmd_CSUrlScanV2");
	public static final CommandId CS_COMPENSATIONS_REPORT = new CommandId(
			215, 2003, "Cmd_CSCompensationsReport");
	public static final CommandId SC_COMPENSATIONS_REPORT = new CommandId(
			216, 12003, "Cmd_SCCompensationsReport");
	/**
	 * Codes 2006 and 12006 at indexes 217 and 218.
	 */
	public static final CommandId CS_UPDATE_VIRUS_INFOS = new CommandId(217, 2006,
			"Cmd_CSUpdateVirusInfos");
	public static final CommandId SC_UPDATE_VIRUS_INFOS = new CommandId(218, 12006,
			"Cmd_SCUpdateVirusInfos");
	/**
	 * Codes 2013 to 2017 at indexes 219 to 223. Only 12015 to 12017 have high entries, at 864 to
	 * 866.
	 */
	public static final CommandId CS_AD_REPORT = new CommandId(219, 2013,
			"Cmd_CSAdReport");
	public static final CommandId CS_AD_REPORT_VIRUS = new CommandId(220, 2014,
			"Cmd_CSAdReportVirus");
	public static final CommandId CS_GET_HOTWORD = new CommandId(221, 2015,
			"Cmd_CSGetHotword");
	public static final CommandId CS_VIRUS_CHECK = new CommandId(222, 2016,
			"Cmd_CSVirusCheck");
	public static final CommandId CS_NOTIFY_VIRUS_CHECK = new CommandId(223, 2017,
			"Cmd_CSNotifyVirusCheck");
	/**
	 * Code 2019 at index 224 comes before 2018 at 225. Its partner SC_FEATURE_CHECK, holding
	 * 12019, sits at 867, while SC_VIRUS_GUIDE's 12018 is at 226.
	 */
	public static final CommandId CS_FEATURE_CHECK = new CommandId(224, 2019,
			"Cmd_CSFeatureCheck");
	public static final CommandId CS_VIRUS_GUIDE = new CommandId(225, 2018,
			"Cmd_CSVirusGuide");
	public static final CommandId SC_VIRUS_GUIDE = new CommandId(226, 12018,
			"Cmd_SCVirusGuide");
	/**
	 * Code 12020 at index 227 has no entry 10000 below it. CS_UPDATE_CONFIG and SC_UPDATE_CONFIG
	 * follow with 2021 and 12021.
	 */
	public static final CommandId SC_NOTIFY_UPDATE_CONFIG = new CommandId(
			227, 12020, "Cmd_SCNotifyUpdateConfig");
	public static final CommandId CS_UPDATE_CONFIG = new CommandId(228, 2021,
			"Cmd_CSUpdateConfig");
	public static final CommandId SC_UPDATE_CONFIG = new CommandId(229, 12021,
			"Cmd_SCUpdateConfig");
	/**
	 * The pairs 2101/12101, 2102/12102, 2104/12104, 2105/12105 and 2107/12107 fill indexes 230 to
	 * 241. SC_NOTIFY_SECURITY_EVENT (12103) and SC_NOTIFY_GET_SECURITY_SCORE (12106) stand alone.
	 */
	public static final CommandId CS_REPORT_RECOMMEND_RESULT = new CommandId(
			230, 2101, "Cmd_CSReportRecommendResult");
	public static final CommandId SC_REPORT_RECOMMEND_RESULT = new CommandId(
			231, 12101, "Cmd_SCReportRecommendResult");
	public static final CommandId CS_REPORT_ACTION = new CommandId(232, 2102,
			"Cmd_CSReportAction");
	public static final CommandId SC_REPORT_ACTION = new CommandId(233, 12102,
			"Cmd_SCReportAction");
	public static final CommandId SC_NOTIFY_SECURITY_EVENT = new CommandId(
			234, 12103, "Cmd_SCNotifySecurityEvent");
	public static final CommandId CS_GET_SECURITY_EVENT = new CommandId(235, 2104,
			"Cmd_CSGetSecurityEvent");
	public static final CommandId SC_GET_SECURITY_EVENT = new CommandId(236, 12104,
			"Cmd_SCGetSecurityEvent");
	public static final CommandId CS_GET_BIG_DATA = new CommandId(237, 2105,
			"Cmd_CSGetBigData");
	public static final CommandId SC_GET_BIG_DATA = new CommandId(238, 12105,
			"Cmd_SCGetBigData");
	public static final CommandId SC_NOTIFY_GET_SECURITY_SCORE = new CommandId(
			239, 12106, "Cmd_SCNotifyGetSecurityScore");
	public static final CommandId CS_GET_SECURITY_SCORE = new CommandId(240, 2107,
			"Cmd_CSGetSecurityScore");
	public static final CommandId SC_GET_SECURITY_SCORE = new CommandId(241, 12107,
			"Cmd_SCGetSecurityScore");
	/**
	 * Codes 2201 to 2206 at indexes 242 to 247 pair with 12201 to 12206 at 868 to 873. From here
	 * on, the high entries are back in the separate block.
	 */
	public static final CommandId CS_GET_SEARCH_SUGGEST = new CommandId(242, 2201,
			"Cmd_CSGetSearchSuggest");
	public static final CommandId CS_AMS_GET_AVAILABLE_PACKAGE = new CommandId(
			243, 2202, "Cmd_CSAMSGetAvailablePackage");
	public static final CommandId CS_AMS_GET_PACKAGE_LIST = new CommandId(
			244, 2203, "Cmd_CSAMSGetPackageList");
	public static final CommandId CS_AMS_GAME_AREA_INFO = new CommandId(245, 2204,
			"Cmd_CSAMSGameAreaInfo");
	public static final CommandId CS_AMS_QUERY_ROLE = new CommandId(246, 2205,
			"Cmd_CSAMSQueryRole");
	public static final CommandId CS_AMS_LOTTERY = new CommandId(247, 2206,
			"Cmd_CSAMSLottery");
	/**
	 * Code 2225 at index 248. SC_GET_BANNER holds 12225 at 874.
	 */
	public static final CommandId CS_GET_BANNER = new CommandId(248, 2225,
			"Cmd_CSGetBanner");
	/**
	 * Codes 2233 to 2243 at indexes 249 to 259 pair one for one with 12233 to 12243 at 875 to 885.
	 */
	public static final CommandId CS_GET_HALLEY_URLS = new CommandId(249, 2233,
			"Cmd_CSGetHalleyUrls");
	public static final CommandId CS_GET_GAME_RESERVATION = new CommandId(250, 2234,
			"Cmd_CSGetGameReservation");
	public static final CommandId CS_GAME_RESERVATION = new CommandId(251, 2235,
			"Cmd_CSGameReservation");
	public static final CommandId CS_CARD_INFO = new CommandId(252, 2236,
			"Cmd_CSCardInfo");
	public static final CommandId CS_GET_SOFT_DETAIL = new CommandId(253, 2237,
			"Cmd_CSGetSoftDetail");
	public static final CommandId CS_GET_SOFT_LIST = new CommandId(254, 2238,
			"Cmd_CSGetSoftList");
	public static final CommandId CS_GET_HOT_WORDS = new CommandId(255, 2239,
			"Cmd_CSGetHotWords");
	public static final CommandId CS_GET_RESERVATION_GAME_LIST = new CommandId(
			256, 2240, "Cmd_CSGetReservationGameList");
	public static final CommandId CS_GET_CALLBACK_GAME_LIST = new CommandId(
			257, 2241, "Cmd_CSGetCallbackGameList");
	public static final CommandId CS_REPORT_SOFT_ACTION = new CommandId(258, 2242,
			"Cmd_CSReportSoftAction");
	public static final CommandId CS_GET_DOWNLOAD_CTRL = new CommandId(259, 2243,
			"Cmd_CSGetDownloadCtrl");
	/**
	 * Codes 2301 and 2302 at indexes 260 and 261 pair with 12301 and 12302 at 886 and 887.
	 */
	public static final CommandId CS_GET_LEGAL_UNION_APP_SIG = new CommandId(
			260, 2301, "Cmd_CSGetLegalUnionAppSig");
	public static final CommandId CS_GET_SOFT_PKG_LIST_FROM_YYB = new CommandId(
			261, 2302, "Cmd_CSGetSoftPkgListFromYYB");
	/**
	 * Codes 2501 and 2502 at indexes 262 and 263. Only 12501 exists above them, at 888.
	 */
	public static final CommandId CS_GET_PATCH_INFO = new CommandId(262, 2501,
			"Cmd_CSGetPatchInfo");
	public static final CommandId CS_REPORT_PATCH_INFO = new CommandId(263, 2502,
			"Cmd_CSReportPatchInfo");
	/**
	 * Codes 2601, 2602, 2651 and 2652 at indexes 264 to 267 pair with 12601, 12602, 12651 and
	 * 12652 at 889 to 892.
	 */
	public static final CommandId CS_GET_ICON_UPLOAD_PACKET = new CommandId(
			264, 2601, "Cmd_CSGetIconUploadPacket");
	public static final CommandId CS_UPLOAD_PACKET = new CommandId(265, 2602,
			"Cmd_CSUploadPacket");
	public static final CommandId CS_REPORT_ACCOUNT_PROFILE = new CommandId(
			266, 2651, "Cmd_CSReportAccountProfile");
	public static final CommandId CS_GET_KEY_VALUE_PROFILE = new CommandId(
			267, 2652, "Cmd_CSGetKeyValueProfile");
	/**
	 * Codes 2751 to 2753 at indexes 268 to 270 pair with 12751 to 12753 at 893 to 895.
	 */
	public static final CommandId CS_VERIFY_PHONE = new CommandId(268, 2751,
			"Cmd_CSVerifyPhone");
	public static final CommandId CS_GET_ANTI_THEFT_CTRL = new CommandId(269, 2752,
			"Cmd_CSGetAntiTheftCtrl");
	public static final CommandId CS_GET_VERIFY_INFO = new CommandId(270, 2753,
			"Cmd_CSGetVerifyInfo");
	/**
	 * Codes 2801, 2802 and 2804 to 2807 at indexes 271 to 276. The high side holds 12801 to 12804,
	 * 12806 and 12807 at 896 to 901. SC_SUBSCRIBED_INFO_PUSH's 12803 has no partner, and
	 * CS_REPORT_ALARM_CONFIG's 2805 has none above it.
	 */
	public static final CommandId CS_SUBSCRIBE_ACTION = new CommandId(271, 2801,
			"Cmd_CSSubscribeAction");
	public static final CommandId CS_GET_WEATHER = new CommandId(272, 2802,
			"Cmd_CSGetWeather");
	public static final CommandId CS_GET_ALARM_ITEMS = new CommandId(273, 2804,
			"Cmd_CSGetAlarmItems");
	public static final CommandId CS_REPORT_ALARM_CONFIG = new CommandId(274, 2805,
			"Cmd_CSReportAlarmConfig");
	public static final CommandId CS_REPORT_HONGBAO_INFO = new CommandId(275, 2806,
			"Cmd_CSReportHongbaoInfo");
	public static final CommandId CS_GET_HONG_BAO_INFO = new CommandId(276, 2807,
			"Cmd_CSGetHongBaoInfo");
	/**
	 * Codes 2851 to 2858 at indexes 277 to 284 pair with 12851 to 12858 at 902 to 909.
	 */
	public static final CommandId CS_GET_AROUND_SERVICE = new CommandId(277, 2851,
			"Cmd_CSGetAroundService");
	public static final CommandId CS_GET_HOT_PASSWORD = new CommandId(278, 2852,
			"Cmd_CSGetHotPassword");
	public static final CommandId CS_GET_PRE_CONNECT_PW_TRY_LIST = new CommandId(
			279, 2853, "Cmd_CSGetPreConnectPwTryList");
	public static final CommandId CS_GET_NEARBY_FREE_WIFI_NUM = new CommandId(
			280, 2854, "Cmd_CSGetNearbyFreeWifiNum");
	public static final CommandId CS_CHECK_MANUAL_REPORT = new CommandId(281, 2855,
			"Cmd_CSCheckManualReport");
	public static final CommandId CS_CHECK_MANUAL = new CommandId(282, 2856,
			"Cmd_CSCheckManual");
	public static final CommandId CS_CTRL_OFFLINE_WIFI_SWITCH = new CommandId(
			283, 2857, "Cmd_CSCtrlOfflineWifiSwitch");
	public static final CommandId CS_GET_ABROAD_NEARBY_WIFI = new CommandId(
			284, 2858, "Cmd_CSGetAbroadNearbyWifi");
	/**
	 * Codes 3001, 3002 and 3010 at indexes 285 to 287. Only 13001 and 13010 exist above them, at
	 * 910 and 911.
	 */
	public static final CommandId CS_GET_PROVIDER = new CommandId(285, 3001,
			"Cmd_CSGetProvider");
	public static final CommandId CS_REPORT_CLIENT_EVENT = new CommandId(286, 3002,
			"Cmd_CSReportClientEvent");
	public static final CommandId CS_GET_CLOUD_ADAPT = new CommandId(287, 3010,
			"Cmd_CSGetCloudAdapt");

	/**
	 * The three Shangban pairs alternate low and high code across indexes 288 to 293, declared
	 * together like the pairs at 213 to 241.
	 */
	public static final CommandId CS_SHANGBAN_GET_OPTION = new CommandId(288, 3020,
			"Cmd_CSShangbanGetOption");
	public static final CommandId SC_SHANGBAN_GET_OPTION = new CommandId(289, 13020,
			"Cmd_SCShangbanGetOption");
	public static final CommandId CS_SHANGBAN_SET_OPTION = new CommandId(290, 3021,
			"Cmd_CSShangbanSetOption");
	public static final CommandId SC_SHANGBAN_SET_OPTION = new CommandId(291, 13021,
			"Cmd_SCShangbanSetOption");
	public static final CommandId CS_SHANGBAN_GET_CONTENT = new CommandId(292, 3022,
			"Cmd_CSShangbanGetContent");
	public static final CommandId SC_SHANGBAN_GET_CONTENT = new CommandId(293, 13022,
			"Cmd_SCShangbanGetContent");

	/**
	 * Codes 3100 to 3104 at indexes 294 to 298, with name strings that start "Cmd_CSget" in lower
	 * case. Their partners 13100 to 13104 at 912 to 916 start "Cmd_SCget". No ID_ constant exists
	 * for these codes.
	 */
	public static final CommandId CS_GET_HOT_QUESTION = new CommandId(294, 3100,
			"Cmd_CSgetHotQuestion");
	public static final CommandId CS_GET_COMMON_QUESTION = new CommandId(295, 3101,
			"Cmd_CSgetCommonQuestion");
	public static final CommandId CS_GET_SEARCH_QUESTION = new CommandId(296, 3102,
			"Cmd_CSgetSearchQuestion");
	public static final CommandId CS_GET_ISSUE_MESSAGE = new CommandId(297, 3103,
			"Cmd_CSgetIssueMessage");
	public static final CommandId CS_GET_IS_RP_MSG = new CommandId(298, 3104,
			"Cmd_CSgetIsRPMsg");
	/**
	 * Codes 3121 to 3133 at indexes 299 to 311. Above them the table holds 13122 to 13129 at 917
	 * to 924 and 13132 and 13133 at 925 and 926; 13121, 13130 and 13131 have no entry.
	 * CS_REPORT_INFO's name string is "Cmd_CSreportInfo".
	 */
	public static final CommandId CS_SD_DIR = new CommandId(299, 3121,
			"Cmd_CSSdDir");
	public static final CommandId CS_REPORT_INFO = new CommandId(300, 3122,
			"Cmd_CSreportInfo");
	public static final CommandId CS_KICK = new CommandId(301, 3123,
			"Cmd_CSKick");
	public static final CommandId CS_STATUS = new CommandId(302, 3124,
			"Cmd_CSStatus");
	public static final CommandId CS_NEAR_BY_WIFI = new CommandId(303, 3125,
			"Cmd_CSNearByWifi");
	public static final CommandId CS_GET_WIFI_PASSWD_IOS = new CommandId(304, 3126,
			"Cmd_CSGetWifiPasswdIos");
	public static final CommandId CS_NEAR_BY_WIFI_WITH_LBS = new CommandId(
			305, 3127, "Cmd_CSNearByWifiWithLbs");
	public static final CommandId CS_IOS_CHECK_NEED_POI_WIFI = new CommandId(
			306, 3128, "Cmd_CSIosCheckNeedPoiWifi");
	public static final CommandId CS_MATCH_WIFI = new CommandId(307, 3129,
			"Cmd_CSMatchWifi");
	public static final CommandId CS_GET_WIFI_CONNECT_FILE = new CommandId(308, 3130,
			"Cmd_CSGetWifiConnectFile");
	public static final CommandId CS_REPORT_WIFI_CONNECT = new CommandId(309, 3131,
			"Cmd_CSReportWifiConnect");
	/**
	 * Index 310 with code 3132. The constant after it, at 311, closes the block the earlier
	 * comment describes.
	 */
	public static final CommandId CS_GET_NEARBY_OFFLINE_WIFI = new CommandId(
			310, 3132,
			"Cmd_CSGetNearbyOfflineWifi");
	public static final CommandId CS_GET_COMMERCE_CIRCLE_OFFLINE_WIFI = new CommandId(
			311, 3133,
			"Cmd_CSGetCommerceCircleOfflineWifi");
    /**
     * Each constant is built from a first int, a second int and a name string. In this block the first
     * int rises by exactly one per declaration, from 312 to 559, in the same order the fields are
     * written. A new entry therefore belongs after the last one with 560, not between existing lines.
     * The second int does not follow from the first and is not in ascending order, so each one has to
     * be copied exactly as given.
     */
    public static final CommandId CMD_CS_GET_CITY_COMMON_OFFLINE_WIFI = new CommandId(312, 3134, "Cmd_CSGetCityCommonOfflineWifi");
    /**
     * Codes 3134 to 3153 sit at indexes 312 to 331, counting the constant just above. High entries
     * exist for 13134, 13135 and 13138 to 13153 at 927 to 944, but not for 13136 or 13137.
     */
    public static final CommandId CMD_CS_GET_WIFI_LIST_PASSWORD = new CommandId(313, 3135, "Cmd_CSGetWifiListPassword");
    public static final CommandId CMD_CS_IOS_REPORT_WIFI = new CommandId(314, 3136, "Cmd_CSIosReportWifi");
    public static final CommandId CMD_CS_GET_CITY_WEAK_NET_WIFI = new CommandId(315, 3137, "Cmd_CSGetCityWeakNetWifi");
    public static final CommandId CMD_CS_GET_STORAGE_INFO = new CommandId(316, 3138, "Cmd_CSGetStorageInfo");
    public static final CommandId CMD_CS_GET_FILE_DOWNLOAD_URL = new CommandId(317, 3139, "Cmd_CSGetFileDownloadUrl");
    public static final CommandId CMD_CS_UPLOAD_PHOTO_INIT = new CommandId(318, 3140, "Cmd_CSUploadPhotoInit");
    public static final CommandId CMD_CS_UPLOAD_PHOTO_CHECK = new CommandId(319, 3141, "Cmd_CSUploadPhotoCheck");
    public static final CommandId CMD_CS_GET_PHOTO_LIST = new CommandId(320, 3142, "Cmd_CSGetPhotoList");
    public static final CommandId CMD_CS_DEL_PHOTO = new CommandId(321, 3143, "Cmd_CSDelPhoto");
    public static final CommandId CMD_CS_CREATE_ALBUM = new CommandId(322, 3144, "Cmd_CSCreateAlbum");
    public static final CommandId CMD_CS_GET_ALBUM_INFO = new CommandId(323, 3145, "Cmd_CSGetAlbumInfo");
    public static final CommandId CMD_CS_MODIFY_ALBUM = new CommandId(324, 3146, "Cmd_CSModifyAlbum");
    public static final CommandId CMD_CS_DELETE_ALBUM = new CommandId(325, 3147, "Cmd_CSDeleteAlbum");
    public static final CommandId CMD_CS_GET_ENCRYPT_PHOTO_LIST = new CommandId(326, 3148, "Cmd_CSGetEncryptPhotoList");
    public static final CommandId CMD_CS_MOVE_PHOTO = new CommandId(327, 3149, "Cmd_CSMovePhoto");
    public static final CommandId CMD_CS_D_CHECK_TASK = new CommandId(328, 3150, "Cmd_CSDCheckTask");
    public static final CommandId CMD_CS_GET_CATEGORY_PID = new CommandId(329, 3151, "Cmd_CSGetCategoryPID");
    public static final CommandId CMD_CS_GET_NEWS_LIST = new CommandId(330, 3152, "Cmd_CSGetNewsList");
    public static final CommandId CMD_CS_GET_NEWS_LIST_BATCH = new CommandId(331, 3153, "Cmd_CSGetNewsListBatch");
    /**
     * Codes 3201 to 3203 at indexes 332 to 334 pair with 13201 to 13203 at 947 to 949.
     */
    public static final CommandId CMD_CS_PUSH_NOTIFICATION_BAR = new CommandId(332, 3201, "Cmd_CSPushNotificationBar");
    public static final CommandId CMD_CS_GET_NOTIFICATION = new CommandId(333, 3202, "Cmd_CSGetNotification");
    public static final CommandId CMD_CS_NOTIFICATION_REPORT = new CommandId(334, 3203, "Cmd_CSNotificationReport");
    /**
     * Code 3312 at index 335 comes before 3168 at 336. 13312 sits at 950, while 3168, 3170 and
     * 3171 have no entry above. 3172 and 3173 pair with SC_PERSONAL_WIFI_LIST and
     * SC_GET_SCENE_WIFI_IOS at 945 and 946.
     */
    public static final CommandId CMD_CS_GET_APP_PERMISSION = new CommandId(335, 3312, "Cmd_CSGetAppPermission");
    public static final CommandId CMD_CS_PUSH_REPORT = new CommandId(336, 3168, "Cmd_CSPushReport");
    public static final CommandId CMD_CS_GET_OFFLINE_WIFI_PAGE_SIZE = new CommandId(337, 3170, "Cmd_CSGetOfflineWifiPageSize");
    public static final CommandId CMD_CS_CALENDER_SPAM_CHECK = new CommandId(338, 3171, "Cmd_CSCalenderSpamCheck");
    public static final CommandId CMD_CS_PERSONAL_WIFI_LIST = new CommandId(339, 3172, "Cmd_CSPersonalWifiList");
    public static final CommandId CMD_CS_GET_SCENE_WIFI_IOS = new CommandId(340, 3173, "Cmd_CSGetSceneWifiIos");
    /**
     * The name string doubles the CS part as "Cmd_CSCSSmsCategory", as the field name does. No
     * entry holds 13174.
     */
    public static final CommandId CMD_CS_CS_SMS_CATEGORY = new CommandId(341, 3174, "Cmd_CSCSSmsCategory");
    /**
     * Codes 3180 to 3185 at indexes 342 to 347. No entry holds 13180 to 13185.
     */
    public static final CommandId CMD_CS_ROUTER_TEMPLATE_CHECK = new CommandId(342, 3180, "Cmd_CSRouterTemplateCheck");
    public static final CommandId CMD_CS_ROUTER_TEMPLATE_QUERY = new CommandId(343, 3181, "Cmd_CSRouterTemplateQuery");
    public static final CommandId CMD_CS_APPLY_ADAPT = new CommandId(344, 3182, "Cmd_CSApplyAdapt");
    public static final CommandId CMD_CS_GET_APPLY_ADAPT_INFO = new CommandId(345, 3183, "Cmd_CSGetApplyAdaptInfo");
    public static final CommandId CMD_CS_GET_GAME_LIST = new CommandId(346, 3184, "Cmd_CSGetGameList");
    public static final CommandId CMD_CS_REPORT_GAME_DISPLAY = new CommandId(347, 3185, "Cmd_CSReportGameDisplay");
    /**
     * Codes 3500 to 3521 and 3524 to 3530 at indexes 348 to 376 pair one for one with 13500 to
     * 13521 and 13524 to 13530 at 951 to 979. 3522 and 3523 are absent on both sides.
     * fromCode(3500) returns CMD_CS_QQ_LOGIN after 349 comparisons.
     */
    public static final CommandId CMD_CS_QQ_LOGIN = new CommandId(348, 3500, "Cmd_CSQQLogin");
    public static final CommandId CMD_CS_QQ_LOGOUT = new CommandId(349, 3501, "Cmd_CSQQLogout");
    public static final CommandId CMD_CS_PUSH_QQ_LOGOUT = new CommandId(350, 3502, "Cmd_CSPushQQLogout");
    public static final CommandId CMD_CS_LOGIN = new CommandId(351, 3503, "Cmd_CSLogin");
    public static final CommandId CMD_CS_BIND = new CommandId(352, 3504, "Cmd_CSBind");
    public static final CommandId CMD_CS_UN_BIND = new CommandId(353, 3505, "Cmd_CSUnBind");
    public static final CommandId CMD_CS_LOGINOUT = new CommandId(354, 3506, "Cmd_CSLoginout");
    public static final CommandId CMD_CS_MDF_BIND = new CommandId(355, 3507, "Cmd_CSMdfBind");
    public static final CommandId CMD_CS_UPLOAD_MOBILE = new CommandId(356, 3508, "Cmd_CSUploadMobile");
    public static final CommandId CMD_CS_TRY_BIND = new CommandId(357, 3509, "Cmd_CSTryBind");
    public static final CommandId CMD_CS_RENEWAL_KEY = new CommandId(358, 3510, "Cmd_CSRenewalKey");
    public static final CommandId CMD_CS_TRY_MDF_BIND = new CommandId(359, 3511, "Cmd_CSTryMdfBind");
    public static final CommandId CMD_CS_GET_ACCOUNT_INFO = new CommandId(360, 3512, "Cmd_CSGetAccountInfo");
    public static final CommandId CMD_CS_VERIFY_TOKEN = new CommandId(361, 3513, "Cmd_CSVerifyToken");
    public static final CommandId CMD_CS_FORCE_BIND = new CommandId(362, 3514, "Cmd_CSForceBind");
    public static final CommandId CMD_CS_SP_LOGIN = new CommandId(363, 3515, "Cmd_CSSPLogin");
    public static final CommandId CMD_CS_SP_LOGOUT = new CommandId(364, 3516, "Cmd_CSSPLogout");
    public static final CommandId CMD_CS_SP_BIND = new CommandId(365, 3517, "Cmd_CSSPBind");
    public static final CommandId CMD_CS_SP_UN_BIND = new CommandId(366, 3518, "Cmd_CSSPUnBind");
    public static final CommandId CMD_CS_SP_MDF_BIND = new CommandId(367, 3519, "Cmd_CSSPMdfBind");
    public static final CommandId CMD_CS_SP_RENEWAL_KEY = new CommandId(368, 3520, "Cmd_CSSPRenewalKey");
    public static final CommandId CMD_CS_SP_GET_ACCOUNT_INFO = new CommandId(369, 3521, "Cmd_CSSPGetAccountInfo");
    public static final CommandId CMD_CS_SP_FORCE_BIND = new CommandId(370, 3524, "Cmd_CSSPForceBind");
    public static final CommandId CMD_CS_VERIFY_APP = new CommandId(371, 3525, "Cmd_CSVerifyApp");
    public static final CommandId CMD_CS_GET_AUTH_CODE = new CommandId(372, 3526, "Cmd_CSGetAuthCode");
    public static final CommandId CMD_CS_GET_O_AUTH_TOKEN = new CommandId(373, 3527, "Cmd_CSGetOAuthToken");
    public static final CommandId CMD_CS_VERIFY_O_AUTH_TOKEN = new CommandId(374, 3528, "Cmd_CSVerifyOAuthToken");
    public static final CommandId CMD_CS_REFRESH_TOKEN = new CommandId(375, 3529, "Cmd_CSRefreshToken");
    public static final CommandId CMD_CS_GET_ACCESS_TOKEN = new CommandId(376, 3530, "Cmd_CSGetAccessToken");
    /**
     * Codes 3550 to 3561 at indexes 377 to 388 pair with 13550 to 13561 at 980 to 991, the codes
     * the first ID_ constants cover.
     */
    public static final CommandId CMD_CS_APPLY_TOKEN = new CommandId(377, 3550, "Cmd_CSApplyToken");
    public static final CommandId CMD_GET_ALL_RESOURCE_REQ = new CommandId(378, 3551, "Cmd_GetAllResourceReq");
    public static final CommandId CMD_GET_INCREMENTAL_RESOURCE_REQ = new CommandId(379, 3552, "Cmd_GetIncrementalResourceReq");
    public static final CommandId CMD_CS_SDK = new CommandId(380, 3553, "Cmd_CSSdk");
    public static final CommandId CMD_CS_MARKLIST = new CommandId(381, 3554, "Cmd_CSMarklist");
    public static final CommandId CMD_CS_ID_INFO = new CommandId(382, 3555, "Cmd_CSIdInfo");
    public static final CommandId CMD_CS_CLEAN_SDK = new CommandId(383, 3556, "Cmd_CSCleanSdk");
    public static final CommandId CMD_CS_CLEAN_LANG = new CommandId(384, 3557, "Cmd_CSCleanLang");
    public static final CommandId CMD_CS_CLEAN_ACTIVITY = new CommandId(385, 3558, "Cmd_CSCleanActivity");
    public static final CommandId CMD_CS_PULL_AUTH_SOLUTION = new CommandId(386, 3559, "Cmd_CSPullAuthSolution");
    public static final CommandId CMD_CS_PUSH_AUTH_SOLUTION = new CommandId(387, 3560, "Cmd_CSPushAuthSolution");
    public static final CommandId CMD_CS_AUTH_SOLUTION_REPORT = new CommandId(388, 3561, "Cmd_CSAuthSolutionReport");
    /**
     * Codes 3601 to 3609 at indexes 389 to 397 pair with 13601 to 13609 at 992 to 1000. The first
     * two partners are named "Cmd_supportInfo" and "Cmd_Location", not "Cmd_SCSupport" and
     * "Cmd_SCLocation".
     */
    public static final CommandId CMD_CS_SUPPORT = new CommandId(389, 3601, "Cmd_CSSupport");
    public static final CommandId CMD_CS_LOCATION = new CommandId(390, 3602, "Cmd_CSLocation");
    public static final CommandId CMD_CS_GET_APP_ITEM_PAGE = new CommandId(391, 3603, "Cmd_CSGetAppItemPage");
    public static final CommandId CMD_CS_SEARCH_APP = new CommandId(392, 3604, "Cmd_CSSearchApp");
    public static final CommandId CMD_CS_UPDATE_APP = new CommandId(393, 3605, "Cmd_CSUpdateApp");
    public static final CommandId CMD_CS_GET_COMMON_APP_LIST = new CommandId(394, 3606, "Cmd_CSGetCommonAppList");
    public static final CommandId CMD_CS_GET_APP_SUBJECT_LIST = new CommandId(395, 3607, "Cmd_CSGetAppSubjectList");
    public static final CommandId CMD_CS_CLEAN = new CommandId(396, 3608, "Cmd_CSClean");
    public static final CommandId CMD_CS_SCENE = new CommandId(397, 3609, "Cmd_CSScene");
    /**
     * Codes 3625 to 3629 at indexes 398 to 402 pair with 13625 to 13629 at 1001 to 1005.
     */
    public static final CommandId CMD_CS_USER = new CommandId(398, 3625, "Cmd_CSUser");
    public static final CommandId CMD_CS_WIFI_LIST = new CommandId(399, 3626, "Cmd_CSWifiList");
    public static final CommandId CMD_CS_REPORT = new CommandId(400, 3627, "Cmd_CSReport");
    public static final CommandId CMD_CS_PHONE_LOGIN = new CommandId(401, 3628, "Cmd_CSPhoneLogin");
    public static final CommandId CMD_CS_GET_MEETING_WIFI_NEWS_IOS = new CommandId(402, 3629, "Cmd_CSGetMeetingWifiNewsIos");
    /**
     * Codes 3651 to 3656 at indexes 403 to 408 pair by code with 13651 to 13656 at 1006 to 1011,
     * but the names part ways. 3652 is "Cmd_CSSdReport" while 13652 is "Cmd_SCCleanInfo", and 3653
     * is "Cmd_CSCleanReq" against "Cmd_stAntiTheftSms".
     */
    public static final CommandId CMD_CS_FEATURE = new CommandId(403, 3651, "Cmd_CSFeature");
    public static final CommandId CMD_CS_SD_REPORT = new CommandId(404, 3652, "Cmd_CSSdReport");
    public static final CommandId CMD_CS_CLEAN_REQ = new CommandId(405, 3653, "Cmd_CSCleanReq");
    public static final CommandId CMD_CS_GAME = new CommandId(406, 3654, "Cmd_CSGame");
    public static final CommandId CMD_CS_SHOW_COUNT = new CommandId(407, 3655, "Cmd_CSShowCount");
    public static final CommandId CMD_CS_UPDATE = new CommandId(408, 3656, "Cmd_CSUpdate");
    /**
     * Codes 3701, 3702 and 3706 to 3712 at indexes 409 to 417. The high side covers 13701 to 13712
     * without a gap at 1012 to 1023, so 13703 to 13705 have no partner.
     */
    public static final CommandId CMD_CS_PUSH_WIFI_HONG_BAO = new CommandId(409, 3701, "Cmd_CSPushWifiHongBao");
    public static final CommandId CMD_CS_PUSH_WIFI_DEFAULT_CLICK = new CommandId(410, 3702, "Cmd_CSPushWifiDefaultClick");
    public static final CommandId CMD_CS_WIFI_NOTIFY = new CommandId(411, 3706, "Cmd_CSWifiNotify");
    public static final CommandId CMD_CS_PUSH_OFFLINE_WIFI = new CommandId(412, 3707, "Cmd_CSPushOfflineWifi");
    public static final CommandId CMD_CS_PUSH_GET_CLIENT_OFFLINE_WIFI_INFO = new CommandId(413, 3708, "Cmd_CSPushGetClientOfflineWifiInfo");
    public static final CommandId CMD_CS_PUSH_CTRL_VPN = new CommandId(414, 3709, "Cmd_CSPushCtrlVpn");
    public static final CommandId CMD_CS_PUSH_PRESET_WIFI = new CommandId(415, 3710, "Cmd_CSPushPresetWifi");
    public static final CommandId CMD_CS_WIFI_RISK_WARNING_NOTIFY = new CommandId(416, 3711, "Cmd_CSWifiRiskWarningNotify");
    public static final CommandId CMD_CS_PUSH_OFFLINE_WIFI_FOR_IOS = new CommandId(417, 3712, "Cmd_CSPushOfflineWifiForIOS");
    /**
     * Code 3750 at index 418 pairs with 13750 at 1024.
     */
    public static final CommandId CMD_CS_ROUTER_SYNC_PROFILE = new CommandId(418, 3750, "Cmd_CSRouterSyncProfile");
    /**
     * Codes 3801 to 3803, 3806, 3808, 3810, 3811 and 3814 at indexes 419 to 426. The high side
     * fills 13801 to 13808 and 13810 to 13815 at 1025 to 1038.
     */
    public static final CommandId CMD_CS_PIC_UPLOAD = new CommandId(419, 3801, "Cmd_CSPicUpload");
    public static final CommandId CMD_CS_DEL_PIC = new CommandId(420, 3802, "Cmd_CSDelPic");
    public static final CommandId CMD_CS_GET_CALL_SHOW_TEMPLATE = new CommandId(421, 3803, "Cmd_CSGetCallShowTemplate");
    public static final CommandId CMD_CS_QUERY_CALL_SHOW_TEMPLATE = new CommandId(422, 3806, "Cmd_CSQueryCallShowTemplate");
    public static final CommandId CMD_CS_GET_TEMPLATE_NEED_TIPS = new CommandId(423, 3808, "Cmd_CSGetTemplateNeedTips");
    public static final CommandId CMD_CS_APK_COLLECT_REPORT_APK = new CommandId(424, 3810, "Cmd_CSAPKCollectReportApk");
    public static final CommandId CMD_CS_APK_COLLECT_UPLOAD_APK = new CommandId(425, 3811, "Cmd_CSAPKCollectUploadApk");
    public static final CommandId CMD_CS_APK_COLLECT_UPLOAD_FILE = new CommandId(426, 3814, "Cmd_CSAPKCollectUploadFile");
    /**
     * Codes 3820 to 3826 at indexes 427 to 433. Only 13820 and 13824 to 13826 exist above them, at
     * 1039 to 1042.
     */
    public static final CommandId CMD_CS_DIANPING_REQ = new CommandId(427, 3820, "Cmd_CSDianpingReq");
    public static final CommandId CMD_CS_ACTIVITY_REPORT = new CommandId(428, 3821, "Cmd_CSActivityReport");
    public static final CommandId CMD_CS_GET_ACTIVITY_INFO_BY_EVENT = new CommandId(429, 3822, "Cmd_CSGetActivityInfoByEvent");
    public static final CommandId CMD_CS_BATCH_ACTIVITY_REPORT = new CommandId(430, 3823, "Cmd_CSBatchActivityReport");
    public static final CommandId CMD_CS_GET_ACTIVITY_INFO_BY_EVENT_OPEN = new CommandId(431, 3824, "Cmd_CSGetActivityInfoByEventOpen");
    public static final CommandId CMD_CS_QUERY_ACCOUNT = new CommandId(432, 3825, "Cmd_CSQueryAccount");
    public static final CommandId CMD_CS_GET_TICKET = new CommandId(433, 3826, "Cmd_CSGetTicket");
    /**
     * Codes 3900 to 3902 at indexes 434 to 436 pair with 13900 to 13902 at 1043 to 1045.
     */
    public static final CommandId CMD_CS_GET_RECOMMEND_DATA = new CommandId(434, 3900, "Cmd_CSGetRecommendData");
    public static final CommandId CMD_CS_QUERY_BUSINESS = new CommandId(435, 3901, "Cmd_CSQueryBusiness");
    public static final CommandId CMD_CS_GET_DEAL_DETAIL = new CommandId(436, 3902, "Cmd_CSGetDealDetail");
    /**
     * Codes 4001 to 4004 at indexes 437 to 440 pair with 14001 to 14004 at 1048 to 1051.
     */
    public static final CommandId CMD_CS_PUSH_ALMOST_EXPIRE_TICKET_NUM = new CommandId(437, 4001, "Cmd_CSPushAlmostExpireTicketNum");
    public static final CommandId CMD_CS_GET_ADVERTISE = new CommandId(438, 4002, "Cmd_CSGetAdvertise");
    public static final CommandId CMD_CS_ADV_REPORT = new CommandId(439, 4003, "Cmd_CSAdvReport");
    public static final CommandId CMD_CS_GET_SECURE_ADVERTISE = new CommandId(440, 4004, "Cmd_CSGetSecureAdvertise");
    /**
     * Codes 4051 to 4062 at indexes 441 to 452. The high side holds 14051 to 14053 and 14057 to
     * 14062 at 1052 to 1060, leaving 4054 to 4056 without partners. The name strings at 450 and
     * 451 end in "_v2" and "_Bat".
     */
    public static final CommandId CMD_CS_NEWS_INFO = new CommandId(441, 4051, "Cmd_CSNewsInfo");
    public static final CommandId CMD_CS_LATEST_NEWS = new CommandId(442, 4052, "Cmd_CSLatestNews");
    public static final CommandId CMD_CS_GET_PORTAL_INFO = new CommandId(443, 4053, "Cmd_CSGetPortalInfo");
    public static final CommandId CMD_CS_GET_PORTAL_INFO_ANDROID = new CommandId(444, 4054, "Cmd_CSGetPortalInfoAndroid");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_INFO = new CommandId(445, 4055, "Cmd_CSGetWifiPortalInfo");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_INFO_IOS = new CommandId(446, 4056, "Cmd_CSGetWifiPortalInfoIos");
    public static final CommandId CMD_CS_GET_WIFI_HOT_NEWS_INFO_IOS = new CommandId(447, 4057, "Cmd_CSGetWifiHotNewsInfoIos");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_NEWS_IOS = new CommandId(448, 4058, "Cmd_CSGetWifiPortalNewsIos");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_INFO_FOR_COMMON = new CommandId(449, 4059, "Cmd_CSGetWifiPortalInfoForCommon");
    public static final CommandId CMD_CS_REPORT_INFO_V2 = new CommandId(450, 4060, "Cmd_CSreportInfo_v2");
    public static final CommandId CMD_CS_REPORT_INFO_BAT = new CommandId(451, 4061, "Cmd_CSreportInfo_Bat");
    public static final CommandId CMD_CS_NOTIFICATION_REPORT_CONTROL = new CommandId(452, 4062, "Cmd_CSNotificationReportControl");
    /**
     * Codes 4070 to 4079 at indexes 453 to 462 pair with 14070 to 14079 at 1061 to 1070.
     */
    public static final CommandId CMD_CS_PUSH_ACCT_ANALYSIS = new CommandId(453, 4070, "Cmd_CSPushAcctAnalysis");
    public static final CommandId CMD_CS_GET_ACCT_PROC_RES = new CommandId(454, 4071, "Cmd_CSGetAcctProcRes");
    public static final CommandId CMD_CS_UPLOAD_BILLS = new CommandId(455, 4072, "Cmd_CSUploadBills");
    public static final CommandId CMD_CS_PUSH_REPAY_RESULT = new CommandId(456, 4073, "Cmd_CSPushRepayResult");
    public static final CommandId CMD_CS_GET_REPAY_RESULT = new CommandId(457, 4074, "Cmd_CSGetRepayResult");
    public static final CommandId CMD_CS_EMAIL_COMMON_INTF = new CommandId(458, 4075, "Cmd_CSEmailCommonIntf");
    public static final CommandId CMD_CS_PUSH_EMAIL_STATE = new CommandId(459, 4076, "Cmd_CSPushEmailState");
    public static final CommandId CMD_CS_GET_REPAY_PLAN_RESULT = new CommandId(460, 4077, "Cmd_CSGetRepayPlanResult");
    public static final CommandId CMD_CS_PUSH_REPAY_PLAN_RESULT = new CommandId(461, 4078, "Cmd_CSPushRepayPlanResult");
    public static final CommandId CMD_CS_GET_PROFIT_RATE = new CommandId(462, 4079, "Cmd_CSGetProfitRate");
    /**
     * Codes 4085 to 4090 at indexes 463 to 468 come before 4080 to 4083 at 469 to 472. The high
     * side keeps the same order at 1071 to 1081.
     */
    public static final CommandId CMD_CS_BALANCE_RECORDS = new CommandId(463, 4085, "Cmd_CSBalanceRecords");
    public static final CommandId CMD_CS_TRY_DRAW = new CommandId(464, 4086, "Cmd_CSTryDraw");
    public static final CommandId CMD_CS_GET_DRAW_RESULT = new CommandId(465, 4087, "Cmd_CSGetDrawResult");
    public static final CommandId CMD_CS_COMMON_TUNNEL = new CommandId(466, 4088, "Cmd_CSCommonTunnel");
    public static final CommandId CMD_CS_GET_NOTIFY_DATA = new CommandId(467, 4089, "Cmd_CSGetNotifyData");
    public static final CommandId CMD_CS_PUSH_NOTIFY_DATA = new CommandId(468, 4090, "Cmd_CSPushNotifyData");
    /**
     * Code 4080 at index 469 follows 4090, so code order starts over here. The high side adds
     * SC_FAST_PUSH_MEDAL_NEWS with 14084 at 1081, which has no partner at 4084.
     */
    public static final CommandId CMD_CS_GET_MEDAL_NEWS = new CommandId(469, 4080, "Cmd_CSGetMedalNews");
    public static final CommandId CMD_CS_GET_MEDAL_BOARD = new CommandId(470, 4081, "Cmd_CSGetMedalBoard");
    public static final CommandId CMD_CS_GET_ROLL_NEWS = new CommandId(471, 4082, "Cmd_CSGetRollNews");
    public static final CommandId CMD_CS_PUSH_MEDAL_NEWS = new CommandId(472, 4083, "Cmd_CSPushMedalNews");
    /**
     * Codes 4101 and 4102 at indexes 473 and 474 pair with 14101 and 14102 at 1082 and 1083.
     */
    public static final CommandId CMD_CS_GET_MEDAL_RANKING = new CommandId(473, 4101, "Cmd_CSGetMedalRanking");
    public static final CommandId CMD_CS_GET_GOLD_INFO = new CommandId(474, 4102, "Cmd_CSGetGoldInfo");
    /**
     * Indexes 475 to 481 mix CMD_CS_ and CMD_SC_ fields. 5006/15006, 5007/15007 and 5031/15031
     * pair up, and CMD_SC_PUSH_UPDATED_VID's 15020 stands alone. The field prefix decides nothing:
     * the lookups read only the name string and the code.
     */
    public static final CommandId CMD_CS_REGIST_VID = new CommandId(475, 5006, "Cmd_CSRegistVid");
    public static final CommandId CMD_CS_UPDATED_VID = new CommandId(476, 5007, "Cmd_CSUpdatedVid");
    public static final CommandId CMD_SC_REGIST_VID = new CommandId(477, 15006, "Cmd_SCRegistVid");
    public static final CommandId CMD_SC_UPDATED_VID = new CommandId(478, 15007, "Cmd_SCUpdatedVid");
    public static final CommandId CMD_CS_QUERY_WAKEUP = new CommandId(479, 5031, "Cmd_CSQueryWakeup");
    public static final CommandId CMD_SC_QUERY_WAKEUP = new CommandId(480, 15031, "Cmd_SCQueryWakeup");
    public static final CommandId CMD_SC_PUSH_UPDATED_VID = new CommandId(481, 15020, "Cmd_SCPushUpdatedVid");
    /**
     * Codes 4030 to 4034 at indexes 482 to 486 pair with 14030 to 14034 at 1090 to 1094.
     */
    public static final CommandId CMD_CS_GET_SCENE_SMS_TEMPLATE = new CommandId(482, 4030, "Cmd_CSGetSceneSmsTemplate");
    public static final CommandId CMD_CS_ANALYZE_SCENE_SMS = new CommandId(483, 4031, "Cmd_CSAnalyzeSceneSms");
    public static final CommandId CMD_CS_PULL_SCENE_SMS_DATA = new CommandId(484, 4032, "Cmd_CSPullSceneSmsData");
    public static final CommandId CMD_CS_PUSH_SCENE_SMS_DATA = new CommandId(485, 4033, "Cmd_CSPushSceneSmsData");
    public static final CommandId CMD_CS_PULL_SCENE_SMS_PUBLIC_NUMBER = new CommandId(486, 4034, "Cmd_CSPullSceneSmsPublicNumber");
    /**
     * Codes 4111 to 4116 at indexes 487 to 492 pair with 14111 to 14116 at 1084 to 1089.
     */
    public static final CommandId CMD_CS_GET_COIN_TASK_RULES = new CommandId(487, 4111, "Cmd_CSGetCoinTaskRules");
    public static final CommandId CMD_CS_GET_COIN_TASK_LIST = new CommandId(488, 4112, "Cmd_CSGetCoinTaskList");
    public static final CommandId CMD_CS_SUBMIT_COIN_TASK = new CommandId(489, 4113, "Cmd_CSSubmitCoinTask");
    public static final CommandId CMD_CS_CHECK_COIN_TASK = new CommandId(490, 4114, "Cmd_CSCheckCoinTask");
    public static final CommandId CMD_CS_UPLOAD_COIN_TASK = new CommandId(491, 4115, "Cmd_CSUploadCoinTask");
    public static final CommandId CMD_CS_GET_SHOP_ADDR = new CommandId(492, 4116, "Cmd_CSGetShopAddr");
    /**
     * Codes 7000 to 7098 run without a gap at indexes 493 to 591 and pair with 17000 to 17098 at
     * 1096 to 1194. Across that stretch the index is the code minus 6507, so 7000 - 6507 = 493.
     */
    public static final CommandId CMD_SYNC_PUSH_REQ = new CommandId(493, 7000, "Cmd_SyncPushReq");
    public static final CommandId CMD_CS_GET_TOKEN = new CommandId(494, 7001, "Cmd_CSGetToken");
    public static final CommandId CMD_SYNC_PUSH_NEW_REQ = new CommandId(495, 7002, "Cmd_SyncPushNewReq");
    /**
     * Name strings from here carry "Cmd_QQPIM_" before CS. fromName therefore needs
     * "Cmd_QQPIM_CSReportProfile"; "Cmd_CSReportProfile" belongs to CS_REPORT_PROFILE at 183.
     */
    public static final CommandId CMD_QQPIM_CS_REPORT_PROFILE = new CommandId(496, 7003, "Cmd_QQPIM_CSReportProfile");
    public static final CommandId CMD_QQPIM_CS_UPLOAD_DELETE_CONTACT = new CommandId(497, 7004, "Cmd_QQPIM_CSUploadDeleteContact");
    public static final CommandId CMD_QQPIM_CS_GET_INVALID_CONTACT = new CommandId(498, 7005, "Cmd_QQPIM_CSGetInvalidContact");
    public static final CommandId CMD_QQPIM_CS_INVALID_CONTACT_REPORT = new CommandId(499, 7006, "Cmd_QQPIM_CSInvalidContactReport");
    public static final CommandId CMD_QQPIM_CS_AUTHORITY_GUIDE = new CommandId(500, 7007, "Cmd_QQPIM_CSAuthorityGuide");
    public static final CommandId CMD_QQPIM_CS_GET_CLOUD_CHECK_URL = new CommandId(501, 7008, "Cmd_QQPIM_CSGetCloudCheckUrl");
    public static final CommandId CMD_QQPIM_CS_ABNORMAL_LEVEL_QUERY = new CommandId(502, 7009, "Cmd_QQPIM_CSAbnormalLevelQuery");
    public static final CommandId CMD_QQPIM_CS_INVALID_CONTACT_RESERVATION = new CommandId(503, 7010, "Cmd_QQPIM_CSInvalidContactReservation");
    public static final CommandId CMD_QQPIM_CS_VERSION_UPLOAD = new CommandId(504, 7011, "Cmd_QQPIM_CSVersionUpload");
    public static final CommandId CMD_QQPIM_CS_GET_USEFUL_CONTACT = new CommandId(505, 7012, "Cmd_QQPIM_CSGetUsefulContact");
    public static final CommandId CMD_QQPIM_CS_GET_INSTALLER_CONFIG = new CommandId(506, 7013, "Cmd_QQPIM_CSGetInstallerConfig");
    public static final CommandId CMD_QQPIM_CS_SET_USEFUL_SOFT = new CommandId(507, 7014, "Cmd_QQPIM_CSSetUsefulSoft");
    public static final CommandId CMD_QQPIM_CS_SEARCH_SOFT = new CommandId(508, 7015, "Cmd_QQPIM_CSSearchSoft");
    public static final CommandId CMD_QQPIM_CS_SEARCH_SOFT_SUGGEST = new CommandId(509, 7016, "Cmd_QQPIM_CSSearchSoftSuggest");
    public static final CommandId CMD_QQPIM_CS_SEARCH_HOT_WORD = new CommandId(510, 7017, "Cmd_QQPIM_CSSearchHotWord");
    public static final CommandId CMD_QQPIM_CS_GET_DOWN_CENTER_CARD_LIST = new CommandId(511, 7018, "Cmd_QQPIM_CSGetDownCenterCardList");
    public static final CommandId CMD_QQPIM_SYNC_LOGIN_REQ = new CommandId(512, 7019, "Cmd_QQPIM_SyncLoginReq");
    public static final CommandId CMD_QQPIM_CS_GET_CLOUD_DATA_NEW = new CommandId(513, 7020, "Cmd_QQPIM_CSGetCloudDataNew");
    public static final CommandId CMD_QQPIM_CS_BACKUP_IOS_APP = new CommandId(514, 7021, "Cmd_QQPIM_CSBackupIOSApp");
    public static final CommandId CMD_QQPIM_CS_RESTORE_IOS_APP = new CommandId(515, 7022, "Cmd_QQPIM_CSRestoreIOSApp");
    public static final CommandId CMD_QQPIM_CS_GET_SYNC_SUCC_DOWNLIST = new CommandId(516, 7023, "Cmd_QQPIM_CSGetSyncSuccDownlist");
    public static final CommandId CMD_QQPIM_CS_UPLOAD_RECYCLE = new CommandId(517, 7024, "Cmd_QQPIM_CSUploadRecycle");
    public static final CommandId CMD_QQPIM_CS_GET_VERSION_DETAIL = new CommandId(518, 7025, "Cmd_QQPIM_CSGetVersionDetail");
    public static final CommandId CMD_QQPIM_CS_SYNC_PROFILE_STORE = new CommandId(519, 7026, "Cmd_QQPIM_CSSyncProfileStore");
    public static final CommandId CMD_QQPIM_CS_SYNC_PROFILE_GET = new CommandId(520, 7027, "Cmd_QQPIM_CSSyncProfileGet");
    public static final CommandId CMD_QQPIM_CS_ACC_SECURITY_QUERY = new CommandId(521, 7028, "Cmd_QQPIM_CSAccSecurityQuery");
    public static final CommandId CMD_QQPIM_CS_ACC_SECURITY_MDF = new CommandId(522, 7029, "Cmd_QQPIM_CSAccSecurityMdf");
    public static final CommandId CMD_QQPIM_CS_PHOTO_REQ = new CommandId(523, 7030, "Cmd_QQPIM_CSPhotoReq");
    public static final CommandId CMD_QQPIM_CS_SET_PIM_PWD = new CommandId(524, 7031, "Cmd_QQPIM_CSSetPimPwd");
    public static final CommandId CMD_QQPIM_CS_QUERY_PIM_PWD = new CommandId(525, 7032, "Cmd_QQPIM_CSQueryPimPwd");
    public static final CommandId CMD_QQPIM_CS_ROLLBACK_VERSION = new CommandId(526, 7033, "Cmd_QQPIM_CSRollbackVersion");
    public static final CommandId CMD_QQPIM_CS_GET_VERIFY_CODE = new CommandId(527, 7034, "Cmd_QQPIM_CSGetVerifyCode");
    public static final CommandId CMD_QQPIM_CS_DEVICE_BIND = new CommandId(528, 7035, "Cmd_QQPIM_CSDeviceBind");
    public static final CommandId CMD_QQPIM_CS_GET_RECYCLE = new CommandId(529, 7036, "Cmd_QQPIM_CSGetRecycle");
    public static final CommandId CMD_QQPIM_CS_SET_DATA_ITEM = new CommandId(530, 7037, "Cmd_QQPIM_CSSetDataItem");
    public static final CommandId CMD_QQPIM_CS_GET_CLOUD_DATA = new CommandId(531, 7038, "Cmd_QQPIM_CSGetCloudData");
    public static final CommandId CMD_QQPIM_CS_GET_USER_IDENTITY = new CommandId(532, 7039, "Cmd_QQPIM_CSGetUserIdentity");
    public static final CommandId CMD_QQPIM_CS_GET_RECORD_NUM = new CommandId(533, 7040, "Cmd_QQPIM_CSGetRecordNum");
    public static final CommandId CMD_QQPIM_CS_GET_VERSION_INFO = new CommandId(534, 7041, "Cmd_QQPIM_CSGetVersionInfo");
    public static final CommandId CMD_QQPIM_CS_GET_ACC_SERVER_LIST = new CommandId(535, 7042, "Cmd_QQPIM_CSGetAccServerList");
    public static final CommandId CMD_QQPIM_CS_GET_SMS_NUM = new CommandId(536, 7043, "Cmd_QQPIM_CSGetSMSNum");
    public static final CommandId CMD_QQPIM_CS_GET_SMS_SUMMARY = new CommandId(537, 7044, "Cmd_QQPIM_CSGetSMSSummary");
    public static final CommandId CMD_QQPIM_CS_CHECK_PIM_PWD = new CommandId(538, 7045, "Cmd_QQPIM_CSCheckPimPwd");
    public static final CommandId CMD_QQPIM_CS_GET_VERIFY_T3 = new CommandId(539, 7046, "Cmd_QQPIM_CSGetVerifyT3");
    public static final CommandId CMD_QQPIM_CS_GET_TRANSFER_NEW_MACHINE = new CommandId(540, 7047, "Cmd_QQPIM_CSGetTransferNewMachine");
    public static final CommandId CMD_QQPIM_CS_REFRESH_LOGIN_KEY = new CommandId(541, 7048, "Cmd_QQPIM_CSRefreshLoginKey");
    public static final CommandId CMD_QQPIM_CS_REFRESH_WECHAT_TOKEN = new CommandId(542, 7049, "Cmd_QQPIM_CSRefreshWechatToken");
    public static final CommandId CMD_QQPIM_CS_GET_CONTACT_APP_RCMD = new CommandId(543, 7050, "Cmd_QQPIM_CSGetContactAppRcmd");
    public static final CommandId CMD_QQPIM_CS_RECOVER_SOFT_BOX = new CommandId(544, 7051, "Cmd_QQPIM_CSRecoverSoftBox");
    public static final CommandId CMD_QQPIM_CS_RECOVER_INIT = new CommandId(545, 7052, "Cmd_QQPIM_CSRecoverInit");
    public static final CommandId CMD_QQPIM_CS_GET_CONFIG = new CommandId(546, 7053, "Cmd_QQPIM_CSGetConfig");
    public static final CommandId CMD_QQPIM_CS_DEL_VERSION = new CommandId(547, 7054, "Cmd_QQPIM_CSDelVersion");
    public static final CommandId CMD_QQPIM_CS_INIT = new CommandId(548, 7055, "Cmd_QQPIM_CSInit");
    public static final CommandId CMD_QQPIM_CS_GET_LOCAL_ENCRYPTION_KEY = new CommandId(549, 7056, "Cmd_QQPIM_CSGetLocalEncryptionKey");
    public static final CommandId CMD_QQPIM_CS_PHOTO_PROFILE_REPORT = new CommandId(550, 7057, "Cmd_QQPIM_CSPhotoProfileReport");
    public static final CommandId CMD_QQPIM_CS_SOFTWARE_REPORT = new CommandId(551, 7058, "Cmd_QQPIM_CSSoftwareReport");
    public static final CommandId CMD_QQPIM_CS_SOFTWARE_CHECK_UPDATE = new CommandId(552, 7059, "Cmd_QQPIM_CSSoftwareCheckUpdate");
    public static final CommandId CMD_QQPIM_CS_SOFTWARE_BACKUP_NEW = new CommandId(553, 7060, "Cmd_QQPIM_CSSoftwareBackupNew");
    public static final CommandId CMD_QQPIM_CS_SOFTWARE_DEL = new CommandId(554, 7061, "Cmd_QQPIM_CSSoftwareDel");
    public static final CommandId CMD_QQPIM_CS_GET_EXTRA_RCM_SOFT = new CommandId(555, 7062, "Cmd_QQPIM_CSGetExtraRcmSoft");
    public static final CommandId CMD_QQPIM_CS_GET_SOFT_INFO = new CommandId(556, 7063, "Cmd_QQPIM_CSGetSoftInfo");
    public static final CommandId CMD_QQPIM_CS_GET_NOT_BACKUP_APP_NUM = new CommandId(557, 7064, "Cmd_QQPIM_CSGetNotBackupAppNum");
    public static final CommandId CMD_QQPIM_CS_SOFTWARE_RUNNING_LIST_REPORT = new CommandId(558, 7065, "Cmd_QQPIM_CSSoftwareRunningListReport");
    public static final CommandId CMD_QQPIM_CS_SOFTWARE_RECOVER = new CommandId(559, 7066, "Cmd_QQPIM_CSSoftwareRecover");

    /**
     * Indexes keep rising by one from 560 to the last constant at 1270. Codes 7067 to 7098 at 560
     * to 591 pair with 17067 to 17098 at 1163 to 1194.
     */
    public static final CommandId QQPIM_GET_DOWNCENTER_RECOMMEND = new CommandId(560, 7067, "Cmd_QQPIM_CSGetDowncenterRecommend");
    public static final CommandId QQPIM_GET_SOFT_UPDATE_RECOMMEND = new CommandId(561, 7068, "Cmd_QQPIM_CSGetSoftUpdateRecommend");
    public static final CommandId QQPIM_UPDATE_FRIEND_INFO = new CommandId(562, 7069, "Cmd_QQPIM_CSUpdateFriendInfo");
    public static final CommandId QQPIM_SOFTWARE_BACKUP_CHECK_NUM = new CommandId(563, 7070, "Cmd_QQPIM_CSSoftwareBackupCheckNum");
    public static final CommandId QQPIM_CLEAR_PIM_PWD = new CommandId(564, 7071, "Cmd_QQPIM_CSClearPimPwd");
    public static final CommandId QQPIM_BIRTHDAY_QUERY = new CommandId(565, 7072, "Cmd_QQPIM_CSBirthdayQuery");
    public static final CommandId QQPIM_SET_MODEL_LAUNCHER = new CommandId(566, 7073, "Cmd_QQPIM_CSSetModelLauncher");
    public static final CommandId QQPIM_QUERY_MODEL_LAUNCHER = new CommandId(567, 7074, "Cmd_QQPIM_CSQueryModelLauncher");
    public static final CommandId QQPIM_SOFTWARE_LIST_REPORT = new CommandId(568, 7075, "Cmd_QQPIM_CSSoftwareListReport");
    public static final CommandId QQPIM_BATCH_GET_COORD_BY_CITY = new CommandId(569, 7076, "Cmd_QQPIM_CSBatchGetCoordByCity");
    public static final CommandId QQPIM_BATCH_GET_ADDR_BY_COORD = new CommandId(570, 7077, "Cmd_QQPIM_CSBatchGetAddrByCoord");
    public static final CommandId QQPIM_BATCH_GET_ADDR_MULTI_DIMENSIONAL = new CommandId(571, 7078, "Cmd_QQPIM_CSBatchGetAddrMultiDimensional");
    public static final CommandId QQPIM_GET_ACTIVATED_SOFT_LIST = new CommandId(572, 7079, "Cmd_QQPIM_CSGetActivatedSoftList");
    public static final CommandId QQPIM_GET_RECOMMEND_BY_MACHINE = new CommandId(573, 7080, "Cmd_QQPIM_CSGetRecommendByMachine");
    public static final CommandId QQPIM_SET_CLOUD_DATA_ITEM = new CommandId(574, 7081, "Cmd_QQPIM_CSSetCloudDataItem");
    public static final CommandId QQPIM_QUERY_MMGR_PLUGIN_PRIORITY_INFO = new CommandId(575, 7082, "Cmd_QQPIM_CSQueryMMGRPluginPriorityInfo");
    public static final CommandId QQPIM_APPLY_MMGR_PLUGIN_PRIORITY = new CommandId(576, 7083, "Cmd_QQPIM_CSApplyMMGRPluginPriority");
    public static final CommandId QQPIM_GET_MMGR_PLUGIN_PRIORITY = new CommandId(577, 7084, "Cmd_QQPIM_CSGetMMGRPluginPriority");
    public static final CommandId QQPIM_GET_GAME_TOPIC = new CommandId(578, 7085, "Cmd_QQPIM_CSGetGameTopic");
    public static final CommandId QQPIM_GAME_RESERVATION = new CommandId(579, 7086, "Cmd_QQPIM_CSGameReservation");
    public static final CommandId QQPIM_GET_RESERVATION_GAME_LIST = new CommandId(580, 7087, "Cmd_QQPIM_CSGetReservationGameList");
    public static final CommandId QQPIM_GET_CALLBACK_GAME_LIST = new CommandId(581, 7088, "Cmd_QQPIM_CSGetCallbackGameList");
    public static final CommandId QQPIM_GET_GAME_RESERVATION = new CommandId(582, 7089, "Cmd_QQPIM_CSGetGameReservation");
    public static final CommandId QQPIM_CHECK_GAME_RESERVE = new CommandId(583, 7090, "Cmd_QQPIM_CSCheckGameReserve");
    public static final CommandId QQPIM_MANUFACTURER_SERVICE_CONFIG = new CommandId(584, 7091, "Cmd_QQPIM_CSManufacturerServiceConfig");
    public static final CommandId QQPIM_SHOW_NEWS_CONFIG = new CommandId(585, 7092, "Cmd_QQPIM_CSShowNewsConfig");
    public static final CommandId QQPIM_RECOVER_SOFTBOX_V3 = new CommandId(586, 7093, "Cmd_QQPIM_CSRecoverSoftboxV3");
    public static final CommandId QQPIM_GET_CATEGORY_TOPIC_BATCH = new CommandId(587, 7094, "Cmd_QQPIM_CSGetCategoryTopicBatch");
    public static final CommandId QQPIM_GET_HONGBAO_SOFT = new CommandId(588, 7095, "Cmd_QQPIM_CSGetHongbaoSoft");
    public static final CommandId QQPIM_REPORT_ALPHA_TEST_EVENT = new CommandId(589, 7096, "Cmd_QQPIM_CSReportAlphaTestEvent");
    public static final CommandId QQPIM_GET_ALPHA_TEST_USER_INFO = new CommandId(590, 7097, "Cmd_QQPIM_CSGetAlphaTestUserInfo");
    public static final CommandId QQPIM_SET_ALPHA_TEST_USER_INFO = new CommandId(591, 7098, "Cmd_QQPIM_CSSetAlphaTestUserInfo");
    /**
     * Codes 7301 and 7302 at indexes 592 and 593 pair with 17301 and 17302 at 1195 and 1196.
     */
    public static final CommandId QQPIM_GET_ENCRYPTION_KEY = new CommandId(592, 7301, "Cmd_QQPIM_CSGetEncryptionKey");
    public static final CommandId QQPIM_ENCRYPT_DATA = new CommandId(593, 7302, "Cmd_QQPIM_CSEncryptData");
    /**
     * Codes 7401 to 7404 at indexes 594 to 597. Their name strings read "Cmd_QQPIM_CSS_CS", and
     * those of 17401 to 17404 at 1197 to 1200 read "Cmd_QQPIM_CSS_SC". The S_ field prefix does
     * not appear in the strings.
     */
    public static final CommandId S_GET_ALL_DATA = new CommandId(594, 7401, "Cmd_QQPIM_CSS_CSGetAllData");
    public static final CommandId S_GET_DATA_INDEX = new CommandId(595, 7402, "Cmd_QQPIM_CSS_CSGetDataIndex");
    public static final CommandId S_GET_DATA_BY_DATA_ID_BATCH = new CommandId(596, 7403, "Cmd_QQPIM_CSS_CSGetDataByDataIdBatch");
    public static final CommandId S_SYNC_DATA = new CommandId(597, 7404, "Cmd_QQPIM_CSS_CSSyncData");
    /**
     * Codes 7500 and 7501 at indexes 598 and 599 pair with 17500 and 17501 at 1201 and 1202.
     */
    public static final CommandId SHARE_ALBUM = new CommandId(598, 7500, "Cmd_CSShareAlbum");
    public static final CommandId GET_SHARED_ALBUM_BY_URL = new CommandId(599, 7501, "Cmd_CSGetSharedAlbumByUrl");
    /**
     * Codes 7502 to 7539 at indexes 600 to 637 and 7542 to 7563 at 638 to 659 pair with 17502 to
     * 17539 and 17542 to 17563 at 1203 to 1262. fromCode(7502) compares 601 slots.
     */
    public static final CommandId PIMPB_UPLOAD_PHOTO_INIT = new CommandId(600, 7502, "Cmd_PIMPB_CSUploadPhotoInit");
    public static final CommandId PIMPB_UPLOAD_PHOTO_CHECK = new CommandId(601, 7503, "Cmd_PIMPB_CSUploadPhotoCheck");
    public static final CommandId PIMPB_GET_PHOTO_LIST = new CommandId(602, 7504, "Cmd_PIMPB_CSGetPhotoList");
    public static final CommandId PIMPB_DEL_PHOTO = new CommandId(603, 7505, "Cmd_PIMPB_CSDelPhoto");
    public static final CommandId PIMPB_CREATE_ALBUM = new CommandId(604, 7506, "Cmd_PIMPB_CSCreateAlbum");
    public static final CommandId PIMPB_GET_ALBUM_INFO = new CommandId(605, 7507, "Cmd_PIMPB_CSGetAlbumInfo");
    public static final CommandId PIMPB_MODIFY_ALBUM = new CommandId(606, 7508, "Cmd_PIMPB_CSModifyAlbum");
    public static final CommandId PIMPB_DELETE_ALBUM = new CommandId(607, 7509, "Cmd_PIMPB_CSDeleteAlbum");
    public static final CommandId PIMPB_MERGE_ALBUM = new CommandId(608, 7510, "Cmd_PIMPB_CSMergeAlbum");
    public static final CommandId PIMPB_MOVE_PHOTO = new CommandId(609, 7511, "Cmd_PIMPB_CSMovePhoto");
    public static final CommandId PIMPB_MOVE_PHOTO_BATCH = new CommandId(610, 7512, "Cmd_PIMPB_CSMovePhotoBatch");
    public static final CommandId PIMPB_GET_ALL_PHOTO_LIST = new CommandId(611, 7513, "Cmd_PIMPB_CSGetAllPhotoList");
    public static final CommandId PIMPB_GET_STORAGE_INFO = new CommandId(612, 7514, "Cmd_PIMPB_CSGetStorageInfo");
    public static final CommandId PIMPB_UPDATE_TAG = new CommandId(613, 7515, "Cmd_PIMPB_CSUpdateTag");
    public static final CommandId PIMPB_COPY_PHOTO_BATCH = new CommandId(614, 7516, "Cmd_PIMPB_CSCopyPhotoBatch");
    public static final CommandId PIMPB_GET_ALL_PRIVATE_PHOTO_LIST = new CommandId(615, 7517, "Cmd_PIMPB_CSGetAllPrivatePhotoList");
    public static final CommandId PIMPB_ENCRYPT_PHOTO = new CommandId(616, 7518, "Cmd_PIMPB_CSEncryptPhoto");
    public static final CommandId PIMPB_DECRYPT_PHOTO = new CommandId(617, 7519, "Cmd_PIMPB_CSDecryptPhoto");
    public static final CommandId PIMPB_PHOTO_CLASSIFY = new CommandId(618, 7520, "Cmd_PIMPB_CSPhotoClassify");
    public static final CommandId PIMPB_CLASSIFY_REPORT = new CommandId(619, 7521, "Cmd_PIMPB_CSClassifyReport");
    public static final CommandId PIMPB_WX_LOGIN = new CommandId(620, 7522, "Cmd_PIMPB_CSWXLogin");
    public static final CommandId PIMPB_WT_LOGIN = new CommandId(621, 7523, "Cmd_PIMPB_CSWTLogin");
    public static final CommandId PIMPB_GET_PAY_CONFIG = new CommandId(622, 7524, "Cmd_PIMPB_CSGetPayConfig");
    public static final CommandId PIMPB_QQ_VIP_CHANGE_GIFT = new CommandId(623, 7525, "Cmd_PIMPB_CSQQVipChangeGift");
    public static final CommandId PIMPB_GET_PIM_VIP_URL = new CommandId(624, 7526, "Cmd_PIMPB_CSGetPimVipUrl");
    public static final CommandId PIMPB_QUERY_ACCOUNT_BY_QQ = new CommandId(625, 7527, "Cmd_PIMPB_CSQueryAccountByQQ");
    public static final CommandId PIMPB_GET_WX_ACCESS_TOKEN = new CommandId(626, 7528, "Cmd_PIMPB_CSGetWXAccessToken");
    public static final CommandId PIMPB_BIND_ACCOUNT_TO_QQ = new CommandId(627, 7529, "Cmd_PIMPB_CSBindAccountToQQ");
    public static final CommandId PIMPB_GET_LOGIN_HISTORY = new CommandId(628, 7530, "Cmd_PIMPB_CSGetLoginHistory");
    public static final CommandId PIMPB_SET_LOGIN_HISTORY = new CommandId(629, 7531, "Cmd_PIMPB_CSSetLoginHistory");
    public static final CommandId PIMPB_SEND_MOBILE_PHONE_VERIFY_CODE = new CommandId(630, 7532, "Cmd_PIMPB_CSSendMobilePhoneVerifyCode");
    public static final CommandId PIMPB_VERIFY_MOBILE_PHONE = new CommandId(631, 7533, "Cmd_PIMPB_CSVerifyMobilePhone");
    public static final CommandId PIMPB_BIND_MOBILE_PHONE = new CommandId(632, 7534, "Cmd_PIMPB_CSBindMobilePhone");
    public static final CommandId PIMPB_GET_MOBILE_BIND_STAT = new CommandId(633, 7535, "Cmd_PIMPB_CSGetMobileBindStat");
    public static final CommandId PIMPB_SET_GESTURE_PASSWORD = new CommandId(634, 7536, "Cmd_PIMPB_CSSetGesturePassword");
    public static final CommandId PIMPB_VERIFY_GESTURE_PASSWORD = new CommandId(635, 7537, "Cmd_PIMPB_CSVerifyGesturePassword");
    public static final CommandId PIMPB_GET_GESTURE_PASSWORD_STAT = new CommandId(636, 7538, "Cmd_PIMPB_CSGetGesturePasswordStat");
    public static final CommandId PIMPB_REFRESH_URL = new CommandId(637, 7539, "Cmd_PIMPB_CSRefreshUrl");
    /**
     * Code 7542 at index 638 follows 7539. No entry holds 7540 or 7541, nor 17540 or 17541.
     */
    public static final CommandId PIMPB_MMGR_LOGIN = new CommandId(638, 7542, "Cmd_PIMPB_CSMMGRLogin");
    public static final CommandId PIMPB_REPORT_USER_EVENT = new CommandId(639, 7543, "Cmd_PIMPB_CSReportUserEvent");
    public static final CommandId PIMPB_GET_USER_EVENT_AGGREGATION = new CommandId(640, 7544, "Cmd_PIMPB_CSGetUserEventAggregation");
    public static final CommandId PIMPB_GET_SPEED_UP_URL = new CommandId(641, 7545, "Cmd_PIMPB_CSGetSpeedUpUrl");
    public static final CommandId PIMPB_CHECK_COUPON = new CommandId(642, 7546, "Cmd_PIMPB_CSCheckCoupon");
    public static final CommandId PIMPB_USE_COUPON = new CommandId(643, 7547, "Cmd_PIMPB_CSUseCoupon");
    public static final CommandId PIMPB_GET_GESTURE_PASSWORD = new CommandId(644, 7548, "Cmd_PIMPB_CSGetGesturePassword");
    public static final CommandId PIMPB_GET_ALL_PHOTO_LIST_PAGE = new CommandId(645, 7549, "Cmd_PIMPB_CSGetAllPhotoListPage");
    public static final CommandId PIMPB_SET_WISH_PLACE = new CommandId(646, 7550, "Cmd_PIMPB_CSSetWishPlace");
    public static final CommandId PIMPB_GET_WISH_PLACE = new CommandId(647, 7551, "Cmd_PIMPB_CSGetWishPlace");
    public static final CommandId PIMPB_UPLOAD_PHOTO = new CommandId(648, 7552, "Cmd_PIMPB_CSUploadPhoto");
    public static final CommandId PIMPB_GET_COUPON_LIST = new CommandId(649, 7553, "Cmd_PIMPB_CSGetCouponList");
    public static final CommandId PIMPB_GET_COUPON = new CommandId(650, 7554, "Cmd_PIMPB_CSGetCoupon");
    public static final CommandId PIMPB_READ_COUPON = new CommandId(651, 7555, "Cmd_PIMPB_CSReadCoupon");
    public static final CommandId PIMPB_GET_UN_READ_COUPON = new CommandId(652, 7556, "Cmd_PIMPB_CSGetUnReadCoupon");
    public static final CommandId PIMPB_CHECK_COUPON_NEW = new CommandId(653, 7557, "Cmd_PIMPB_CSCheckCouponNew");
    public static final CommandId PIMPB_USE_COUPON_NEW = new CommandId(654, 7558, "Cmd_PIMPB_CSUseCouponNew");
    public static final CommandId PIMPB_GET_ALL_PRIVATE_PHOTO_LIST_PAGE = new CommandId(655, 7559, "Cmd_PIMPB_CSGetAllPrivatePhotoListPage");
    public static final CommandId PIMPB_INVALIDATE_LOGIN_KEY = new CommandId(656, 7560, "Cmd_PIMPB_CSInvalidateLoginKey");
    public static final CommandId PIMPB_GET_PREVIEW_PHOTO_LIST = new CommandId(657, 7561, "Cmd_PIMPB_CSGetPreviewPhotoList");
    public static final CommandId PIMPB_WAKE_UP_PUSH_REGISTER = new CommandId(658, 7562, "Cmd_PIMPB_CSWakeUpPushRegister");
    public static final CommandId PIMPB_WAKE_UP_PUSH_CANCEL = new CommandId(659, 7563, "Cmd_PIMPB_CSWakeUpPushCancel");
    /**
     * Codes 8000 to 8006 at indexes 660 to 666 pair with 18000 to 18006 at 1263 to 1269.
     */
    public static final CommandId QQPIM_REMOUNT_DECIDE = new CommandId(660, 8000, "Cmd_QQPIM_CSRemountDecide");
    public static final CommandId QQPIM_CHANNEL_ROOT_DECIDE = new CommandId(661, 8001, "Cmd_QQPIM_CSChannelRootDecide");
    public static final CommandId QQPIM_REQ_RANK = new CommandId(662, 8002, "Cmd_QQPIM_CSReqRank");
    public static final CommandId REQ_XMOD_SOLUTION = new CommandId(663, 8003, "Cmd_CSReqXmodSolution");
    public static final CommandId REQ_ROOT_SOLUTION = new CommandId(664, 8004, "Cmd_CSReqRootSolution");
    public static final CommandId REQ_KU_ISSUE = new CommandId(665, 8005, "Cmd_CSReqKuIssue");
    public static final CommandId REQ_ROOT_GUIDE = new CommandId(666, 8006, "Cmd_CSReqRootGuide");
    /**
     * Code 10000 at index 667, named "Cmd_CSEnd". SC_END, holding 20000, takes the last slot,
     * 1270. Every constant from index 668 on carries a code of 10001 or more.
     */
    public static final CommandId END = new CommandId(667, 10000, "Cmd_CSEnd");
    /**
     * Code 10001 at index 668, 10000 above CS_REGIST. fromCode(10001) compares 669 slots to reach
     * it.
     */
    public static final CommandId REGIST = new CommandId(668, 10001, "Cmd_SCRegist");
    public static final CommandId UPDATED_REGIST = new CommandId(669, 10002, "Cmd_SCUpdatedRegist");
    public static final CommandId IOS_REGIST = new CommandId(670, 10003, "Cmd_SCIosRegist");
    public static final CommandId IOS_UPDATED_REGIST = new CommandId(671, 10004, "Cmd_SCIosUpdatedRegist");
    public static final CommandId PUSH_CONCH = new CommandId(672, 10010, "Cmd_SCPushConch");
    public static final CommandId PULL_CONCH = new CommandId(673, 10011, "Cmd_SCPullConch");
    public static final CommandId GET_SOFT_UPDATE_TIPS = new CommandId(674, 10012, "Cmd_SCGetSoftUpdateTips");
    public static final CommandId CONCH_PUSH_RESULT = new CommandId(675, 10013, "Cmd_SCConchPushResult");
    public static final CommandId REPORT_CONCH_RES = new CommandId(676, 10021, "Cmd_SCReportConchRes");
    public static final CommandId CONCH_REPORT_STATUS_CHECK = new CommandId(677, 10022, "Cmd_SCConchReportStatusCheck");
    public static final CommandId REPORT_CHANNEL_INFO = new CommandId(678, 10051, "Cmd_SCReportChannelInfo");
    public static final CommandId REPORT_SOFT_USAGE_INFO_V1 = new CommandId(679, 10052, "Cmd_SCReportSoftUsageInfoV1");
    public static final CommandId REPORT_SOFT_USAGE_INFO_V2 = new CommandId(680, 10053, "Cmd_SCReportSoftUsageInfoV2");
    public static final CommandId REPORT_FEED_BACK_V1 = new CommandId(681, 10054, "Cmd_SCReportFeedBackV1");
    public static final CommandId REPORT_FEED_BACK_V2 = new CommandId(682, 10055, "Cmd_SCReportFeedBackV2");
    public static final CommandId GET_CONFIG = new CommandId(683, 10101, "Cmd_SCGetConfig");
    public static final CommandId GET_CONFIG_V2 = new CommandId(684, 10102, "Cmd_SCGetConfigV2");
    public static final CommandId GET_CONFIG_V2_CPT = new CommandId(685, 10103, "Cmd_SCGetConfigV2CPT");
    public static final CommandId GET_CONFIG_V3 = new CommandId(686, 10104, "Cmd_SCGetConfigV3");
    public static final CommandId GET_CONFIG_V3_CPT = new CommandId(687, 10105, "Cmd_SCGetConfigV3CPT");
    public static final CommandId GET_CONFIG_TIPS = new CommandId(688, 10106, "Cmd_SCGetConfigTips");
    public static final CommandId GET_VIRUS_INFOS = new CommandId(689, 10107, "Cmd_SCGetVirusInfos");
    public static final CommandId IP_LIST = new CommandId(690, 10150, "Cmd_SCIPList");
    public static final CommandId IP_LIST_RESULT = new CommandId(691, 10151, "Cmd_SCIPListResult");
    public static final CommandId RSA = new CommandId(692, 10152, "Cmd_SCRSA");
    public static final CommandId DATA_REPORT = new CommandId(693, 10153, "Cmd_SCDataReport");
    public static final CommandId HTTP_PULL = new CommandId(694, 10154, "Cmd_SCHttpPull");
    public static final CommandId HIP_LIST = new CommandId(695, 10155, "Cmd_SCHIPList");
    public static final CommandId HIP_LIST_RESULT = new CommandId(696, 10156, "Cmd_SCHIPListResult");
    public static final CommandId VPN_HIP_LIST = new CommandId(697, 10157, "Cmd_SCVPNHIPList");
    public static final CommandId VPN_HIP_LIST_RESULT = new CommandId(698, 10158, "Cmd_SCVPNHIPListResult");
    /**
     * Codes 11998 and 11999 at indexes 699 and 700 come before 10108 at 701, so codes in this
     * block do not ascend either.
     */
    public static final CommandId OCR_RECOGNIZE = new CommandId(699, 11998, "Cmd_SCOCRRecognize");
    public static final CommandId OCR_SOURCE_IMG_UPLOAD = new CommandId(700, 11999, "Cmd_SCOCRSourceImgUpload");
    public static final CommandId CONF_INFO = new CommandId(701, 10108, "Cmd_SCConfInfo");
    public static final CommandId CONF_STAT_REPORT = new CommandId(702, 10110, "Cmd_SCConfStatReport");
    public static final CommandId CDN_IP_LIST = new CommandId(703, 10111, "Cmd_SCCDNIpList");
    public static final CommandId GET_ALL_PLUGIN_INFOS = new CommandId(704, 10250, "Cmd_SCGetAllPluginInfos");
    public static final CommandId GET_PLUGIN_CHANGES = new CommandId(705, 10251, "Cmd_SCGetPluginChanges");
    public static final CommandId REPORT_PLUGIN_DATA = new CommandId(706, 10252, "Cmd_SCReportPluginData");
    public static final CommandId GET_PLUGIN_INFOS = new CommandId(707, 10253, "Cmd_SCGetPluginInfos");
    public static final CommandId GET_ANALYSE_INFO = new CommandId(708, 10301, "Cmd_SCGetAnalyseInfo");
    public static final CommandId REPORT_CARE = new CommandId(709, 10302, "Cmd_SCReportCare");
    public static final CommandId RUMOUR_RESP = new CommandId(710, 10303, "Cmd_SCRumourResp");
    public static final CommandId REPORT_WB_LIST = new CommandId(711, 10351, "Cmd_SCReportWBList");
    public static final CommandId REPORT_SMS = new CommandId(712, 10352, "Cmd_SCReportSms");
    public static final CommandId REPORT_TEL = new CommandId(713, 10353, "Cmd_SCReportTel");
    public static final CommandId REPORT_TAG_TEL = new CommandId(714, 10354, "Cmd_SCReportTagTel");
    public static final CommandId REPORT_HIT_TEL = new CommandId(715, 10355, "Cmd_SCReportHitTel");
    public static final CommandId REPORT_NOTIFY_INFO = new CommandId(716, 10356, "Cmd_SCReportNotifyInfo");
    public static final CommandId REPORT_NOTIFY_ACTION = new CommandId(717, 10357, "Cmd_SCReportNotifyAction");
    public static final CommandId TEL_NOTIFY = new CommandId(718, 10370, "Cmd_SCTelNotify");
    public static final CommandId REPORT_MOBILE = new CommandId(719, 10401, "Cmd_SCReportMobile");
    public static final CommandId REPORT_USER_COMMENT = new CommandId(720, 10451, "Cmd_SCReportUserComment");
    public static final CommandId REPORT_FB_ILLEGA_REASON = new CommandId(721, 10452, "Cmd_SCReportFBIllegaReason");
    public static final CommandId DISPLAY_CHECK = new CommandId(722, 10456, "Cmd_SCDisplayCheck");
    public static final CommandId UNINSTALL_CHECK = new CommandId(723, 10457, "Cmd_SCUninstallCheck");
    public static final CommandId REPORT_DOWN_SOFT = new CommandId(724, 10501, "Cmd_SCReportDownSoft");
    public static final CommandId GET_CHANGE_URL = new CommandId(725, 10502, "Cmd_SCGetChangeUrl");
    public static final CommandId REPORT_SOFT_USE_INFO = new CommandId(726, 10551, "Cmd_SCReportSoftUseInfo");
    public static final CommandId REPORT_SOFT_OPERATION = new CommandId(727, 10552, "Cmd_SCReportSoftOperation");
    public static final CommandId GET_ADS = new CommandId(728, 10601, "Cmd_SCGetADs");
    public static final CommandId BROWER_CHECK = new CommandId(729, 10651, "Cmd_SCBrowerCheck");
    public static final CommandId GAME_LOGIN = new CommandId(730, 10653, "Cmd_SCGameLogin");
    public static final CommandId GAME_CONFIRM = new CommandId(731, 10654, "Cmd_SCGameConfirm");
    public static final CommandId PUSH = new CommandId(732, 10655, "Cmd_SCPush");
    public static final CommandId GAME_APPID = new CommandId(733, 10656, "Cmd_SCGameAppid");
    public static final CommandId QUERY_USER = new CommandId(734, 10701, "Cmd_SCQueryUser");
    public static final CommandId DIR_QUERY = new CommandId(735, 10702, "Cmd_SCDirQuery");
    public static final CommandId FILE_UPLOAD = new CommandId(736, 10703, "Cmd_SCFileUpload");
    public static final CommandId FILE_DOWNLOAD = new CommandId(737, 10704, "Cmd_SCFileDownload");
    public static final CommandId FILE_DELETE = new CommandId(738, 10705, "Cmd_SCFileDelete");
    public static final CommandId HOME_KEY = new CommandId(739, 10706, "Cmd_SCHomeKey");
    public static final CommandId SCREENSAVER = new CommandId(740, 10751, "Cmd_SCScreensaver");
    public static final CommandId IOS_PUSH = new CommandId(741, 10761, "Cmd_SCIOSPush");
    public static final CommandId IOS_PULL = new CommandId(742, 10762, "Cmd_SCIOSPull");
    public static final CommandId SPEED_INFO = new CommandId(743, 10763, "Cmd_SCSpeedInfo");
    public static final CommandId SPEED_DATA = new CommandId(744, 10764, "Cmd_SCSpeedData");
    public static final CommandId NEARBY_SPEED = new CommandId(745, 10766, "Cmd_SCNearbySpeed");
    public static final CommandId GET_SPEED_URL = new CommandId(746, 10767, "Cmd_SCGetSpeedUrl");
    public static final CommandId GET_CATEGORY_LIST = new CommandId(747, 10768, "Cmd_SCGetCategoryList");
    public static final CommandId GET_WALLPAPER_LIST = new CommandId(748, 10769, "Cmd_SCGetWallpaperList");
    public static final CommandId GET_EFFECT_DRAWING = new CommandId(749, 10770, "Cmd_SCGetEffectDrawing");
    public static final CommandId GET_WALLPAPER_PROVIDER = new CommandId(750, 10771, "Cmd_SCGetWallpaperProvider");
    public static final CommandId GET_KEY_WORD = new CommandId(751, 10772, "Cmd_SCGetKeyWord");
    public static final CommandId GET_UTILITY = new CommandId(752, 10774, "Cmd_SCGetUtility");
    public static final CommandId GET_WALLPAPER_UPDATE = new CommandId(753, 10776, "Cmd_SCGetWallpaperUpdate");
    public static final CommandId ANDROID_SPEED_DATA = new CommandId(754, 10777, "Cmd_SCAndroidSpeedData");
    public static final CommandId GET_WIFI_PASSWORD = new CommandId(755, 10779, "Cmd_SCGetWifiPassword");
    public static final CommandId GET_WIFI_BLACK_LIST = new CommandId(756, 10780, "Cmd_SCGetWifiBlackList");
    public static final CommandId GET_WIFI_OWNER = new CommandId(757, 10781, "Cmd_SCGetWifiOwner");
    public static final CommandId GET_WIFI_CLOUD_CHECK = new CommandId(758, 10783, "Cmd_SCGetWifiCloudCheck");
    public static final CommandId GET_DNS_CLOUD_CHECK = new CommandId(759, 10784, "Cmd_SCGetDnsCloudCheck");
    public static final CommandId GET_AVG_SPEED = new CommandId(760, 10786, "Cmd_SCGetAvgSpeed");
    public static final CommandId GET_USER_PROFILE = new CommandId(761, 10790, "Cmd_SCGetUserProfile");
    public static final CommandId GET_SINGLE_FREE_WIFI = new CommandId(762, 10791, "Cmd_SCGetSingleFreeWifi");
    public static final CommandId CHECK_FREE_WIFI = new CommandId(763, 10792, "Cmd_SCCheckFreeWifi");
    public static final CommandId SET_WIFI_PROFILE_STORAGE_FOR_CLIENT = new CommandId(764, 10793, "Cmd_SCSetWifiProfileStorageForClient");
    public static final CommandId GET_CLOUD_CHECK = new CommandId(765, 10794, "Cmd_SCGetCloudCheck");
    public static final CommandId BATCH_GET_WIFI_TYPE = new CommandId(766, 10795, "Cmd_SCBatchGetWifiType");
    public static final CommandId SHARE_WIFI_HONG_BAO = new CommandId(767, 10796, "Cmd_SCShareWifiHongBao");
    public static final CommandId GET_FREE_WIFI = new CommandId(768, 10797, "Cmd_SCGetFreeWifi");
    public static final CommandId GET_WX_OPEN_LINK = new CommandId(769, 10798, "Cmd_SCGetWxOpenLink");
    public static final CommandId GET_OPEN_WIFI_INFO = new CommandId(770, 10799, "Cmd_SCGetOpenWifiInfo");
    public static final CommandId TAG_TEL_INFO = new CommandId(771, 10804, "Cmd_SCTagTelInfo");
    /**
     * Named "Cmd_STMatchCloudResult", with ST where its neighbours have SC, so fromName must be
     * given that exact form.
     */
    public static final CommandId MATCH_CLOUD_RESULT = new CommandId(772, 10805, "Cmd_STMatchCloudResult");
    public static final CommandId MARK_INFO_LIST = new CommandId(773, 10809, "Cmd_SCMarkInfoList");
    public static final CommandId SHARK_SEND_SMS = new CommandId(774, 10810, "Cmd_SCSharkSendSMS");
    public static final CommandId SHARK_VERIFY_CODE = new CommandId(775, 10811, "Cmd_SCSharkVerifyCode");
    public static final CommandId CLOUD_RESP = new CommandId(776, 10812, "Cmd_SCCloudResp");
    public static final CommandId TAG_INFO = new CommandId(777, 10813, "Cmd_SCTagInfo");
    public static final CommandId SHOW = new CommandId(778, 10814, "Cmd_SCShow");
    public static final CommandId SHOW_INFO = new CommandId(779, 10815, "Cmd_SCShowInfo");
    public static final CommandId TAG_COUNT = new CommandId(780, 10816, "Cmd_SCTagCount");
    public static final CommandId GET_WIFI_COORDINATE = new CommandId(781, 10817, "Cmd_SCGetWifiCoordinate");
    public static final CommandId REPORT_WIFI_RESULT = new CommandId(782, 10818, "Cmd_SCReportWifiResult");
    public static final CommandId YELLOW_PAGE = new CommandId(783, 10819, "Cmd_SCYellowPage");
    public static final CommandId GET_URL = new CommandId(784, 10820, "Cmd_SCGetUrl");
    public static final CommandId NUM_INFO = new CommandId(785, 10821, "Cmd_SCNumInfo");
    public static final CommandId GET_SOFT_CLEAR_TYPE = new CommandId(786, 10822, "Cmd_SCGetSoftClearType");
    public static final CommandId NUM_CLASS = new CommandId(787, 10823, "Cmd_SCNumClass");
    public static final CommandId BIND_INFO = new CommandId(788, 10824, "Cmd_SCBindInfo");
    public static final CommandId GET_LIST = new CommandId(789, 10825, "Cmd_SCGetList");
    public static final CommandId FAMILY_REPORT = new CommandId(790, 10826, "Cmd_SCFamilyReport");
    public static final CommandId BIND_NOTIFY = new CommandId(791, 10827, "Cmd_BindNotify");
    public static final CommandId GET_BIND = new CommandId(792, 10828, "Cmd_SCGetBind");
    public static final CommandId UN_FAMILY_BIND = new CommandId(793, 10829, "Cmd_SCUnFamilyBind");
    public static final CommandId TOKEN = new CommandId(794, 10830, "Cmd_SCToken");
    public static final CommandId QUERY = new CommandId(795, 10831, "Cmd_SCQuery");
    public static final CommandId SET_CONF_BACKUP = new CommandId(796, 10851, "Cmd_SCSetConfBackup");
    public static final CommandId GET_CONF_BAK = new CommandId(797, 10852, "Cmd_SCGetConfBak");
    public static final CommandId GAME_ACCEL = new CommandId(798, 10853, "Cmd_SCGameAccel");
    public static final CommandId GET_WIFI = new CommandId(799, 10854, "Cmd_SCGetWifi");
    public static final CommandId ACTION_REPORT = new CommandId(800, 10855, "Cmd_SCActionReport");
    public static final CommandId GET_AD = new CommandId(801, 10856, "Cmd_SCGetAD");
    public static final CommandId SC_GET_LOGIN_KEY_BY_IMEI = new CommandId(802, 10901, "Cmd_SCGetLoginKeyByImei");
    public static final CommandId SC_REPORT_PUSH_INFO = new CommandId(803, 10951, "Cmd_SCReportPushInfo");
    public static final CommandId SC_PUSH_TRAFFIC_ORDER = new CommandId(804, 11006, "Cmd_SCPushTrafficOrder");
    public static final CommandId SC_SMS_ANALYSE = new CommandId(805, 11009, "Cmd_SCSmsAnalyse");
    public static final CommandId SC_QUERY_CODE = new CommandId(806, 11010, "Cmd_SCQueryCode");
    public static final CommandId SC_REQ_CHARGE_INFO = new CommandId(807, 11011, "Cmd_SCReqChargeInfo");
    public static final CommandId SC_RESERVAT = new CommandId(808, 11012, "Cmd_SCReservat");
    public static final CommandId SC_PUSH_NO_LIMIT_FLOW_ORDER = new CommandId(809, 11013, "Cmd_SCPushNoLimitFlowOrder");
    public static final CommandId SC_REQ_FLOW_INFO = new CommandId(810, 11014, "Cmd_SCReqFlowInfo");
    public static final CommandId SC_FLOW_RESERVAT = new CommandId(811, 11015, "Cmd_SCFlowReservat");
    public static final CommandId SC_FLOW_REPORT_CODE = new CommandId(812, 11016, "Cmd_SCFlowReportCode");
    public static final CommandId SC_GET_EXCHANGE_INFO = new CommandId(813, 11017, "Cmd_SCGetExchangeInfo");
    public static final CommandId SC_USE_FLOW_TICKET = new CommandId(814, 11018, "Cmd_SCUseFlowTicket");
    public static final CommandId SC_QUERY_USER_TICKET = new CommandId(815, 11020, "Cmd_SCQueryUserTicket");
    public static final CommandId SC_GET_USER_TICKET = new CommandId(816, 11021, "Cmd_SCGetUserTicket");
    public static final CommandId SC_GET_PAPER_TYPE = new CommandId(817, 11030, "Cmd_SCGetPaperType");
    public static final CommandId SC_GET_PAPER = new CommandId(818, 11031, "Cmd_SCGetPaper");
    public static final CommandId SC_REPORT_PAPER_ACTION = new CommandId(819, 11032, "Cmd_SCReportPaperAction");
    public static final CommandId SC_URL_CHECK = new CommandId(820, 11040, "Cmd_SCUrlCheck");
    public static final CommandId SC_REPORT_PROFILE = new CommandId(821, 11051, "Cmd_SCReportProfile");
    public static final CommandId SC_PROFILE_PUSH_CMD = new CommandId(822, 11052, "Cmd_SCProfilePushCmd");
    public static final CommandId SC_REPORT_PROFILE_V1 = new CommandId(823, 11053, "Cmd_SCReportProfile_V1");
    public static final CommandId SC_SHARK_CONF = new CommandId(824, 11101, "Cmd_SCSharkConf");
    public static final CommandId SC_GAME_INFO = new CommandId(825, 11102, "Cmd_SCGameInfo");
    public static final CommandId SC_CONFIG_INFO = new CommandId(826, 11151, "Cmd_SCConfigInfo");
    public static final CommandId SC_CLEAN_PATH = new CommandId(827, 11152, "Cmd_SCCleanPath");
    public static final CommandId SC_PUSH_SECURE_LOGIN = new CommandId(828, 11201, "Cmd_SCPushSecureLogin");
    public static final CommandId SC_SEC_CLOUD_ADAPT_PUSH = new CommandId(829, 11160, "Cmd_SCSecCloudAdaptPush");
    public static final CommandId SC_DIANPING_PUSH = new CommandId(830, 11161, "Cmd_SCDianpingPush");
    public static final CommandId SC_ACTIVITY_PUSH = new CommandId(831, 11162, "Cmd_SCActivityPush");
    public static final CommandId SC_MOBILE_FLOW_PUSH = new CommandId(832, 11163, "Cmd_SCMobileFlowPush");
    public static final CommandId SC_SOFT_RECOM_PUSH = new CommandId(833, 11164, "Cmd_SCSoftRecomPush");
    public static final CommandId SC_HONG_BAO_ALARM_PUSH = new CommandId(834, 11165, "Cmd_SCHongBaoAlarmPush");
    public static final CommandId SC_QIAN_TU_PUSH = new CommandId(835, 11166, "Cmd_SCQianTuPush");
    public static final CommandId SC_CONNECT = new CommandId(836, 10997, "Cmd_SCConnect");
    public static final CommandId SC_RECONNECT = new CommandId(837, 10998, "Cmd_SCReconnect");
    public static final CommandId SC_HEART_BEAT = new CommandId(838, 10999, "Cmd_SCHeartBeat");
    public static final CommandId SC_PUSH_STATUS = new CommandId(839, 11103, "Cmd_SCPushStatus");
    public static final CommandId SC_UIN_BUTTON_INFO = new CommandId(840, 11104, "Cmd_SCUinButtonInfo");
    public static final CommandId SC_QRY_LASTEST_LOGIN_INFO = new CommandId(841, 11105, "Cmd_SCQryLastestLoginInfo");
    public static final CommandId SC_QRY_LOGIN_SUMMARY = new CommandId(842, 11106, "Cmd_SCQryLoginSummary");
    public static final CommandId SC_QRY_CONSUME_SUMMARY = new CommandId(843, 11107, "Cmd_SCQryConsumeSummary");
    public static final CommandId SC_QRY_7_DAY_LOGIN_INFO = new CommandId(844, 11108, "Cmd_SCQry7DayLoginInfo");
    public static final CommandId SC_QRY_7_DAY_CONSUME_INFO = new CommandId(845, 11109, "Cmd_SCQry7DayConsumeInfo");
    public static final CommandId SC_QRY_UIN_SUMMARY = new CommandId(846, 11110, "Cmd_SCQryUinSummary");
    public static final CommandId SC_QRY_UIN_ABNORMAL_INFO = new CommandId(847, 11111, "Cmd_SCQryUinAbNormalInfo");
    public static final CommandId SC_QRY_UIN_FB_RECORD = new CommandId(848, 11112, "Cmd_SCQryUinFbRecord");
    public static final CommandId RESP_FLOW = new CommandId(849, 11113, "Cmd_RespFlow");
    public static final CommandId SC_MANU_TOKEN_REPORT = new CommandId(850, 11114, "Cmd_SCManuTokenReport");
    public static final CommandId SC_MANU_PUSH_RESULT_REPORT = new CommandId(851, 11115, "Cmd_SCManuPushResultReport");
    public static final CommandId SC_PUSH_WIFI_NOTIFICATION = new CommandId(852, 11200, "Cmd_SCPushWifiNotification");
    public static final CommandId SC_GET_FREE_WIFI_FOR_ABROAD = new CommandId(853, 11202, "Cmd_SCGetFreeWifiForAbroad");
    public static final CommandId SC_GET_SCENE_WIFI = new CommandId(854, 11203, "Cmd_SCGetSceneWifi");
    public static final CommandId SC_GET_SDK_FREE_WIFI = new CommandId(855, 11204, "Cmd_SCGetSDKFreeWifi");
    public static final CommandId SC_GET_WIFI_SEED_MEASURE_POLICY = new CommandId(856, 11205, "Cmd_SCGetWifiSeedMeasurePolicy");
    public static final CommandId SC_VPN_CONNECT = new CommandId(857, 11300, "Cmd_ScVpnConnect");
    public static final CommandId SC_VPN_SEND = new CommandId(858, 11301, "Cmd_ScVpnSend");
    public static final CommandId SC_VPN_ACK = new CommandId(859, 11302, "Cmd_ScVpnAck");
    public static final CommandId SC_VPN_CLOSE = new CommandId(860, 11303, "Cmd_ScVpnClose");
    public static final CommandId SC_VPN_PUSH_ALT = new CommandId(861, 11304, "Cmd_ScVpnPush");
    public static final CommandId SC_VPN = new CommandId(862, 11305, "Cmd_SCVPN");
    public static final CommandId SC_VPN_PUSH = new CommandId(863, 11306, "Cmd_SCVpnPush");
    public static final CommandId SC_GET_HOTWORD = new CommandId(864, 12015, "Cmd_SCGetHotword");
    public static final CommandId SC_VIRUS_CHECK = new CommandId(865, 12016, "Cmd_SCVirusCheck");
    public static final CommandId SC_NOTIFY_VIRUS_CHECK = new CommandId(866, 12017, "Cmd_SCNotifyVirusCheck");
    public static final CommandId SC_FEATURE_CHECK = new CommandId(867, 12019, "Cmd_SCFeatureCheck");
    public static final CommandId SC_GET_SEARCH_SUGGEST = new CommandId(868, 12201, "Cmd_SCGetSearchSuggest");
    public static final CommandId SC_AMS_GET_AVAILABLE_PACKAGE = new CommandId(869, 12202, "Cmd_SCAMSGetAvailablePackage");
    public static final CommandId SC_AMS_GET_PACKAGE_LIST = new CommandId(870, 12203, "Cmd_SCAMSGetPackageList");
    public static final CommandId SC_AMS_GAME_AREA_INFO = new CommandId(871, 12204, "Cmd_SCAMSGameAreaInfo");
    public static final CommandId SC_AMS_QUERY_ROLE = new CommandId(872, 12205, "Cmd_SCAMSQueryRole");
    public static final CommandId SC_AMS_LOTTERY = new CommandId(873, 12206, "Cmd_SCAMSLottery");
    public static final CommandId SC_GET_BANNER = new CommandId(874, 12225, "Cmd_SCGetBanner");
    public static final CommandId SC_GET_HALLEY_URLS = new CommandId(875, 12233, "Cmd_SCGetHalleyUrls");
    public static final CommandId SC_GET_GAME_RESERVATION = new CommandId(876, 12234, "Cmd_SCGetGameReservation");
    public static final CommandId SC_GAME_RESERVATION = new CommandId(877, 12235, "Cmd_SCGameReservation");
    public static final CommandId SC_CARD_INFO = new CommandId(878, 12236, "Cmd_SCCardInfo");
    public static final CommandId SC_GET_SOFT_DETAIL = new CommandId(879, 12237, "Cmd_SCGetSoftDetail");
    public static final CommandId SC_GET_SOFT_LIST = new CommandId(880, 12238, "Cmd_SCGetSoftList");
    public static final CommandId SC_GET_HOT_WORDS = new CommandId(881, 12239, "Cmd_SCGetHotWords");
    public static final CommandId SC_GET_RESERVATION_GAME_LIST = new CommandId(882, 12240, "Cmd_SCGetReservationGameList");
    public static final CommandId SC_GET_CALLBACK_GAME_LIST = new CommandId(883, 12241, "Cmd_SCGetCallbackGameList");
    public static final CommandId SC_REPORT_SOFT_ACTION = new CommandId(884, 12242, "Cmd_SCReportSoftAction");
    public static final CommandId SC_GET_DOWNLOAD_CTRL = new CommandId(885, 12243, "Cmd_SCGetDownloadCtrl");
    public static final CommandId SC_GET_LEGAL_UNION_APP_SIG = new CommandId(886, 12301, "Cmd_SCGetLegalUnionAppSig");
    public static final CommandId SC_GET_SOFT_PKG_LIST_FROM_YYB = new CommandId(887, 12302, "Cmd_SCGetSoftPkgListFromYYB");
    public static final CommandId SC_GET_PATCH_INFO = new CommandId(888, 12501, "Cmd_SCGetPatchInfo");
    public static final CommandId SC_GET_ICON_UPLOAD_PACKET = new CommandId(889, 12601, "Cmd_SCGetIconUploadPacket");
    public static final CommandId SC_UPLOAD_PACKET = new CommandId(890, 12602, "Cmd_SCUploadPacket");
    public static final CommandId SC_REPORT_ACCOUNT_PROFILE = new CommandId(891, 12651, "Cmd_SCReportAccountProfile");
    public static final CommandId SC_GET_KEY_VALUE_PROFILE = new CommandId(892, 12652, "Cmd_SCGetKeyValueProfile");
    public static final CommandId SC_VERIFY_PHONE = new CommandId(893, 12751, "Cmd_SCVerifyPhone");
    public static final CommandId SC_GET_ANTI_THEFT_CTRL = new CommandId(894, 12752, "Cmd_SCGetAntiTheftCtrl");
    public static final CommandId SC_GET_VERIFY_INFO = new CommandId(895, 12753, "Cmd_SCGetVerifyInfo");
    public static final CommandId SC_SUBSCRIBE_ACTION = new CommandId(896, 12801, "Cmd_SCSubscribeAction");
    public static final CommandId SC_GET_WEATHER = new CommandId(897, 12802, "Cmd_SCGetWeather");
    public static final CommandId SC_SUBSCRIBED_INFO_PUSH = new CommandId(898, 12803, "Cmd_SCSubscribedInfoPush");
    public static final CommandId SC_GET_ALARM_ITEMS = new CommandId(899, 12804, "Cmd_SCGetAlarmItems");
    public static final CommandId SC_REPORT_HONGBAO_INFO = new CommandId(900, 12806, "Cmd_SCReportHongbaoInfo");
    public static final CommandId SC_GET_HONG_BAO_INFO = new CommandId(901, 12807, "Cmd_SCGetHongBaoInfo");
    public static final CommandId SC_GET_AROUND_SERVICE = new CommandId(902, 12851, "Cmd_SCGetAroundService");
    public static final CommandId SC_GET_HOT_PASSWORD = new CommandId(903, 12852, "Cmd_SCGetHotPassword");
    public static final CommandId SC_GET_PRE_CONNECT_PW_TRY_LIST = new CommandId(904, 12853, "Cmd_SCGetPreConnectPwTryList");
    public static final CommandId SC_GET_NEARBY_FREE_WIFI_NUM = new CommandId(905, 12854, "Cmd_SCGetNearbyFreeWifiNum");
    public static final CommandId SC_CHECK_MANUAL_REPORT = new CommandId(906, 12855, "Cmd_SCCheckManualReport");
    public static final CommandId SC_CHECK_MANUAL = new CommandId(907, 12856, "Cmd_SCCheckManual");
    public static final CommandId SC_CTRL_OFFLINE_WIFI_SWITCH = new CommandId(908, 12857, "Cmd_SCCtrlOfflineWifiSwitch");
    public static final CommandId SC_GET_ABROAD_NEARBY_WIFI = new CommandId(909, 12858, "Cmd_SCGetAbroadNearbyWifi");
    public static final CommandId SC_GET_PROVIDER = new CommandId(910, 13001, "Cmd_SCGetProvider");
    public static final CommandId SC_GET_CLOUD_ADAPT = new CommandId(911, 13010, "Cmd_SCGetCloudAdapt");
    public static final CommandId SC_GET_HOT_QUESTION = new CommandId(912, 13100, "Cmd_SCgetHotQuestion");
    public static final CommandId SC_GET_COMMON_QUESTION = new CommandId(913, 13101, "Cmd_SCgetCommonQuestion");
    public static final CommandId SC_GET_SEARCH_QUESTION = new CommandId(914, 13102, "Cmd_SCgetSearchQuestion");
    public static final CommandId SC_GET_ISSUE_MESSAGE = new CommandId(915, 13103, "Cmd_SCgetIssueMessage");
    public static final CommandId SC_GET_IS_RP_MSG = new CommandId(916, 13104, "Cmd_SCgetIsRPMsg");
    public static final CommandId SC_REPORT_INFO = new CommandId(917, 13122, "Cmd_SCreportInfo");
    public static final CommandId SC_KICK = new CommandId(918, 13123, "Cmd_SCKick");
    public static final CommandId SC_STATUS = new CommandId(919, 13124, "Cmd_SCStatus");
    public static final CommandId SC_NEAR_BY_WIFI = new CommandId(920, 13125, "Cmd_SCNearByWifi");
    public static final CommandId SC_GET_WIFI_PASSWD_IOS = new CommandId(921, 13126, "Cmd_SCGetWifiPasswdIos");
    public static final CommandId SC_NEAR_BY_WIFI_WITH_LBS = new CommandId(922, 13127, "Cmd_SCNearByWifiWithLbs");
    public static final CommandId SC_IOS_CHECK_NEED_POI_WIFI = new CommandId(923, 13128, "Cmd_SCIosCheckNeedPoiWifi");
    public static final CommandId SC_MATCH_WIFI = new CommandId(924, 13129, "Cmd_SCMatchWifi");
    public static final CommandId SC_GET_NEARBY_OFFLINE_WIFI = new CommandId(925, 13132, "Cmd_SCGetNearbyOfflineWifi");
    public static final CommandId SC_GET_COMMERCE_CIRCLE_OFFLINE_WIFI = new CommandId(926, 13133, "Cmd_SCGetCommerceCircleOfflineWifi");
    public static final CommandId SC_GET_CITY_COMMON_OFFLINE_WIFI = new CommandId(927, 13134, "Cmd_SCGetCityCommonOfflineWifi");
    public static final CommandId SC_GET_WIFI_LIST_PASSWORD = new CommandId(928, 13135, "Cmd_SCGetWifiListPassword");
    public static final CommandId SC_GET_STORAGE_INFO = new CommandId(929, 13138, "Cmd_SCGetStorageInfo");
    public static final CommandId SC_GET_FILE_DOWNLOAD_URL = new CommandId(930, 13139, "Cmd_SCGetFileDownloadUrl");
    public static final CommandId SC_UPLOAD_PHOTO_INIT = new CommandId(931, 13140, "Cmd_SCUploadPhotoInit");
    public static final CommandId SC_UPLOAD_PHOTO_CHECK = new CommandId(932, 13141, "Cmd_SCUploadPhotoCheck");
    public static final CommandId SC_GET_PHOTO_LIST = new CommandId(933, 13142, "Cmd_SCGetPhotoList");
    public static final CommandId SC_DEL_PHOTO = new CommandId(934, 13143, "Cmd_SCDelPhoto");
    public static final CommandId SC_CREATE_ALBUM = new CommandId(935, 13144, "Cmd_SCCreateAlbum");
    public static final CommandId SC_GET_ALBUM_INFO = new CommandId(936, 13145, "Cmd_SCGetAlbumInfo");
    public static final CommandId SC_MODIFY_ALBUM = new CommandId(937, 13146, "Cmd_SCModifyAlbum");
    public static final CommandId SC_DELETE_ALBUM = new CommandId(938, 13147, "Cmd_SCDeleteAlbum");
    public static final CommandId SC_GET_ENCRYPT_PHOTO_LIST = new CommandId(939, 13148, "Cmd_SCGetEncryptPhotoList");
    public static final CommandId SC_MOVE_PHOTO = new CommandId(940, 13149, "Cmd_SCMovePhoto");
    public static final CommandId SC_DCHECK_TASK = new CommandId(941, 13150, "Cmd_SCDCheckTask");
    public static final CommandId SC_GET_CATEGORY_PID = new CommandId(942, 13151, "Cmd_SCGetCategoryPID");
    public static final CommandId SC_GET_NEWS_LIST = new CommandId(943, 13152, "Cmd_SCGetNewsList");
    public static final CommandId SC_GET_NEWS_LIST_BATCH = new CommandId(944, 13153, "Cmd_SCGetNewsListBatch");
    public static final CommandId SC_PERSONAL_WIFI_LIST = new CommandId(945, 13172, "Cmd_SCPersonalWifiList");
    public static final CommandId SC_GET_SCENE_WIFI_IOS = new CommandId(946, 13173, "Cmd_SCGetSceneWifiIos");
    public static final CommandId SC_PUSH_NOTIFICATION_BAR = new CommandId(947, 13201, "Cmd_SCPushNotificationBar");
    public static final CommandId SC_GET_NOTIFICATION = new CommandId(948, 13202, "Cmd_SCGetNotification");
    public static final CommandId SC_NOTIFICATION_REPORT = new CommandId(949, 13203, "Cmd_SCNotificationReport");
    public static final CommandId SC_GET_APP_PERMISSION = new CommandId(950, 13312, "Cmd_SCGetAppPermission");
    public static final CommandId SC_QQ_LOGIN = new CommandId(951, 13500, "Cmd_SCQQLogin");
    public static final CommandId SC_QQ_LOGOUT = new CommandId(952, 13501, "Cmd_SCQQLogout");
    public static final CommandId SC_PUSH_QQ_LOGOUT = new CommandId(953, 13502, "Cmd_SCPushQQLogout");
    public static final CommandId SC_LOGIN = new CommandId(954, 13503, "Cmd_SCLogin");
    public static final CommandId SC_BIND = new CommandId(955, 13504, "Cmd_SCBind");
    public static final CommandId SC_UN_BIND = new CommandId(956, 13505, "Cmd_SCUnBind");
    public static final CommandId SC_LOGINOUT = new CommandId(957, 13506, "Cmd_SCLoginout");
    public static final CommandId SC_MDF_BIND = new CommandId(958, 13507, "Cmd_SCMdfBind");
    public static final CommandId SC_UPLOAD_MOBILE = new CommandId(959, 13508, "Cmd_SCUploadMobile");
    public static final CommandId SC_TRY_BIND = new CommandId(960, 13509, "Cmd_SCTryBind");
    public static final CommandId SC_RENEWAL_KEY = new CommandId(961, 13510, "Cmd_SCRenewalKey");
    public static final CommandId SC_TRY_MDF_BIND = new CommandId(962, 13511, "Cmd_SCTryMdfBind");
    public static final CommandId SC_GET_ACCOUNT_INFO = new CommandId(963, 13512, "Cmd_SCGetAccountInfo");
    public static final CommandId SC_VERIFY_TOKEN = new CommandId(964, 13513, "Cmd_SCVerifyToken");
    public static final CommandId SC_FORCE_BIND = new CommandId(965, 13514, "Cmd_SCForceBind");
    public static final CommandId SC_SP_LOGIN = new CommandId(966, 13515, "Cmd_SCSPLogin");
    public static final CommandId SC_SP_LOGOUT = new CommandId(967, 13516, "Cmd_SCSPLogout");
    public static final CommandId SC_SP_BIND = new CommandId(968, 13517, "Cmd_SCSPBind");
    public static final CommandId SC_SP_UN_BIND = new CommandId(969, 13518, "Cmd_SCSPUnBind");
    public static final CommandId SC_SP_MDF_BIND = new CommandId(970, 13519, "Cmd_SCSPMdfBind");
    public static final CommandId SC_SP_RENEWAL_KEY = new CommandId(971, 13520, "Cmd_SCSPRenewalKey");
    public static final CommandId SC_SP_GET_ACCOUNT_INFO = new CommandId(972, 13521, "Cmd_SCSPGetAccountInfo");
    public static final CommandId SC_SP_FORCE_BIND = new CommandId(973, 13524, "Cmd_SCSPForceBind");
    public static final CommandId SC_VERIFY_APP = new CommandId(974, 13525, "Cmd_SCVerifyApp");
    public static final CommandId SC_GET_AUTH_CODE = new CommandId(975, 13526, "Cmd_SCGetAuthCode");
    public static final CommandId SC_GET_OAUTH_TOKEN = new CommandId(976, 13527, "Cmd_SCGetOAuthToken");
    public static final CommandId SC_VERIFY_OAUTH_TOKEN = new CommandId(977, 13528, "Cmd_SCVerifyOAuthToken");
    public static final CommandId SC_REFRESH_TOKEN = new CommandId(978, 13529, "Cmd_SCRefreshToken");
    public static final CommandId SC_GET_ACCESS_TOKEN = new CommandId(979, 13530, "Cmd_SCGetAccessToken");
    public static final CommandId SC_APPLY_TOKEN = new CommandId(980, 13550, "Cmd_SCApplyToken");
    public static final CommandId GET_ALL_RESOURCE_RESP = new CommandId(981, 13551, "Cmd_GetAllResourceResp");
    public static final CommandId GET_INCREMENTAL_RESOURCE_RESP = new CommandId(982, 13552, "Cmd_GetIncrementalResourceResp");
    public static final CommandId SC_SDK = new CommandId(983, 13553, "Cmd_SCSdk");
    public static final CommandId SC_MARKLIST = new CommandId(984, 13554, "Cmd_SCMarklist");
    public static final CommandId SC_ID_INFO = new CommandId(985, 13555, "Cmd_SCIdInfo");
    public static final CommandId SC_CLEAN_SDK = new CommandId(986, 13556, "Cmd_SCCleanSdk");
    public static final CommandId SC_CLEAN_LANG = new CommandId(987, 13557, "Cmd_SCCleanLang");
    public static final CommandId SC_CLEAN_ACTIVITY = new CommandId(988, 13558, "Cmd_SCCleanActivity");
    public static final CommandId SC_PULL_AUTH_SOLUTION = new CommandId(989, 13559, "Cmd_SCPullAuthSolution");
    public static final CommandId SC_PUSH_AUTH_SOLUTION = new CommandId(990, 13560, "Cmd_SCPushAuthSolution");
    public static final CommandId SC_AUTH_SOLUTION_REPORT = new CommandId(991, 13561, "Cmd_SCAuthSolutionReport");
    public static final CommandId SUPPORT_INFO = new CommandId(992, 13601, "Cmd_supportInfo");
    public static final CommandId LOCATION = new CommandId(993, 13602, "Cmd_Location");
    public static final CommandId SC_GET_APP_ITEM_PAGE = new CommandId(994, 13603, "Cmd_SCGetAppItemPage");
    public static final CommandId SC_SEARCH_APP = new CommandId(995, 13604, "Cmd_SCSearchApp");
    public static final CommandId SC_UPDATE_APP = new CommandId(996, 13605, "Cmd_SCUpdateApp");
    public static final CommandId SC_GET_COMMON_APP_LIST = new CommandId(997, 13606, "Cmd_SCGetCommonAppList");
    public static final CommandId SC_GET_APP_SUBJECT_LIST = new CommandId(998, 13607, "Cmd_SCGetAppSubjectList");
    public static final CommandId SC_CLEAN = new CommandId(999, 13608, "Cmd_SCClean");
    public static final CommandId SC_SCENE = new CommandId(1000, 13609, "Cmd_SCScene");
    public static final CommandId SC_USER = new CommandId(1001, 13625, "Cmd_SCUser");
    public static final CommandId SC_WIFI_LIST = new CommandId(1002, 13626, "Cmd_SCWifiList");
    public static final CommandId SC_REPORT = new CommandId(1003, 13627, "Cmd_SCReport");
    public static final CommandId SC_PHONE_LOGIN = new CommandId(1004, 13628, "Cmd_SCPhoneLogin");
    public static final CommandId SC_GET_MEETING_WIFI_NEWS_IOS = new CommandId(1005, 13629, "Cmd_SCGetMeetingWifiNewsIos");
    public static final CommandId SC_FEATURE = new CommandId(1006, 13651, "Cmd_SCFeature");
    public static final CommandId SC_CLEAN_INFO = new CommandId(1007, 13652, "Cmd_SCCleanInfo");
    public static final CommandId ST_ANTI_THEFT_SMS = new CommandId(1008, 13653, "Cmd_stAntiTheftSms");
    public static final CommandId SC_GAME = new CommandId(1009, 13654, "Cmd_SCGame");
    public static final CommandId SC_SHOW_COUNT = new CommandId(1010, 13655, "Cmd_SCShowCount");
    public static final CommandId SC_UPDATE = new CommandId(1011, 13656, "Cmd_SCUpdate");
    public static final CommandId SC_PUSH_WIFI_HONG_BAO = new CommandId(1012, 13701, "Cmd_SCPushWifiHongBao");
    public static final CommandId SC_PUSH_WIFI_DEFAULT_CLICK = new CommandId(1013, 13702, "Cmd_SCPushWifiDefaultClick");
    public static final CommandId SC_PUSH_POI_COLLECTION = new CommandId(1014, 13703, "Cmd_SCPushPoiCollection");
    public static final CommandId SC_PUSH_RISK_WIFI = new CommandId(1015, 13704, "Cmd_SCPushRiskWifi");
    public static final CommandId SC_PUSH_WIFI_AD_INFO = new CommandId(1016, 13705, "Cmd_SCPushWifiAdInfo");
    public static final CommandId SC_WIFI_NOTIFY = new CommandId(1017, 13706, "Cmd_SCWifiNotify");
    public static final CommandId SC_PUSH_OFFLINE_WIFI = new CommandId(1018, 13707, "Cmd_SCPushOfflineWifi");
    public static final CommandId SC_PUSH_GET_CLIENT_OFFLINE_WIFI_INFO = new CommandId(1019, 13708, "Cmd_SCPushGetClientOfflineWifiInfo");
    public static final CommandId SC_PUSH_CTRL_VPN = new CommandId(1020, 13709, "Cmd_SCPushCtrlVpn");
    public static final CommandId SC_PUSH_PRESET_WIFI = new CommandId(1021, 13710, "Cmd_SCPushPresetWifi");
    public static final CommandId SC_WIFI_RISK_WARNING_NOTIFY = new CommandId(1022, 13711, "Cmd_SCWifiRiskWarningNotify");
    public static final CommandId SC_PUSH_OFFLINE_WIFI_FOR_IOS = new CommandId(1023, 13712, "Cmd_SCPushOfflineWifiForIOS");
    public static final CommandId SC_ROUTER_SYNC_PROFILE = new CommandId(1024, 13750, "Cmd_SCRouterSyncProfile");
    public static final CommandId SC_PIC_UPLOAD = new CommandId(1025, 13801, "Cmd_SCPicUpload");
    public static final CommandId SC_DEL_PIC = new CommandId(1026, 13802, "Cmd_SCDelPic");
    public static final CommandId SC_GET_CALL_SHOW_TEMPLATE = new CommandId(1027, 13803, "Cmd_SCGetCallShowTemplate");
    public static final CommandId SC_PUSH_CALL_SHOW_TEMPLATE = new CommandId(1028, 13804, "Cmd_SCPushCallShowTemplate");
    public static final CommandId SC_PIC_INFO = new CommandId(1029, 13805, "Cmd_SCPicInfo");
    public static final CommandId SC_QUERY_CALL_SHOW_TEMPLATE = new CommandId(1030, 13806, "Cmd_SCQueryCallShowTemplate");
    public static final CommandId SC_ILLEGAL = new CommandId(1031, 13807, "Cmd_SCIllegal");
    public static final CommandId SC_GET_TEMPLATE_NEED_TIPS = new CommandId(1032, 13808, "Cmd_SCGetTemplateNeedTips");
    public static final CommandId SC_APK_COLLECT_REPORT_APK = new CommandId(1033, 13810, "Cmd_SCAPKCollectReportApk");
    public static final CommandId SC_APK_COLLECT_UPLOAD_APK = new CommandId(1034, 13811, "Cmd_SCAPKCollectUploadApk");
    public static final CommandId SC_APK_COLLECT_NOTIFY_REPORT_APK = new CommandId(1035, 13812, "Cmd_SCAPKCollectNotifyReportApk");
    public static final CommandId SC_APK_COLLECT_NOTIFY_UPLOAD_APK = new CommandId(1036, 13813, "Cmd_SCAPKCollectNotifyUploadApk");
    public static final CommandId SC_APK_COLLECT_UPLOAD_FILE = new CommandId(1037, 13814, "Cmd_SCAPKCollectUploadFile");
    public static final CommandId SC_APK_COLLECT_NOTIFY_UPLOAD_FILE = new CommandId(1038, 13815, "Cmd_SCAPKCollectNotifyUploadFile");
    public static final CommandId SC_DIANPING_RESP = new CommandId(1039, 13820, "Cmd_SCDianpingResp");
    public static final CommandId SC_GET_ACTIVITY_INFO_BY_EVENT_OPEN = new CommandId(1040, 13824, "Cmd_SCGetActivityInfoByEventOpen");
    public static final CommandId SC_QUERY_ACCOUNT = new CommandId(1041, 13825, "Cmd_SCQueryAccount");
    public static final CommandId SC_GET_TICKET = new CommandId(1042, 13826, "Cmd_SCGetTicket");
    public static final CommandId SC_GET_RECOMMEND_DATA = new CommandId(1043, 13900, "Cmd_SCGetRecommendData");
    public static final CommandId SC_QUERY_BUSINESS = new CommandId(1044, 13901, "Cmd_SCQueryBusiness");
    public static final CommandId SC_GET_DEAL_DETAIL = new CommandId(1045, 13902, "Cmd_SCGetDealDetail");
    public static final CommandId SC_PF_REMIND_PUSH = new CommandId(1046, 13850, "Cmd_SCPFRemindPush");
    public static final CommandId SC_PUSH_UP_SMS = new CommandId(1047, 13851, "Cmd_SCPushUpSMS");
    public static final CommandId SC_PUSH_ALMOST_EXPIRE_TICKET_NUM = new CommandId(1048, 14001, "Cmd_SCPushAlmostExpireTicketNum");
    public static final CommandId SC_GET_ADVERTISE = new CommandId(1049, 14002, "Cmd_SCGetAdvertise");
    public static final CommandId SC_ADV_REPORT = new CommandId(1050, 14003, "Cmd_SCAdvReport");
    public static final CommandId SC_GET_SECURE_ADVERTISE = new CommandId(1051, 14004, "Cmd_SCGetSecureAdvertise");
    public static final CommandId SC_NEWS_INFO = new CommandId(1052, 14051, "Cmd_SCNewsInfo");
    public static final CommandId SC_LATEST_NEWS = new CommandId(1053, 14052, "Cmd_SCLatestNews");
    public static final CommandId SC_GET_PORTAL_INFO = new CommandId(1054, 14053, "Cmd_SCGetPortalInfo");
    public static final CommandId SC_GET_WIFI_HOT_NEWS_INFO_IOS = new CommandId(1055, 14057, "Cmd_SCGetWifiHotNewsInfoIos");
    public static final CommandId SC_GET_WIFI_PORTAL_NEWS_IOS = new CommandId(1056, 14058, "Cmd_SCGetWifiPortalNewsIos");
    public static final CommandId SC_GET_WIFI_PORTAL_INFO_FOR_COMMON = new CommandId(1057, 14059, "Cmd_SCGetWifiPortalInfoForCommon");
    public static final CommandId SC_REPORT_INFO_V2 = new CommandId(1058, 14060, "Cmd_SCreportInfo_v2");
    public static final CommandId SC_REPORT_INFO_BAT = new CommandId(1059, 14061, "Cmd_SCreportInfo_Bat");

    public static final CommandId SC_NOTIFICATION_REPORT_CONTROL = new CommandId(1060, 14062, "Cmd_SCNotificationReportControl");
    public static final CommandId SC_PUSH_ACCT_ANALYSIS = new CommandId(1061, 14070, "Cmd_SCPushAcctAnalysis"); // 推送账单处理结果
    public static final CommandId SC_GET_ACCT_PROC_RES = new CommandId(1062, 14071, "Cmd_SCGetAcctProcRes"); // 获取账单处理结果
    public static final CommandId SC_UPLOAD_BILLS = new CommandId(1063, 14072, "Cmd_SCUploadBills"); // 上传账单
    public static final CommandId SC_PUSH_REPAY_RESULT = new CommandId(1064, 14073, "Cmd_SCPushRepayResult"); // 推送还款结果
    public static final CommandId SC_GET_REPAY_RESULT = new CommandId(1065, 14074, "Cmd_SCGetRepayResult"); // 获取还款结果
    public static final CommandId SC_EMAIL_COMMON_INTF = new CommandId(1066, 14075, "Cmd_SCEmailCommonIntf");
    public static final CommandId SC_PUSH_EMAIL_STATE = new CommandId(1067, 14076, "Cmd_SCPushEmailState"); // Email状态推送
    public static final CommandId SC_GET_REPAY_PLAN_RESULT = new CommandId(1068, 14077, "Cmd_SCGetRepayPlanResult"); // 获取还款计划结果
    public static final CommandId SC_PUSH_REPAY_PLAN_RESULT = new CommandId(1069, 14078, "Cmd_SCPushRepayPlanResult"); // 推送还款计划结果
    public static final CommandId SC_GET_PROFIT_RATE = new CommandId(1070, 14079, "Cmd_SCGetProfitRate");//获取积分兑换比
    public static final CommandId SC_BALANCE_RECORDS = new CommandId(1071, 14085, "Cmd_SCBalanceRecords");
    public static final CommandId SC_TRY_DRAW = new CommandId(1072, 14086, "Cmd_SCTryDraw");
    public static final CommandId SC_GET_DRAW_RESULT = new CommandId(1073, 14087, "Cmd_SCGetDrawResult");
    public static final CommandId SC_COMMON_TUNNEL = new CommandId(1074, 14088, "Cmd_SCCommonTunnel");
    public static final CommandId SC_GET_NOTIFY_DATA = new CommandId(1075, 14089, "Cmd_SCGetNotifyData");//获取推送消息
    public static final CommandId SC_PUSH_NOTIFY_DATA = new CommandId(1076, 14090, "Cmd_SCPushNotifyData");//推送消息
    public static final CommandId SC_GET_MEDAL_NEWS = new CommandId(1077, 14080, "Cmd_SCGetMedalNews");
    public static final CommandId SC_GET_MEDAL_BOARD = new CommandId(1078, 14081, "Cmd_SCGetMedalBoard");//获取勋章榜
    public static final CommandId SC_GET_ROLL_NEWS = new CommandId(1079, 14082, "Cmd_SCGetRollNews");//获取滚动消息
    public static final CommandId SC_PUSH_MEDAL_NEWS = new CommandId(1080, 14083, "Cmd_SCPushMedalNews");
    public static final CommandId SC_FAST_PUSH_MEDAL_NEWS = new CommandId(1081, 14084, "Cmd_SCFastPushMedalNews");
    // 获取勋章排名信息
    public static final CommandId SC_GET_MEDAL_RANKING = new CommandId(1082, 14101, "Cmd_SCGetMedalRanking");
    public static final CommandId SC_GET_GOLD_INFO = new CommandId(1083, 14102, "Cmd_SCGetGoldInfo");

    public static final CommandId SC_GET_COIN_TASK_RULES = new CommandId(1084, 14111, "Cmd_SCGetCoinTaskRules");
    public static final CommandId SC_GET_COIN_TASK_LIST = new CommandId(1085, 14112, "Cmd_SCGetCoinTaskList");
    public static final CommandId SC_SUBMIT_COIN_TASK = new CommandId(1086, 14113, "Cmd_SCSubmitCoinTask");
    public static final CommandId SC_CHECK_COIN_TASK = new CommandId(1087, 14114, "Cmd_SCCheckCoinTask");
    public static final CommandId SC_UPLOAD_COIN_TASK = new CommandId(1088, 14115, "Cmd_SCUploadCoinTask");
    public static final CommandId SC_GET_SHOP_ADDR = new CommandId(1089, 14116, "Cmd_SCGetShopAddr");

    public static final CommandId SC_GET_SCENE_SMS_TEMPLATE = new CommandId(1090, 14030, "Cmd_SCGetSceneSmsTemplate");
    public static final CommandId SC_ANALYZE_SCENE_SMS = new CommandId(1091, 14031, "Cmd_SCAnalyzeSceneSms");
    public static final CommandId SC_PULL_SCENE_SMS_DATA = new CommandId(1092, 14032, "Cmd_SCPullSceneSmsData");
    public static final CommandId SC_PUSH_SCENE_SMS_DATA = new CommandId(1093, 14033, "Cmd_SCPushSceneSmsData");
    public static final CommandId SC_PULL_SCENE_SMS_PUBLIC_NUMBER = new CommandId(1094, 14034, "Cmd_SCPullSceneSmsPublicNumber");

    public static final CommandId SC_DETECT_HEART_BEAT = new CommandId(1095, 15000, "Cmd_SCDetectHeartBeat");
    public static final CommandId SYNC_PUSH_RESP = new CommandId(1096, 17000, "Cmd_SyncPushResp");
    public static final CommandId SC_GET_TOKEN = new CommandId(1097, 17001, "Cmd_SCGetToken");
    public static final CommandId SYNC_PUSH_NEW_RESP = new CommandId(1098, 17002, "Cmd_SyncPushNewResp");
    public static final CommandId QQPIM_SC_REPORT_PROFILE = new CommandId(1099, 17003, "Cmd_QQPIM_SCReportProfile");
    public static final CommandId QQPIM_SC_UPLOAD_DELETE_CONTACT = new CommandId(1100, 17004, "Cmd_QQPIM_SCUploadDeleteContact");
    public static final CommandId QQPIM_SC_GET_INVALID_CONTACT = new CommandId(1101, 17005, "Cmd_QQPIM_SCGetInvalidContact");
    public static final CommandId QQPIM_SC_INVALID_CONTACT_REPORT = new CommandId(1102, 17006, "Cmd_QQPIM_SCInvalidContactReport");
    public static final CommandId QQPIM_SC_AUTHORITY_GUIDE = new CommandId(1103, 17007, "Cmd_QQPIM_SCAuthorityGuide");
    public static final CommandId QQPIM_SC_GET_CLOUD_CHECK_URL = new CommandId(1104, 17008, "Cmd_QQPIM_SCGetCloudCheckUrl");
    public static final CommandId QQPIM_SC_ABNORMAL_LEVEL_QUERY = new CommandId(1105, 17009, "Cmd_QQPIM_SCAbnormalLevelQuery");
    public static final CommandId QQPIM_SC_INVALID_CONTACT_RESERVATION = new CommandId(1106, 17010, "Cmd_QQPIM_SCInvalidContactReservation");
    public static final CommandId QQPIM_SC_VERSION_UPLOAD = new CommandId(1107, 17011, "Cmd_QQPIM_SCVersionUpload");
    public static final CommandId QQPIM_SC_GET_USEFUL_CONTACT = new CommandId(1108, 17012, "Cmd_QQPIM_SCGetUsefulContact");
    public static final CommandId QQPIM_SC_GET_INSTALLER_CONFIG = new CommandId(1109, 17013, "Cmd_QQPIM_SCGetInstallerConfig");
    public static final CommandId QQPIM_SC_SET_USEFUL_SOFT = new CommandId(1110, 17014, "Cmd_QQPIM_SCSetUsefulSoft");
    public static final CommandId QQPIM_SC_SEARCH_SOFT = new CommandId(1111, 17015, "Cmd_QQPIM_SCSearchSoft");
    public static final CommandId QQPIM_SC_SEARCH_SOFT_SUGGEST = new CommandId(1112, 17016, "Cmd_QQPIM_SCSearchSoftSuggest");
    public static final CommandId QQPIM_SC_SEARCH_HOT_WORD = new CommandId(1113, 17017, "Cmd_QQPIM_SCSearchHotWord");
    public static final CommandId QQPIM_SC_GET_DOWN_CENTER_CARD_LIST = new CommandId(1114, 17018, "Cmd_QQPIM_SCGetDownCenterCardList");
    public static final CommandId QQPIM_SYNC_LOGIN_RESP = new CommandId(1115, 17019, "Cmd_QQPIM_SyncLoginResp");
    public static final CommandId QQPIM_SC_GET_CLOUD_DATA_NEW = new CommandId(1116, 17020, "Cmd_QQPIM_SCGetCloudDataNew");
    public static final CommandId QQPIM_SC_BACKUP_IOS_APP = new CommandId(1117, 17021, "Cmd_QQPIM_SCBackupIOSApp");
    public static final CommandId QQPIM_SC_RESTORE_IOS_APP = new CommandId(1118, 17022, "Cmd_QQPIM_SCRestoreIOSApp");
    public static final CommandId QQPIM_SC_GET_SYNC_SUCC_DOWNLIST = new CommandId(1119, 17023, "Cmd_QQPIM_SCGetSyncSuccDownlist");
    public static final CommandId QQPIM_SC_UPLOAD_RECYCLE = new CommandId(1120, 17024, "Cmd_QQPIM_SCUploadRecycle");
    public static final CommandId QQPIM_SC_GET_VERSION_DETAIL = new CommandId(1121, 17025, "Cmd_QQPIM_SCGetVersionDetail");
    public static final CommandId QQPIM_SC_SYNC_PROFILE_STORE = new CommandId(1122, 17026, "Cmd_QQPIM_SCSyncProfileStore");
    public static final CommandId QQPIM_SC_SYNC_PROFILE_GET = new CommandId(1123, 17027, "Cmd_QQPIM_SCSyncProfileGet");
    public static final CommandId QQPIM_SC_ACC_SECURITY_QUERY = new CommandId(1124, 17028, "Cmd_QQPIM_SCAccSecurityQuery");
    public static final CommandId QQPIM_SC_ACC_SECURITY_MDF = new CommandId(1125, 17029, "Cmd_QQPIM_SCAccSecurityMdf");
    public static final CommandId QQPIM_SC_PHOTO_REQ = new CommandId(1126, 17030, "Cmd_QQPIM_SCPhotoReq");
    public static final CommandId QQPIM_SC_SET_PIM_PWD = new CommandId(1127, 17031, "Cmd_QQPIM_SCSetPimPwd");
    public static final CommandId QQPIM_SC_QUERY_PIM_PWD = new CommandId(1128, 17032, "Cmd_QQPIM_SCQueryPimPwd");
    public static final CommandId QQPIM_SC_ROLLBACK_VERSION = new CommandId(1129, 17033, "Cmd_QQPIM_SCRollbackVersion");
    public static final CommandId QQPIM_SC_GET_VERIFY_CODE = new CommandId(1130, 17034, "Cmd_QQPIM_SCGetVerifyCode");
    public static final CommandId QQPIM_SC_DEVICE_BIND = new CommandId(1131, 17035, "Cmd_QQPIM_SCDeviceBind");
    public static final CommandId QQPIM_SC_GET_RECYCLE = new CommandId(1132, 17036, "Cmd_QQPIM_SCGetRecycle");
    public static final CommandId QQPIM_SC_SET_DATA_ITEM = new CommandId(1133, 17037, "Cmd_QQPIM_SCSetDataItem");
    public static final CommandId QQPIM_SC_GET_CLOUD_DATA = new CommandId(1134, 17038, "Cmd_QQPIM_SCGetCloudData");
    public static final CommandId QQPIM_SC_GET_USER_IDENTITY = new CommandId(1135, 17039, "Cmd_QQPIM_SCGetUserIdentity");
    public static final CommandId QQPIM_SC_GET_RECORD_NUM = new CommandId(1136, 17040, "Cmd_QQPIM_SCGetRecordNum");
    public static final CommandId QQPIM_SC_GET_VERSION_INFO = new CommandId(1137, 17041, "Cmd_QQPIM_SCGetVersionInfo");
    public static final CommandId QQPIM_SC_GET_ACC_SERVER_LIST = new CommandId(1138, 17042, "Cmd_QQPIM_SCGetAccServerList");
    public static final CommandId QQPIM_SC_GET_SMS_NUM = new CommandId(1139, 17043, "Cmd_QQPIM_SCGetSMSNum");
    public static final CommandId QQPIM_SC_GET_SMS_SUMMARY = new CommandId(1140, 17044, "Cmd_QQPIM_SCGetSMSSummary");
    public static final CommandId QQPIM_SC_CHECK_PIM_PWD = new CommandId(1141, 17045, "Cmd_QQPIM_SCCheckPimPwd");
    public static final CommandId QQPIM_SC_GET_VERIFY_T3 = new CommandId(1142, 17046, "Cmd_QQPIM_SCGetVerifyT3");
    public static final CommandId QQPIM_SC_GET_TRANSFER_NEW_MACHINE = new CommandId(1143, 17047, "Cmd_QQPIM_SCGetTransferNewMachine");
    public static final CommandId QQPIM_SC_REFRESH_LOGIN_KEY = new CommandId(1144, 17048, "Cmd_QQPIM_SCRefreshLoginKey");
    public static final CommandId QQPIM_SC_REFRESH_WECHAT_TOKEN = new CommandId(1145, 17049, "Cmd_QQPIM_SCRefreshWechatToken");
    public static final CommandId QQPIM_SC_GET_CONTACT_APP_RCMD = new CommandId(1146, 17050, "Cmd_QQPIM_SCGetContactAppRcmd");
    public static final CommandId QQPIM_SC_RECOVER_SOFT_BOX = new CommandId(1147, 17051, "Cmd_QQPIM_SCRecoverSoftBox");
    public static final CommandId QQPIM_SC_RECOVER_INIT = new CommandId(1148, 17052, "Cmd_QQPIM_SCRecoverInit");
    public static final CommandId QQPIM_SC_GET_CONFIG = new CommandId(1149, 17053, "Cmd_QQPIM_SCGetConfig");
    public static final CommandId QQPIM_SC_DEL_VERSION = new CommandId(1150, 17054, "Cmd_QQPIM_SCDelVersion");
    public static final CommandId QQPIM_SC_INIT = new CommandId(1151, 17055, "Cmd_QQPIM_SCInit");
    public static final CommandId QQPIM_SC_GET_LOCAL_ENCRYPTION_KEY = new CommandId(1152, 17056, "Cmd_QQPIM_SCGetLocalEncryptionKey");
    public static final CommandId QQPIM_SC_PHOTO_PROFILE_REPORT = new CommandId(1153, 17057, "Cmd_QQPIM_SCPhotoProfileReport");

    public static final CommandId QQPIM_SC_SOFTWARE_REPORT = new CommandId(1154, 17058, "Cmd_QQPIM_SCSoftwareReport");
    public static final CommandId QQPIM_SC_SOFTWARE_CHECK_UPDATE = new CommandId(1155, 17059, "Cmd_QQPIM_SCSoftwareCheckUpdate");
    public static final CommandId QQPIM_SC_SOFTWARE_BACKUP_NEW = new CommandId(1156, 17060, "Cmd_QQPIM_SCSoftwareBackupNew");
    public static final CommandId QQPIM_SC_SOFTWARE_DEL = new CommandId(1157, 17061, "Cmd_QQPIM_SCSoftwareDel");
    public static final CommandId QQPIM_SC_GET_EXTRA_RCM_SOFT = new CommandId(1158, 17062, "Cmd_QQPIM_SCGetExtraRcmSoft");
    public static final CommandId QQPIM_SC_GET_SOFT_INFO = new CommandId(1159, 17063, "Cmd_QQPIM_SCGetSoftInfo");
    public static final CommandId QQPIM_SC_GET_NOT_BACKUP_APP_NUM = new CommandId(1160, 17064, "Cmd_QQPIM_SCGetNotBackupAppNum");
    public static final CommandId QQPIM_SC_SOFTWARE_RUNNING_LIST_REPORT = new CommandId(1161, 17065, "Cmd_QQPIM_SCSoftwareRunningListReport");

    public static final CommandId QQPIM_SC_SOFTWARE_RECOVER = new CommandId(1162, 17066, "Cmd_QQPIM_SCSoftwareRecover");

    public static final CommandId QQPIM_SC_GET_DOWNCENTER_RECOMMEND = new CommandId(1163, 17067, "Cmd_QQPIM_SCGetDowncenterRecommend");
    public static final CommandId QQPIM_SC_GET_SOFT_UPDATE_RECOMMEND = new CommandId(1164, 17068, "Cmd_QQPIM_SCGetSoftUpdateRecommend");

    public static final CommandId QQPIM_SC_UPDATE_FRIEND_INFO = new CommandId(1165, 17069, "Cmd_QQPIM_SCUpdateFriendInfo");

    public static final CommandId QQPIM_SC_SOFTWARE_BACKUP_CHECK_NUM = new CommandId(1166, 17070, "Cmd_QQPIM_SCSoftwareBackupCheckNum");

    public static final CommandId QQPIM_SC_CLEAR_PIM_PWD = new CommandId(1167, 17071, "Cmd_QQPIM_SCClearPimPwd");

    public static final CommandId QQPIM_SC_BIRTHDAY_QUERY = new CommandId(1168, 17072, "Cmd_QQPIM_SCBirthdayQuery");

    public static final CommandId QQPIM_SC_SET_MODEL_LAUNCHER = new CommandId(1169, 17073, "Cmd_QQPIM_SCSetModelLauncher");
    public static final CommandId QQPIM_SC_QUERY_MODEL_LAUNCHER = new CommandId(1170, 17074, "Cmd_QQPIM_SCQueryModelLauncher");

    public static final CommandId QQPIM_SC_SOFTWARE_LIST_REPORT = new CommandId(1171, 17075, "Cmd_QQPIM_SCSoftwareListReport");
    public static final CommandId QQPIM_SC_BATCH_GET_COORD_BY_CITY = new CommandId(1172, 17076, "Cmd_QQPIM_SCBatchGetCoordByCity");
    public static final CommandId QQPIM_SC_BATCH_GET_ADDR_BY_COORD = new CommandId(1173, 17077, "Cmd_QQPIM_SCBatchGetAddrByCoord");
    public static final CommandId QQPIM_SC_BATCH_GET_ADDR_MULTI_DIMENSIONAL = new CommandId(1174, 17078, "Cmd_QQPIM_SCBatchGetAddrMultiDimensional");

    public static final CommandId QQPIM_SC_GET_ACTIVATED_SOFT_LIST = new CommandId(1175, 17079, "Cmd_QQPIM_SCGetActivatedSoftList");

    public static final CommandId QQPIM_SC_GET_RECOMMEND_BY_MACHINE = new CommandId(1176, 17080, "Cmd_QQPIM_SCGetRecommendByMachine");

    public static final CommandId QQPIM_SC_SET_CLOUD_DATA_ITEM = new CommandId(1177, 17081, "Cmd_QQPIM_SCSetCloudDataItem");


    // MMGR插件权限相关
    public static final CommandId QQPIM_SC_QUERY_MMGR_PLUGIN_PRIORITY_INFO= new CommandId(1178,17082,"Cmd_QQPIM_SCQueryMMGRPluginPriorityInfo");
    public static final CommandId QQPIM_SC_APPLY_MMGR_PLUGIN_PRIORITY= new CommandId(1179,17083,"Cmd_QQPIM_SCApplyMMGRPluginPriority");
    public static final CommandId QQPIM_SC_GET_MMGR_PLUGIN_PRIORITY= new CommandId(1180,17084,"Cmd_QQPIM_SCGetMMGRPluginPriority");

    // 游戏专题和预约相关的接口
    public static final CommandId QQPIM_SC_GET_GAME_TOPIC=new CommandId(1181,17085,"Cmd_QQPIM_SCGetGameTopic");
    public static final CommandId QQPIM_SC_GAME_RESERVATION=new CommandId(1182,17086,"Cmd_QQPIM_SCGameReservation");
    public static final CommandId QQPIM_SC_GET_RESERVATION_GAME_LIST=new CommandId(1183,17087,"Cmd_QQPIM_SCGetReservationGameList");
    public static final CommandId QQPIM_SC_GET_CALLBACK_GAME_LIST=new CommandId(1184,17088,"Cmd_QQPIM_SCGetCallbackGameList");
    public static final CommandId QQPIM_SC_GET_GAME_RESERVATION=new CommandId(1185,17089,"Cmd_QQPIM_SCGetGameReservation");
    public static final CommandId QQPIM_SC_CHECK_GAME_RESERVE=new CommandId(1186,17090,"Cmd_QQPIM_SCCheckGameReserve");

    public static final CommandId QQPIM_SC_MANUFACTURER_SERVICE_CONFIG = new CommandId(1187,17091,"Cmd_QQPIM_SCManufacturerServiceConfig");

    public static final CommandId QQPIM_SC_SHOW_NEWS_CONFIG=new CommandId(1188,17092,"Cmd_QQPIM_SCShowNewsConfig");


    public static final CommandId QQPIM_SC_RECOVER_SOFTBOX_V3 = new CommandId(1189, 17093, "Cmd_QQPIM_SCRecoverSoftboxV3");

    // 批量获取分类专题
    public static final CommandId QQPIM_SC_GET_CATEGORY_TOPIC_BATCH=new CommandId(1190,17094,"Cmd_QQPIM_SCGetCategoryTopicBatch");

    public static final CommandId QQPIM_SC_GET_HONGBAO_SOFT=new CommandId(1191,17095,"Cmd_QQPIM_SCGetHongbaoSoft");

    // 内测事件上报
    public static final CommandId QQPIM_SC_REPORT_ALPHA_TEST_EVENT = new CommandId(1192,17096,"Cmd_QQPIM_SCReportAlphaTestEvent");

    // 内测用户信息查询
    public static final CommandId QQPIM_SC_GET_ALPHA_TEST_USER_INFO = new CommandId(1193,17097,"Cmd_QQPIM_SCGetAlphaTestUserInfo");
    // 内测用户信息修改
    public static final CommandId QQPIM_SC_SET_ALPHA_TEST_USER_INFO = new CommandId(1194,17098,"Cmd_QQPIM_SCSetAlphaTestUserInfo");

    public static final CommandId QQPIM_SC_GET_ENCRYPTION_KEY = new CommandId(1195,17301,"Cmd_QQPIM_SCGetEncryptionKey");
    public static final CommandId QQPIM_SC_ENCRYPT_DATA = new CommandId(1196,17302,"Cmd_QQPIM_SCEncryptData");

    public static final CommandId QQPIM_CSS_SC_GET_ALL_DATA = new CommandId(1197, 17401, "Cmd_QQPIM_CSS_SCGetAllData");
    public static final CommandId QQPIM_CSS_SC_GET_DATA_INDEX = new CommandId(1198, 17402, "Cmd_QQPIM_CSS_SCGetDataIndex");
    public static final CommandId QQPIM_CSS_SC_GET_DATA_BY_DATA_ID_BATCH = new CommandId(1199, 17403, "Cmd_QQPIM_CSS_SCGetDataByDataIdBatch");
    public static final CommandId QQPIM_CSS_SC_SYNC_DATA = new CommandId(1200, 17404, "Cmd_QQPIM_CSS_SCSyncData");

    //相册相关
    public static final CommandId SC_SHARE_ALBUM = new CommandId(1201, 17500, "Cmd_SCShareAlbum");
    public static final CommandId SC_GET_SHARED_ALBUM_BY_URL = new CommandId(1202, 17501, "Cmd_SCGetSharedAlbumByUrl");

    //相册PB相关
    public static final CommandId PIMPB_SC_UPLOAD_PHOTO_INIT = new CommandId(1203, 17502, "Cmd_PIMPB_SCUploadPhotoInit");
    public static final CommandId PIMPB_SC_UPLOAD_PHOTO_CHECK = new CommandId(1204, 17503, "Cmd_PIMPB_SCUploadPhotoCheck");
    public static final CommandId PIMPB_SC_GET_PHOTO_LIST = new CommandId(1205, 17504, "Cmd_PIMPB_SCGetPhotoList");
    public static final CommandId PIMPB_SC_DEL_PHOTO = new CommandId(1206, 17505, "Cmd_PIMPB_SCDelPhoto");



    public static final CommandId PIMPB_SC_CREATE_ALBUM = new CommandId(1207, 17506, "Cmd_PIMPB_SCCreateAlbum");
    public static final CommandId PIMPB_SC_GET_ALBUM_INFO = new CommandId(1208, 17507, "Cmd_PIMPB_SCGetAlbumInfo");
    public static final CommandId PIMPB_SC_MODIFY_ALBUM = new CommandId(1209, 17508, "Cmd_PIMPB_SCModifyAlbum");
    public static final CommandId PIMPB_SC_DELETE_ALBUM = new CommandId(1210, 17509, "Cmd_PIMPB_SCDeleteAlbum");
    public static final CommandId PIMPB_SC_MERGE_ALBUM = new CommandId(1211, 17510, "Cmd_PIMPB_SCMergeAlbum");
    public static final CommandId PIMPB_SC_MOVE_PHOTO = new CommandId(1212, 17511, "Cmd_PIMPB_SCMovePhoto");
    public static final CommandId PIMPB_SC_MOVE_PHOTO_BATCH = new CommandId(1213, 17512, "Cmd_PIMPB_SCMovePhotoBatch");
    public static final CommandId PIMPB_SC_GET_ALL_PHOTO_LIST = new CommandId(1214, 17513, "Cmd_PIMPB_SCGetAllPhotoList");
    public static final CommandId PIMPB_SC_GET_STORAGE_INFO = new CommandId(1215, 17514, "Cmd_PIMPB_SCGetStorageInfo");
    public static final CommandId PIMPB_SC_UPDATE_TAG = new CommandId(1216, 17515, "Cmd_PIMPB_SCUpdateTag");
    public static final CommandId PIMPB_SC_COPY_PHOTO_BATCH = new CommandId(1217, 17516, "Cmd_PIMPB_SCCopyPhotoBatch");
    public static final CommandId PIMPB_SC_GET_ALL_PRIVATE_PHOTO_LIST = new CommandId(1218, 17517, "Cmd_PIMPB_SCGetAllPrivatePhotoList");
    public static final CommandId PIMPB_SC_ENCRYPT_PHOTO = new CommandId(1219, 17518, "Cmd_PIMPB_SCEncryptPhoto");
    public static final CommandId PIMPB_SC_DECRYPT_PHOTO = new CommandId(1220, 17519, "Cmd_PIMPB_SCDecryptPhoto");
    public static final CommandId PIMPB_SC_PHOTO_CLASSIFY = new CommandId(1221, 17520, "Cmd_PIMPB_SCPhotoClassify");
    public static final CommandId PIMPB_SC_CLASSIFY_REPORT = new CommandId(1222, 17521, "Cmd_PIMPB_SCClassifyReport");
    public static final CommandId PIMPB_SC_WX_LOGIN = new CommandId(1223, 17522, "Cmd_PIMPB_SCWXLogin");
    public static final CommandId PIMPB_SC_WT_LOGIN = new CommandId(1224, 17523, "Cmd_PIMPB_SCWTLogin");

    // 支付相关
    public static final CommandId PIMPB_SC_GET_PAY_CONFIG = new CommandId(1225, 17524, "Cmd_PIMPB_SCGetPayConfig");
    public static final CommandId PIMPB_SC_QQ_VIP_CHANGE_GIFT = new CommandId(1226, 17525, "Cmd_PIMPB_SCQQVipChangeGift");
    public static final CommandId PIMPB_SC_GET_PIM_VIP_URL = new CommandId(1227, 17526, "Cmd_PIMPB_SCGetPimVipUrl");

    public static final CommandId PIMPB_SC_QUERY_ACCOUNT_BY_QQ = new CommandId(1228, 17527, "Cmd_PIMPB_SCQueryAccountByQQ");
    public static final CommandId PIMPB_SC_GET_WX_ACCESS_TOKEN = new CommandId(1229, 17528, "Cmd_PIMPB_SCGetWXAccessToken");
    public static final CommandId PIMPB_SC_BIND_ACCOUNT_TO_QQ = new CommandId(1230, 17529, "Cmd_PIMPB_SCBindAccountToQQ");
    public static final CommandId PIMPB_SC_GET_LOGIN_HISTORY = new CommandId(1231, 17530, "Cmd_PIMPB_SCGetLoginHistory");
    public static final CommandId PIMPB_SC_SET_LOGIN_HISTORY = new CommandId(1232, 17531, "Cmd_PIMPB_SCSetLoginHistory");
    // 手机号绑定相关的接口
    public static final CommandId PIMPB_SC_SEND_MOBILE_PHONE_VERIFY_CODE = new CommandId(1233, 17532, "Cmd_PIMPB_SCSendMobilePhoneVerifyCode");
    public static final CommandId PIMPB_SC_VERIFY_MOBILE_PHONE = new CommandId(1234, 17533, "Cmd_PIMPB_SCVerifyMobilePhone");
    public static final CommandId PIMPB_SC_BIND_MOBILE_PHONE = new CommandId(1235, 17534, "Cmd_PIMPB_SCBindMobilePhone");
    public static final CommandId PIMPB_SC_GET_MOBILE_BIND_STAT = new CommandId(1236, 17535, "Cmd_PIMPB_SCGetMobileBindStat");
    // 手势密码相关
    public static final CommandId PIMPB_SC_SET_GESTURE_PASSWORD = new CommandId(1237, 17536, "Cmd_PIMPB_SCSetGesturePassword");
    public static final CommandId PIMPB_SC_VERIFY_GESTURE_PASSWORD = new CommandId(1238, 17537, "Cmd_PIMPB_SCVerifyGesturePassword");
    public static final CommandId PIMPB_SC_GET_GESTURE_PASSWORD_STAT = new CommandId(1239, 17538, "Cmd_PIMPB_SCGetGesturePasswordStat");

    // 网页相关
    public static final CommandId PIMPB_SC_REFRESH_URL = new CommandId(1240, 17539, "Cmd_PIMPB_SCRefreshUrl");
    public static final CommandId PIMPB_SC_MMGR_LOGIN = new CommandId(1241, 17542, "Cmd_PIMPB_SCMMGRLogin");

    // Event相关
    public static final CommandId PIMPB_SC_REPORT_USER_EVENT = new CommandId(1242, 17543, "Cmd_PIMPB_SCReportUserEvent");
    public static final CommandId PIMPB_SC_GET_USER_EVENT_AGGREGATION = new CommandId(1243, 17544, "Cmd_PIMPB_SCGetUserEventAggregation");
    public static final CommandId PIMPB_SC_GET_SPEED_UP_URL = new CommandId(1244, 17545, "Cmd_PIMPB_SCGetSpeedUpUrl");
    public static final CommandId PIMPB_SC_CHECK_COUPON = new CommandId(1245, 17546, "Cmd_PIMPB_SCCheckCoupon");
    public static final CommandId PIMPB_SC_USE_COUPON = new CommandId(1246, 17547, "Cmd_PIMPB_SCUseCoupon");

    // 获取用户手势密码
    public static final CommandId PIMPB_SC_GET_GESTURE_PASSWORD = new CommandId(1247, 17548, "Cmd_PIMPB_SCGetGesturePassword");

    public static final CommandId PIMPB_SC_GET_ALL_PHOTO_LIST_PAGE = new CommandId(1248, 17549, "Cmd_PIMPB_SCGetAllPhotoListPage");

    public static final CommandId PIMPB_SC_SET_WISH_PLACE = new CommandId(1249, 17550, "Cmd_PIMPB_SCSetWishPlace");
    public static final CommandId PIMPB_SC_GET_WISH_PLACE = new CommandId(1250, 17551, "Cmd_PIMPB_SCGetWishPlace");
    public static final CommandId PIMPB_SC_UPLOAD_PHOTO = new CommandId(1251, 17552, "Cmd_PIMPB_SCUploadPhoto");
    public static final CommandId PIMPB_SC_GET_COUPON_LIST = new CommandId(1252, 17553, "Cmd_PIMPB_SCGetCouponList");
    public static final CommandId PIMPB_SC_GET_COUPON = new CommandId(1253, 17554, "Cmd_PIMPB_SCGetCoupon");
    public static final CommandId PIMPB_SC_READ_COUPON = new CommandId(1254, 17555, "Cmd_PIMPB_SCReadCoupon");
    public static final CommandId PIMPB_SC_GET_UN_READ_COUPON = new CommandId(1255, 17556, "Cmd_PIMPB_SCGetUnReadCoupon");
    public static final CommandId PIMPB_SC_CHECK_COUPON_NEW = new CommandId(1256, 17557, "Cmd_PIMPB_SCCheckCouponNew");
    public static final CommandId PIMPB_SC_USE_COUPON_NEW = new CommandId(1257, 17558, "Cmd_PIMPB_SCUseCouponNew");
    public static final CommandId PIMPB_SC_GET_ALL_PRIVATE_PHOTO_LIST_PAGE = new CommandId(1258, 17559, "Cmd_PIMPB_SCGetAllPrivatePhotoListPage");
    public static final CommandId PIMPB_SC_INVALIDATE_LOGIN_KEY = new CommandId(1259, 17560, "Cmd_PIMPB_SCInvalidateLoginKey");

    // 获取预览图
    public static final CommandId PIMPB_SC_GET_PREVIEW_PHOTO_LIST = new CommandId(1260, 17561, "Cmd_PIMPB_SCGetPreviewPhotoList");


    public static final CommandId PIMPB_SC_WAKE_UP_PUSH_REGISTER = new CommandId(1261, 17562, "Cmd_PIMPB_SCWakeUpPushRegister");
    public static final CommandId PIMPB_SC_WAKE_UP_PUSH_CANCEL = new CommandId(1262, 17563, "Cmd_PIMPB_SCWakeUpPushCancel");

    public static final CommandId QQPIM_SC_REMOUNT_DECIDE = new CommandId(1263, 18000, "Cmd_QQPIM_SCRemountDecide");
    public static final CommandId QQPIM_SC_CHANNEL_ROOT_DECIDE = new CommandId(1264, 18001, "Cmd_QQPIM_SCChannelRootDecide");
    public static final CommandId QQPIM_SC_REQ_RANK = new CommandId(1265, 18002, "Cmd_QQPIM_SCReqRank");
    public static final CommandId SC_REQ_XMOD_SOLUTION = new CommandId(1266, 18003, "Cmd_SCReqXmodSolution");
    public static final CommandId SC_REQ_ROOT_SOLUTION = new CommandId(1267, 18004, "Cmd_SCReqRootSolution"); //获取Root方案
    public static final CommandId SC_REQ_KU_ISSUE = new CommandId(1268, 18005, "Cmd_SCReqKuIssue");
    public static final CommandId SC_REQ_ROOT_GUIDE = new CommandId(1269, 18006, "Cmd_SCReqRootGuide");

    public static final CommandId SC_END = new CommandId(1270, 20000, "Cmd_SCEnd");
    public static CommandId fromName(String name) {
        for (int i = 0; i < cmds_.length; ++i) {
            if(cmds_[i].toString().equals(name)){
                return cmds_[i];
            }
        }
        assert(false);
        return null;
    }
    public static CommandId fromCode(int code) {
        for (int i = 0; i < cmds_.length; ++i) {
            if(cmds_[i].value() == code){
                return cmds_[i];
            }
        }

        assert(false);
        return null;
    }
    @Override
    public String toString() {
        return name_;
    }
    public int value() {
        return code_;
    }
}
