/*
 * Group-row holder that turns each tap on its item view into an expand or collapse request, sent
 * to the callback with the row's adapter position, and then flips its own expanded flag. The
 * binding code must set the flag to match the group, or the first tap sends the opposite request.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a group row: a tap on the row expands or collapses the group through the adapter.
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface ExpandCollapseCallback {
        void expandGroupAt(int flatPos);

        void collapseGroupAt(int flatPos);
    }

    public ExpandCollapseCallback callback;
    public boolean expanded;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setExpandCollapseCallback(ExpandCollapseCallback callback) {
        this.callback = callback;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Reports exactly the expanded flag. reset clears the flag without calling the callback.
     */
    public boolean needsReset() {
        return expanded;
    }

    public void reset() {
        expanded = false;
    }

    @Override
    public void onClick(View view) {
        // With no callback, a tap does nothing and leaves the flag unchanged.
        if (callback == null) {
            return;
        }
        if (expanded) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout update is
            // pending, and it is passed on as is.
            callback.collapseGroupAt(getAdapterPosition());
        } else {
            callback.expandGroupAt(getAdapterPosition());
        }
        expanded = !expanded;
    }
}
