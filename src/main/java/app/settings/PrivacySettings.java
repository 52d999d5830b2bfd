/*
 * Stores whether the user agreed to the privacy statement as one boolean in a private
 * SharedPreferences file, reached through one shared instance.
 */
package app.settings;

import android.content.SharedPreferences;

import com.tencent.ep.commonbase.api.AppContext;

public class PrivacySettings {

    public static final String PREFS_NAME = "explore_setting_Info";

    public final String agreeKey = "user_agree_privacy_statement";
    /**
     * Mode 0 is Context.MODE_PRIVATE, and the file is opened once, when the instance is built.
     */
    public SharedPreferences prefs = AppContext.getAppContext().getSharedPreferences(PREFS_NAME, 0);

    /**
     * The holder's field is created the first time this method runs.
     */
    public static PrivacySettings getInstance() {
        return SettingsHolder.INSTANCE;
    }

    public boolean isAgreed() {
        // Reads false until setAgreed has stored a value.
        return prefs.getBoolean(agreeKey, false);
    }

    public void setAgreed(boolean agreed) {
        // commit() writes synchronously.
        prefs.edit().putBoolean(agreeKey, agreed).commit();
    }

    public PrivacySettings() {
    }

    // Singleton
    public interface SettingsHolder {
        PrivacySettings INSTANCE = new PrivacySettings();
    }
}
