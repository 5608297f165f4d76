/*
 * Picks one platform-specific typeface implementation when the class loads and routes font
 * creation through it, caching created typefaces under a package-id-style key. A font family
 * resource is served in one of two ways. For a font provider, a usable named system family is
 * returned first; otherwise the font is fetched, either blocking or asynchronously. For bundled
 * font files, the implementation builds the typeface. An optional font callback is told of success
 * or failure, and getCached reads back what createFromResources and createFromResourcesFamilyXml
 * stored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Creates typefaces through an implementation chosen by API level and caches them.
 */
@SuppressLint("NewApi")
public class TypefaceLoader {
    /**
     * Set once by the static initializer; createFromFontInfo, createFromResources,
     * createFromCompat and file-based family loading all go through it.
     */
    public static TypefaceImplBase IMPL;

    // Cache of loaded typefaces, keyed by resource package, id and style.
    public static final BoundedCache<String, Typeface> typefaceCache;

    static {
        // Checks run from the newest API level down, so the first match wins; API 24 and 25 also
        // need TypefaceImplApi24.isUsable, and if it reports false such a device gets
        // TypefaceImplApi21.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new TypefaceImplApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            IMPL = new TypefaceImplApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            IMPL = new TypefaceImplApi26();
        } else if (Build.VERSION.SDK_INT >= 24
                && TypefaceImplApi24.isUsable()) {
            IMPL = new TypefaceImplApi24();
        } else if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new TypefaceImplApi21();
        } else {
            IMPL = new TypefaceImplBase();
        }
        // Created with a size argument of 16.
        typefaceCache = new BoundedCache<>(16);
    }

    /**
     * Returns the given typeface in the given style. Below API 21 a styled variant
     * of a loaded font family is tried first.
     */
    public static Typeface createStyled(Context context, Typeface typeface, int style) {
        // A null context is rejected on every API level, even though API 21 and above never read
        // it.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return Typeface.create(typeface, style);
        }
        // Returns null when IMPL has no family files for the typeface, and the plain platform
        // style is used instead.
        Typeface result = createFromCompat(context, typeface, style);
        if (result == null) {
            result = Typeface.create(typeface, style);
        }
        return result;
    }

    public static Typeface createFromFontInfo(Context context,
                                              CancellationSignal cancellationSignal, FontProviderHelper.FontEntry[] fontInfo,
                                              int style) {
        return IMPL.createFromFontInfo(
                context, cancellationSignal, fontInfo, style);
    }

    /**
     * Loads a typeface described by a font family resource, either from a font provider
     * or from font files, and caches the result.
     */
    public static Typeface createFromResourcesFamilyXml(Context context,
                                                        FontResourceParser.FamilyResult familyResult, Resources resources, int id,
                                                        int style, FontUtils.Callback fontCallback,
                                                        Handler handler, boolean isRequestFromLayout) {
        Typeface typeface;
        if (familyResult instanceof FontResourceParser.ProviderFamily) {
            FontResourceParser.ProviderFamily providerFamily = (FontResourceParser.ProviderFamily) familyResult;
            final boolean isBlockingFetch;

            // A named system family that resolves to something other than the default is returned
            // at once and, because it returns early, is never added to the cache.
            final Typeface systemFamily = createFromSystemFamily(
                    providerFamily.getSystemFontFamily());
            if (systemFamily != null) {
                if (fontCallback != null) {
                    fontCallback.notifySuccess(systemFamily, handler);
                }
                return systemFamily;
            }

            // From layout inflation the fetch blocks only when the fetch strategy is 0; otherwise
            // it blocks exactly when no callback was given.
            if (isRequestFromLayout) {
                isBlockingFetch = providerFamily.getFetchStrategy() == 0;
            } else {
                isBlockingFetch = fontCallback == null;
            }
            // Only layout requests pass the provider's timeout; other requests pass -1.
            int timeout = isRequestFromLayout ? providerFamily.getTimeout() : -1;
            FontUtils.Callback obj = null;

            typeface = FontProviderHelper.fetchFont(
                    context, providerFamily.getProvider(), style, isBlockingFetch, timeout,
                    obj.getHandler(handler), new CallbackWrapper(fontCallback));
        } else {
            typeface = IMPL.createFromFamilyFiles(
                    context, (FontResourceParser.FontFamilyFiles) familyResult, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.notifySuccess(typeface, handler);
                } else {
                    // A null typeface from the font files reaches the callback as failure reason
                    // -3.
                    fontCallback.notifyFailure(-3, handler);
                }
            }
        }
        // Only non-null results are cached, under the same key getCached builds from resources, id
        // and style.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    /**
     * Forwards font request results to a font callback, if one is set.
     */
    public static class CallbackWrapper extends FontProviderHelper.RequestCallback {
        /**
         * May be null, in which case both callbacks do nothing.
         */
        public FontUtils.Callback callback;

        public CallbackWrapper(FontUtils.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailed(int reason) {
            if (callback != null) {
                callback.onFontRetrievalFailed(reason);
            }
        }

        @Override
        public void onRetrieved(Typeface typeface) {
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }
    }

    /**
     * Creates a typeface from a font resource file and caches it.
     */
    public static Typeface createFromResources(
            Context context, Resources resources, int id, String path, int style) {
        Typeface typeface = IMPL.createFromResourcesFile(context, resources, id, path, style);
        // Failed loads return null and leave the cache unchanged.
        if (typeface != null) {
            String key = createCacheKey(resources, id, style);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    public static String createCacheKey(Resources resources, int id, int style) {
        // The key combines package name, id and style. For a package named app, id 42 and style 2
        // it is app-42-2, and the same font in style 0 is a separate entry.
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    /**
     * Retrieve a stored typeface from the cache, or null if none was saved.
     */
    public static Typeface getCached(Resources resources, int id, int style) {
        // Finds an entry only when the style matches the one used when it was stored.
        return typefaceCache.get(createCacheKey(resources, id, style));
    }

    public static Typeface createFromCompat(
            Context context, Typeface base, int style) {
        final FontResourceParser.FontFamilyFiles family = IMPL.findFamilyFiles(base);
        if (family == null) {
            return null;
        }
        return IMPL.createFromFamilyFiles(
                context, family, context.getResources(), style);
    }

    // Returns the named system font family, or null if it resolves to the default typeface.
    public static Typeface createFromSystemFamily(String systemFontFamilyName) {
        // Null or empty names return null without calling into the platform.
        if (systemFontFamilyName == null || systemFontFamilyName.isEmpty()) {
            return null;
        }
        Typeface createdFromFamilyName = Typeface.create(systemFontFamilyName, Typeface.NORMAL);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        if (createdFromFamilyName != null && !createdFromFamilyName.equals(defaultTypeface)) {
            return createdFromFamilyName;
        }
        return null;
    }
}
