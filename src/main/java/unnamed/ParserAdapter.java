package unnamed;

/**
 * Adapts an InternalParser to the DateTimeParser interface, passing length estimates and parsing
 * straight through.
 */
public class ParserAdapter implements DateTimeParser {

    /**
     * Factory to wrap an {@link InternalParser} as a {@link DateTimeParser}.
     * A parser that already is a {@link CompositeParser} is returned as it is.
     *
     * @param parser  the parser to wrap, null returns null
     */
    public static DateTimeParser of(InternalParser parser) {
        // A null parser fails this instanceof test, so it reaches the null branch instead of being
        // cast.
        if (parser instanceof CompositeParser) {
            return (DateTimeParser) parser;
        } else if (parser == null) {
            return null;
        } else {
            return new ParserAdapter(parser);
        }
    }

    public final InternalParser parser;

    public ParserAdapter(InternalParser parser) {
        this.parser = parser;
    }

    /** Gets the parser. */
    public InternalParser getParser() {
        return parser;
    }

    /**
     * Gets the estimated parsed length.
     *
     * @return estimated length
     */
    @Override
    public int estimateParsedLength() {
        return parser.estimateParsedLength();
    }

    /**
     * The main parsing method.
     *
     * @param bucket  the bucket to parse into
     * @param text  the text to parse
     * @param position  the position to parse from
     * @return the new position
     */
    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int position) {
        // The wrapped parser receives a String holding the characters as they are at call time.
        return parser.parseInto(bucket, text.toString(), position);
    }

}
