/*
 * Holds a cloud-delivered settings document and answers setting lookups from it.
 * SettingsStore.merge folds each received JSON payload into one cached object shaped as {data:
 * {settingName: {variantKey: value}}, version}, replacing whole settingName entries instead of
 * deep-merging them. selectValue splits each variant key of a setting into five dash-separated
 * conditions, drops variants that contradict the caller, and returns the value of the best-ranked
 * survivor. The static getSetting and getIntSetting gather the version code, channel, platform
 * key, app list and device key and query the settings held by ServiceLocator, retrying with
 * version code 0 when the first lookup is empty.
 */
package halley.util;

import android.text.TextUtils;

import halley.AppConfig;
import app.device.info.DeviceInfo;
import app.device.info.Logger;
import halley.platform.HalleyUtils;
import halley.platform.ServiceLocator;
import halley.platform.config.store.ConfigHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 动态配置查询
 */
public class SettingsQuerier {

    public static final String LOG_TAG = "halley-cloud-SettingsQuerier";

    /**
     * Each of its methods is synchronized on the store instance, so a lookup through selectValue
     * cannot run in the middle of a merge.
     */
    public static class SettingsStore {
        public static final String DATA_KEY = "data";
        public static final String VERSION_KEY = "version";
        public static final String DEVICE_ID_KEY = "deviceid";

        /**
         * Cached document, or null before the first accepted merge and after clear; every method
         * treats null as having no settings and returns an empty string.
         */
        public JSONObject json;

        /**
         * 覆盖旧的设置数据，并不删除所有的旧数据
         * 
         * @param jsonData
         */
        public synchronized void merge(String jsonData) {
            // Both payloads are logged before any check runs, so an empty or malformed update is
            // still logged.
            Logger.info(LOG_TAG, "received new json data:" + jsonData);
            Logger.info(LOG_TAG, "old json data:" + json);

            // Null or empty input leaves the cache untouched.
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }
            try {
                // A parse failure throws here and is caught below, so malformed input keeps the
                // old cache.
                JSONObject update = new JSONObject(jsonData);
                // The first payload is cached as it is, without checking that it carries a data
                // object or a version.
                if (json == null) {
                    // 之前没有数据，直接缓存
                    json = update;
                } else {
                    // 更新添加
                    JSONObject subUpdate = update.optJSONObject(DATA_KEY);
                    String version = update.optString(VERSION_KEY);
                    // Later updates need both a data object and a non-empty version; otherwise
                    // nothing changes, not even the stored version.
                    if (subUpdate == null || TextUtils.isEmpty(version)) {
                        // 无有效数据
                        return;
                    }
                    JSONObject subOrig = json.optJSONObject(DATA_KEY);
                    // If the cache has no data object yet, the update's data object is adopted
                    // whole.
                    if (subOrig == null) {
                        json.putOpt(DATA_KEY, subUpdate);
                    } else {
                        // 将新的设置添加到就数据中
                        Iterator<String> it = subUpdate.keys();
                        // Each setting name in the update replaces the old entry of that name
                        // completely, so variants found only in the old entry are lost; e.g. old
                        // {a:{all:1,100:2}} merged with {a:{all:3}} leaves {a:{all:3}}, while
                        // names absent from the update keep their old variants.
                        while (it.hasNext()) {
                            String key = it.next();
                            if (!TextUtils.isEmpty(key)) {
                                JSONObject sub = subUpdate.optJSONObject(key);
                                // Values that are not JSON objects are skipped, since selectValue
                                // only reads object-valued settings.
                                if (sub != null) {
                                    // put所有的设置
                                    subOrig.putOpt(key, sub);
                                }
                            }
                        }
                    }
                    // The version is overwritten only after the data merge has gone through.
                    json.putOpt(VERSION_KEY, version);
                    Logger.info(LOG_TAG, "updated json data:" + json);
                }
            } catch (Throwable tr) {
                // Failures are logged and not rethrown to the caller.
                Logger.error(LOG_TAG, tr);
            }
        }

        /**
         * After this, the next merge counts as a first payload and is stored without validation.
         */
        public synchronized void clear() {
            json = null;
        }

        /**
         * optString yields an empty string when the version key is missing, so callers get an
         * empty string in both the no-cache and no-version cases.
         */
        public synchronized String getVersion() {
            if (json != null) {
                return json.optString(VERSION_KEY);
            } else {
                return "";
            }
        }

        public synchronized String toJsonString() {
            return (json == null) ? "" : json.toString();
        }

        /**
         * Each variant key has up to five dash-separated parts matched in order against
         * versionCode, channel, platformKey, iNameList and deviceKey, with missing parts meaning
         * all; returns an empty string when there is no cache, no such setting or no matching
         * variant.
         */
        public synchronized String selectValue(String name, int versionCode,
                String channel, String platformKey, String iNameList,
                String deviceKey) {
            if ((json == null) || TextUtils.isEmpty(name)) {
                return "";
            }
            JSONObject subJson1 = json.optJSONObject(DATA_KEY);
            if (subJson1 == null) {
                return "";
            }
            JSONObject subJson2 = subJson1.optJSONObject(name);
            if (subJson2 == null) {
                return "";
            }
            // 优先级用例：
            // versionCode等于自身的目前的versionCode > 0
            // channel等于自身的目前的渠道号 > 1
            // platformKey等于自身的目前的platformKey > 2
            // applicationList等于自身的目前的applicationList > 3
            // deviceKey等于自身的目前的deviceKey > 4

            List<SettingEntry> list = new ArrayList<SettingsQuerier.SettingsStore.SettingEntry>();
            // Keys are visited in the JSONObject's own order, which decides which of several
            // equally ranked variants wins.
            Iterator<String> it = subJson2.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (!TextUtils.isEmpty(key)) {
                    // 处理特殊key
                    if (key.equals(DEVICE_ID_KEY)) {
                        // A variant named deviceid returns its value at once, skipping all
                        // ranking, even if other variants were already collected.
                        return subJson2.optString(DEVICE_ID_KEY);
                    }

                    SettingEntry e = new SettingEntry(key, versionCode,
                            channel, platformKey, iNameList, deviceKey);
                    // Only variants with no contradicting part become candidates; e.g. with
                    // versionCode 100, key 200-all is dropped while keys all-all and 100 are kept.
                    if (e.valid) {
                        list.add(e);
                    }
                }
            }

            if (list.size() == 0) {
                return "";
            }
            if (list.size() == 1) {
                return subJson2.optString(list.get(0).key);
            }
            // 找到匹配度最高的
            SettingEntry best = list.get(0);
            // The scan keeps the best-ranked candidate; because isBetterThan returns true on a
            // full tie, the last of equally ranked candidates in key order wins.
            for (int i = 1; i < list.size(); i++) {
                SettingEntry e = list.get(i);
                if (e.isBetterThan(best)) {
                    best = e;
                }
            }
            return subJson2.optString(best.key);
        }

        /**
         * One parsed variant key together with how it matches the caller's five properties.
         */
        public final class SettingEntry {
            /**
             * Becomes false once any part is neither all nor equal to the caller's value; such
             * entries are never added to the candidate list.
             */
            public boolean valid;

            /**
             * Flags for parts 0 to 4 (version code, channel, platform key, app list, device key);
             * a part of all counts as not matched, so an explicit match outranks a wildcard.
             */
            public boolean matchType;
            public boolean matchArg1;
            public boolean matchArg2;
            public boolean matchArg3;
            public boolean matchArg4;

            public String key;

            /**
             * Working copy of the split key used only while constructing; it is set to null once
             * the flags are computed.
             */
            public String[] parts;

            public SettingEntry(String key, int versionCode, String channel,
                    String platformKey, String iNameList, String deviceKey) {
                this.matchType = false;
                this.matchArg1 = false;
                this.matchArg2 = false;
                this.matchArg3 = false;
                this.matchArg4 = false;
                this.valid = true;

                this.key = key;

                // split drops trailing empty strings, so a key such as 100-- yields the single
                // part 100.
                String[] ps = key.split("-");
                // Keys with fewer than five parts are padded with all, so key 100-c becomes [100,
                // c, all, all, all].
                if (ps.length < 5) {
                    parts = new String[] { "all", "all", "all", "all", "all" };
                    for (int i = 0; i < ps.length; i++) {
                        parts[i] = ps[i];
                    }
                } else {
                    // With five or more parts the split array is used directly, and parts beyond
                    // the fifth are never compared.
                    parts = ps;
                }

                // The version code is compared as its decimal string, so part 0 must read exactly
                // 100 to match a versionCode of 100.
                this.matchType = matchPart(0, "" + versionCode);
                this.matchArg1 = matchPart(1, channel);
                this.matchArg2 = matchPart(2, platformKey);
                this.matchArg3 = matchPart(3, iNameList);
                this.matchArg4 = matchPart(4, deviceKey);

                parts = null;
            }

            /**
             * Records whether one position matches and clears valid on a contradiction; a null
             * compare value never equals a part, so at that position only all keeps the entry
             * valid.
             */
            private boolean matchPart(int index, String compare) {
                if (parts.length < index + 1) {
                    return false;
                }
                boolean r = parts[index].equals(compare);
                if (!r && !parts[index].equals("all")) {
                    valid = false;
                }

                return r;
            }

            /**
             * Compares the match flags in priority order, version code first, then channel,
             * platform key, app list and device key, and the first flag that differs decides; e.g.
             * key 100 (version only) beats key all-c-p (channel and platform) because the version
             * flag is checked first.
             */
            public boolean isBetterThan(SettingEntry e) {
                if (!e.valid) {
                    return true;
                }

                if (matchType != e.matchType) {
                    return matchType;
                }
                if (matchArg1 != e.matchArg1) {
                    return matchArg1;
                }
                if (matchArg2 != e.matchArg2) {
                    return matchArg2;
                }
                if (matchArg3 != e.matchArg3) {
                    return matchArg3;
                }
                if (matchArg4 != e.matchArg4) {
                    return matchArg4;
                }

                // All five flags equal counts as better, which lets a later candidate replace the
                // current best.
                return true;
            }
        }
    }

    /**
     * Setting names passed as the name argument of getSetting and getIntSetting; each must appear
     * as a key under the data object for a lookup to find a value.
     */
    public static final String DO_REPORT_BEFORE_REQUEST = "do_report_before_request";
    public static final String APN_CACHE_NUM = "apn_cache_num";
    public static final String REPORT_TIMER_INTERVAL = "report_timer_interval";
    public static final String REPORT_NEW_RECORD_NUM = "report_new_record_num";
    public static final String REPORT_CLEAR_DB_NUM = "report_clear_db_num";
    public static final String REPORT_MAX_REPORT_COUNT = "report_max_report_count";
    public static final String REPORT_INTERVAL_FORBID_LIMIT = "report_interval_forbid_limit";
    public static final String REPORT_EASE_DOWNLOAD_DENOMINATOR_VALUE = "report_ease_download_denominator_value";
    public static final String REPORT_MASS_DOWNLOAD_DENOMINATOR_VALUE = "report_mass_download_denominator_value";
    public static final String REPORT_DISCONN_DENOMINATOR_VALUE = "report_disconn_denominator_value";
    public static final String REPORT_DETECT_SUCC_DENOMINATOR_VALUE = "report_detect_succ_denominator_value";
    public static final String REPORT_DETECT_FAIL_DENOMINATOR_VALUE = "report_detect_fail_denominator_value";
    public static final String REPORT_CONN_SUCC_DENOMINATOR_VALUE = "report_conn_succ_denominator_value";
    public static final String REPORT_CONN_NONET_FAIL_DENOMINATOR_VALUE = "report_conn_nonet_fail_denominator_value";
    public static final String REPORT_CONN_OTHER_FAIL_DENOMINATOR_VALUE = "report_conn_other_fail_denominator_value";
    public static final String REPORT_REQ_SUCC_DENOMINATOR_VALUE = "report_req_succ_denominator_value";
    public static final String REPORT_REQ_NONET_FAIL_DENOMINATOR_VALUE = "report_req_nonet_fail_denominator_value";
    public static final String REPORT_REQ_OTHER_FAIL_DENOMINATOR_VALUE = "report_req_other_fail_denominator_value";
    public static final String REPORT_PUSH_DENOMINATOR_VALUE = "report_push_denominator_value";
    public static final String REPORT_MSG_PUSH_SUCC_DENOMINATOR_VALUE = "report_msg_push_succ_denominator_value";
    public static final String REPORT_MSG_PUSH_FAIL_DENOMINATOR_VALUE = "report_msg_push_fail_denominator_value";

    public static final String REPORT_REQ_SSL_FIRST_DENOMINATOR_VALUE = "report_req_ssl_first_denominator_value";
    public static final String REPORT_DEV_LOG_SETTINGS = "report_dev_log_settings";
    public static final String REPORT_INSERT_DEVLOG_NEW_RECORD_NUM_LIMIT = "report_insert_devlog_new_record_num_limit";
    public static final String REPORT_INSERT_NEW_RECORD_NUM_LIMIT = "report_insert_new_record_num_limit";
    public static final String REPORT_USING_TRAFFIC_LIMIT = "report_using_traffic_limit";

    public static final String REPORT_REAL_TIMER_INTERVAL = "report_real_timer_interval";
    public static final String REPORT_ALL_EVENTS = "report_all_events";
    public static final String REPORT_SECURITY_REQ_SUCC_DENOMINATOR_VALUE = "report_security_req_succ_denominator_value";
    public static final String REPORT_SECURITY_REQ_FAIL_DENOMINATOR_VALUE = "report_security_req_fail_denominator_value";

    public static final String REPORT_HEARTBEAT_SUCC_DENOMINATOR_VALUE = "report_heartbeat_succ_denominator_value";
    public static final String REPORT_HEARTBEAT_FAIL_DENOMINATOR_VALUE = "report_heartbeat_fail_denominator_value";

    // self report for quality report
    public static final String SELF_REPORT_SUCC_DENOMINATOR_VALUE = "self_report_succ_denominator_value";
    public static final String SELF_REPORT_FAIL_DENOMINATOR_VALUE = "self_report_fail_denominator_value";

    public static final String APP_USE_SCHEDULE = "app_use_schedule";
    public static final String APP_SCHDULE_USE_IPV6 = "app_schdule_use_ipv6";
    public static final String APP_IPC_TIMERTASK_GAP = "app_ipc_timertask_gap";
    public static final String APP_REQ_TIMEOUT = "app_req_timeout";
    public static final String APP_RECEIVE_PACK_SIZE = "app_receive_pack_size";
    public static final String APP_AUTO_SWITCH_HTTP = "app_auto_switch_http";

    public static final String APP_HTTP_USE_PROXY = "app_http_use_proxy";

    public static final String DIRECT_ACCESS_USE_SCHEDULE = "direct_access_use_schedule";
    public static final String DIRECT_ACCESS_DOMAIN_TRY_TIMES = "direct_access_domain_try_times";
    public static final String DIRECT_ACCESS_TIME_OUT = "direct_access_time_out";
    public static final String DIRECT_ACCESS_CONN_TIME_OUT = "direct_access_conn_time_out";
    public static final String DIRECT_NONET_RETRY_GAP = "direct_nonet_retry_gap";
    public static final String DIRECT_HTTPS_USE_SCHE = "direct_https_use_sche";
    public static final String DIRECT_HTTPS_REUSE_CONN = "direct_https_reuse_conn";
    public static final String DIRECT_FAIL_TO_REPORT_DNS_IP = "direct_fail_to_report_dns_ip";

    public static final String DOWN_READ_TIMEOUT = "down_read_timeout";
    public static final String DOWN_USE_HTTPS = "down_use_https";
    public static final String DOWN_USE_JUMP_SCHEDULE = "down_use_jump_schedule";
    public static final String DOWN_USE_HALLEY_SCHEDULE = "down_use_halley_schedule";
    public static final String DOWN_RES_SCHE_TIMEOUT = "down_res_sche_timeout";
    public static final String DOWN_SAVE_SERVICE_THREAD_TIMEOUT = "down_save_service_thread_timeout";
    public static final String DOWN_REPORT_DETAIL = "down_report_detail";
    public static final String DOWN_REPORT_EXCEPTION = "down_report_exception";
    public static final String DOWN_USE_MULTI_THREAD = "down_use_multi_thread";
    public static final String DOWN_CONN_TIMEOUT = "down_conn_timeout";
    public static final String DOWN_HIJACK_FEATURE_ENABLE = "down_hijack_feature_enable";
    public static final String DOWN_HIJACK_SIZE_ENABLE = "down_hijack_size_enable";
    public static final String DOWN_HIJACK_FORCE_FEATURE = "down_hijack_force_feature";
    public static final String DOWN_HIJACK_USE_PER_IF_LESS = "down_hijack_use_per_if_less";
    public static final String DOWN_HIJACK_MAX_BACK_LENGTH = "down_hijack_max_back_length";
    public static final String DOWN_HIJACK_MAX_BACK_PERCENT = "down_hijack_max_back_percent";
    public static final String BLACK_LIST_REFRESH_GAP = "black_list_refresh_gap";
    public static final String BLACK_LIST_OUTOFDATE = "black_list_outofdate";
    public static final String DETECT_TOTAL_TRAFFIC_LIMIT = "detect_total_traffic_limit";
    public static final String DETECT_SEND_TRAFFIC_LIMIT = "detect_send_traffic_limit";
    public static final String DETECT_NUM_LIMIT = "detect_num_limit";
    public static final String DETECT_TRAFFIC_CLEAR_INTERVAL = "detect_traffic_clear_interval";
    public static final String DETECT_RECEIVED_INTERVAL = "detect_received_interval";
    public static final String DETECT_WHEN_START = "detect_when_start";
    public static final String DETECT_USE_HTTP_PLATFORM_ON = "detect_use_http_platform_on";
    public static final String DETECT_USE_HTTP_PLATFORM_TIMER = "detect_use_http_platform_timer";
    public static final String DETECT_PLATFORM_UPDATE_RANDOM_INTERVAL = "detect_platform_update_random_interval";
    public static final String DETECT_ONLY_IN_IPV6_ON = "detect_only_in_ipv6_on";
    public static final String DETECT_OBTAIN_IP_TYPE_INTERVAL = "detect_obtain_ip_type_interval";
    public static final String DETECT_DNS_COSTTIME_ABANDON_LIMIT = "detect_dns_costtime_abandon_limit";
    // for IPContainer
    public static final String IPCONTAINER_COMBINE_TYPE = "ipcontainer_combine_type";
    // for hijack
    public static final String HIJACK_FAILED_CNT_SWITCH_HTTPS = "hijack_failed_cnt_switch_https";

    public static final String ACCESS_REPORT_DETAIL = "access_report_detail";

    /**
     * platform map
     */
    public static final String PLATFORM_AUTO_SWITCH_HTTP = "platform_auto_switch_http";
    public static final String PLATFORM_RECEIVE_PACK_SIZE = "platform_receive_pack_size";
    public static final String PLATFORM_USE_WAKE_ALARM = "platform_use_wake_alarm";
    public static final String PLATFORM_OBTAIN_LOCATION = "platform_obtain_location";
    public static final String PLATFORM_USE_SCHEDULE = "platform_use_schedule";
    public static final String PLATFORM_RECONN_INTERVAL = "platform_reconn_interval";
    public static final String PLATFORM_RECONN_INTERVAL_BACK = "platform_reconn_interval_back";
    public static final String PLATFORM_REQ_TIMEOUT = "platform_req_timeout";
    public static final String PLATFORM_KEEPALIVE_MODE = "platform_keepalive_mode";
    public static final String PLATFORM_KEEPALIVE_MODE_BACK = "platform_keepalive_mode_back";
    public static final String PLATFORM_HEART_INTERVAL = "platform_heart_interval";
    public static final String PLATFORM_HEART_INTERVAL_BACK = "platform_heart_interval_back";
    public static final String PLATFORM_SVR_TIMEOUT = "platform_svr_timeout";
    public static final String HLLB_SVR_TIMEOUT = "hllb_svr_timeout";
    public static final String PLATFORM_REPORT_QUALITY_SUCC_DENOMINATOR_VALUE = "platform_report_quality_succ_denominator_value";
    public static final String PLATFORM_REPORT_QUALITY_FAIL_DENOMINATOR_VALUE = "platform_report_quality_fail_denominator_value";
    public static final String HEARTBEAT_DOUBLE_TIMEOUT = "heartbeat_double_timeout";

    public static final String RES_CLIENT_SHUTDOWN_WAIT_TIME = "res_client_shutdown_wait_time";
    public static final String HTTP_PLATFORM_START_UPDATE_ON = "http_platform_start_update_on";
    public static final String HTTP_PLATFORM_UPDATE_INTERVAL_SUCC = "http_platform_update_interval_succ";
    public static final String HTTP_PLATFORM_UPDATE_INTERVAL_FAIL = "http_platform_update_interval_fail";
    public static final String HTTP_PLATFORM_UPDATE_INTERVAL_NONET = "http_platform_update_interval_nonet";
    public static final String HTTP_PLATFORM_REQ_ONLY_IN_IPV6 = "http_platform_req_only_in_ipv6";

    public static final String PLATFORM_IP_SHORT_INTERVAL = "platform_ip_short_interval";
    public static final String APP_IP_SHORT_INTERVAL = "app_ip_short_interval";
    public static final String APP_HEART_INTERVAL = "app_heart_interval";
    public static final String APP_RECONN_INTERVAL = "app_reconn_interval";
    public static final String APP_KEEPALIVE_MODE = "app_keepalive_mode";
    public static final String APP_HTTP_PROXY_TIMEOUT = "app_http_proxy_timeout";

    public static final String ACTIVE_KEEPALIVE_PERIOD = "active_keepalive_period";

    /**
     * Falls back to sedf when the setting is missing or not a decimal integer; e.g. an empty or
     * non-numeric value makes parseInt throw, the throw is swallowed and sedf is kept.
     */
    public static int getIntSetting(String name, int min, int max, int sedf) {
        int value = sedf;
        try {
            String setting = getSetting(name);
            value = Integer.parseInt(setting);
        } catch (Throwable tr) {
        }
        // The parsed or default value goes to DeviceInfo.clampWithFallback together with min, max
        // and sedf, and its result is returned unchanged.
        value = DeviceInfo.clampWithFallback(value, min, max, sedf);
        return value;
    }

    /**
     * Returns the setting for the running version, or an empty string when neither lookup finds
     * it.
     */
    public static String getSetting(String name) {
        String v = querySettingValue(name, AppConfig.getVersionCode());
        // The second lookup uses versionCode 0, so a variant key starting with 0, such as 0-c, can
        // only be found here.
        if (TextUtils.isEmpty(v)) {
            // 尝试公共数据
            v = querySettingValue(name, 0);
        }
        Logger.debug(LOG_TAG, "querySetting " + name + ":" + v);
        return v;
    }

    /**
     * Gathers the caller's channel, platform key, app-list value and device key and asks the
     * settings from ServiceLocator to pick a variant for the given versionCode.
     */
    public static String querySettingValue(String name, int versionCode) {
        // The app-list value used for matching is whatever ConfigHolder's store returns for the
        // key given by AppListConverter.getAppList().
        String installedApps = ConfigHolder.getStore().getValue(AppListConverter.getAppList());

        String realDeviceKey = AppListConverter.getDeviceKey();
        // The device key is saved through HalleyUtils.saveDeviceId on every query, so one
        // getSetting call can save it twice.
        HalleyUtils.saveDeviceId(realDeviceKey);
        return ServiceLocator.getServices().getSettings().selectValue(name,
                versionCode, AppConfig.getChannel(),
                AppConfig.platformKey, installedApps,
                realDeviceKey);
    }
}
