/*
 * Binds the state layout, which holds a progress indicator, an empty-state panel with its title,
 * and a loading panel. inflate only creates the root and delegates to bind. bind looks up the four
 * required children in a fixed order and returns a binding only when all are found. Otherwise it
 * throws NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.tencent.wifiexplore.R;

/**
 * View binding for state_item.xml.
 */
public final class StateViewBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProgressIndicator progress;

  @NonNull
  public final FrameLayout stateEmpty;

  @NonNull
  public final TextView stateEmptyTitle;

  @NonNull
  public final FrameLayout stateLoading;

  public StateViewBinding(@NonNull FrameLayout root, @NonNull ProgressIndicator progress,
      @NonNull FrameLayout stateEmpty, @NonNull TextView stateEmptyTitle,
      @NonNull FrameLayout stateLoading) {
    this.root = root;
    this.progress = progress;
    this.stateEmpty = stateEmpty;
    this.stateEmptyTitle = stateEmptyTitle;
    this.stateLoading = stateLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateViewBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the single throw below, so only a
    // complete set of views reaches the return.
    missingId: {
      // The name is set before each lookup so the message names the view that failed. For example,
      // if state_empty is absent, the message ends in stateEmpty.
      missingId = "progress";
      ProgressIndicator progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "stateEmpty";
      FrameLayout stateEmpty = rootView.findViewById(R.id.state_empty);
      if (stateEmpty == null) {
        break missingId;
      }

      missingId = "stateEmptyTitle";
      TextView stateEmptyTitle = rootView.findViewById(R.id.state_empty_title);
      if (stateEmptyTitle == null) {
        break missingId;
      }

      missingId = "stateLoading";
      FrameLayout stateLoading = rootView.findViewById(R.id.state_loading);
      if (stateLoading == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new StateViewBinding((FrameLayout) rootView, progress, stateEmpty,
          stateEmptyTitle, stateLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
