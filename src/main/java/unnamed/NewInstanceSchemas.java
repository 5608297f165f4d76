/*
 * Holds two shared schema instances, a lite one built directly and a full one built by reflection,
 * and hands them out through static getters.
 */
package unnamed;

public final class NewInstanceSchemas {
    public static final NewInstanceSchemaLite liteSchema;

    /**
     * Static initializers run in source order, so this reflective load happens before the static
     * block builds liteSchema.
     */
    public static final NewInstanceSchemaLite fullSchema = NewInstanceSchemas.loadSchemaForFullRuntime();

    static {
        liteSchema = new NewInstanceSchemaLite();
    }

    public static NewInstanceSchemaLite getFullSchema() {
        return fullSchema;
    }

    public static NewInstanceSchemaLite getLiteSchema() {
        return liteSchema;
    }

    // Yields null when the full protobuf runtime is not on the classpath.
    private static NewInstanceSchemaLite loadSchemaForFullRuntime() {
        try {
            return (NewInstanceSchemaLite)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception e) {
            return null;
        }
    }
}
