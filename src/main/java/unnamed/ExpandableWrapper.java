package unnamed;

import java.util.List;

/**
 * A group's row in the flat list of an expandable adapter, with the group's current expanded state.
 */
public class ExpandableWrapper {
    public final Expandable group;
    public boolean expanded;

    public ExpandableWrapper(Expandable group) {
        this.group = group;
        this.expanded = group.isExpanded();
    }

    public Expandable getGroup() {
        return group;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<?> getChildren() {
        return group.getChildren();
    }
}
