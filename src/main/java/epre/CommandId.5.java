package epre;

import java.io.Serializable;

/**
 * Each constant is built from two numbers and a name string. Across the whole list the first
 * numbers run 802 to 1059 with no gap or repeat, one per constant in declaration order, so the
 * first number equals 802 plus the constant's position. SC_CONNECT is at position 34 and gets 836.
 * The second numbers are also all distinct, but they have gaps and are not in order.
 */
public final class CommandId implements Serializable {
    /**
     * The first number of the run is 802. Each following constant adds one, so no value below 802
     * or above 1059 is in use.
     */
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
    /**
     * This is a separate command from SC_REPORT_PROFILE, which has 821 and 11051. The names differ
     * by the "_V1" suffix, and the numbers are adjacent but not equal.
     */
    public static final CommandId SC_REPORT_PROFILE_V1 = new CommandId(823, 11053, "Cmd_SCReportProfile_V1");
    public static final CommandId SC_SHARK_CONF = new CommandId(824, 11101, "Cmd_SCSharkConf");
    public static final CommandId SC_GAME_INFO = new CommandId(825, 11102, "Cmd_SCGameInfo");
    public static final CommandId SC_CONFIG_INFO = new CommandId(826, 11151, "Cmd_SCConfigInfo");
    public static final CommandId SC_CLEAN_PATH = new CommandId(827, 11152, "Cmd_SCCleanPath");
    public static final CommandId SC_PUSH_SECURE_LOGIN = new CommandId(828, 11201, "Cmd_SCPushSecureLogin");
    /**
     * The second numbers fall here from 11201 to 11160 while the first numbers keep rising. A
     * search by second number cannot rely on declaration order being sorted.
     */
    public static final CommandId SC_SEC_CLOUD_ADAPT_PUSH = new CommandId(829, 11160, "Cmd_SCSecCloudAdaptPush");
    public static final CommandId SC_DIANPING_PUSH = new CommandId(830, 11161, "Cmd_SCDianpingPush");
    public static final CommandId SC_ACTIVITY_PUSH = new CommandId(831, 11162, "Cmd_SCActivityPush");
    public static final CommandId SC_MOBILE_FLOW_PUSH = new CommandId(832, 11163, "Cmd_SCMobileFlowPush");
    public static final CommandId SC_SOFT_RECOM_PUSH = new CommandId(833, 11164, "Cmd_SCSoftRecomPush");
    public static final CommandId SC_HONG_BAO_ALARM_PUSH = new CommandId(834, 11165, "Cmd_SCHongBaoAlarmPush");
    public static final CommandId SC_QIAN_TU_PUSH = new CommandId(835, 11166, "Cmd_SCQianTuPush");
    /**
     * This group of three drops below every second number declared before it except 10901 and
     * 10951, so 10997 to 10999 sit between those. Only the first numbers keep the list ordered.
     */
    public static final CommandId SC_CONNECT = new CommandId(836, 10997, "Cmd_SCConnect");
    public static final CommandId SC_RECONNECT = new CommandId(837, 10998, "Cmd_SCReconnect");
    public static final CommandId SC_HEART_BEAT = new CommandId(838, 10999, "Cmd_SCHeartBeat");
    public static final CommandId SC_PUSH_STATUS = new CommandId(839, 11103, "Cmd_SCPushStatus");
    public static final CommandId SC_UIN_BUTTON_INFO = new CommandId(840, 11104, "Cmd_SCUinButtonInfo");
    /**
     * The spelling in the name string is kept exactly, as with the other strings. Changing it
     * gives a string that no longer matches this pair of numbers.
     */
    public static final CommandId SC_QRY_LASTEST_LOGIN_INFO = new CommandId(841, 11105, "Cmd_SCQryLastestLoginInfo");
    public static final CommandId SC_QRY_LOGIN_SUMMARY = new CommandId(842, 11106, "Cmd_SCQryLoginSummary");
    public static final CommandId SC_QRY_CONSUME_SUMMARY = new CommandId(843, 11107, "Cmd_SCQryConsumeSummary");
    public static final CommandId SC_QRY_7_DAY_LOGIN_INFO = new CommandId(844, 11108, "Cmd_SCQry7DayLoginInfo");
    public static final CommandId SC_QRY_7_DAY_CONSUME_INFO = new CommandId(845, 11109, "Cmd_SCQry7DayConsumeInfo");
    public static final CommandId SC_QRY_UIN_SUMMARY = new CommandId(846, 11110, "Cmd_SCQryUinSummary");
    /**
     * The name string capitalises "AbNormal" differently from the constant name. It is kept as
     * written.
     */
    public static final CommandId SC_QRY_UIN_ABNORMAL_INFO = new CommandId(847, 11111, "Cmd_SCQryUinAbNormalInfo");
    public static final CommandId SC_QRY_UIN_FB_RECORD = new CommandId(848, 11112, "Cmd_SCQryUinFbRecord");
    /**
     * The name string here is "Cmd_RespFlow", with no "SC" part. It still takes the next first
     * number in the run, 849.
     */
    public static final CommandId RESP_FLOW = new CommandId(849, 11113, "Cmd_RespFlow");
    public static final CommandId SC_MANU_TOKEN_REPORT = new CommandId(850, 11114, "Cmd_SCManuTokenReport");
    public static final CommandId SC_MANU_PUSH_RESULT_REPORT = new CommandId(851, 11115, "Cmd_SCManuPushResultReport");
    /**
     * The second numbers return to the 11200 range after the 11103 to 11115 group. 11201 is
     * already taken by SC_PUSH_SECURE_LOGIN, so this block uses 11200 and then 11202 to 11205.
     */
    public static final CommandId SC_PUSH_WIFI_NOTIFICATION = new CommandId(852, 11200, "Cmd_SCPushWifiNotification");
    public static final CommandId SC_GET_FREE_WIFI_FOR_ABROAD = new CommandId(853, 11202, "Cmd_SCGetFreeWifiForAbroad");
    public static final CommandId SC_GET_SCENE_WIFI = new CommandId(854, 11203, "Cmd_SCGetSceneWifi");
    public static final CommandId SC_GET_SDK_FREE_WIFI = new CommandId(855, 11204, "Cmd_SCGetSDKFreeWifi");
    public static final CommandId SC_GET_WIFI_SEED_MEASURE_POLICY = new CommandId(856, 11205, "Cmd_SCGetWifiSeedMeasurePolicy");
    /**
     * The five VPN name strings here begin "Cmd_Sc". The two after them begin "Cmd_SC". The
     * strings are kept as they stand and do not follow from the constant names.
     */
    public static final CommandId SC_VPN_CONNECT = new CommandId(857, 11300, "Cmd_ScVpnConnect");
    public static final CommandId SC_VPN_SEND = new CommandId(858, 11301, "Cmd_ScVpnSend");
    public static final CommandId SC_VPN_ACK = new CommandId(859, 11302, "Cmd_ScVpnAck");
    public static final CommandId SC_VPN_CLOSE = new CommandId(860, 11303, "Cmd_ScVpnClose");
    /**
     * This name string differs from SC_VPN_PUSH's "Cmd_SCVpnPush" only in letter case, and the two
     * second numbers differ (11304 against 11306). Any matching on the name must stay
     * case-sensitive, or these two commands become one.
     */
    public static final CommandId SC_VPN_PUSH_ALT = new CommandId(861, 11304, "Cmd_ScVpnPush");
    public static final CommandId SC_VPN = new CommandId(862, 11305, "Cmd_SCVPN");
    public static final CommandId SC_VPN_PUSH = new CommandId(863, 11306, "Cmd_SCVpnPush");
    /**
     * This constant and SC_GET_HOT_WORDS have similar names but different numbers: 864 and 12015
     * here, 881 and 12239 there. They are two entries, not aliases.
     */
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
    /**
     * These five name strings use a lower-case "get" after "Cmd_SC", unlike the constant names.
     * Rebuilding a string from the constant name would give a different value for them.
     */
    public static final CommandId SC_GET_HOT_QUESTION = new CommandId(912, 13100, "Cmd_SCgetHotQuestion");
    public static final CommandId SC_GET_COMMON_QUESTION = new CommandId(913, 13101, "Cmd_SCgetCommonQuestion");
    public static final CommandId SC_GET_SEARCH_QUESTION = new CommandId(914, 13102, "Cmd_SCgetSearchQuestion");
    public static final CommandId SC_GET_ISSUE_MESSAGE = new CommandId(915, 13103, "Cmd_SCgetIssueMessage");
    public static final CommandId SC_GET_IS_RP_MSG = new CommandId(916, 13104, "Cmd_SCgetIsRPMsg");
    /**
     * SC_REPORT_INFO, SC_REPORT_INFO_V2 and SC_REPORT_INFO_BAT are separate commands. Their first
     * numbers are 917, 1058 and 1059, and their second numbers are 13122, 14060 and 14061. Sending
     * one in place of another changes both numbers.
     */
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
    /**
     * This constant is distinct from SC_QQ_LOGOUT at 13501 and SC_SP_LOGOUT at 13516. Its name
     * string is "Cmd_SCLoginout" exactly.
     */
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
    /**
     * The second number skips 13522 and 13523, but the first number only moves from 972 to 973.
     * The second number cannot be computed from the first. Each pair has to be kept exactly as
     * written.
     */
    public static final CommandId SC_SP_FORCE_BIND = new CommandId(973, 13524, "Cmd_SCSPForceBind");
    public static final CommandId SC_VERIFY_APP = new CommandId(974, 13525, "Cmd_SCVerifyApp");
    public static final CommandId SC_GET_AUTH_CODE = new CommandId(975, 13526, "Cmd_SCGetAuthCode");
    public static final CommandId SC_GET_OAUTH_TOKEN = new CommandId(976, 13527, "Cmd_SCGetOAuthToken");
    public static final CommandId SC_VERIFY_OAUTH_TOKEN = new CommandId(977, 13528, "Cmd_SCVerifyOAuthToken");
    public static final CommandId SC_REFRESH_TOKEN = new CommandId(978, 13529, "Cmd_SCRefreshToken");
    public static final CommandId SC_GET_ACCESS_TOKEN = new CommandId(979, 13530, "Cmd_SCGetAccessToken");
    public static final CommandId SC_APPLY_TOKEN = new CommandId(980, 13550, "Cmd_SCApplyToken");
    /**
     * These two constants, and SUPPORT_INFO, LOCATION and ST_ANTI_THEFT_SMS, have name strings
     * that do not start with "Cmd_SC". Code that strips or checks a fixed "Cmd_SC" prefix would
     * not fit them.
     */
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
    /**
     * The name string here uses a lower-case first letter after "Cmd_". It must stay spelled this
     * way to match its pair 992 and 13601.
     */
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
    /**
     * The name string starts with lower-case "st" after "Cmd_", unlike its neighbours. It still
     * takes 1008, the next first number.
     */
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
    /**
     * This is distinct from SC_DIANPING_PUSH, which has 830 and 11161. Both second numbers are
     * unique in the list.
     */
    public static final CommandId SC_DIANPING_RESP = new CommandId(1039, 13820, "Cmd_SCDianpingResp");
    public static final CommandId SC_GET_ACTIVITY_INFO_BY_EVENT_OPEN = new CommandId(1040, 13824, "Cmd_SCGetActivityInfoByEventOpen");
    public static final CommandId SC_QUERY_ACCOUNT = new CommandId(1041, 13825, "Cmd_SCQueryAccount");
    public static final CommandId SC_GET_TICKET = new CommandId(1042, 13826, "Cmd_SCGetTicket");
    public static final CommandId SC_GET_RECOMMEND_DATA = new CommandId(1043, 13900, "Cmd_SCGetRecommendData");
    public static final CommandId SC_QUERY_BUSINESS = new CommandId(1044, 13901, "Cmd_SCQueryBusiness");
    public static final CommandId SC_GET_DEAL_DETAIL = new CommandId(1045, 13902, "Cmd_SCGetDealDetail");
    /**
     * Another drop in the second numbers, from 13902 back to 13850. It shows again that sorted
     * order holds for the first numbers only.
     */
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
    /**
     * The name string keeps lower-case "report" after "Cmd_SC", like SC_REPORT_INFO and
     * SC_REPORT_INFO_BAT.
     */
    public static final CommandId SC_REPORT_INFO_V2 = new CommandId(1058, 14060, "Cmd_SCreportInfo_v2");
    /**
     * This is the last constant, holding the highest first number. Appending a new constant as
     * 1060 keeps the run unbroken. Inserting one earlier would shift every later position against
     * its first number.
     */
    public static final CommandId SC_REPORT_INFO_BAT = new CommandId(1059, 14061, "Cmd_SCreportInfo_Bat");
}
