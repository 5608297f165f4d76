package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListUtils {
    /**
     * One wrapper row per group, each followed by the group's children when it starts expanded.
     */
    public static List<Object> flatten(List<? extends Expandable> groups) {
        List<Object> items = new ArrayList<>();
        for (Expandable group : groups) {
            ExpandableWrapper wrapper = new ExpandableWrapper(group);
            items.add(wrapper);
            if (wrapper.isExpanded() && wrapper.getChildren() != null) {
                items.addAll(wrapper.getChildren());
            }
        }
        return items;
    }
}
