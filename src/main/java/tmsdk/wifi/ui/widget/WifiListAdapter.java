/*
 * Binds network entries to list rows and sends a row's tap to the presenter. The adapter keeps its
 * own list of entries, and that list is replaced only through updateList. Each row shows the SSID,
 * a signal fan scaled from the entry's signal, and a line of text. A free network gets the free
 * colour, the "Free" mark and its own view type. Other networks get a line chosen by how they are
 * joined.
 */
package tmsdk.wifi.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import raltara.list.WifiListPresenter;
import raltara.ui.base.model.FreeWifiItem;
import raltara.ui.base.model.WifiListEntry;
import tmsdk.wifi.ui.R;
import uilib.components.wifi.WiFiSignalView;

/**
 * The rows of the network list: signal, ssid, how to get on (free, open, saved, password) and a
 * "Free" mark for the networks the lookup knows as free. A tap asks the presenter to connect.
 */
public class WifiListAdapter extends BaseAdapter {
    private final Context context;
    private final WifiListPresenter presenter;
    /**
     * Holds its own copy of the entry references. A later change to the caller's list shows only
     * after updateList is called.
     */
    private final List<WifiListEntry> items = new ArrayList<>();

    public WifiListAdapter(Context context, WifiListPresenter presenter, List<WifiListEntry> list) {
        this.context = context;
        this.presenter = presenter;
        if (list != null) {
            items.addAll(list);
        }
    }

    public void updateList(List<WifiListEntry> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WifiListEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids are not stable across updates.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry must be a FreeWifiItem, or this cast throws. Free rows are type 1 and others
        // type 0, which matches the two types counted above.
        return ((FreeWifiItem) getItem(position)).isFree() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.tmps_layout_wifi_list_item, parent, false);
        }
        // A recycled row always comes from rows of the same view type. A non-free row therefore
        // never gets a signal view on which setFree was called, and the view has no call that
        // clears that state.
        final FreeWifiItem item = (FreeWifiItem) getItem(position);
        WiFiSignalView signal = row.findViewById(R.id.tmps_wifi_list_item_signal);
        TextView ssid = row.findViewById(R.id.tmps_wifi_list_item_ssid);
        TextView des = row.findViewById(R.id.tmps_wifi_list_item_des);
        TextView free = row.findViewById(R.id.tmps_wifi_list_item_free);
        ssid.setText(item.ssid);
        // Maps the entry's signal onto 0 to 4 with integer division. For example, 60 gives
        // 60*4/100 = 2 and 100 gives 4. A value of 10 gives 0, which setSignalLevel raises to 1.
        signal.setSignalLevel(item.signal * WiFiSignalView.MAX_LEVEL / 100);
        if (item.isFree()) {
            signal.setFreeColor(context.getResources().getColor(R.color.tmps_wifi_list_free));
            signal.setFree();
            free.setVisibility(View.VISIBLE);
            // A recommended free network with a POI description shows that description. Any other
            // free network shows the generic free text.
            des.setText(item.recommended && item.getAccessPoint().getWifiCloudInfo().getPoiDesc() != null
                    ? item.getAccessPoint().getWifiCloudInfo().getPoiDesc() : context.getString(R.string.tmps_wifi_list_item_free));
        } else {
            free.setVisibility(View.GONE);
            switch (item.otherWifiType) {
                case FreeWifiItem.OTHER_WIFI_TYPE_OPEN:
                    des.setText(R.string.tmps_wifi_list_item_open);
                    break;
                case FreeWifiItem.OTHER_WIFI_TYPE_SYSTEM_CONFIG:
                    des.setText(R.string.tmps_wifi_list_item_saved);
                    break;
                default:
                    des.setText(R.string.tmps_wifi_list_item_secured);
                    break;
            }
        }
        // The listener is set again on every bind so that a recycled row connects to the entry it
        // shows now, not the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.connectWifi(item);
            }
        });
        return row;
    }
}
