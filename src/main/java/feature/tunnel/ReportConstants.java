/*
 * Holds shared string constants: a log tag and the log and analysis file names.
 */
package feature.tunnel;

/**
 * 公用数据常量
 */
public class ReportConstants {

    public static final String TAG = "MeriDog";

    // 日志文件名
    public static final String FEA_LOG_FILE_NAME = "fealog.dat";
    // 解析文件名
    public static final String FEA_ANALYZE_FILE_NAME = "feaAnalyze.csv";

}
