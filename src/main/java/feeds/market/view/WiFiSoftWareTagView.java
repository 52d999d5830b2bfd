/*
 * Horizontal strip of three fixed tag icons loaded from plugin resources. Construction and
 * setSoftType both run rebuildTags, which reuses the existing ImageViews and reloads their
 * drawables. It then clears the layout and re-adds the three icons, so repeated calls never add
 * duplicates.
 */
package feeds.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.feeds.R;

public class WiFiSoftWareTagView extends LinearLayout {

    public ImageView fastDownloadIcon;
    public ImageView safeIcon;
    public ImageView officialIcon;

    public WiFiSoftWareTagView(Context context) {
        super(context);
        initLayout(context);
    }

    public WiFiSoftWareTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    private void initLayout(Context context) {
        setOrientation(HORIZONTAL);
        rebuildTags();
    }

    private void rebuildTags() {
        loadTagIcons();
        LinearLayout.LayoutParams marginLayoutParams;
        // One params object with the plugin-defined right margin is shared by all three icons, so
        // each icon is followed by the same gap.
        marginLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        marginLayoutParams.rightMargin = (int) PluginResUtil.getInstance().getPluginResources().getDimension(R.dimen.tmps_wifi_software_detail_tag_padding);
        removeAllViews();
        // The on-screen order is fast-download, official, safe, whatever order loadTagIcons
        // creates them in.
        addView(fastDownloadIcon, marginLayoutParams);
        addView(officialIcon, marginLayoutParams);
        addView(safeIcon, marginLayoutParams);
    }

    private void loadTagIcons() {
        if(fastDownloadIcon == null){
            fastDownloadIcon = new ImageView(getContext());
        }
        fastDownloadIcon.setImageDrawable(PluginResUtil.getInstance().getPluginDrawable(R.drawable.tmps_wifi_software_view_tag_fast_download));
        if(safeIcon == null){
            safeIcon = new ImageView(getContext());
        }
        safeIcon.setImageDrawable(PluginResUtil.getInstance().getPluginDrawable(R.drawable.tmps_wifi_software_view_tag_safe_white));
        if(officialIcon == null){
            officialIcon = new ImageView(getContext());
        }
        officialIcon.setImageDrawable(PluginResUtil.getInstance().getPluginDrawable(R.drawable.tmps_wifi_software_view_tag_official));
    }

    /**
     * Takes no arguments, so it only reloads the same three icons.
     */
    public void setSoftType() {
        rebuildTags();
    }
}
