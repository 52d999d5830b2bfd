package epre;

import java.io.Serializable;

/**
 * Each constant takes three arguments: a running index, a numeric code and a name string. The
 * running index goes up by one per constant in declaration order, from 560 here to 801 at the last
 * line, with no gaps or repeats. Because of that, a new constant placed mid-list would collide
 * with its neighbour's index unless every later index is shifted. Appending after the last
 * constant with 802 keeps the run intact. No two constants in this class share a numeric code
 * either.
 */
public final class CommandId  implements Serializable {
    /**
     * The index equals 553 plus the source position counted in this class, so this first entry is
     * 560. QQPIM_GET_ENCRYPTION_KEY below is 592 and GET_AD at the end is 801. The numeric codes
     * in this first group run 7067 through 7098, one per constant.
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
     * The numeric codes jump from 7098 to 7301 here while the index stays contiguous (591 then
     * 592). The two sequences move independently, and neither can be computed from the other.
     */
    public static final CommandId QQPIM_GET_ENCRYPTION_KEY = new CommandId(592, 7301, "Cmd_QQPIM_CSGetEncryptionKey");
    public static final CommandId QQPIM_ENCRYPT_DATA = new CommandId(593, 7302, "Cmd_QQPIM_CSEncryptData");
    /**
     * This group's codes start a new hundred at 7401. Its name strings carry an extra "CSS_"
     * segment after "Cmd_QQPIM_", so the names do not follow a single prefix rule even within one
     * block.
     */
    public static final CommandId S_GET_ALL_DATA = new CommandId(594, 7401, "Cmd_QQPIM_CSS_CSGetAllData");
    public static final CommandId S_GET_DATA_INDEX = new CommandId(595, 7402, "Cmd_QQPIM_CSS_CSGetDataIndex");
    public static final CommandId S_GET_DATA_BY_DATA_ID_BATCH = new CommandId(596, 7403, "Cmd_QQPIM_CSS_CSGetDataByDataIdBatch");
    public static final CommandId S_SYNC_DATA = new CommandId(597, 7404, "Cmd_QQPIM_CSS_CSSyncData");
    /**
     * A new block of codes begins at 7500 and counts up by one through 7539 at PIMPB_REFRESH_URL.
     * Name strings switch from the "Cmd_QQPIM_" prefix to "Cmd_CS" and then "Cmd_PIMPB_CS".
     */
    public static final CommandId SHARE_ALBUM = new CommandId(598, 7500, "Cmd_CSShareAlbum");
    public static final CommandId GET_SHARED_ALBUM_BY_URL = new CommandId(599, 7501, "Cmd_CSGetSharedAlbumByUrl");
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
    /**
     * The "_PAGE" variant of this entry appears further down as its own constant (index 655, code
     * 7559). Each variant is a separate constant with its own code rather than a flag on this one.
     */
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
     * The codes skip 7540 and 7541 here, going from 7539 straight to 7542. The index still steps
     * from 637 to 638, so a gap in the codes does not mean a gap in the index.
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
    /**
     * These "_NEW" entries sit beside the earlier PIMPB_CHECK_COUPON and PIMPB_USE_COUPON (codes
     * 7546 and 7547). All four are distinct constants with distinct codes.
     */
    public static final CommandId PIMPB_CHECK_COUPON_NEW = new CommandId(653, 7557, "Cmd_PIMPB_CSCheckCouponNew");
    public static final CommandId PIMPB_USE_COUPON_NEW = new CommandId(654, 7558, "Cmd_PIMPB_CSUseCouponNew");
    public static final CommandId PIMPB_GET_ALL_PRIVATE_PHOTO_LIST_PAGE = new CommandId(655, 7559, "Cmd_PIMPB_CSGetAllPrivatePhotoListPage");
    public static final CommandId PIMPB_INVALIDATE_LOGIN_KEY = new CommandId(656, 7560, "Cmd_PIMPB_CSInvalidateLoginKey");
    public static final CommandId PIMPB_GET_PREVIEW_PHOTO_LIST = new CommandId(657, 7561, "Cmd_PIMPB_CSGetPreviewPhotoList");
    public static final CommandId PIMPB_WAKE_UP_PUSH_REGISTER = new CommandId(658, 7562, "Cmd_PIMPB_CSWakeUpPushRegister");
    public static final CommandId PIMPB_WAKE_UP_PUSH_CANCEL = new CommandId(659, 7563, "Cmd_PIMPB_CSWakeUpPushCancel");
    /**
     * The codes jump again to 8000 and run through 8006 at REQ_ROOT_GUIDE.
     */
    public static final CommandId QQPIM_REMOUNT_DECIDE = new CommandId(660, 8000, "Cmd_QQPIM_CSRemountDecide");
    public static final CommandId QQPIM_CHANNEL_ROOT_DECIDE = new CommandId(661, 8001, "Cmd_QQPIM_CSChannelRootDecide");
    public static final CommandId QQPIM_REQ_RANK = new CommandId(662, 8002, "Cmd_QQPIM_CSReqRank");
    public static final CommandId REQ_XMOD_SOLUTION = new CommandId(663, 8003, "Cmd_CSReqXmodSolution");
    public static final CommandId REQ_ROOT_SOLUTION = new CommandId(664, 8004, "Cmd_CSReqRootSolution");
    public static final CommandId REQ_KU_ISSUE = new CommandId(665, 8005, "Cmd_CSReqKuIssue");
    public static final CommandId REQ_ROOT_GUIDE = new CommandId(666, 8006, "Cmd_CSReqRootGuide");
    /**
     * Despite the field name and the "Cmd_CSEnd" string, this is not the last constant; 134 more
     * follow it. Do not treat END or its code 10000 as an upper bound on either sequence. From
     * here on most name strings use the "Cmd_SC" prefix instead of "Cmd_CS".
     */
    public static final CommandId END = new CommandId(667, 10000, "Cmd_CSEnd");
    /**
     * The codes after 10000 are sparse: 10001 to 10004, then 10010 to 10013, then 10021 and 10022.
     * Gaps inside a block are normal here, so the next free code cannot be found by adding one to
     * the previous entry.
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
    /**
     * The V1 and V2 reporting entries, and the V2, V3 and CPT config entries below, each have
     * their own consecutive code. For example, GET_CONFIG_V2 is 10102 and GET_CONFIG_V2_CPT is
     * 10103.
     */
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
     * These two codes, 11998 and 11999, are declared between 10158 and 10108. The numeric codes
     * are therefore not in ascending order by declaration, and a search that assumes sorted codes
     * would miss entries. Only the index is ordered.
     */
    public static final CommandId OCR_RECOGNIZE = new CommandId(699, 11998, "Cmd_SCOCRRecognize");
    public static final CommandId OCR_SOURCE_IMG_UPLOAD = new CommandId(700, 11999, "Cmd_SCOCRSourceImgUpload");
    /**
     * The codes resume at 10108 and continue at 10110, leaving 10109 unused. This block picks up
     * right after GET_VIRUS_INFOS (10107) even though other entries come between them in the
     * source.
     */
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
     * This name string uses "Cmd_ST" rather than "Cmd_SC". The strings are written out per
     * constant and are not derived from the field name, so anything built from the field name will
     * not always match them.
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
    /**
     * This name string has no "SC" segment at all ("Cmd_BindNotify"), unlike its neighbours, while
     * its code 10827 still follows the local run.
     */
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
    /**
     * This is the last constant, with index 801 and code 10856. The next unused index is 802, and
     * codes from 10857 upward are not taken by any constant in this class.
     */
    public static final CommandId GET_AD = new CommandId(801, 10856, "Cmd_SCGetAD");
}
