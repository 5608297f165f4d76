package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the flat rows of the expandable list.
 */
public class ExpandableListUtils {

    /** One wrapper row per group, followed by its children when it starts expanded. */
    public static List<Object> flatten(List<? extends Expandable> groups) {
        List<Object> items = new ArrayList<>();
        for (Expandable group : groups) {
            ExpandableWrapper wrapper = new ExpandableWrapper(group);
            items.add(wrapper);
            if (wrapper.isExpanded() && group.getChildren() != null) {
                items.addAll(group.getChildren());
            }
        }
        return items;
    }
}
