package unnamed;

import java.util.List;

/**
 * Never starts expanded, and getChildren returns the same list instance it was built with, not a
 * copy.
 */
public class ActivityResultList implements Expandable {
    public List<ActivityItem> items;
    public ViewBounds header;

    public ActivityResultList(ViewBounds header, List<ActivityItem> items) {
        this.items = items;
        this.header = header;
    }

    @Override
    public List<?> getChildren() {
        return this.items;
    }

    public Expandable getHeader() {
        return this.header;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }
}
