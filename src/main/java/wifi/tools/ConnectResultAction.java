package wifi.tools;

/**
 * 连接界面展示结果使用
 */

public class ConnectResultAction {
    /**
     * 连接结果页面的action
     */
    public static final String CONNECT_RESULT_ACTION = "wifisdkui.action.connect.result.page";

}
