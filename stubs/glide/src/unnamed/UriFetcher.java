// Stands in for Glide 3's LocalUriFetcher (a fetcher built from a context and a content Uri),
// which unnamed.UriInputStreamFetcher (the project's copy of Glide 3's StreamLocalUriFetcher)
// extends; the served Glide 4 fetcher takes a ContentResolver and needs a data class instead.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriFetcher<T> {
    public final Context context;
    public final Uri uri;

    public UriFetcher(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    public abstract T loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void close(T data) throws IOException;
}
