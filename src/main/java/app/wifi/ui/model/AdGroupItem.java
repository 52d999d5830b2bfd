/*
 * A group row keeps the caller's list reference itself, not a copy; getAdDataList and getAdList
 * return that same list, null until setAdDataList runs.
 */
package app.wifi.ui.model;

import com.qq.e.tg.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * Several app ads shown together.
 */
public class AdGroupItem extends AdItem {
    private List<NativeUnifiedADData> adDataList;

    public AdGroupItem(int type) {
        super(type);
    }

    public void setAdDataList(List<NativeUnifiedADData> list) {
        adDataList = list;
    }

    public List<NativeUnifiedADData> getAdDataList() {
        return adDataList;
    }

    /**
     * The list set by setAdDataList.
     */
    public List<NativeUnifiedADData> getAdList() {
        return adDataList;
    }
}
