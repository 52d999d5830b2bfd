/*
 * Card showing a title, two subtitles in one row, and up to three step rows, each with a text and
 * a WiFiShowLoadingView indicator. initStepTips sets the step texts and resets each step state to
 * NONE; setCurrentState then drives one step's indicator and ignores a state it already has. The
 * maximum width of subtitle 1 is kept at the subtitle panel's width minus the measured width of
 * subtitle 2. It is recomputed both when subtitle 2 changes and when the panel is laid out at a
 * new width.
 */
package com.raltara.ui.connectshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tmps.wifi.res.R2;

import com.quarivik.base.utils.PluginResUtil;

public class ConnectInfoCard extends FrameLayout {
    /**
     * State codes stored in stepStates; NONE and any unknown value hide the indicator, the rest
     * show it.
     */
    public static final int LOADING_STATE_LOADING = 1;
    public static final int LOADING_STATE_STOP = 2;
    public static final int LOADING_STATE_FINISH = 3;
    public static final int LOADING_STATE_NONE = 4;

    /**
     * Null until initStepTips gets at least one entry; its length equals the number of step texts
     * given, which may differ from three.
     */
    public int[] stepStates;
    /**
     * Pixel width of subtitle 2's text in its own paint, 0 until setSubtitle2 is called.
     */
    public float subtitle2Width = 0f;
    /**
     * Width of the subtitle panel from its last layout, -1 before the first one.
     */
    public int cardWidth = -1;

    public TextView titleView;
    public TextView subtitle1View;
    public TextView subtitle2View;
    public LinearLayout subtitlePanel;

    /**
     * Index i holds the views of step i+1, so setCurrentState takes a zero-based step.
     */
    public View[] stepContainers = new View[3];
    public View step1Container;
    public View step2Container;
    public View step3Container;

    public WiFiShowLoadingView[] stepLoadings = new WiFiShowLoadingView[3];
    public WiFiShowLoadingView step1Loading;
    public WiFiShowLoadingView step2Loading;
    public WiFiShowLoadingView step3Loading;

    public TextView[] stepTexts = new TextView[3];
    public TextView step1Text;
    public TextView step2Text;
    public TextView step3Text;

    public void initStepTips(String... step) {
        if (step == null || step.length <= 0) {
            return;
        }
        // A null or empty argument returns early and leaves any earlier states as they were.
        stepStates = new int[step.length];
        for (int i = 0; i < step.length; i++) {
            stepStates[i] = LOADING_STATE_NONE;
        }
        // Only the first three texts are shown; the fixed rows have no place for more.
        step1Text.setText(step[0]);
        if (step.length > 1) {
            step2Text.setText(step[1]);
            if (step.length > 2) {
                step3Text.setText(step[2]);
            }
        }
    }

    public void setCurrentState(int step, int state) {
        // Bounds are checked against the three rows, while stepStates is indexed directly, so
        // initStepTips must first have been called with at least step+1 texts.
        if (step < 0 || step >= stepContainers.length) {
            return;
        }
        // Setting the same state again does nothing; for example, a second LOADING call does not
        // restart the spinner.
        if (stepStates[step] == state) {
            return;
        }
        stepStates[step] = state;
        WiFiShowLoadingView loadingView = stepLoadings[step];
        switch (state) {
            case LOADING_STATE_STOP:
                loadingView.setVisibility(View.VISIBLE);
                loadingView.stopLoading();
                break;
            case LOADING_STATE_LOADING:
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startLoading();
                break;
            case LOADING_STATE_FINISH:
                loadingView.setVisibility(View.VISIBLE);
                loadingView.finishLoading();
                break;
            case LOADING_STATE_NONE:
            default:
                loadingView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void setSubtitle1(String msg1) {
        subtitle1View.setText(msg1);
    }

    public void setSubtitle2(String msg2) {
        subtitle2View.setText(msg2);
        // Example: a 600 px panel and a subtitle 2 that measures 150 px give subtitle 1 a maximum
        // width of 450 px.
        subtitle2Width = subtitle2View.getPaint().measureText(msg2);
        subtitle1View.setMaxWidth((int) (cardWidth - subtitle2Width));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public ConnectInfoCard(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ConnectInfoCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // The child views must exist before any setter runs, so each constructor inflates the
        // layout first.
        PluginResUtil.getInstance().inflate(getContext(), R2.layout.tmps_layout_connect_info_card, this);
        titleView = (TextView) PluginResUtil.findView(this, R2.id.card_title);
        subtitlePanel = (LinearLayout) PluginResUtil.findView(this, R2.id.subtitle_panel);
        subtitle1View = (TextView) PluginResUtil.findView(this, R2.id.subtitle_1);
        subtitle2View = (TextView) PluginResUtil.findView(this, R2.id.subtitle_2);

        stepContainers[0] = step1Container = PluginResUtil.findView(this, R2.id.step_1_container);
        stepContainers[1] = step2Container = PluginResUtil.findView(this, R2.id.step_2_container);
        stepContainers[2] = step3Container = PluginResUtil.findView(this, R2.id.step_3_container);

        stepLoadings[0] = step1Loading = (WiFiShowLoadingView) PluginResUtil.findView(this, R2.id.step_1_loading);
        stepLoadings[1] = step2Loading = (WiFiShowLoadingView) PluginResUtil.findView(this, R2.id.step_2_loading);
        stepLoadings[2] = step3Loading = (WiFiShowLoadingView) PluginResUtil.findView(this, R2.id.step_3_loading);

        stepTexts[0] = step1Text = (TextView) PluginResUtil.findView(this, R2.id.step_1_tv);
        stepTexts[1] = step2Text = (TextView) PluginResUtil.findView(this, R2.id.step_2_tv);
        stepTexts[2] = step3Text = (TextView) PluginResUtil.findView(this, R2.id.step_3_tv);

        // Indicators start hidden, which matches the NONE state that initStepTips assigns.
        step1Loading.setVisibility(View.INVISIBLE);
        step2Loading.setVisibility(View.INVISIBLE);
        step3Loading.setVisibility(View.INVISIBLE);

        // Keep subtitle 1 narrow enough to leave room for subtitle 2 when the panel width changes
        subtitlePanel.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width = right - left;
                // Reacts only to real width changes, so relayouts at the same width do not reset
                // the maximum width.
                if (cardWidth != width) {
                    cardWidth = width;
                    subtitle1View.setMaxWidth((int) (cardWidth - subtitle2Width));
                }
            }
        });
    }
}
