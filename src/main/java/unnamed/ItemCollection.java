/*
 * Builds a read-only snapshot of Item2 values: the constructor copies the builder's list, so later
 * edits to that list don't reach the collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemCollection {
    public final List<Item2> items;

    public List<Item2> getItems() {
        return items;
    }

    public ItemCollection(Builder builder) {
        // Calling build without setItems passes null here, and the ArrayList copy throws a
        // NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList<>(builder.items));
    }

    public static class Builder {
        public List<Item2> items;

        public Builder setItems(List<Item2> items) {
            this.items = items;
            return this;
        }

        public ItemCollection build() {
            return new ItemCollection(this);
        }
    }
}
