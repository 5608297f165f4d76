/*
 * Mutable bean holding a SessionTotals list that is stored by reference.
 */
package unnamed;

import java.util.List;

public class ItemListHolder {

    public List<SessionTotals> items;

    public List<SessionTotals> getItems() {
        return items;
    }

    public void setItems(List<SessionTotals> items) {
        this.items = items;
    }
}
