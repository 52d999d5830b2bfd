/*
 * Defines the two report actions, INSTALL with code 1 and UNINSTALL with code 2, each of which
 * stores itself in ALL at its slot as it is built; fromLabel and fromCode scan ALL in order to map
 * a label or code back to one of them.
 */
package epre;

import java.io.Serializable;

/**
 * 上报的动作枚举
 */
public final class InstallAction implements Serializable {
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;

    public int code;
    public String label = new String();

    /**
     * Sized for exactly the two instances below, which fill slots 0 and 1. It is declared first so
     * that it exists when they are built.
     */
    public static InstallAction[] ALL = new InstallAction[2];

    /**
     * --------------------------------
     * 安装时上报。对应于emCoreOperation::COP_INSTALL。
     */
    public static final InstallAction INSTALL = new InstallAction(0, 1, "COP_INSTALL");

    /**
     * --------------------------------
     * 卸载时上报。对应于emCoreOperation::COP_UNINSTALL。
     */
    public static final InstallAction UNINSTALL = new InstallAction(1, 2, "COP_UNINSTALL");

    public InstallAction(final int orgid, final int code, final String label) {
        this.label = label;
        this.code = code;
        ALL[orgid] = this;
    }

    /**
     * 从标签获取值
     *
     * @param label 标签
     * @return 值。如果没有找到，则断言false。
     */
    public static InstallAction fromLabel(String label) {
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].toString().equals(label))
                return ALL[i];
        }
        assert (false);
        return null;
    }

    /**
     * 从原始值获取值
     *
     * @param code 原始值
     * @return 值。如果没有找到，则断言false。
     */
    public static InstallAction fromCode(int code) {
        // Codes start at 1 while slots start at 0, so fromCode(0) matches nothing: it throws
        // AssertionError under -ea and otherwise returns null.
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].value() == code)
                return ALL[i];
        }
        assert (false);
        return null;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * 获取原始值
     */
    public int value() {
        return code;
    }

}
