/*
 * Base RecyclerView adapter that shows groups and their children in one flat list, items, which
 * ExpandableListUtils.flatten builds from the groups. Group rows are ExpandableWrapper objects
 * with view type 0, and any other non-null item is a child row with view type 1. Group holders
 * receive this adapter as their expand/collapse callback. expandGroupAt and collapseGroupAt insert
 * or remove the wrapper's children right after it and notify that range. For manual changes they
 * also report the group's index to the listener. Subclasses create and bind both kinds of holder.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<PVH extends ExpandableViewHolder, CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableViewHolder.ExpandCollapseCallback {

    /**
     * The groups as passed in; items is the list that changes as groups open and close.
     */
    public List<? extends Expandable> groups;
    public List<Object> items;
    public List<RecyclerView> attachedRecyclerViews;
    public ExpandableRecyclerAdapter.OnGroupChangeListener listener;

    public ExpandableRecyclerAdapter(List<? extends Expandable> groups) {
        this.groups = groups;
        this.items = ExpandableListUtils.flatten(groups);
        attachedRecyclerViews = new ArrayList<>();
    }

    /**
     * Does nothing if the group is already collapsed. The child count is read from the wrapper, so
     * items must hold exactly that many children right after flatPos.
     */
    public final void collapseGroup(ExpandableWrapper expandableWrapper, int flatPos, boolean isManual) {
        if (expandableWrapper.isExpanded()) {
            expandableWrapper.setExpanded(false);

            List<?> items = expandableWrapper.getChildren();
            if (items != null) {
                int childCount = items.size();
                // Removes from the highest index down, so earlier removals do not shift positions
                // that are still to be removed.
                for (int i = childCount - 1; i >= 0; --i) {
                    int childFlatPos = flatPos + i + 1;
                    this.items.remove(childFlatPos);
                }
                notifyItemRangeRemoved(flatPos + 1, childCount);
            }

            if (isManual && listener != null) {
                // countGroupsBefore counts the non-wrapper items before flatPos, so subtracting
                // leaves the number of wrappers before it, which is the group index. For items
                // [G0, c, c, G1] and flatPos 3, that is 3 − 2 = 1.
                int groupPos = countGroupsBefore(flatPos);
                listener.onGroupCollapsed(flatPos - groupPos);
            }
        }
    }

    public final void expandGroup(ExpandableWrapper expandableWrapper, int flatPos, boolean isManual) {
        if (!expandableWrapper.isExpanded()) {
            expandableWrapper.setExpanded(true);

            List<?> items = expandableWrapper.getChildren();
            if (items != null) {
                int childCount = items.size();
                for (int i = 0; i < childCount; ++i) {
                    int childFlatPos = flatPos + i + 1;
                    // Children are inserted in order right after the wrapper; a group at 4 with 3
                    // children fills positions 5, 6 and 7.
                    this.items.add(childFlatPos, items.get(i));
                }
                notifyItemRangeInserted(flatPos + 1, childCount);
            }

            if (isManual && listener != null) {
                int groupPos = countGroupsBefore(flatPos);
                listener.onGroupExpanded(flatPos - groupPos);
            }
        }
    }

    public final int countGroupsBefore(int groupPos) {
        if (groupPos == 0) return 0;
        int numGroups = 0;
        for (int i = 0; i < groupPos; ++i) {
            Object object = getItemAt(i);
            if (!(object instanceof ExpandableWrapper)) numGroups++;
        }
        return numGroups;
    }

    /**
     * Returns null for any position outside the list instead of throwing; callers rely on
     * instanceof or null checks.
     */
    public Object getItemAt(int position) {
        if (0 <= position && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void expandGroupAt(int flatPos) {
        Object object = getItemAt(flatPos);
        if (object instanceof ExpandableWrapper) {
            expandGroup((ExpandableWrapper) object, flatPos, true);
        }
    }

    @Override
    public void collapseGroupAt(int flatPos) {
        Object object = getItemAt(flatPos);
        if (object instanceof ExpandableWrapper) {
            collapseGroup((ExpandableWrapper) object, flatPos, true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object dataObject = getItemAt(position);
        if (dataObject instanceof ExpandableWrapper) {
            return 0;
        } else if (dataObject != null) {
            return 1;
        } else {
            throw new IllegalStateException("Null object added");
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerViews.add(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object dataObject = getItemAt(position);
        if (dataObject instanceof ExpandableWrapper) {
            ExpandableViewHolder vh = (ExpandableViewHolder) holder;
            // A recycled group holder may carry state from an earlier row, so it is reset before
            // its expanded state is set.
            if (vh.needsReset()) vh.reset();

            ExpandableWrapper expandableWrapper = (ExpandableWrapper) dataObject;
            vh.setExpanded(expandableWrapper.isExpanded());
            onBindGroupViewHolder((PVH) vh, position, expandableWrapper.getGroup());
        } else if (dataObject != null) {
            onBindChildViewHolder((CVH) holder, position, dataObject);
        } else {
            throw new IllegalStateException("Incorrect ViewHolder found");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            PVH vh = onCreateGroupViewHolder(parent);
            // Only group holders get the callback, which lets them call back into expandGroupAt or
            // collapseGroupAt on this adapter.
            vh.setExpandCollapseCallback(this);
            return vh;
        } else if (viewType == 1) {
            return onCreateChildViewHolder(parent);
        } else {
            throw new IllegalStateException("Incorrect ViewType found");
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerViews.remove(recyclerView);
    }

    public abstract PVH onCreateGroupViewHolder(ViewGroup parent);
    public abstract CVH onCreateChildViewHolder(ViewGroup parent);
    public abstract void onBindGroupViewHolder(PVH holder, int flatPos, Expandable group);
    public abstract void onBindChildViewHolder(CVH holder, int flatPos, Object child);

    public interface OnGroupChangeListener {
        void onGroupExpanded(int groupPos);
        void onGroupCollapsed(int groupPos);
    }
}
