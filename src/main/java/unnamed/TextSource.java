/*
 * Reads a count, a name and indexed int or string values from a D.
 */
package unnamed;

public interface TextSource<D> {

    int getCount(D source);

    String getName(D source);

    int getIntAt(D source, int x);

    String getStringAt(D source, int x);

    boolean hasValueAt(D source, int x);

    boolean hasKey(String key);

}
