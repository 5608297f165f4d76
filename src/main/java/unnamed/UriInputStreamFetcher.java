/*
 * Fetches an InputStream for a Uri through the ContentResolver and closes it when done, supplying
 * both steps to UriFetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UriInputStreamFetcher extends UriFetcher<InputStream> {
    public UriInputStreamFetcher(Context context, Uri uri) {
        super(context, uri);
    }

    @Override
    public InputStream loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return contentResolver.openInputStream(uri);
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }
}
