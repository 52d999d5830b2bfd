/*
 * Holds the addresses of the user agreement and privacy statement pages.
 */
package app.settings;

public interface PrivacyUrls {

    String AGREEMENT_URL = "https://legal.example/api/public/mifi-exchange/agreement";
    String PRIVACY_URL = "https://legal.example/api/public/mifi-exchange/privstat";
}
