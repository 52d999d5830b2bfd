/*
 * Maps transport and business status codes from a response to a small set of result codes,
 * treating a response of the expected class as success.
 */
package epre;

import com.qq.taf.jce.JceStruct;

// 返回结果前的预处理, 把錯誤碼映射為標準錯誤碼
public class ResultMapper {
    public int clientErrorCode = -1;
    public JceStruct factoryStyle = null;
    public ResultMapper(int client_r, JceStruct rspForFactoryStyle) {
        clientErrorCode = client_r;
        factoryStyle = rspForFactoryStyle;
    }
    public int mapResult(int type, int http_status, int business_status, JceStruct objectRsp) {
        int result = -3;
        if (http_status == 0 && business_status == 0 && objectRsp != null && objectRsp.getClass().equals(factoryStyle.getClass())) {
            return 0;
        }
        if (0 != http_status) {
            // Java's % keeps the sign, so -102 gives -2 and maps to -1, -204 gives -4 and stays
            // -4, and 404 gives 4 and falls to -2; a zero http status with any other failure stays
            // -3.
            switch (http_status % 100) {
                case -2: result = -1; break;
                case -6: result = -1; break;
                case -3: result = -1; break;
                case -4:
                    result = -4;
                    break;
                default: result = -2;
            }
        }
        return result;
    }
}
