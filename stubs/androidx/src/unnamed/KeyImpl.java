package unnamed;

/** Stand-in for CameraX's generated option key (AutoValue of Config.Option): name, value type and default. */
final class KeyImpl<T> extends Options2.Key<T> {
    private final String name;
    private final Class<?> type;
    private final Object defaultValue;

    KeyImpl(String name, Class<?> type, Object defaultValue) {
        if (name == null) {
            throw new NullPointerException("Null id");
        }
        if (type == null) {
            throw new NullPointerException("Null valueClass");
        }
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getType() {
        return (Class<T>) type;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Options2.Key)) {
            return false;
        }
        Options2.Key<?> that = (Options2.Key<?>) o;
        return name.equals(that.getName()) && type.equals(that.getType())
                && (defaultValue == null ? that.getDefaultValue() == null : defaultValue.equals(that.getDefaultValue()));
    }

    @Override
    public int hashCode() {
        int h = (name.hashCode() * 1000003) ^ type.hashCode();
        return (h * 1000003) ^ (defaultValue == null ? 0 : defaultValue.hashCode());
    }
}
