package epre;

import java.io.Serializable;

/**
 * Each instance pairs a numeric code with a name and registers itself in cmds_ at the index given
 * to its constructor. The registry is filled only as a side effect of initializing this class, one
 * slot per constant. A deserialized CommandId is a new object: its constructor does not run, so it
 * is not put in cmds_ and is never == to the constant it was written from. Compare deserialized
 * values by value() or toString().
 */
public final class CommandId implements Serializable {
    /**
     * index must lie in 0..cmds_.length-1, which is 0..1270 here. Any other index throws
     * ArrayIndexOutOfBoundsException during static initialization, and the class then fails to
     * load. A repeated index silently replaces the earlier entry: that constant stays reachable
     * through its field, but fromName and fromCode no longer find it. name_ and code_ are assigned
     * before the instance is stored, so the registered reference already carries both.
     */
    public CommandId(int index, int code, String name) {
        name_ = name; code_ = code; cmds_[index] = this;
    }

    /**
     * Field initializers run before the constructor body, so this empty string is always replaced
     * by the constructor's name argument. fromName matches against this field through toString(),
     * so reassigning it changes what fromName finds.
     */
    public String name_ = new String();
    /**
     * fromCode matches against this field through value(); codes must be unique for that lookup to
     * be unambiguous.
     */
    public int code_;

    // Registry of all commands, indexed by their ordinal
    public static CommandId[] cmds_ = new CommandId[1271];

    /**
     * cmds_ must stay declared above these constants. Static initializers run in textual order, so
     * if the array were declared below them, the first constructor would write into a null array.
     * That would throw NullPointerException and the class would fail to initialize. Indices run
     * consecutively from 1060 to 1270, but codes do not follow index order.
     */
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
    /**
     * The codes here (14080..14084) are lower than those of the entries just above (up to 14090).
     * Index order and code order are independent. This does no harm because fromCode scans every
     * slot rather than relying on any ordering.
     */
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

    /**
     * Codes drop back to the 14030 range although indices keep rising. A new constant may take any
     * unused code, but it needs the next free index.
     */
    public static final CommandId SC_GET_SCENE_SMS_TEMPLATE = new CommandId(1090, 14030, "Cmd_SCGetSceneSmsTemplate");
    public static final CommandId SC_ANALYZE_SCENE_SMS = new CommandId(1091, 14031, "Cmd_SCAnalyzeSceneSms");
    public static final CommandId SC_PULL_SCENE_SMS_DATA = new CommandId(1092, 14032, "Cmd_SCPullSceneSmsData");
    public static final CommandId SC_PUSH_SCENE_SMS_DATA = new CommandId(1093, 14033, "Cmd_SCPushSceneSmsData");
    public static final CommandId SC_PULL_SCENE_SMS_PUBLIC_NUMBER = new CommandId(1094, 14034, "Cmd_SCPullSceneSmsPublicNumber");

    /**
     * From here codes jump in blocks (15000, 17000..., 18000...). Gaps between codes are allowed;
     * only the index has to be unique and in range.
     */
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
    /**
     * Code 17542 follows 17539, skipping 17540 and 17541. Codes need not be contiguous, so nothing
     * depends on the gap.
     */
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

    /**
     * SC_END takes index 1270, the last slot of the 1271-element array. A new command placed after
     * it needs index 1271, and the array size must grow to match, or class initialization fails.
     */
    public static final CommandId SC_END = new CommandId(1270, 20000, "Cmd_SCEnd");
    /**
     * Linear scan in index order, so the lowest index whose name equals the argument wins. It
     * costs up to 1271 comparisons per call. Every slot from 0 upward is dereferenced without a
     * null check, so any empty slot reached before a match throws NullPointerException.
     * String.equals is case-sensitive. A null argument matches nothing, because equals(null) is
     * false.
     */
    public static CommandId fromName(String name) {
        for (int i = 0; i < cmds_.length; ++i) {
            if(cmds_[i].toString().equals(name)){
                return cmds_[i];
            }
        }
        // assert is checked only when assertions are enabled (-ea), and then an unknown name
        // raises AssertionError. Without -ea execution falls through and null is returned, so
        // callers must handle null.
        assert(false);
        return null;
    }
    /**
     * Same scan as fromName, but matching value(). Example: fromCode(14080) walks past index 1075,
     * whose code is 14089, and returns SC_GET_MEDAL_NEWS at index 1077. If two entries ever shared
     * a code, the one at the lower index would be returned. The same rule applies here as in
     * fromName: every slot up to the match must be non-null.
     */
    public static CommandId fromCode(int code) {
        for (int i = 0; i < cmds_.length; ++i) {
            if(cmds_[i].value() == code){
                return cmds_[i];
            }
        }

        // Same rule as in fromName. With -ea an unknown code raises AssertionError; without it the
        // method returns null, so callers must check for null.
        assert(false);
        return null;
    }
    /**
     * fromName compares against this return value. Changing the format of toString() would break
     * the round trip fromName(c.toString()) == c, which holds whenever names are unique.
     */
    @Override
    public String toString() {
        return name_;
    }
    /**
     * fromCode compares against this return value, so fromCode(c.value()) == c whenever codes are
     * unique.
     */
    public int value() {
        return code_;
    }
}
