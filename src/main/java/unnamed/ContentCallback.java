/*
 * Listener for loaded content, selection errors with a message, clearing, refreshing and name
 * changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ContentCallback {

    void onContentLoaded(String imgPath, String name, Drawable drawable);

    void onItemSelected(ErrorType errorType, String msg);

    void onClear();

    void onRefresh();

    void onNameChanged(String name);
}
