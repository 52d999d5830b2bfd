package epre;

import java.io.Serializable;

/**
 * Each constant is built from a first int, a second int and a name string. In this file the first
 * int rises by exactly one per declaration, from 312 to 559, in the same order the fields are
 * written. A new entry therefore belongs after the last one with 560, not between existing lines.
 * The second int does not follow from the first and is not in ascending order, so each one has to
 * be copied exactly as given.
 */
public final class CommandId implements Serializable {
    public static final CommandId CMD_CS_GET_CITY_COMMON_OFFLINE_WIFI = new CommandId(312, 3134, "Cmd_CSGetCityCommonOfflineWifi");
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
     * The second number jumps from 3153 to 3201 here while the first still rises by one.
     * Neighbouring entries cannot be assumed to differ by one in their second value.
     */
    public static final CommandId CMD_CS_PUSH_NOTIFICATION_BAR = new CommandId(332, 3201, "Cmd_CSPushNotificationBar");
    public static final CommandId CMD_CS_GET_NOTIFICATION = new CommandId(333, 3202, "Cmd_CSGetNotification");
    public static final CommandId CMD_CS_NOTIFICATION_REPORT = new CommandId(334, 3203, "Cmd_CSNotificationReport");
    /**
     * 3312 here is followed by 3168 on the next line, so the second numbers are unsorted and
     * cannot be treated as a sorted list.
     */
    public static final CommandId CMD_CS_GET_APP_PERMISSION = new CommandId(335, 3312, "Cmd_CSGetAppPermission");
    public static final CommandId CMD_CS_PUSH_REPORT = new CommandId(336, 3168, "Cmd_CSPushReport");
    public static final CommandId CMD_CS_GET_OFFLINE_WIFI_PAGE_SIZE = new CommandId(337, 3170, "Cmd_CSGetOfflineWifiPageSize");
    public static final CommandId CMD_CS_CALENDER_SPAM_CHECK = new CommandId(338, 3171, "Cmd_CSCalenderSpamCheck");
    public static final CommandId CMD_CS_PERSONAL_WIFI_LIST = new CommandId(339, 3172, "Cmd_CSPersonalWifiList");
    public static final CommandId CMD_CS_GET_SCENE_WIFI_IOS = new CommandId(340, 3173, "Cmd_CSGetSceneWifiIos");
    /**
     * This name string contains "CS" twice, matching the field name CMD_CS_CS_SMS_CATEGORY. Name
     * strings are written out literally and are not generated from the field names.
     */
    public static final CommandId CMD_CS_CS_SMS_CATEGORY = new CommandId(341, 3174, "Cmd_CSCSSmsCategory");
    public static final CommandId CMD_CS_ROUTER_TEMPLATE_CHECK = new CommandId(342, 3180, "Cmd_CSRouterTemplateCheck");
    public static final CommandId CMD_CS_ROUTER_TEMPLATE_QUERY = new CommandId(343, 3181, "Cmd_CSRouterTemplateQuery");
    public static final CommandId CMD_CS_APPLY_ADAPT = new CommandId(344, 3182, "Cmd_CSApplyAdapt");
    public static final CommandId CMD_CS_GET_APPLY_ADAPT_INFO = new CommandId(345, 3183, "Cmd_CSGetApplyAdaptInfo");
    public static final CommandId CMD_CS_GET_GAME_LIST = new CommandId(346, 3184, "Cmd_CSGetGameList");
    public static final CommandId CMD_CS_REPORT_GAME_DISPLAY = new CommandId(347, 3185, "Cmd_CSReportGameDisplay");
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
    /**
     * The second number skips 3522 and 3523 after the previous entry, but the first number still
     * goes from 369 to 370.
     */
    public static final CommandId CMD_CS_SP_FORCE_BIND = new CommandId(370, 3524, "Cmd_CSSPForceBind");
    public static final CommandId CMD_CS_VERIFY_APP = new CommandId(371, 3525, "Cmd_CSVerifyApp");
    public static final CommandId CMD_CS_GET_AUTH_CODE = new CommandId(372, 3526, "Cmd_CSGetAuthCode");
    public static final CommandId CMD_CS_GET_O_AUTH_TOKEN = new CommandId(373, 3527, "Cmd_CSGetOAuthToken");
    public static final CommandId CMD_CS_VERIFY_O_AUTH_TOKEN = new CommandId(374, 3528, "Cmd_CSVerifyOAuthToken");
    public static final CommandId CMD_CS_REFRESH_TOKEN = new CommandId(375, 3529, "Cmd_CSRefreshToken");
    public static final CommandId CMD_CS_GET_ACCESS_TOKEN = new CommandId(376, 3530, "Cmd_CSGetAccessToken");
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
    public static final CommandId CMD_CS_SUPPORT = new CommandId(389, 3601, "Cmd_CSSupport");
    public static final CommandId CMD_CS_LOCATION = new CommandId(390, 3602, "Cmd_CSLocation");
    public static final CommandId CMD_CS_GET_APP_ITEM_PAGE = new CommandId(391, 3603, "Cmd_CSGetAppItemPage");
    public static final CommandId CMD_CS_SEARCH_APP = new CommandId(392, 3604, "Cmd_CSSearchApp");
    public static final CommandId CMD_CS_UPDATE_APP = new CommandId(393, 3605, "Cmd_CSUpdateApp");
    public static final CommandId CMD_CS_GET_COMMON_APP_LIST = new CommandId(394, 3606, "Cmd_CSGetCommonAppList");
    public static final CommandId CMD_CS_GET_APP_SUBJECT_LIST = new CommandId(395, 3607, "Cmd_CSGetAppSubjectList");
    public static final CommandId CMD_CS_CLEAN = new CommandId(396, 3608, "Cmd_CSClean");
    public static final CommandId CMD_CS_SCENE = new CommandId(397, 3609, "Cmd_CSScene");
    public static final CommandId CMD_CS_USER = new CommandId(398, 3625, "Cmd_CSUser");
    public static final CommandId CMD_CS_WIFI_LIST = new CommandId(399, 3626, "Cmd_CSWifiList");
    public static final CommandId CMD_CS_REPORT = new CommandId(400, 3627, "Cmd_CSReport");
    public static final CommandId CMD_CS_PHONE_LOGIN = new CommandId(401, 3628, "Cmd_CSPhoneLogin");
    public static final CommandId CMD_CS_GET_MEETING_WIFI_NEWS_IOS = new CommandId(402, 3629, "Cmd_CSGetMeetingWifiNewsIos");
    public static final CommandId CMD_CS_FEATURE = new CommandId(403, 3651, "Cmd_CSFeature");
    public static final CommandId CMD_CS_SD_REPORT = new CommandId(404, 3652, "Cmd_CSSdReport");
    public static final CommandId CMD_CS_CLEAN_REQ = new CommandId(405, 3653, "Cmd_CSCleanReq");
    public static final CommandId CMD_CS_GAME = new CommandId(406, 3654, "Cmd_CSGame");
    public static final CommandId CMD_CS_SHOW_COUNT = new CommandId(407, 3655, "Cmd_CSShowCount");
    public static final CommandId CMD_CS_UPDATE = new CommandId(408, 3656, "Cmd_CSUpdate");
    public static final CommandId CMD_CS_PUSH_WIFI_HONG_BAO = new CommandId(409, 3701, "Cmd_CSPushWifiHongBao");
    public static final CommandId CMD_CS_PUSH_WIFI_DEFAULT_CLICK = new CommandId(410, 3702, "Cmd_CSPushWifiDefaultClick");
    public static final CommandId CMD_CS_WIFI_NOTIFY = new CommandId(411, 3706, "Cmd_CSWifiNotify");
    public static final CommandId CMD_CS_PUSH_OFFLINE_WIFI = new CommandId(412, 3707, "Cmd_CSPushOfflineWifi");
    public static final CommandId CMD_CS_PUSH_GET_CLIENT_OFFLINE_WIFI_INFO = new CommandId(413, 3708, "Cmd_CSPushGetClientOfflineWifiInfo");
    public static final CommandId CMD_CS_PUSH_CTRL_VPN = new CommandId(414, 3709, "Cmd_CSPushCtrlVpn");
    public static final CommandId CMD_CS_PUSH_PRESET_WIFI = new CommandId(415, 3710, "Cmd_CSPushPresetWifi");
    public static final CommandId CMD_CS_WIFI_RISK_WARNING_NOTIFY = new CommandId(416, 3711, "Cmd_CSWifiRiskWarningNotify");
    public static final CommandId CMD_CS_PUSH_OFFLINE_WIFI_FOR_IOS = new CommandId(417, 3712, "Cmd_CSPushOfflineWifiForIOS");
    public static final CommandId CMD_CS_ROUTER_SYNC_PROFILE = new CommandId(418, 3750, "Cmd_CSRouterSyncProfile");
    public static final CommandId CMD_CS_PIC_UPLOAD = new CommandId(419, 3801, "Cmd_CSPicUpload");
    public static final CommandId CMD_CS_DEL_PIC = new CommandId(420, 3802, "Cmd_CSDelPic");
    public static final CommandId CMD_CS_GET_CALL_SHOW_TEMPLATE = new CommandId(421, 3803, "Cmd_CSGetCallShowTemplate");
    public static final CommandId CMD_CS_QUERY_CALL_SHOW_TEMPLATE = new CommandId(422, 3806, "Cmd_CSQueryCallShowTemplate");
    public static final CommandId CMD_CS_GET_TEMPLATE_NEED_TIPS = new CommandId(423, 3808, "Cmd_CSGetTemplateNeedTips");
    public static final CommandId CMD_CS_APK_COLLECT_REPORT_APK = new CommandId(424, 3810, "Cmd_CSAPKCollectReportApk");
    public static final CommandId CMD_CS_APK_COLLECT_UPLOAD_APK = new CommandId(425, 3811, "Cmd_CSAPKCollectUploadApk");
    public static final CommandId CMD_CS_APK_COLLECT_UPLOAD_FILE = new CommandId(426, 3814, "Cmd_CSAPKCollectUploadFile");
    public static final CommandId CMD_CS_DIANPING_REQ = new CommandId(427, 3820, "Cmd_CSDianpingReq");
    public static final CommandId CMD_CS_ACTIVITY_REPORT = new CommandId(428, 3821, "Cmd_CSActivityReport");
    public static final CommandId CMD_CS_GET_ACTIVITY_INFO_BY_EVENT = new CommandId(429, 3822, "Cmd_CSGetActivityInfoByEvent");
    public static final CommandId CMD_CS_BATCH_ACTIVITY_REPORT = new CommandId(430, 3823, "Cmd_CSBatchActivityReport");
    public static final CommandId CMD_CS_GET_ACTIVITY_INFO_BY_EVENT_OPEN = new CommandId(431, 3824, "Cmd_CSGetActivityInfoByEventOpen");
    public static final CommandId CMD_CS_QUERY_ACCOUNT = new CommandId(432, 3825, "Cmd_CSQueryAccount");
    public static final CommandId CMD_CS_GET_TICKET = new CommandId(433, 3826, "Cmd_CSGetTicket");
    public static final CommandId CMD_CS_GET_RECOMMEND_DATA = new CommandId(434, 3900, "Cmd_CSGetRecommendData");
    public static final CommandId CMD_CS_QUERY_BUSINESS = new CommandId(435, 3901, "Cmd_CSQueryBusiness");
    public static final CommandId CMD_CS_GET_DEAL_DETAIL = new CommandId(436, 3902, "Cmd_CSGetDealDetail");
    public static final CommandId CMD_CS_PUSH_ALMOST_EXPIRE_TICKET_NUM = new CommandId(437, 4001, "Cmd_CSPushAlmostExpireTicketNum");
    public static final CommandId CMD_CS_GET_ADVERTISE = new CommandId(438, 4002, "Cmd_CSGetAdvertise");
    public static final CommandId CMD_CS_ADV_REPORT = new CommandId(439, 4003, "Cmd_CSAdvReport");
    public static final CommandId CMD_CS_GET_SECURE_ADVERTISE = new CommandId(440, 4004, "Cmd_CSGetSecureAdvertise");
    public static final CommandId CMD_CS_NEWS_INFO = new CommandId(441, 4051, "Cmd_CSNewsInfo");
    public static final CommandId CMD_CS_LATEST_NEWS = new CommandId(442, 4052, "Cmd_CSLatestNews");
    public static final CommandId CMD_CS_GET_PORTAL_INFO = new CommandId(443, 4053, "Cmd_CSGetPortalInfo");
    public static final CommandId CMD_CS_GET_PORTAL_INFO_ANDROID = new CommandId(444, 4054, "Cmd_CSGetPortalInfoAndroid");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_INFO = new CommandId(445, 4055, "Cmd_CSGetWifiPortalInfo");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_INFO_IOS = new CommandId(446, 4056, "Cmd_CSGetWifiPortalInfoIos");
    public static final CommandId CMD_CS_GET_WIFI_HOT_NEWS_INFO_IOS = new CommandId(447, 4057, "Cmd_CSGetWifiHotNewsInfoIos");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_NEWS_IOS = new CommandId(448, 4058, "Cmd_CSGetWifiPortalNewsIos");
    public static final CommandId CMD_CS_GET_WIFI_PORTAL_INFO_FOR_COMMON = new CommandId(449, 4059, "Cmd_CSGetWifiPortalInfoForCommon");
    /**
     * This string is "Cmd_CSreportInfo_v2", with a lowercase "r" and an underscore, unlike the
     * camel-case form most names follow. Such strings have to be copied character for character
     * rather than rebuilt from the constant name.
     */
    public static final CommandId CMD_CS_REPORT_INFO_V2 = new CommandId(450, 4060, "Cmd_CSreportInfo_v2");
    public static final CommandId CMD_CS_REPORT_INFO_BAT = new CommandId(451, 4061, "Cmd_CSreportInfo_Bat");
    public static final CommandId CMD_CS_NOTIFICATION_REPORT_CONTROL = new CommandId(452, 4062, "Cmd_CSNotificationReportControl");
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
    public static final CommandId CMD_CS_BALANCE_RECORDS = new CommandId(463, 4085, "Cmd_CSBalanceRecords");
    public static final CommandId CMD_CS_TRY_DRAW = new CommandId(464, 4086, "Cmd_CSTryDraw");
    public static final CommandId CMD_CS_GET_DRAW_RESULT = new CommandId(465, 4087, "Cmd_CSGetDrawResult");
    public static final CommandId CMD_CS_COMMON_TUNNEL = new CommandId(466, 4088, "Cmd_CSCommonTunnel");
    public static final CommandId CMD_CS_GET_NOTIFY_DATA = new CommandId(467, 4089, "Cmd_CSGetNotifyData");
    public static final CommandId CMD_CS_PUSH_NOTIFY_DATA = new CommandId(468, 4090, "Cmd_CSPushNotifyData");
    /**
     * 4080 to 4083 are declared after 4090. The order of the second numbers disagrees with the
     * order of the first numbers here as well.
     */
    public static final CommandId CMD_CS_GET_MEDAL_NEWS = new CommandId(469, 4080, "Cmd_CSGetMedalNews");
    public static final CommandId CMD_CS_GET_MEDAL_BOARD = new CommandId(470, 4081, "Cmd_CSGetMedalBoard");
    public static final CommandId CMD_CS_GET_ROLL_NEWS = new CommandId(471, 4082, "Cmd_CSGetRollNews");
    public static final CommandId CMD_CS_PUSH_MEDAL_NEWS = new CommandId(472, 4083, "Cmd_CSPushMedalNews");
    public static final CommandId CMD_CS_GET_MEDAL_RANKING = new CommandId(473, 4101, "Cmd_CSGetMedalRanking");
    public static final CommandId CMD_CS_GET_GOLD_INFO = new CommandId(474, 4102, "Cmd_CSGetGoldInfo");
    /**
     * The CS and SC VID entries pair up by a fixed offset in the second number: 15006 − 5006 =
     * 10000 and 15007 − 5007 = 10000. The wakeup pair below follows the same rule, 15031 − 5031 =
     * 10000. The first numbers of a pair differ by 2 (475 and 477), not by a matching offset.
     */
    public static final CommandId CMD_CS_REGIST_VID = new CommandId(475, 5006, "Cmd_CSRegistVid");
    public static final CommandId CMD_CS_UPDATED_VID = new CommandId(476, 5007, "Cmd_CSUpdatedVid");
    public static final CommandId CMD_SC_REGIST_VID = new CommandId(477, 15006, "Cmd_SCRegistVid");
    public static final CommandId CMD_SC_UPDATED_VID = new CommandId(478, 15007, "Cmd_SCUpdatedVid");
    public static final CommandId CMD_CS_QUERY_WAKEUP = new CommandId(479, 5031, "Cmd_CSQueryWakeup");
    public static final CommandId CMD_SC_QUERY_WAKEUP = new CommandId(480, 15031, "Cmd_SCQueryWakeup");
    /**
     * No CS entry among these constants has 5020 to match this 15020. The 10000 offset therefore
     * does not give every SC value a counterpart.
     */
    public static final CommandId CMD_SC_PUSH_UPDATED_VID = new CommandId(481, 15020, "Cmd_SCPushUpdatedVid");
    /**
     * After the 15000 range the second numbers fall back to 4030. This again shows they are
     * independent of the first number's order.
     */
    public static final CommandId CMD_CS_GET_SCENE_SMS_TEMPLATE = new CommandId(482, 4030, "Cmd_CSGetSceneSmsTemplate");
    public static final CommandId CMD_CS_ANALYZE_SCENE_SMS = new CommandId(483, 4031, "Cmd_CSAnalyzeSceneSms");
    public static final CommandId CMD_CS_PULL_SCENE_SMS_DATA = new CommandId(484, 4032, "Cmd_CSPullSceneSmsData");
    public static final CommandId CMD_CS_PUSH_SCENE_SMS_DATA = new CommandId(485, 4033, "Cmd_CSPushSceneSmsData");
    public static final CommandId CMD_CS_PULL_SCENE_SMS_PUBLIC_NUMBER = new CommandId(486, 4034, "Cmd_CSPullSceneSmsPublicNumber");
    public static final CommandId CMD_CS_GET_COIN_TASK_RULES = new CommandId(487, 4111, "Cmd_CSGetCoinTaskRules");
    public static final CommandId CMD_CS_GET_COIN_TASK_LIST = new CommandId(488, 4112, "Cmd_CSGetCoinTaskList");
    public static final CommandId CMD_CS_SUBMIT_COIN_TASK = new CommandId(489, 4113, "Cmd_CSSubmitCoinTask");
    public static final CommandId CMD_CS_CHECK_COIN_TASK = new CommandId(490, 4114, "Cmd_CSCheckCoinTask");
    public static final CommandId CMD_CS_UPLOAD_COIN_TASK = new CommandId(491, 4115, "Cmd_CSUploadCoinTask");
    public static final CommandId CMD_CS_GET_SHOP_ADDR = new CommandId(492, 4116, "Cmd_CSGetShopAddr");
    /**
     * From here to the end both numbers rise by one per line, so the second is the first plus
     * 6507: 493 + 6507 = 7000, and 559 + 6507 = 7066. This offset holds only for this run; earlier
     * entries have other differences.
     */
    public static final CommandId CMD_SYNC_PUSH_REQ = new CommandId(493, 7000, "Cmd_SyncPushReq");
    public static final CommandId CMD_CS_GET_TOKEN = new CommandId(494, 7001, "Cmd_CSGetToken");
    public static final CommandId CMD_SYNC_PUSH_NEW_REQ = new CommandId(495, 7002, "Cmd_SyncPushNewReq");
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

}
