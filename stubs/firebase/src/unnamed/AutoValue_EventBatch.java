package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

/** Stand-in for the AutoValue class generated for {@link EventBatch}: an immutable value with its builder. */
final class AutoValue_EventBatch extends EventBatch {
    private final Iterable<EventInternal> events;
    private final byte[] payload;

    private AutoValue_EventBatch(Iterable<EventInternal> events, byte[] payload) {
        this.events = events;
        this.payload = payload;
    }

    @Override
    public Iterable<EventInternal> getEvents() {
        return events;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventBatch)) {
            return false;
        }
        EventBatch that = (EventBatch) o;
        return events.equals(that.getEvents()) && Arrays.equals(payload, that.getPayload());
    }

    /**
     * AutoValue's generated hashCode starts from 1 and multiplies by 1000003 before each property,
     * so for the same events and payload this gives other values than AutoValue would.
     */
    @Override
    public int hashCode() {
        return (events.hashCode() * 1000003) ^ Arrays.hashCode(payload);
    }

    static final class Builder extends EventBatch.Builder {
        private Iterable<EventInternal> events;
        private byte[] payload;

        @Override
        public EventBatch.Builder setEvents(Iterable<EventInternal> events) {
            if (events == null) {
                throw new NullPointerException("Null events");
            }
            this.events = events;
            return this;
        }

        @Override
        public EventBatch.Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public EventBatch build() {
            if (events == null) {
                throw new IllegalStateException("Missing required properties: events");
            }
            return new AutoValue_EventBatch(events, payload);
        }
    }
}
