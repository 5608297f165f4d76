/*
 * Single-method interface: process takes an object, file lists and an IOException list and returns
 * an object array.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface FileExtractor {

    Object[] process(final Object obj, final ArrayList<File> arrayList, final File file, final ArrayList<IOException> arrayList2);
}
