package epre;

import java.io.Serializable;

/**
 * Table of fixed command identifiers. Each constant is built from two integers and a name string
 * that starts with "Cmd_". In this file the first integer rises by exactly one per constant in
 * declaration order, from 44 to 311. The second integer runs in blocks with gaps. No two constants
 * here share either integer.
 */
public final class CommandId implements Serializable {
	/**
	 * Both integers and the string are literals, not derived from the field name or position. A
	 * new constant must pick all three by hand, and moving a declaration changes none of its
	 * values.
	 */
	public static final CommandId CS_GET_PLUGIN_INFOS = new CommandId(44, 253,
			"Cmd_CSGetPluginInfos");
	public static final CommandId CS_GET_ANALYSE_INFO = new CommandId(45, 301,
			"Cmd_CSGetAnalyseInfo");
	public static final CommandId CS_REPORT_CARE = new CommandId(46, 302,
			"Cmd_CSReportCare");
	public static final CommandId CS_RUMOUR_REQ = new CommandId(47, 303,
			"Cmd_CSRumourReq");

	/**
	 * The second integers jump from 303 to 351. Most blocks in this table begin at a value ending
	 * in 01 or 51 (351, 401, 451, 501, 551, 601, 651, 701, 751, 801 and so on), but not all do,
	 * for example 761, 1200 and 3100.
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
	public static final CommandId CS_REPORT_MOBILE = new CommandId(55, 401,
			"Cmd_CSReportMobile");
	public static final CommandId CS_REPORT_USER_COMMENT = new CommandId(56, 451,
			"Cmd_CSReportUserComment");
	public static final CommandId CS_REPORT_FB_ILLEGA_REASON = new CommandId(
			57, 452, "Cmd_CSReportFBIllegaReason");
	public static final CommandId CS_DISPLAY_CHECK = new CommandId(58, 456,
			"Cmd_CSDisplayCheck");
	public static final CommandId CS_UNINSTALL_CHECK = new CommandId(59, 457,
			"Cmd_CSUninstallCheck");
	public static final CommandId CS_REPORT_DOWN_SOFT = new CommandId(60, 501,
			"Cmd_CSReportDownSoft");
	public static final CommandId CS_GET_CHANGE_URL = new CommandId(61, 502,
			"Cmd_CSGetChangeUrl");
	public static final CommandId CS_REPORT_SOFT_USE_INFO = new CommandId(62, 551,
			"Cmd_CSReportSoftUseInfo");
	public static final CommandId CS_REPORT_SOFT_OPERATION = new CommandId(63, 552,
			"Cmd_CSReportSoftOperation");
	public static final CommandId CS_REPORT_CHANNEL = new CommandId(64, 553,
			"Cmd_CSReportChannel");
	public static final CommandId CS_REPORT_SOFT_LIST = new CommandId(65, 554,
			"Cmd_CSReportSoftList");
	public static final CommandId CS_GET_ADS = new CommandId(66, 601,
			"Cmd_CSGetADs");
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
	public static final CommandId CS_SCREENSAVER = new CommandId(79, 751,
			"Cmd_CSScreensaver");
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
	/**
	 * The second integers skip 787 and 788 between this entry and the one above it.
	 */
	public static final CommandId CS_GET_COUNTER = new CommandId(106, 789,
			"Cmd_CSGetCounter");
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
	 * CS_SMS_REPORT (801) and CS_REPORT_SMS (352) are separate constants with different integers.
	 * The same holds for CS_TEL_REPORT and CS_REPORT_TEL, CS_HIT_TEL_REPORT and CS_REPORT_HIT_TEL,
	 * and CS_TAG_TEL and CS_REPORT_TAG_TEL. Choose by the integer you need, not by the similar
	 * name.
	 */
	public static final CommandId CS_SMS_REPORT = new CommandId(117, 801,
			"Cmd_CSSmsReport");
	public static final CommandId CS_TEL_REPORT = new CommandId(118, 802,
			"Cmd_CSTelReport");
	public static final CommandId CS_HIT_TEL_REPORT = new CommandId(119, 803,
			"Cmd_CSHitTelReport");
	public static final CommandId CS_TAG_TEL = new CommandId(120, 804,
			"Cmd_CSTagTel");
	/**
	 * CS_WHITE_BLACK_LIST (805) is a separate constant from CS_REPORT_WB_LIST (351).
	 */
	public static final CommandId CS_WHITE_BLACK_LIST = new CommandId(121, 805,
			"Cmd_CSWhiteBlackList");
	public static final CommandId CS_QUERY_TEL = new CommandId(122, 806,
			"Cmd_CSQueryTel");
	/**
	 * This entry uses an ST_ prefix and the string "Cmd_STCheckInput", yet its integers (123, 807)
	 * fall in the same runs as the CS_ entries around it.
	 */
	public static final CommandId ST_CHECK_INPUT = new CommandId(123, 807,
			"Cmd_STCheckInput");
	public static final CommandId CS_CALL_REPORT = new CommandId(124, 808,
			"Cmd_CSCallReport");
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
	/**
	 * Within this run the second integers skip 827 and 829.
	 */
	public static final CommandId CS_GET_BIND = new CommandId(143, 828,
			"Cmd_CSGetBind");
	public static final CommandId CS_TOKEN = new CommandId(144, 830,
			"Cmd_CSToken");
	public static final CommandId CS_QUERY = new CommandId(145, 831,
			"Cmd_CSQuery");
	public static final CommandId CS_SET_CONF_BACKUP = new CommandId(146, 851,
			"Cmd_CSSetConfBackup");
	public static final CommandId CS_GET_CONF_BAK = new CommandId(147, 852,
			"Cmd_CSGetConfBak");
	public static final CommandId CS_GAME_ACCEL = new CommandId(148, 853,
			"Cmd_CSGameAccel");
	public static final CommandId CS_GET_WIFI = new CommandId(149, 854,
			"Cmd_CSGetWifi");
	/**
	 * CS_ACTION_REPORT (855) is not the same constant as CS_REPORT_ACTION (2102).
	 */
	public static final CommandId CS_ACTION_REPORT = new CommandId(150, 855,
			"Cmd_CSActionReport");
	/**
	 * CS_GET_AD (856) is distinct from CS_GET_ADS (601). The two names differ only by the final
	 * letter.
	 */
	public static final CommandId CS_GET_AD = new CommandId(151, 856,
			"Cmd_CSGetAD");
	public static final CommandId CS_GET_LOGIN_KEY_BY_IMEI = new CommandId(
			152, 901, "Cmd_CSGetLoginKeyByImei");
	public static final CommandId CS_REPORT_PUSH_INFO = new CommandId(153, 951,
			"Cmd_CSReportPushInfo");
	/**
	 * These three constants have no CS_ prefix, and their strings are fully upper case after
	 * "Cmd_". Their second integers (994 to 996) share the same block as the connect, reconnect
	 * and heartbeat entries that follow (997 to 999).
	 */
	public static final CommandId PUSH_OPEN = new CommandId(154, 994,
			"Cmd_PUSHOPEN");
	public static final CommandId PUSH_CLOSE = new CommandId(155, 995,
			"Cmd_PUSHCLOSE");
	public static final CommandId RES_PUSH = new CommandId(156, 996,
			"Cmd_RESPUSH");
	public static final CommandId CS_CONNECT = new CommandId(157, 997,
			"Cmd_CSConnect");
	public static final CommandId CS_RECONNECT = new CommandId(158, 998,
			"Cmd_CSReconnect");
	public static final CommandId CS_HEART_BEAT = new CommandId(159, 999,
			"Cmd_CSHeartBeat");
	public static final CommandId CS_TRAFFIC_REPORT_SMS = new CommandId(160, 1001,
			"Cmd_CSTrafficReportSms");
	public static final CommandId CS_REPORT_LOCAL_REVISE_RESULT = new CommandId(
			161, 1002, "Cmd_CSReportLocalReviseResult");
	public static final CommandId CS_REPORT_INFO_BY_CHANGE_TRAFFIC = new CommandId(
			162, 1003, "Cmd_CSReportInfoByChangeTraffic");
	public static final CommandId CS_AUTHENTICATION_PERSON = new CommandId(
			163, 1004, "Cmd_CSAuthenticationPerson");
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
	 * The string's casing ("Cmd_CsReservat") differs from the usual "Cmd_CS" form. The strings are
	 * typed by hand, so search for a command by its exact string text rather than by rebuilding it
	 * from the field name.
	 */
	public static final CommandId CS_RESERVAT = new CommandId(171, 1012,
			"Cmd_CsReservat");
	/**
	 * The second integers skip 1013 here.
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
	 * The second integers skip 1019 here, then jump from 1021 to 1030 at the next entry.
	 */
	public static final CommandId CS_QUERY_USER_TICKET = new CommandId(177, 1020,
			"Cmd_CSQueryUserTicket");
	public static final CommandId CS_GET_USER_TICKET = new CommandId(178, 1021,
			"Cmd_CSGetUserTicket");
	/**
	 * These strings also use "Cmd_Cs" rather than "Cmd_CS". Keep each string exactly as written
	 * when copying an entry as a pattern.
	 */
	public static final CommandId CS_GET_PAPER_TYPE = new CommandId(179, 1030,
			"Cmd_CsGetPaperType");
	public static final CommandId CS_GET_PAPER = new CommandId(180, 1031,
			"Cmd_CsGetPaper");
	public static final CommandId CS_REPORT_PAPER_ACTION = new CommandId(181, 1032,
			"Cmd_CsReportPaperAction");
	public static final CommandId CS_URL_CHECK = new CommandId(182, 1040,
			"Cmd_CsUrlCheck");
	public static final CommandId CS_REPORT_PROFILE = new CommandId(183, 1051,
			"Cmd_CSReportProfile");
	public static final CommandId CS_PROFILE_PUSH_CMD = new CommandId(184, 1052,
			"Cmd_CSProfilePushCmd");
	/**
	 * The _V1 entry (1053) sits beside CS_REPORT_PROFILE (1051), and both stay defined with their
	 * own integers.
	 */
	public static final CommandId CS_REPORT_PROFILE_V1 = new CommandId(185, 1053,
			"Cmd_CSReportProfile_V1");
	public static final CommandId CS_REPORT_PHASE_STATUS = new CommandId(186, 1054,
			"Cmd_CSReportPhaseStatus");
	public static final CommandId CS_REPORT_PROFILE_PUSH = new CommandId(187, 1055,
			"Cmd_CSReportProfilePush");
	public static final CommandId CS_SHARK_CONF = new CommandId(188, 1101,
			"Cmd_CSSharkConf");
	public static final CommandId CS_GAME_INFO = new CommandId(189, 1102,
			"Cmd_CSGameInfo");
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
	public static final CommandId REQ_FLOW = new CommandId(202, 1151,
			"Cmd_ReqFlow");
	public static final CommandId CS_PUSH_WIFI_NOTIFICATION = new CommandId(
			203, 1200, "Cmd_CSPushWifiNotification");
	public static final CommandId CS_GET_FREE_WIFI_FOR_ABROAD = new CommandId(
			204, 1202, "Cmd_CSGetFreeWifiForAbroad");
	public static final CommandId CS_GET_SCENE_WIFI = new CommandId(205, 1203,
			"Cmd_CSGetSceneWifi");
	public static final CommandId CS_GET_SDK_FREE_WIFI = new CommandId(206, 1204,
			"Cmd_CSGetSDKFreeWifi");
	/**
	 * The name and string are split over three lines, but the arguments are still first integer
	 * 207, second integer 1205, then the string, in the same order as every other entry.
	 */
	public static final CommandId CS_GET_WIFI_SEED_MEASURE_POLICY = new CommandId(
			207, 1205,
			"Cmd_CSGetWifiSeedMeasurePolicy");
	public static final CommandId CS_VPN_CONNECT = new CommandId(208, 1300,
			"Cmd_CsVpnConnect");
	public static final CommandId CS_VPN_SEND = new CommandId(209, 1301,
			"Cmd_CsVpnSend");
	public static final CommandId CS_VPN_ACK = new CommandId(210, 1302,
			"Cmd_CsVpnAck");
	public static final CommandId CS_VPN_CLOSE = new CommandId(211, 1303,
			"Cmd_CsVpnClose");
	/**
	 * The string "Cmd_CSVPN" differs in casing from the four entries above it, which use
	 * "Cmd_CsVpn". Its second integer also skips 1304.
	 */
	public static final CommandId CS_VPN = new CommandId(212, 1305,
			"Cmd_CSVPN");

	/**
	 * The second integers jump from 1305 to 2001. From this block on, SC_ constants appear
	 * alongside their CS_ partners.
	 */
	public static final CommandId CS_URL_SCAN = new CommandId(213, 2001,
			"Cmd_CSUrlScan");
	public static final CommandId CS_URL_SCAN_V2 = new CommandId(214, 2002,
			"Cmd_CSUrlScanV2");
	public static final CommandId CS_COMPENSATIONS_REPORT = new CommandId(
			215, 2003, "Cmd_CSCompensationsReport");
	/**
	 * Each SC_ constant in these blocks carries its CS_ partner's second integer plus 10000, for
	 * example 2003 and 12003, or 2006 and 12006. Its first integer is still simply the next in
	 * sequence (215, then 216).
	 */
	public static final CommandId SC_COMPENSATIONS_REPORT = new CommandId(
			216, 12003, "Cmd_SCCompensationsReport");
	public static final CommandId CS_UPDATE_VIRUS_INFOS = new CommandId(217, 2006,
			"Cmd_CSUpdateVirusInfos");
	public static final CommandId SC_UPDATE_VIRUS_INFOS = new CommandId(218, 12006,
			"Cmd_SCUpdateVirusInfos");
	public static final CommandId CS_AD_REPORT = new CommandId(219, 2013,
			"Cmd_CSAdReport");
	public static final CommandId CS_AD_REPORT_VIRUS = new CommandId(220, 2014,
			"Cmd_CSAdReportVirus");
	/**
	 * CS_GET_HOTWORD (2015) and CS_GET_HOT_WORDS (2239) are distinct constants.
	 */
	public static final CommandId CS_GET_HOTWORD = new CommandId(221, 2015,
			"Cmd_CSGetHotword");
	public static final CommandId CS_VIRUS_CHECK = new CommandId(222, 2016,
			"Cmd_CSVirusCheck");
	public static final CommandId CS_NOTIFY_VIRUS_CHECK = new CommandId(223, 2017,
			"Cmd_CSNotifyVirusCheck");
	/**
	 * CS_FEATURE_CHECK is declared before CS_VIRUS_GUIDE even though its second integer (2019) is
	 * larger than 2018. The first integers still follow declaration order (224, then 225), so the
	 * second integers alone do not track declaration order at this point.
	 */
	public static final CommandId CS_FEATURE_CHECK = new CommandId(224, 2019,
			"Cmd_CSFeatureCheck");
	public static final CommandId CS_VIRUS_GUIDE = new CommandId(225, 2018,
			"Cmd_CSVirusGuide");
	public static final CommandId SC_VIRUS_GUIDE = new CommandId(226, 12018,
			"Cmd_SCVirusGuide");
	/**
	 * No constant here holds 2020, so 12020 has no CS_ partner 10000 below it. Not every SC_ value
	 * has a matching CS_ value.
	 */
	public static final CommandId SC_NOTIFY_UPDATE_CONFIG = new CommandId(
			227, 12020, "Cmd_SCNotifyUpdateConfig");
	public static final CommandId CS_UPDATE_CONFIG = new CommandId(228, 2021,
			"Cmd_CSUpdateConfig");
	public static final CommandId SC_UPDATE_CONFIG = new CommandId(229, 12021,
			"Cmd_SCUpdateConfig");
	public static final CommandId CS_REPORT_RECOMMEND_RESULT = new CommandId(
			230, 2101, "Cmd_CSReportRecommendResult");
	public static final CommandId SC_REPORT_RECOMMEND_RESULT = new CommandId(
			231, 12101, "Cmd_SCReportRecommendResult");
	public static final CommandId CS_REPORT_ACTION = new CommandId(232, 2102,
			"Cmd_CSReportAction");
	public static final CommandId SC_REPORT_ACTION = new CommandId(233, 12102,
			"Cmd_SCReportAction");
	/**
	 * 12103 likewise has no CS_ partner, since 2103 is not used in this table.
	 */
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
	/**
	 * 12106 has no CS_ partner either, since 2106 is not used here. The CS_/SC_ pair that follows
	 * is 2107 and 12107.
	 */
	public static final CommandId SC_NOTIFY_GET_SECURITY_SCORE = new CommandId(
			239, 12106, "Cmd_SCNotifyGetSecurityScore");
	public static final CommandId CS_GET_SECURITY_SCORE = new CommandId(240, 2107,
			"Cmd_CSGetSecurityScore");
	public static final CommandId SC_GET_SECURITY_SCORE = new CommandId(241, 12107,
			"Cmd_SCGetSecurityScore");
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
	public static final CommandId CS_GET_BANNER = new CommandId(248, 2225,
			"Cmd_CSGetBanner");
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
	public static final CommandId CS_GET_LEGAL_UNION_APP_SIG = new CommandId(
			260, 2301, "Cmd_CSGetLegalUnionAppSig");
	public static final CommandId CS_GET_SOFT_PKG_LIST_FROM_YYB = new CommandId(
			261, 2302, "Cmd_CSGetSoftPkgListFromYYB");
	public static final CommandId CS_GET_PATCH_INFO = new CommandId(262, 2501,
			"Cmd_CSGetPatchInfo");
	public static final CommandId CS_REPORT_PATCH_INFO = new CommandId(263, 2502,
			"Cmd_CSReportPatchInfo");
	public static final CommandId CS_GET_ICON_UPLOAD_PACKET = new CommandId(
			264, 2601, "Cmd_CSGetIconUploadPacket");
	public static final CommandId CS_UPLOAD_PACKET = new CommandId(265, 2602,
			"Cmd_CSUploadPacket");
	public static final CommandId CS_REPORT_ACCOUNT_PROFILE = new CommandId(
			266, 2651, "Cmd_CSReportAccountProfile");
	public static final CommandId CS_GET_KEY_VALUE_PROFILE = new CommandId(
			267, 2652, "Cmd_CSGetKeyValueProfile");
	public static final CommandId CS_VERIFY_PHONE = new CommandId(268, 2751,
			"Cmd_CSVerifyPhone");
	public static final CommandId CS_GET_ANTI_THEFT_CTRL = new CommandId(269, 2752,
			"Cmd_CSGetAntiTheftCtrl");
	public static final CommandId CS_GET_VERIFY_INFO = new CommandId(270, 2753,
			"Cmd_CSGetVerifyInfo");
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
	public static final CommandId CS_GET_PROVIDER = new CommandId(285, 3001,
			"Cmd_CSGetProvider");
	public static final CommandId CS_REPORT_CLIENT_EVENT = new CommandId(286, 3002,
			"Cmd_CSReportClientEvent");
	public static final CommandId CS_GET_CLOUD_ADAPT = new CommandId(287, 3010,
			"Cmd_CSGetCloudAdapt");

	/**
	 * This is a complete one-to-one set: 3020, 3021 and 3022 each have an SC_ partner at 13020,
	 * 13021 and 13022.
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
	 * These strings spell the verb in lower case after "Cmd_CS" ("Cmd_CSgetHotQuestion"), unlike
	 * most entries.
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
	public static final CommandId CS_SD_DIR = new CommandId(299, 3121,
			"Cmd_CSSdDir");
	/**
	 * The string is "Cmd_CSreportInfo", with a lower-case verb, while the field is CS_REPORT_INFO.
	 */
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
	public static final CommandId CS_GET_NEARBY_OFFLINE_WIFI = new CommandId(
			310, 3132,
			"Cmd_CSGetNearbyOfflineWifi");
	/**
	 * This is the last constant here, with first integer 311 and second integer 3133. A constant
	 * appended after it would take 312 to keep the first sequence moving in steps of one.
	 */
	public static final CommandId CS_GET_COMMERCE_CIRCLE_OFFLINE_WIFI = new CommandId(
			311, 3133,
			"Cmd_CSGetCommerceCircleOfflineWifi");
}
