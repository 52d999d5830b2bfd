/*
 * Binds the connecting-animation layout. inflate creates the view tree and passes it to bind,
 * which finds the one required animation view and wraps it together with the root. If that view is
 * missing, bind throws NullPointerException instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wifiexplore.R;

import uilib.doraemon.DoraemonAnimationView;

/**
 * View binding for tmps_activity_anima.xml.
 */
public final class ConnectingViewBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DoraemonAnimationView animationView;

  public ConnectingViewBinding(@NonNull RelativeLayout root,
      @NonNull DoraemonAnimationView animationView) {
    this.root = root;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConnectingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the returned root is the inflated layout, not the
    // parent. It is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.tmps_activity_anima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingViewBinding bind(@NonNull View rootView) {
    DoraemonAnimationView dora = rootView.findViewById(R.id.connecting_dora);
    if (dora == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("connectingDora"));
    }
    // The cast requires the layout's root to be a RelativeLayout; any other root fails with
    // ClassCastException.
    return new ConnectingViewBinding((RelativeLayout) rootView, dora);
  }
}
