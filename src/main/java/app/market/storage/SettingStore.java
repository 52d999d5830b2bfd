/*
 * Keeps a few settings in a private SharedPreferences file behind one shared instance: a cache
 * expiry in milliseconds, times per request code and an appended list of scores.
 */
package app.market.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.ep.commonbase.api.AppContext;

/**
 * 应用设置
 */
public class SettingStore {

	public static final String SETTING_INFO_NAME = "SettingInfo";

	public static interface SettingStoreHolder {
		SettingStore INSTANCE = new SettingStore();
	}

	public static SettingStore getInstance() {
		return SettingStoreHolder.INSTANCE;
	}

	public SettingStore() {
		prefs = AppContext.getAppContext().getSharedPreferences(SETTING_INFO_NAME, Context.MODE_PRIVATE);
	}

	public SharedPreferences prefs;

	public final String CACHE_EXPIRATION_KEY = "cache_expiration_day";

	/**
	 * 应用市场缓存过期时间（毫秒）
	 * @return long
	 */
	public long getCacheExpirationDay() {
		return prefs.getLong(CACHE_EXPIRATION_KEY, 86400000L);
	}

	/**
	 * 设置应用市场缓存过期时间（毫秒）
	 * @param newValue 新数值
	 */
	public void setCacheExpirationDay(long newValue) {
		prefs.edit().putLong(CACHE_EXPIRATION_KEY, newValue).commit();
	}

	public static final String HAS_OPEN_SOFTWARE_MARKET_KEY = "has_open_software_market";
	
	public final String USER_SCORE_KEY = "user_score";

	/**
	 * 分数以“id分数;”的形式拼接保存，返回第一个以 id 开头的条目去掉开头 id 后的内容
	 */
	public String getUserScoreFor(String id) {
		String str = prefs.getString(USER_SCORE_KEY, null);
		if (str == null) {
			return null;
		}
		// Stored a10;b7; with id b splits into [a10, b7], and b7 gives 7. Null means nothing was
		// ever stored; an empty string means no entry starts with id.
		String[] strings = str.split(";");
		for (String temp: strings) {
			if (temp.startsWith(id)) {
				return temp.substring(id.length());
			}
		}
		return "";
	}
	
	public void addUserScore(String id, int score) {
		String str = prefs.getString(USER_SCORE_KEY, null);
		if (str == null) {
			str = "";
		}
		// Appends without replacing an entry, so after adding b7 and then b9, getUserScoreFor
		// still returns the first match, 7.
		str += id + score + ";";
		prefs.edit().putString(USER_SCORE_KEY, str).commit();
	}

	public final String PRE_TIME_PREFIX = "s.i.c.t.pre_";
	
	public long getPreTime(int req){
		// The key is the prefix plus the request code, so req 3 gives s.i.c.t.pre_3; the result is
		// 0 when nothing was set.
		return prefs.getLong(PRE_TIME_PREFIX + req, 0);
	}
	
	public void setPreTime(int req, long time){
		prefs.edit().putLong(PRE_TIME_PREFIX + req, time).commit();
	}
}
