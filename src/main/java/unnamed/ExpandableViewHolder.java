package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a group row. A tap on the row expands or collapses its group through the adapter.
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

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** A holder last shown expanded carries that state to the next group it binds. */
    public boolean needsReset() {
        return expanded;
    }

    public void reset() {
        setExpanded(false);
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        if (expanded) {
            setExpanded(false);
            callback.collapseGroupAt(getAdapterPosition());
        } else {
            setExpanded(true);
            callback.expandGroupAt(getAdapterPosition());
        }
    }
}
