package unnamed;

public final class SchemaHolder {
    public static final Schema2 liteSchema;

    /**
     * May hold null, so callers of getFullSchema must check before using it.
     */
    public static final Schema2 fullSchema = SchemaHolder.loadSchemaForFullRuntime();

    static {
        liteSchema = new Schema2();
    }

    public static Schema2 getFullSchema() {
        return fullSchema;
    }

    public static Schema2 getLiteSchema() {
        return liteSchema;
    }

    // Yields null when the full protobuf runtime is not on the classpath.
    private static Schema2 loadSchemaForFullRuntime() {
        try {
            // Any exception here gives null, not only a missing class.
            return (Schema2)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception e) {
            return null;
        }
    }
}
