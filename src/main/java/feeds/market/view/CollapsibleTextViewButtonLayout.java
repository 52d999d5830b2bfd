/*
 * Shows an app description that collapses to three lines ending in "..." and expands to full
 * length when the layout is tapped, alongside version, publish-time and permission views. setText
 * stores the full text, clears the measured line count and requests layout. The next onLayout
 * measures the unrestricted line count once and, for text over three lines, posts a StateRunnable
 * that flips between collapsed and expanded. Each click clears mLayoutDone and requests layout
 * again, so the same onLayout path posts the next toggle, while text of three lines or fewer gets
 * state 0 and no expand control.
 */
package feeds.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;

public class CollapsibleTextViewButtonLayout extends LinearLayout implements View.OnClickListener {
    public static final int MAX_LINES = 3;
    public static final int STATE_NONE = 0;
    public static final int STATE_COLLAPSED = 1;
    public static final int STATE_EXPANDED = 2;
    public static final int LINE_COUNT_UNKNOWN = -1;
    public static final String TAG = CollapsibleTextViewButtonLayout.class.getSimpleName();
    /**
     * Set once onLayout has handled the current text or click, so later layout passes do not
     * repost the toggle.
     */
    public boolean mLayoutDone = false;
    /**
     * Line count of the uncapped text, or -1 until measured; kept because a collapsed view reports
     * only three lines.
     */
    public int mOriginalLineCount = -1;
    /**
     * Label shown on operationText while collapsed; collapseText is shown while expanded.
     */
    public String expandText = PluginResUtil.getInstance().getPluginString(R.string.tmps_detail_desciption_expand);
    public String collapseText = PluginResUtil.getInstance().getPluginString(R.string.tmps_detail_desciption_collapse);
    public TextView descriptionView;
    public View permissionView;
    public TextView permissionTextView;
    public String permissionText;
    public RelativeLayout moreContainer;
    public TextView operationText;
    public TextView versionText;
    public TextView publishTimeText;
    /**
     * Untruncated text, kept because collapsing replaces the view's text with a shortened copy.
     */
    public CharSequence fullText;
    public int state;

    public CollapsibleTextViewButtonLayout(Context context) {
        this(context, null);
    }

    public CollapsibleTextViewButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root makes the layout's views children of this LinearLayout, so
        // they are looked up from the returned view.
        LinearLayout view = (LinearLayout) PluginResUtil.getInstance().inflate(context, R.layout.tmps_feeds_swdetail_collapsible_textview_button_layout, this);
        view.setPadding(0, -1, 0, 0);
        this.descriptionView = (TextView) view.findViewById(R.id.tool_desciption);
        this.permissionView = view.findViewById(R.id.desciption_look_permisssion);
        this.permissionTextView = (TextView) view.findViewById(R.id.desciption_look_permisssion_tx);
        this.permissionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(CollapsibleTextViewButtonLayout.this.permissionText)) {
                }
            }
        });
        this.moreContainer = (RelativeLayout) view.findViewById(R.id.tool_desciption_more);
        this.operationText = (TextView) view.findViewById(R.id.desciption_oper_text);
        this.versionText = (TextView) PluginResUtil.findView(view, R.id.version_text);
        this.publishTimeText = (TextView) PluginResUtil.findView(view, R.id.publish_time_text);
        // A tap anywhere on the layout starts the next expand or collapse through onLayout.
        setOnClickListener(this);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!this.mLayoutDone) {
            this.mLayoutDone = true;
            // Measured only while unknown, so a later layout of the capped text cannot overwrite
            // the full count with 3.
            if (this.mOriginalLineCount == -1) {
                this.mOriginalLineCount = this.descriptionView.getLineCount();
                Log.d(TAG, "mOriginalLineCount = " + this.mOriginalLineCount);
            }
            // Short text needs no toggle; state 0 also makes any StateRunnable do nothing.
            if (this.mOriginalLineCount <= 3) {
                this.state = 0;
                this.moreContainer.setVisibility(View.GONE);
                this.descriptionView.setVisibility(View.VISIBLE);
                this.descriptionView.setMaxLines(4);
                return;
            }
            // Posted rather than run here, so changing text and maxLines happens after the current
            // layout pass ends.
            post(new StateRunnable());
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing the flag lets the requested layout reach the toggle again; the stored line
        // count is reused.
        this.mLayoutDone = false;
        requestLayout();
    }

    public void setPublishTime(String time) {
        this.publishTimeText.setText(time);
    }

    public final void setText(CharSequence text, String permission) {
        this.mLayoutDone = false;
        this.permissionText = permission;
        // Forces a fresh measurement in the next onLayout, since new text can wrap differently.
        this.mOriginalLineCount = -1;
        this.fullText = text;
        this.descriptionView.setText(text, TextView.BufferType.NORMAL);
        // Marks the text expanded so the first StateRunnable collapses long text and new text
        // starts collapsed.
        this.state = 2;
        requestLayout();
    }

    public void setTextColor(int color) {
        this.descriptionView.setTextColor(color);
        this.operationText.setTextColor(color);
    }

    public void setVersion(String version) {
        this.versionText.setText(version);
    }

    /** Switches the description between its collapsed and expanded form. */
    public class StateRunnable implements Runnable {
        @Override
        public void run() {
            // State 2 means expanded, so this branch collapses; state 1 expands below.
            if (CollapsibleTextViewButtonLayout.this.state == 2) {
                // The trim needs the TextView's layout after the three-line cap is applied, so it
                // waits for the next global layout.
                CollapsibleTextViewButtonLayout.this.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver obs = CollapsibleTextViewButtonLayout.this.descriptionView.getViewTreeObserver();
                        // Removed first so the trim runs once per collapse and not on every later
                        // layout.
                        obs.removeGlobalOnLayoutListener(this);
                        if (CollapsibleTextViewButtonLayout.this.mOriginalLineCount > 3) {
                            try {
                                // Character offset where the third line ends, because line indexes
                                // start at 0.
                                int maxOffset = CollapsibleTextViewButtonLayout.this.descriptionView.getLayout().getLineEnd(2);
                                if (maxOffset > 3) {
                                    int length = CollapsibleTextViewButtonLayout.this.fullText.length();
                                    // Example: a third line ending at offset 120 keeps characters
                                    // 0 to 116 plus "...", so the result stays 120 characters
                                    // long.
                                    int i = maxOffset - 3;
                                    if (length > i) {
                                        String newText = ((Object) CollapsibleTextViewButtonLayout.this.fullText.subSequence(0, i)) + "...";
                                        CollapsibleTextViewButtonLayout.this.descriptionView.setText(newText);
                                        return;
                                    }
                                }
                                // Text too short to shorten by three characters is shown whole.
                                CollapsibleTextViewButtonLayout.this.descriptionView.setText(CollapsibleTextViewButtonLayout.this.fullText);
                            } catch (Exception e) {
                                // Any failure while trimming is logged and the text is left as it
                                // was.
                                Log.e(CollapsibleTextViewButtonLayout.TAG, "onGlobalLayout: ", e);
                            }
                        } else {
                            CollapsibleTextViewButtonLayout.this.descriptionView.setText(CollapsibleTextViewButtonLayout.this.fullText);
                        }
                    }
                });
                // Caps the view at three lines while the listener above prepares the shortened
                // text.
                CollapsibleTextViewButtonLayout.this.descriptionView.setMaxLines(3);
                CollapsibleTextViewButtonLayout.this.descriptionView.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.moreContainer.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.publishTimeText.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.versionText.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.operationText.setText(CollapsibleTextViewButtonLayout.this.expandText);
                // The permission link is shown only while expanded.
                CollapsibleTextViewButtonLayout.this.permissionView.setVisibility(View.GONE);
                // Recorded so the next StateRunnable, after a click, expands.
                CollapsibleTextViewButtonLayout.this.state = 1;
                return;
            }
            if (CollapsibleTextViewButtonLayout.this.state == 1) {
                CollapsibleTextViewButtonLayout.this.descriptionView.setVisibility(View.VISIBLE);
                // Removes the three-line cap and puts back the full text in place of the shortened
                // copy.
                CollapsibleTextViewButtonLayout.this.descriptionView.setMaxLines(Integer.MAX_VALUE);
                CollapsibleTextViewButtonLayout.this.descriptionView.setText(CollapsibleTextViewButtonLayout.this.fullText);
                CollapsibleTextViewButtonLayout.this.moreContainer.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.publishTimeText.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.versionText.setVisibility(View.VISIBLE);
                CollapsibleTextViewButtonLayout.this.operationText.setText(CollapsibleTextViewButtonLayout.this.collapseText);
                // The permission view appears only when setText received a non-empty permission
                // string.
                if (!TextUtils.isEmpty(CollapsibleTextViewButtonLayout.this.permissionText)) {
                    CollapsibleTextViewButtonLayout.this.permissionView.setVisibility(View.VISIBLE);
                }
                CollapsibleTextViewButtonLayout.this.state = 2;
            }
        }
    }
}
