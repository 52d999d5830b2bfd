/*
 * Small view holding two text lines, one for a base download speed and one for an enhanced
 * download speed, inflated from a plugin layout. Both constructors inflate before returning, so
 * the setters can be called right after construction. Each setter only replaces the text of its
 * view.
 */
package feeds.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.feeds.R;

public class WiFiSoftwareDownloadToastView extends LinearLayout {

    public TextView baseSpeedView;
    public TextView enhanceSpeedView;

    public WiFiSoftwareDownloadToastView(Context context) {
        super(context);
        initView();
    }

    public WiFiSoftwareDownloadToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        PluginResUtil.getInstance().inflate(getContext(), R.layout.tmps_layout_software_detail_download_toast_view_for_wifi, this);
        baseSpeedView = (TextView) PluginResUtil.findView(this, R.id.base_speed);
        enhanceSpeedView = (TextView) PluginResUtil.findView(this, R.id.enhance_speed);
    }

    public void setBaseSpeed(String speed) {
        baseSpeedView.setText(speed);
    }

    public void setEnhanceSpeed(String speed) {
        enhanceSpeedView.setText(speed);
    }

}
