/*
 * Base for dialogs built from one layout with a fixed dialog style. The constructor inflates the
 * given layout, sets it as content and keeps only the content text view; subclasses look up and
 * assign the title and button views themselves. Text setters change a view only once it is
 * assigned. Three ready-made click listeners close the dialog and then notify every registered
 * ButtonListener of a left, right or middle click. Show and dismiss catch exceptions so callers
 * never see them.
 */
package wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wifi.R2;

public abstract class BaseWifiDialog extends Dialog {

    /**
     * 宿主界面上下文
     */
    public final Context hostContext;
    /**
     * 内容View
     */
    public View contentView;
    /**
     * 标题
     */
    public TextView titleView;
    /**
     * 内容
     */
    public TextView contentText;
    /**
     * 左侧按钮
     */
    public TextView leftButton;
    /**
     * 右侧按钮
     */
    public TextView rightButton;

    /**
     * Filled by addListener, which ignores null; each click listener walks it in insertion order,
     * and a listener added twice is called twice.
     */
    public List<ButtonListener> listeners = new ArrayList<ButtonListener>();

    /**
     * 构造函数
     */
    public BaseWifiDialog(Context context, int resLayoutId) {
        super(context, R2.style.tmps_wifi_dialog_style);
        hostContext = context;

        LayoutInflater inflater = LayoutInflater.from(hostContext);
        contentView = inflater.inflate(resLayoutId, null);
        // If inflation yields null, the constructor stops here: no content is set and every view
        // field stays null, which the setters tolerate.
        if (null == contentView) {
            return;
        }
        setContentView(contentView);
        // titleView, leftButton and rightButton are not assigned here; they stay null until a
        // subclass sets them, and their setters do nothing before then.
        contentText = (TextView) contentView.findViewById(R2.id.tmsdk_wifi_dialog_content);


    }

    /**
     * 设置内容
     */
    public void setContentText(CharSequence text) {
        if (contentText != null) {
            contentText.setText(text);
        }
    }

    /**
     * 设置右侧按钮文本
     */
    public void setRightButtonText(CharSequence text) {
        if (rightButton != null) {
            rightButton.setText(text);
        }
    }

    /**
     * 设置左侧按钮文本
     */
    public void setLeftButtonText(CharSequence text) {
        if (leftButton != null) {
            leftButton.setText(text);
        }
    }


    @Override
    public void dismiss() {
        // Any exception from the framework dismiss is caught and ignored, so the click listeners
        // below always go on to notify listeners.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // As with dismiss, an exception from showing the window is caught and ignored.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    /**
     * 设置标题
     *
     * @param text 标题文本
     */
    public void setTitleText(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * 添加对话框状态监听器
     *
     * @param listener 监听器
     */
    public void addListener(ButtonListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * 提示信息点击监听器
     */
    public interface ButtonListener {
        /**
         * Every call made in this class passes null for params.
         */
        void onLeftClick(Object[] params);

        void onRightClick(Object[] params);

        void onMiddleClick(Object[] params);
    }

    // 左边按钮点击监听
    public View.OnClickListener leftClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The dialog is closed before listeners run, and since dismiss is virtual a subclass
            // override such as the toast timer cleanup runs here too.
            dismiss();
            for (ButtonListener l : listeners) {
                l.onLeftClick(null);
            }
        }
    };
    // 右边按钮点击监听
    public View.OnClickListener rightClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            dismiss();
            for (ButtonListener l : listeners) {
                l.onRightClick(null);
            }
        }
    };

    // 中间按钮点击监听
    public View.OnClickListener middleClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            dismiss();
            for (ButtonListener l : listeners) {
                l.onMiddleClick(null);
            }
        }
    };
}
