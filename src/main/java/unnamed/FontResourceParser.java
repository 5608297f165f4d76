/*
 * Reads a font-family XML resource into either a downloadable-font description or a list of
 * bundled font files. parseFontFamilyRoot skips to the first start tag, then parseProviderFamily
 * reads the family's attributes. When authority, package and query are all present, it builds a
 * FontRequest with certificates from loadCertificates and returns a ProviderFamily. Otherwise it
 * collects each font child through parseFontFile into FontFamilyFiles. skipElement consumes
 * unwanted elements so the parser stays aligned on the family's end tag, and each TypedArray
 * obtained is recycled after its values are read.
 */
package unnamed;

import androidx.core.R;
import androidx.core.provider.FontRequest;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A parser for XML font resources retrieved from application resources.
 */
public class FontResourceParser {
    /**
     * Marker type for the two outcomes of parsing a family, so callers must test which concrete
     * class they received; the parse methods can also return null.
     */
    public interface FamilyResult {}

    /**
     * A class that represents single FontFamily XML element.
     */
    public static final class ProviderFamily implements FamilyResult {
        public final FontRequest mProviderAuthority;
        public final int mFetchStrategy;
        public final int mTimeoutMs;

        public final String mSystemFontFamilyName;

        /**
         * Constructs a ProviderFamily
         */
        public ProviderFamily(FontRequest providerAuthority,
                int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
            mProviderAuthority = providerAuthority;
            mFetchStrategy = fetchStrategy;
            mTimeoutMs = timeoutMs;
            mSystemFontFamilyName = systemFontFamilyName;
        }

        /**
         * Returns the fetch strategy
         */
        public int getFetchStrategy() {
            return mFetchStrategy;
        }

        /**
         * Returns the provider request
         */
        public FontRequest getProvider() {
            return mProviderAuthority;
        }

        /**
         * Null when the family has no fontProviderSystemFontFamily attribute, since it is read
         * with TypedArray.getString.
         */
        public String getSystemFontFamily() {
            return mSystemFontFamilyName;
        }

        /**
         * Returns the timeout value for downloading font
         */
        public int getTimeout() {
            return mTimeoutMs;
        }
    }

    /**
     * A class that represents single FontFamily XML element with font files.
     */
    public static final class FontFamilyFiles implements FamilyResult {
        public final FontFile[] mFonts;

        /**
         * Constructs a FontFamilyFiles
         */
        public FontFamilyFiles(FontFile[] fonts) {
            mFonts = fonts;
        }

        /**
         * Returns the font files.
         */
        public FontFile[] getFonts() {
            return mFonts;
        }
    }

    /**
     * A class that represents single font inside FontFamilyFiles XML element.
     */
    public static final class FontFile {
        public final String mFileName;
        /**
         * Unlike the file name, these fields are not final and can be changed after construction.
         */
        public int mWeight;
        public boolean mItalic;
        public String mVariationSettings;
        public int mTtcIndex;
        public int mResourceId;

        /**
         * Constructs a FontFile
         */
        public FontFile(String fileName,
                int weight, boolean italic,
                String variationSettings,
                int ttcIndex,
                int resourceId) {
            mFileName = fileName;
            mWeight = weight;
            mItalic = italic;
            mVariationSettings = variationSettings;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }

        /**
         * Returns the file name
         */
        public String getFileName() {
            return mFileName;
        }

        /**
         * Returns the weight assigned to this font.
         */
        public int getWeight() {
            return mWeight;
        }

        /**
         * Returns true if this font is italics.
         */
        public boolean isItalic() {
            return mItalic;
        }

        /**
         * Returns the variation settings string.
         */
        public String getVariationSettings() {
            return mVariationSettings;
        }

        /**
         * Returns the ttc index. Only applicable for TTC files.
         */
        public int getTtcIndex() {
            return mTtcIndex;
        }

        /**
         * Returns the resource id assigned to this font. Fonts in asset directory will have a resId
         * of 0
         */
        public int getResourceId() {
            return mResourceId;
        }
    }

    /**
     * loadCertificates uses this to tell a reference entry from an inline string. From API 21,
     * TypedArray.getType reports the type directly; older releases copy the entry into a
     * TypedValue and read its type field.
     */
    public static int getArrayValueType(TypedArray array, int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            return array.getType(index);
        } else {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            return value.type;
        }
    }

    public static FamilyResult parseFontFamilyRoot(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // Read until the start of the first tag.
        int type;
        // Each next() advances one event, so text and any other non-start events are passed over
        // until an element begins or the input ends.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        // Reaching END_DOCUMENT first means the resource holds no element at all.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamily(parser, resources);
    }

    /**
     * Certificates come in two shapes. An array of references to string arrays gives one decoded
     * list per referenced array, and a single string array gives one list. The shape is judged
     * from the first entry alone. An id of 0, or an empty array, yields an empty list.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int certsId) {
        if (certsId == Resources.ID_NULL) {
            return Collections.emptyList();
        }
        TypedArray certs = resources.obtainTypedArray(certsId);
        try {
            if (certs.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            if (getArrayValueType(certs, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < certs.length(); i++) {
                    int certId = certs.getResourceId(i, 0);
                    // Entries that resolve to resource id 0 are skipped, so the result can hold
                    // fewer lists than the array has entries.
                    if (certId != 0) {
                        String[] certStrings = resources.getStringArray(certId);
                        result.add(decodeCertificates(certStrings));
                    }
                }
            } else {
                String[] certStrings = resources.getStringArray(certsId);
                result.add(decodeCertificates(certStrings));
            }
            return result;
        } finally {
            // Recycled in finally so the TypedArray is released even when decoding throws or the
            // early empty-array return is taken.
            certs.recycle();
        }
    }

    /**
     * Parse a FontFamily header from XML.
     */
    public static FamilyResult parseFontFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the current event is a start tag named
        // font-family.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return parseProviderFamily(parser, resources);
        }
        skipElement(parser); // for unknown tag.
        return null;
    }

    public static FamilyResult parseProviderFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),R.styleable.FontFamily);
        String authority = array.getString(R.styleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(R.styleable.FontFamily_fontProviderPackage);
        String query = array.getString(R.styleable.FontFamily_fontProviderQuery);
        int certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        // Defaults when unset: fetch strategy 1 and a fetch timeout of 500, which is stored in the
        // field named for milliseconds. The certificates id defaults to 0.
        int strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy,
                1);
        int timeoutMs = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout,
                500);
        String systemFontFamily = array.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);
        array.recycle();
        // A missing authority, package or query switches to the bundled-files form, whatever the
        // other provider attributes hold.
        if (authority == null || providerPackage == null || query == null) {
            // Without all provider attributes, the family is read from its font elements.
            List<FontFile> files = new ArrayList<>();
            // Each font child is read by parseFontFile and any other child element is skipped
            // whole, so the loop stops on the family's own end tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType()!= XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    files.add(parseFontFile(parser, resources));
                } else {
                    skipElement(parser);
                }
            }
            // A family with no font children returns null instead of an empty FontFamilyFiles.
            if (files.isEmpty()) {
                // No valid font file found.
                return null;
            }
            return new FontFamilyFiles(files.toArray(new FontFile[files.size()]));
        }
        // For a provider family the children are not read; they are consumed only to reach the end
        // tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            skipElement(parser);
        }
        // A certsId of 0 equals Resources.ID_NULL, so a family without certificates gets an empty
        // list.
        List<List<byte[]>> certs = loadCertificates(resources, certsId);
        final FontRequest providerAuthority = new FontRequest(authority,
                providerPackage, query, certs);
        return new ProviderFamily(providerAuthority, strategy, timeoutMs, systemFontFamily);
    }

    /**
     * Parse a FontFile from XML.
     */
    public static FontFile parseFontFile(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamilyFont);
        // Each attribute is read from the app namespace when set there, otherwise from its
        // android: counterpart. Weight defaults to 400, and style and ttc index default to 0.
        int weight = array.getInt(array.hasValue(R.styleable.FontFamilyFont_fontWeight)
                ? R.styleable.FontFamilyFont_fontWeight : R.styleable.FontFamilyFont_android_fontWeight, 400 /* default */);
        int italic = array.getInt(array.hasValue(R.styleable.FontFamilyFont_fontStyle)
                ? R.styleable.FontFamilyFont_fontStyle : R.styleable.FontFamilyFont_android_fontStyle, 0 /* default */);
        int ttcIndex = array.getInt(array.hasValue(R.styleable.FontFamilyFont_ttcIndex)
                ? R.styleable.FontFamilyFont_ttcIndex : R.styleable.FontFamilyFont_android_ttcIndex, 0 /* default */);
        String variationSettings = array.getString(array.hasValue(R.styleable.FontFamilyFont_fontVariationSettings)
                ? R.styleable.FontFamilyFont_fontVariationSettings
                : R.styleable.FontFamilyFont_android_fontVariationSettings);
        // One attribute index serves both reads below: the resource id, which is 0 when absent,
        // and the same value as a string for the file name, which is null when absent.
        int resId = array.hasValue(R.styleable.FontFamilyFont_font)
                ? R.styleable.FontFamilyFont_font : R.styleable.FontFamilyFont_android_font;
        int resourceId = array.getResourceId(resId, 0 /* default */);
        String filename = array.getString(resId);
        array.recycle();
        // For a self-closing font element the first next() is its END_TAG, so the loop ends at
        // once and the caller's loop resumes after it.
        while (parser.next() != XmlPullParser.END_TAG) {
            skipElement(parser);
        }
        // Italic is set only when the style value is exactly 1.
        return new FontFile(filename, weight, italic == 1, variationSettings, ttcIndex,
                resourceId);
    }

    /**
     * Skip over the current XML element that the parser is on.
     */
    public static void skipElement(XmlPullParser parser) throws XmlPullParserException,
            IOException {
        // Must be called with the parser on a START_TAG, which the starting depth of 1 accounts
        // for. For <a><b/></a> starting at a, b raises depth to 2, its end drops it to 1, and a's
        // end stops the loop at 0 with the parser on that END_TAG.
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    public static List<byte[]> decodeCertificates(String[] certStrings) {
        List<byte[]> result = new ArrayList<>();
        for (int i = 0; i < certStrings.length; i++) {
            // Decoded with Base64.DEFAULT; a malformed string makes Base64.decode throw
            // IllegalArgumentException.
            result.add(Base64.decode(certStrings[i], Base64.DEFAULT));
        }
        return result;
    }
}
