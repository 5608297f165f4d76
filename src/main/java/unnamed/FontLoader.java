/*
 * Fetches typefaces from a font provider for a FontRequest and style, and keeps successes in a
 * shared LruCache keyed by createCacheKey. loadFontSync does the real work: cache lookup, provider
 * query, status mapping through toStatusCode, then typeface creation. getFontAsync runs it on an
 * executor and, holding lock, records callers in pendingCallbacks so that concurrent requests for
 * one key share a single load and all receive its result. getFontWithTimeout runs it either on the
 * calling thread (timeout -1) or on fontExecutor with a bounded wait, and passes the FontResult to
 * the given dispatcher.
 */
package unnamed;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontProviders;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Loads fonts for a {@link FontRequest}, keeping loaded typefaces in an in-memory cache and
 * sharing one load between concurrent requests for the same font and style.
 */
public class FontLoader {

    /**
     * Holds at most 16 typefaces, as LruCache counts each entry as one unit by default; only
     * successful loads are put here.
     */
    public static final LruCache<String, Typeface> typefaceCache;
    public static final ExecutorService fontExecutor;
    /**
     * Guards every read and write of pendingCallbacks, which both calling threads and the threads
     * delivering results touch.
     */
    public static final Object lock;
    /**
     * Maps a cache key to the callbacks waiting on its load; a key stays here from the first
     * getFontAsync request until that load's result is handed out.
     */
    public static final SimpleArrayMap<String, ArrayList<ResultCallback<FontResult>>> pendingCallbacks;

    /**
     * Carries either a typeface with status 0 or a null typeface with a nonzero status from
     * toStatusCode or loadFontSync.
     */
    public static final class FontResult {

        public final Typeface typeface;
        public final int statusCode;

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return this.statusCode == 0;
        }

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }
    }

    static {
        typefaceCache = new LruCache<>(16);
        fontExecutor = AsyncUtils.newThreadPool("fonts-androidx", 10, 10000);
        lock = new Object();
        pendingCallbacks = new SimpleArrayMap<>();
    }

    /**
     * Joins the request identifier and the style with a dash, so identifier "x" with style 2 gives
     * "x-2"; each style of one request gets its own cache entry.
     */
    public static String createCacheKey(FontRequest request, int style) {
        StringBuilder builder = new StringBuilder();
        builder.append(request.getIdentifier());
        builder.append("-");
        builder.append(style);
        return builder.toString();
    }

    @SuppressLint("WrongConstant")
    public static int toStatusCode(FontsContractCompat.FontFamilyResult fetchResult) {
        if (fetchResult.getStatusCode() != 0) {
            return fetchResult.getStatusCode() != 1 ? -3 : -2;
        } else {
            FontsContractCompat.FontInfo[] entries = fetchResult.getFonts();
            if (entries != null && entries.length != 0) {
                for (FontsContractCompat.FontInfo entry : entries) {
                    int resultCode = entry.getResultCode();
                    if (resultCode != 0) {
                        return resultCode < 0 ? -3 : resultCode;
                    }
                }

                return 0;
            } else {
                return 1;
            }
        }
    }

    public static FontResult loadFontSync(final String cacheKey, final Context context, final FontRequest request, int style) {
        Typeface typeface = typefaceCache.get(cacheKey);
        if (typeface != null) {
            return new FontResult(typeface);
        } else {
            FontsContractCompat.FontFamilyResult fetchResult;
            try {
                fetchResult = FontProviders.getFontFamilyResult(context, request, null);
            } catch (PackageManager.NameNotFoundException e) {
                // A provider package that cannot be found is reported as status -1 instead of
                // being thrown.
                return new FontResult(-1);
            }

            int statusCode = toStatusCode(fetchResult);
            if (statusCode != 0) {
                return new FontResult(statusCode);
            } else {
                // A null typeface is reported as -3 and nothing is cached for the key.
                typeface = TypefaceCompat.createFromFontInfo(context, null, fetchResult.getFonts(), style);
                if (typeface != null) {
                    typefaceCache.put(cacheKey, typeface);
                    return new FontResult(typeface);
                } else {
                    return new FontResult(-3);
                }
            }
        }
    }

    /**
     * Returns the typeface only on a cache hit, after dispatching it on the calling thread;
     * otherwise returns null and the result comes later through callback.
     */
    public static Typeface getFontAsync(final Context context, final FontRequest request, final int style, Executor executor, final TypefaceResultDispatcher callback) {
        final String key = createCacheKey(request, style);
        Typeface typeface = typefaceCache.get(key);
        if (typeface != null) {
            callback.dispatchResult(new FontResult(typeface));
            return typeface;
        } else {
            ResultCallback<FontResult> replyCallback = new ResultCallback<FontResult>() {
                public void onResult(FontResult result) {
                    callback.dispatchResult(result);
                }
            };
            synchronized(lock) {

                // A list already present means another call has started a load for this key, so
                // this caller only waits on it and no second load runs.
                ArrayList<ResultCallback<FontResult>> pendingReplies = pendingCallbacks.get(key);
                if (pendingReplies != null) {
                    pendingReplies.add(replyCallback);
                    return null;
                }

                pendingReplies = new ArrayList<>();
                pendingReplies.add(replyCallback);
                pendingCallbacks.put(key, pendingReplies);
            }

            Callable<FontResult> callable = new Callable<FontResult>() {
                public FontResult call() {
                    return FontLoader.loadFontSync(key, context, request, style);
                }
            };
            ResultCallback<FontResult> reply = new ResultCallback<FontResult>() {
                public void onResult(FontLoader.FontResult result) {
                    ArrayList pendingReplies;
                    // The list is removed under the lock so a later request starts a fresh load,
                    // while delivery below runs outside the lock.
                    synchronized(lock) {
                        pendingReplies = pendingCallbacks.get(key);
                        if (pendingReplies == null) {
                            return;
                        }

                        pendingCallbacks.remove(key);
                    }

                    for(int i = 0; i < pendingReplies.size(); ++i) {
                        ((ResultCallback)pendingReplies.get(i)).onResult(result);
                    }

                }
            };
            AsyncUtils.execute(executor == null ? fontExecutor : executor, callable, reply);
            return null;
        }
    }

    public static Typeface getFontWithTimeout(final Context context, final FontRequest request, TypefaceResultDispatcher dispatcher, final int style, int timeoutMillis) {
        final String cacheKey = createCacheKey(request, style);
        Typeface existingTypeface = typefaceCache.get(cacheKey);
        if (existingTypeface != null) {
            dispatcher.dispatchResult(new FontResult(existingTypeface));
            return existingTypeface;
        } else if (timeoutMillis == -1) {
            FontResult result = loadFontSync(cacheKey, context, request, style);
            dispatcher.dispatchResult(result);
            return result.typeface;
        } else {
            Callable<FontResult> loader = new Callable<FontResult>() {
                public FontResult call() {
                    return FontLoader.loadFontSync(cacheKey, context, request, style);
                }
            };

            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                FontResult result = AsyncUtils.runWithTimeout(fontExecutor, loader, timeoutMillis);
                dispatcher.dispatchResult(result);
                return result.typeface;
            } catch (InterruptedException e) {
                // Interruption while waiting is reported as status -3 with no typeface.
                dispatcher.dispatchResult(new FontResult(-3));
                return null;
            }
        }
    }
}
