/*
 * Container for the ad area that adds no behaviour to NativeAdContainer; its constructors pass
 * their arguments straight through, so it can be built in code or from XML.
 */
package com.torlator.ad.business.common;

import android.content.Context;
import android.util.AttributeSet;

import com.qq.e.tg.nativ.widget.NativeAdContainer;

/**
 * 融合广告区域容器
 */
public class TmpsAdContainer extends NativeAdContainer {

    public TmpsAdContainer(Context context) {
        super(context);
    }

    public TmpsAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TmpsAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
