/*
 * Keeps the market's small persistent state in one private SharedPreferences file: refresh and
 * fetch timestamps, display counters, on/off switches, shown-once flags and a semicolon-joined
 * string list. One shared instance is reached through getInstance. Each setter writes one key and
 * commits it synchronously, and each getter returns a fixed default when its key was never
 * written. Several families of keys are built by appending a request code or a caller-given string
 * to a prefix, so one method pair serves many independent values.
 */
package app.market.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.ep.commonbase.api.AppContext;

import java.util.ArrayList;

/**
 * 应用市场存储类
 */
public final class MarketDao {

	/**
	 * Interface fields are implicitly static and final, so INSTANCE is built when the holder is
	 * first touched, on the first getInstance call. Class initialisation runs that construction
	 * once, even with concurrent callers.
	 */
	public static interface MarketDaoHolder {
		MarketDao INSTANCE = new MarketDao();
	}

	public static MarketDao getInstance() {
		return MarketDaoHolder.INSTANCE;
	}

	/**
	 * The constructor is public, so other code can still create instances; all of them open the
	 * same named file and so see the same stored values.
	 */
	public MarketDao() {
		// Runs on the first getInstance call and reads the application context at that moment.
		prefs = AppContext.getAppContext().getSharedPreferences(MARKET_DAO_NAME, Context.MODE_PRIVATE);
	}

	public SharedPreferences prefs;

	public static final String MARKET_DAO_NAME = "MarketDao";

	public static final String CACHE_CATEGORY_TIME_KEY = "cache_category_time";
	public static final String CACHE_EXPIRATION_KEY = "cache_expiration_day";
	/**
	 * Unlike its neighbours this key is an instance field, not static, though its value is the
	 * same in every instance.
	 */
	public final String GAME_CACHE_CATEGORY_TIME_KEY = "game_cache_category_time";

	/**
	 * 上次刷新分类信息时间
	 * @param newValue 新数值
	 */
	public void setCacheCategoryTime(long newValue) {
		// commit writes before returning and its boolean result is ignored, so a failed write goes
		// unreported; every setter in this class works the same way.
		prefs.edit().putLong(CACHE_CATEGORY_TIME_KEY, newValue).commit();
	}

	/**
	 * 上次刷新分类信息时间
	 * @return long
	 */
	public long getCacheCategoryTime() {
		// Zero means no refresh has been recorded yet; the other timestamp getters use the same
		// default.
		return prefs.getLong(CACHE_CATEGORY_TIME_KEY, 0);
	}

	/**
	 * 缓存失效时间(天数对应的毫秒)
	 * @param newValue 新数值
	 */
	public void setCacheExpirationDayValue(long newValue) {
		prefs.edit().putLong(CACHE_EXPIRATION_KEY, newValue).commit();
	}

	/**
	 * 缓存失效时间(天数对应的毫秒)
	 * @return long
	 */
	public long getCacheExpirationDay() {
		// The default ONE_DAY_MILLIS is an int widened to long, 86,400,000 ms.
		// SettingStore.getCacheExpirationDay uses the same number and key name but a different
		// file, so the two values are stored separately.
		return prefs.getLong(CACHE_EXPIRATION_KEY, ONE_DAY_MILLIS);
	}

	/**
	 * 对游戏来说，上次刷新分类信息时间
	 * @param newValue 新数值
	 */
	public void setGameCacheCategoryTime(long newValue) {
		prefs.edit().putLong(GAME_CACHE_CATEGORY_TIME_KEY, newValue).commit();
	}

	/**
	 * 对游戏来说，上次刷新分类信息时间
	 * @return long
	 */
	public long getGameCacheCategoryTime() {
		return prefs.getLong(GAME_CACHE_CATEGORY_TIME_KEY, 0);
	}

	public static final String HOT_WORD_HISTORY_KEY = "hot_word_history";
	public static final String GAME_HOT_WORD_HISTORY_KEY = "game_hot_word_history";
	public static final String SOFTWARE_SWITCH_KEY = "pimarket_sw_switch";
	public static final String YINGYONGBAO_GOTO_SWITCH_KEY = "pimarket_goto_yingyongbao_switch";
	public static final String YINGYONGBAO_DOWNLOAD_TIP_SWITCH_KEY = "pimarket_download_yingyongbao_tip_switch";
	public static final String YINGYONGBAO_GOTO_SWITCH_COUNT_KEY = "pimarket_goto_yingyongbao_switch_count";
	public static final String YINGYONGBAO_DELAY_DAY_KEY = "pimarket_goto_yingyongbao_delay_day";
	public static final String YINGYONGBAO_TIP_TIME_KEY = "pisoftware_yingyongbao_tip_time";
	public static final String SOFTWARE_MARKET_INSTALL_TIME_KEY = "software_market_install_time";

	public static final int DEFAULT_RETRY_COUNT = 3;
	/**
	 * 24*60*60*1000 = 86,400,000, which fits in an int (limit about 2.1 billion); multiplying this
	 * int by more than 24 days would overflow.
	 */
	public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
	public static final String HOTWORD_REFRESH_TIME_KEY = "softmaket_hotword_last_refresh_timev2";
	public static final String GAME_HOTWORD_REFRESH_TIME_KEY = "softmaket_game_hotword_last_refresh_timev2";

	public static final String SOFTWARE_CARDS_FETCH_TIME_KEY = "software_cards_last_fetch_time";
	public static final String SOFTWARE_ADVERTISE_FETCH_TIME_KEY = "software_advertise_last_fetch_time";
	public static final String SOFTWARE_ADVERTISE_REQUEST_TIME_KEY = "software_advertise_request_advertise_time";
	public static final String SOFTWARE_ADVERTISE_APP_INDEX_KEY = "software_advertise_request_advertise_app_index";
	public static final String TIPS_SHOW_TIME_KEY = "TIPS_SHOW_TIME";
	public static final String SUMMON_FETCH_TIME_KEY = "Summon_fetch_time";
	public static final String SUMMON_SHOW_TIME_KEY = "Summon_Show_time";

	/**
	 * 以分号连接保存字符串列表，空列表不保存
	 * @param key 键
	 * @param newValue 新数值
	 */
	public void putStringList(String key, ArrayList<String> newValue) {
		// A null or empty list returns before touching the file, so any previously stored list is
		// kept, not cleared.
		if (newValue == null || newValue.size() == 0) {
			return;
		}

		StringBuilder builder = new StringBuilder();
		// Each element is followed by ';' and the last ';' is then cut off: [a, b] becomes a;b;
		// and then a;b. Elements must not contain ';', or getStringList will split them apart.
		for (String value : newValue) {
			builder.append(value).append(";");
		}
		builder = new StringBuilder(builder.substring(0, builder.length() - 1));
		prefs.edit().putString(key, builder.toString()).commit();
	}

	/**
	 * 返回顺序和存入的顺序一样
	 * @param key 键
	 * @return ArrayList<String>
	 */
	public ArrayList<String> getStringList(String key) {
		// Null means nothing was ever stored under this key. Because putStringList never stores an
		// empty list, null also covers that case.
		String value = prefs.getString(key, null);
		if (value == null) {
			return null;
		}

		// String.split drops trailing empty pieces, so a;b gives [a, b]; an empty element in the
		// middle, as in a;;b, comes back as an empty string.
		String[] values = value.split(";");
		ArrayList<String> arrayList = new ArrayList<String>();
		for (String s : values) {
			arrayList.add(s);
		}
		return arrayList;
	}

	/**
	 * 获取游戏热词刷新时间
	 * @return long
	 */
	public long getGameHotwordRefreshTime() {
		return prefs.getLong(GAME_HOTWORD_REFRESH_TIME_KEY, 0);
	}

	/**
	 * 设置游戏热词刷新时间
	 * @param newValue 新数值
	 */
	public void setGameHotwordRefreshTime(long newValue) {
		prefs.edit().putLong(GAME_HOTWORD_REFRESH_TIME_KEY, newValue).commit();
	}

	/**
	 * 获取软件热词刷新时间
	 * @return long
	 */
	public long getHotwordRefreshTime() {
		// Zero when the software refresh setter has never run; that setter writes this same key
		// despite its different name.
		return prefs.getLong(HOTWORD_REFRESH_TIME_KEY, 0);
	}

	/**
	 * 设置软件热词刷新时间
	 * @param newValue 新数值
	 */
	public void setSoftwareHotwordRefreshTime(long newValue) {
		prefs.edit().putLong(HOTWORD_REFRESH_TIME_KEY, newValue).commit();
	}

	/**
	 * 获取应用宝按钮或提示是否可显示
	 * @return boolean
	 */
	public boolean isYingyongbaoSwitchOn() {
		// Reads the key written by the goto-switch setter below; it is off until that setter
		// stores true.
		return prefs.getBoolean(YINGYONGBAO_GOTO_SWITCH_KEY, false);
	}

	/**
	 * 设置应用宝按钮或提示是否可显示
	 * @param newValue 新数值
	 */
	public void setYingyongbaoGotoSwitch(boolean newValue) {
		prefs.edit().putBoolean(YINGYONGBAO_GOTO_SWITCH_KEY, newValue).commit();
	}

	/**
	 * 设置应用宝下载提示开关
	 * @param newValue 新数值
	 */
	public void setYingyongbaoDownloadTipSwitch(boolean newValue) {
		prefs.edit().putBoolean(YINGYONGBAO_DOWNLOAD_TIP_SWITCH_KEY, newValue).commit();
	}

	/**
	 * 获取应用宝按钮或提示显示的次数
	 * @return int
	 */
	public int getYingyongbaoGotoSwitchCount() {
		// Zero until a count is stored; nothing here increments it, so callers read, add and write
		// it back themselves.
		return prefs.getInt(YINGYONGBAO_GOTO_SWITCH_COUNT_KEY, 0);
	}

	/**
	 * 设置应用宝按钮或提示显示的次数
	 * @param newValue 新数值
	 */
	public void setYingyongbaoGotoSwitchCount(int newValue) {
		prefs.edit().putInt(YINGYONGBAO_GOTO_SWITCH_COUNT_KEY, newValue).commit();
	}

	/**
	 * 获取应用宝退出后弹出提示的间隔天数
	 * @return int
	 */
	public int getYingyongbaoDelayDay() {
		// Defaults to 7 when never set; the setter stores any int with no range check.
		return prefs.getInt(YINGYONGBAO_DELAY_DAY_KEY, 7);
	}

	/**
	 * 设置应用宝退出后弹出提示的间隔天数
	 * @param newValue 新数值
	 */
	public void setYingyongbaoDelayDay(int newValue) {
		prefs.edit().putInt(YINGYONGBAO_DELAY_DAY_KEY, newValue).commit();
	}

	/**
	 * 获取退出应用宝后弹出提示的时间
	 * @return long
	 */
	public long getYingyongbaoTipTime() {
		return prefs.getLong(YINGYONGBAO_TIP_TIME_KEY, 0);
	}

	/**
	 * 记录退出应用宝后弹出提示的时间
	 * @param newValue 新数值
	 */
	public void setYingyongbaoTipTime(long newValue) {
		prefs.edit().putLong(YINGYONGBAO_TIP_TIME_KEY, newValue).commit();
	}

	/**
	 * 软件应用市场安装时间
	 * @param newValue 新数值
	 */
	public void setSoftwareMarketInstallTime(long newValue) {
		prefs.edit().putLong(SOFTWARE_MARKET_INSTALL_TIME_KEY, newValue).commit();
	}

	/**
	 * 软件应用市场安装时间
	 * @return long
	 */
	public long getSoftwareMarketInstallTime() {
		return prefs.getLong(SOFTWARE_MARKET_INSTALL_TIME_KEY, 0);
	}

	/**
	 * 软件应用市场卡片上次刷新时间
	 * @param requestCode 请求码
	 * @param newValue 新数值
	 */
	public void setCardsLastFetchTime(int requestCode, long newValue) {
		// The key is the prefix with the decimal request code appended, so request code 5 gives
		// software_cards_last_fetch_time5 and each request code keeps its own time. The other
		// per-request methods below use the same scheme.
		prefs.edit().putLong(SOFTWARE_CARDS_FETCH_TIME_KEY + requestCode, newValue).commit();
	}

	/**
	 * 软件应用市场卡片上次刷新时间
	 * @param requestCode 请求码
	 * @return long
	 */
	public long getCardsLastFetchTime(int requestCode) {
		return prefs.getLong(SOFTWARE_CARDS_FETCH_TIME_KEY + requestCode, 0);
	}

	/**
	 * 软件应用市场广告的拉取时间
	 * @param requestCode 请求码
	 * @param newValue 新数值
	 */
	public void setAdvertiseLastFetchTime(int requestCode, long newValue) {
		prefs.edit().putLong(SOFTWARE_ADVERTISE_FETCH_TIME_KEY + requestCode, newValue).commit();
	}

	/**
	 * 软件应用市场广告的拉取时间
	 * @param requestCode 请求码
	 * @return long
	 */
	public long getAdvertiseLastFetchTime(int requestCode) {
		return prefs.getLong(SOFTWARE_ADVERTISE_FETCH_TIME_KEY + requestCode, 0);
	}

	/**
	 * 软件应用市场广告请求广告拉取时间
	 * @param requestCode 请求码
	 * @param newValue 新数值
	 */
	public void setAdvertiseRequestTime(int requestCode, long newValue) {
		prefs.edit().putLong(SOFTWARE_ADVERTISE_REQUEST_TIME_KEY + requestCode, newValue).commit();
	}

	/**
	 * 软件应用市场广告请求广告拉取时间
	 * @param requestCode 请求码
	 * @return long
	 */
	public long getAdvertiseRequestTime(int requestCode) {
		return prefs.getLong(SOFTWARE_ADVERTISE_REQUEST_TIME_KEY + requestCode, 0);
	}

	/**
	 * 软件应用市场广告请求广告拉取时当前的下标
	 * @param requestCode 请求码
	 * @param newValue 新数值
	 */
	public void setAdvertiseAppIndex(int requestCode, int newValue) {
		prefs.edit().putInt(SOFTWARE_ADVERTISE_APP_INDEX_KEY + requestCode, newValue).commit();
	}

	/**
	 * 软件应用市场广告请求广告拉取时当前的下标
	 * @param requestCode 请求码
	 * @return int
	 */
	public int getAdvertiseAppIndex(int requestCode) {
		// Index 0 for a request code that has nothing stored yet.
		return prefs.getInt(SOFTWARE_ADVERTISE_APP_INDEX_KEY + requestCode, 0);
	}

	/**
	 * 软件应用市场tips显示时间
	 * @param requestCode 请求码
	 * @param newValue 新数值
	 */
	public void setTipsShowTime(int requestCode, long newValue) {
		prefs.edit().putLong(TIPS_SHOW_TIME_KEY + requestCode, newValue).commit();
	}

	/**
	 * 软件应用市场tips显示时间
	 * @param requestCode 请求码
	 * @return long
	 */
	public long getTipsShowTime(int requestCode) {
		return prefs.getLong(TIPS_SHOW_TIME_KEY + requestCode, 0);
	}

	/**
	 * Summon拉取时间
	 * @param newValue 新数值
	 */
	public void setSummonFetchTime(long newValue) {
		prefs.edit().putLong(SUMMON_FETCH_TIME_KEY, newValue).commit();
	}

	/**
	 * Summon拉取时间
	 * @return long
	 */
	public long getSummonFetchTime() {
		return prefs.getLong(SUMMON_FETCH_TIME_KEY, 0);
	}


	/**
	 * Summon显示时间
	 * @param newValue 新数值
	 */
	public void setSummonShowTime(long newValue) {
		prefs.edit().putLong(SUMMON_SHOW_TIME_KEY, newValue).commit();
	}

	/**
	 * Summon显示时间
	 * @return long
	 */
	public long getSummonShowTime() {
		return prefs.getLong(SUMMON_SHOW_TIME_KEY, 0);
	}

	public static final String AD_SHOWN_PREFIX = "has_showed_ad_";

	public static final String RESERVATION_SHOWN_PREFIX = "has_show_reservation_";

	public static final String GAME_RESERVATION_STATE_KEY = "game_reservation_state";

	/**
	 * 记录广告已经展示
	 * @param key 键
	 */
	public void markAdShown(String key) {
		// Only ever stores true under the prefix plus key; nothing in this class clears it, so
		// isAdShown stays true for that key.
		prefs.edit().putBoolean(AD_SHOWN_PREFIX + key, true).commit();
	}

	/**
	 * 读取广告是否已经展示
	 * @param key 键
	 * @return boolean
	 */
	public boolean isAdShown(String key) {
		return prefs.getBoolean(AD_SHOWN_PREFIX + key, false);
	}

	public static final String WEB_GAME_JUMP_URL_KEY = "web_game_jump_url";

	/**
	 * web游戏跳转的url
	 * @param newValue 新数值
	 */
	public void setWebGameJumpUrl(String newValue) {
		prefs.edit().putString(WEB_GAME_JUMP_URL_KEY, newValue).commit();
	}

	/**
	 * web游戏跳转的url
	 * @return String
	 */
	public String getWebGameJumpUrl() {
		// Returns an empty string rather than null when no URL was stored.
		return prefs.getString(WEB_GAME_JUMP_URL_KEY, "");
	}

	/**
	 * 记录预约已经展示
	 * @param key 键
	 */
	public void markReservationShown(String key) {
		// Same one-way scheme as markAdShown, under the reservation prefix.
		prefs.edit().putBoolean(RESERVATION_SHOWN_PREFIX + key, true).commit();
	}

	/**
	 * 读取预约是否已经展示
	 * @param key 键
	 * @return boolean
	 */
	public boolean isReservationShown(String key) {
		return prefs.getBoolean(RESERVATION_SHOWN_PREFIX + key, false);
	}

	/**
	 * 预约状态记录
	 * @param newValue 新数值
	 */
	public void setReservationState(String newValue) {
		prefs.edit().putString(GAME_RESERVATION_STATE_KEY, newValue).commit();
	}

	/**
	 * 预约状态读取
	 * @return String
	 */
	public String getGameReservationState() {
		// Returns an empty string rather than null when no state was stored.
		return prefs.getString(GAME_RESERVATION_STATE_KEY, "");
	}

	public static final String SHOW_APP_RECOMMEND_PAGE_TWO_COUNT_KEY = "SHOW_APP_RCOMMEND_PAGE_TWO_COUNT";
	public final String C_PREFIX = "c.v.s.n.d.r.p_";
	public final String RECOMMEND_ONE_COUNT_KEY = "SHOW_APP_RCOMMEND_PAGE_ONE_COUNT";

	/**
	 * 是否显示tips，默认显示
	 * @return boolean
	 */
	public boolean shouldShowTips() {
		// Defaults to true, so tips show until disableTips runs. SHOW_TIPS_KEY is declared further
		// down but, as a compile-time constant, can be used here.
		return prefs.getBoolean(SHOW_TIPS_KEY, true);
	}

	/**
	 * 隐藏tips
	 */
	public void disableTips() {
		// No method here stores true again, so once hidden, the tips stay hidden.
		prefs.edit().putBoolean(SHOW_TIPS_KEY, false).commit();
	}

	public static final String Y_H_E_KEY = "y.h.e";

	public static final String S_C_F_SEC_PREFIX = "s.c.f.sec.";

	public static final String F_R_A_C_V_KEY = "f.r.a.c.v";

	public static final String SHOW_TIPS_KEY = "f.t.i.a.a.v";

	public static final String H_Y_T_C_C_V_PREFIX = "h.y.t.c.c.v_";

	public static final String L_S_N_D_R_T_KEY = "l.s.n.d.r.t";

	public static final String M_W_G_E_U_KEY = "m.w.g.e.u";
	public static final String M_W_G_E_N_KEY = "m.w.g.e.n";

	public static final String IN_TIME_KEY = "l.in.t.1";

	public long getInTime() {
		// Zero when setInTime has never been called.
		return prefs.getLong(IN_TIME_KEY, 0);
	}

	public void setInTime(long time) {
		prefs.edit().putLong(IN_TIME_KEY, time).commit();
	}

}
