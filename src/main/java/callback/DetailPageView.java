/*
 * Setters and toggles a controller uses to push content into a detail page: lists, text pairs,
 * icons, a whole SoftwareDetailModel, checked and enabled states, loading indicators and
 * visibility. No implementation appears here, so what each call displays depends on the
 * implementing view.
 */
package callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import model.SoftwareDetailModel;

import java.util.ArrayList;

public interface DetailPageView {

    void setList(ArrayList<String> arrayList);

    void showLoading();

    void setBitmap(Bitmap iconBitmap);

    void setTitle(CharSequence text, String scope);

    void setDrawable(Drawable iconDrawable);

    void setText2(String apkText);

    void setTextPair(String ampMsg,String sizeText);

    void setTextWithFlag(String ampMsg,boolean text);

    void setEnabled(boolean b);

    /**
     * Takes the whole model at once, unlike the single-value setters around it.
     */
    void showDetail(SoftwareDetailModel model);

    void setIcon(int iconRes);

    void hideLoading();

    void setSubtitle(String ampMsg);

    void setChecked(boolean checked);

    void clear();

    void setHint(String hint);

    void show();

    void setTag(String tag);

    void hide();

    void setSummary(String title);

    void refresh();

    void setFooter(String footer);
}
