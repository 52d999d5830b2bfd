/*
 * A read-only contract implemented elsewhere; implementations supply subscriber ids for up to two
 * SIM slots, along with product, build and channel facts.
 */
package lib.core.common.api;

/**
 * Device and product facts that go with requests to the backend.
 */
public interface AdConfig {
    String getImsi1();

    String getImsi2();

    int getSimNum();

    boolean getIsDual();

    int getProductId();

    int getBuildno();

    String getVersionName();

    String getChannel();

    String getLC();
}
