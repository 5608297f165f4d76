// Stands in for the element type of unnamed.ItemCollection, from an unidentified library; no member of it is used.
package unnamed;

public class Item2 {
}
