package unnamed;

public final class NumberJsonAdapter extends JsonValueAdapter<Number> {

    public static final CodecFactory NUMBER_FACTORY = factoryFor(
            NumberPolicy.LAZILY_PARSED_NUMBER);

    public final NumberStrategy numberType;

    public NumberJsonAdapter(NumberStrategy numberType) {
        this.numberType = numberType;
    }

    public static CodecFactory newFactory(NumberStrategy numberType) {
        // The lazily parsed strategy reuses the shared factory instead of building a new one on
        // each call.
        if (numberType == NumberPolicy.LAZILY_PARSED_NUMBER) {
            return NUMBER_FACTORY;
        }
        return factoryFor(numberType);
    }

    public static CodecFactory factoryFor(NumberStrategy numberType) {
        // A single adapter instance is shared by every lookup this factory serves.
        NumberJsonAdapter adapter = new NumberJsonAdapter(numberType);
        return new CodecFactory() {
            @Override
            public <N> JsonValueAdapter<N> create(JsonMapper mapper, TypeDescriptor<N> type) {
                // Matches only the declared type Number and returns null for every other type,
                // including subclasses such as Integer.
                return type.getRawType() == Number.class ? (JsonValueAdapter<N>) adapter : null;
            }
        };
    }

    @Override
    public Number read(JsonInput in) {
        JsonTokenType jsonToken = in.peek();
        switch (jsonToken) {
            // A JSON null is consumed and maps to a Java null.
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            // String tokens are also handed to the strategy, so quoted numbers reach the same
            // parsing.
            case STRING:
                return numberType.readNumber(in);
            default:
                throw new JsonFormatException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
        }
    }

    @Override
    public void write(JsonOutput out, Number value) {
        out.value(value);
    }
}
