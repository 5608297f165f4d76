package unnamed;

import java.util.List;

/**
 * A group of an expandable list: its child rows, and whether it starts expanded.
 */
public interface Expandable {
    List<?> getChildren();

    boolean isExpanded();
}
