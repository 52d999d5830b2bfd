/*
 * Interface for a header whose visible height can be read and changed, with a settable state and a
 * reset. HEADER_NOT_SET and HEADER_NONE both hold -1.
 */
package app.pinned.header;

/**
 * 可调整高度的Header
 */
public interface HeaderView {

    /**
     * 未设置的值
     */
    int HEADER_NOT_SET = -1;

    /**
     * Header状态
     */
    int HEADER_STATE_0 = 0;
    int HEADER_STATE_1 = 1;
    int HEADER_STATE_2 = 2;
    int HEADER_STATE_3 = 3;
    int HEADER_STATE_4 = 4;
    int HEADER_STATE_5 = 5;
    int HEADER_STATE_6 = 6;

    int HEADER_FLAG_1 = 1;
    int HEADER_FLAG_2 = 2;
    int HEADER_FLAG_3 = 3;

    int HEADER_NONE = -1;


    void setHeaderState(int state);

    void reset2();

    /**
     * 获取可显示的高度
     */
    int getVisibleHeight();

    /**
     * 重新设置可显示的高度
     */
    void setVisibleHeight(int height);
}
