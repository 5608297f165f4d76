package unnamed;

import java.util.List;

/**
 * A group row of the expandable list: the group and whether it is expanded now, starting as the
 * group asks.
 */
public class ExpandableWrapper {

    public Expandable group;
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
