/*
 * Holds named int constants, one per attribute name, so other code can refer to these values by
 * name. Each is a static final int with a constant initializer, so the compiler copies the value
 * into every class that uses it. A changed value reaches those classes only after they are
 * recompiled.
 */
package unnamed;

public final class AttrRes {
    public static final int alpha = 0x7f040029;
    public static final int font = 0x7f040136;
    public static final int fontProviderAuthority = 0x7f040138;
    public static final int fontProviderCerts = 0x7f040139;
    public static final int fontProviderFetchStrategy = 0x7f04013a;
    public static final int fontProviderFetchTimeout = 0x7f04013b;
    public static final int fontProviderPackage = 0x7f04013c;
    public static final int fontProviderQuery = 0x7f04013d;
    public static final int fontProviderSystemFontFamily = 0x7f04013e;
    public static final int fontStyle = 0x7f04013f;
    public static final int fontVariationSettings = 0x7f040140;
    public static final int fontWeight = 0x7f040141;
    public static final int nestedScrollViewStyle = 0x7f04020d;
    public static final int queryPatterns = 0x7f040225;
    public static final int shortcutMatchRequired = 0x7f040249;
    public static final int ttcIndex = 0x7f0402d2;
}
