/*
 * Container that inflates a layout into itself at construction, taking the layout id from the
 * android tag attribute written as "@" followed by an integer.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;

import app.core2.ResourceUtils;

/**
 * 通过 tag 属性 "@布局ID" 引入布局的容器
 */
public class QInclude extends uilib.components.QLinearLayout {

    public static final String ATTRBUTE_TYPE_KEY_LAYOUT = "layout";
    public int layoutResource = 0;

    public QInclude(Context context, AttributeSet attrs) {
        super(context, attrs);
        attrs.getAttributeCount();
        String layoutId = attrs.getAttributeValue("http://schemas.android.com/apk/res/android","tag");
        // The text after "@" must parse as an integer; otherwise the stack trace is printed and
        // the id stays 0.
        if (layoutId != null && layoutId.startsWith("@")){
            try {
                layoutResource = Integer.valueOf(layoutId
                        .subSequence(1, layoutId.length()).toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        addIncludeView();
    }
    
    /**
     * 将layoutResource对应的布局加载进来
     */
    public void addIncludeView() {
        // Throws when the id is 0 or children already exist, so a failed tag parse makes the
        // constructor throw. The inflated views are attached to this container.
        if (layoutResource != 0 && getChildCount() == 0) {
           ResourceUtils.inflate(getContext(), layoutResource, this, true);
        } else {
            throw new IllegalArgumentException("QInclude must have a valid @layout");
        }
    }


    /**
     * 获取布局资源ID
     */
    public int getLayoutResource() {
        return this.layoutResource;
    }


    /**
     * 设置layout
     */
    public void setLayoutResource(int resource) {
        // Only stores the id; nothing is inflated until addIncludeView runs again.
        this.layoutResource = resource;
    }
}
