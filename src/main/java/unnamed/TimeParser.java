package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

/**
 * Reads GPX times: ISO 8601 date-times (xsd:dateTime), with or without fractional seconds and
 * offset; a time without offset is taken as UTC. Text that is no such time throws
 * DateTimeParseException.
 */
public class TimeParser {
    private static final TimeParser INSTANCE = new TimeParser();

    public static TimeParser getInstance() {
        return INSTANCE;
    }

    public GpxTime parse(String text) {
        TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parse(text.trim());
        ZoneOffset offset = parsed.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(parsed) : ZoneOffset.UTC;
        return new GpxTime(LocalDateTime.from(parsed).toInstant(offset));
    }
}
