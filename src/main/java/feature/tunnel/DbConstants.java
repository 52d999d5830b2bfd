/*
 * Holds shared storage names: a provider name and two database names.
 */
package feature.tunnel;

public class DbConstants {
    public static final String PROVIDER_NAME = "SDCardDBProvider";
    
    public interface DbNames {
        String FEATURE_DB_NAME = "FeatureDB";
        String UNIFIED_REPORT_DB_NAME = "UnifiedReportDB";
    }
}
