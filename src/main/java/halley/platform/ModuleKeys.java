package halley.platform;

/**
 * 模块对接key
 *
 */
public class ModuleKeys {

    /**
     * 状态模块
     */
    public static final String MODULE_STATE = "state";

    /**
     * 推送模块
     */
    public static final String MODULE_PUSH = "push";

    /**
     * 接入调度模块
     */
    public static final String MODULE_ACCESS_SCHEDULER = "accessscheduler";

    /**
     * 配置模块
     */
    public static final String MODULE_SETTINGS = "settings";

    /**
     * 探测模块
     */
    public static final String MODULE_DETECTOR = "detector";
}
