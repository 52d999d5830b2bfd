/*
 * Binds a tab layout made of a message badge, an icon and a title. inflate creates the view
 * detached, adds it to a parent only on request, and then calls bind. bind checks the three
 * required children in order and throws NullPointerException naming the first one that is not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wifiexplore.R;
import com.tencent.wifiexplore.ui.tablayout.MsgView;

/**
 * View binding for layout_tab_view.xml.
 */
public final class TabViewBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  public TabViewBinding(@NonNull RelativeLayout root, @NonNull MsgView msgTip,
      @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
    this.root = root;
    this.msgTip = msgTip;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Leaving the labelled block early skips the constructor, so the method ends either with a
    // complete binding or with the throw below.
    missingId: {
      // The names stored here are camel-case forms of the view ids, not the field names. For
      // example, a missing tmps_tab_icon gives a message ending in tmpsTabIcon.
      missingId = "rtvMsgTip";
      MsgView msgTip = rootView.findViewById(R.id.rtv_msg_tip);
      if (msgTip == null) {
        break missingId;
      }

      missingId = "tmpsTabIcon";
      ImageView tabIcon = rootView.findViewById(R.id.tmps_tab_icon);
      if (tabIcon == null) {
        break missingId;
      }

      missingId = "tmpsTvTabTitle";
      TextView tabTitle = rootView.findViewById(R.id.tmps_tv_tab_title);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type fails here with
      // ClassCastException.
      return new TabViewBinding((RelativeLayout) rootView, msgTip, tabIcon, tabTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
