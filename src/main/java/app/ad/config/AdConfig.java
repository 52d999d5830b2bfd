/*
 * Keeps one AdConfig in a holder class, which the JVM creates on first use of getInstance(), and
 * supplies ad identifiers. The app id is decrypted from CIPHERTEXT_1 with XxteaCryptor, and the
 * two position ids are the values the click listeners report.
 */
package app.ad.config;

import com.tencent.ep.commonbase.utils.XxteaCryptor;

public class AdConfig {
    public static final AdConfig getInstance() {
        return AdConfig.SingletonHolder.getInstance();
    }

    public String getAppId(){
        // Decrypts on every call and builds the String with the platform default charset, so each
        // caller gets a new instance.
        return new String(
                XxteaCryptor.decryptV2(
                        AdConstants.CIPHERTEXT_1,
                        XxteaCryptor.getKey())
        );
    }

    public AdConfig() {
    }

    public String getRewardPosId(){
        return "";
    }

    public String getNativePosId(){
        return "";
    }

    public static class SingletonHolder {
        public static final AdConfig INSTANCE = new AdConfig();
        public static AdConfig getInstance() {
            return INSTANCE;
        }
    }
}
