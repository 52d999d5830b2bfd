/*
 * A RecyclerView adapter with at most one row: a status placeholder that is hidden, shows a
 * loading view or shows an empty message. setShowing adds or removes that row, and setState picks
 * what it shows. getItemCount and onBindViewHolder read both fields, so changing them other than
 * through the setters leaves RecyclerView unaware of the change.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wifiexplore.R;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.StateViewHolder> {
    public static class StateViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup loadingView;
        public ViewGroup emptyView;

        public StateViewHolder(@NonNull View itemView) {
            super(itemView);

            loadingView = itemView.findViewById(R.id.state_loading);
            emptyView = itemView.findViewById(R.id.state_empty);
        }
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_LOADING = 2;

    /**
     * One of STATE_NONE, STATE_EMPTY or STATE_LOADING; for any other value, onBindViewHolder
     * matches no branch and leaves both views as they were.
     */
    public int state;
    /**
     * Whether the single row exists: getItemCount returns 1 when true and 0 when false.
     */
    public boolean showing;

    public void setState(int state) {
        this.state = state;
        // While hidden there is no row 0 to refresh; the new state is used by the bind that
        // follows the next setShowing(true).
        if(this.showing) {
            this.notifyItemChanged(0);
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.showing ? 1 : 0;
    }

    @NonNull
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the view type is the layout resource id
        return new StateViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    public void setShowing(boolean showing) {
        // A repeated call with the same value returns early, so no insert is sent for a row that
        // exists and no remove for one that is already gone.
        if(this.showing == showing) {
            return;
        }

        this.showing = showing;
        if(showing) {
            this.notifyItemInserted(0);
            return;
        }

        this.notifyItemRemoved(0);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        if(this.state == STATE_NONE) {
            holder.loadingView.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.GONE);
        }
        else if(this.state == STATE_LOADING) {
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        else if(this.state == STATE_EMPTY) {
            holder.loadingView.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemViewType(int position) {
        // Returns a layout resource id, which onCreateViewHolder inflates directly from viewType.
        return R.layout.state_item;
    }
}
