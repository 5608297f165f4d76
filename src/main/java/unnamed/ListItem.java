package unnamed;

/**
 * One row of the chart list: a name, a description and whether it is marked new.
 */
public class ListItem {

    public String name;
    public String description;
    public boolean isNew;

    public ListItem(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
