package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

/** A batch of events together with their payload bytes. */
public abstract class EventBatch {

    /** All the events which are included in this batch. */
    public abstract Iterable<EventInternal> getEvents();

    /** Payload bytes of this batch. */
    public abstract byte[] getPayload();

    /** Returns a new builder. */
    public static Builder builder() {
        // The generated AutoValue builder requires both events and payload to be set, and build()
        // throws if either is missing.
        return new AutoValue_EventBatch.Builder();
    }

    /** Builder to build {@link EventBatch}. */
    public abstract static class Builder {
        /** Sets all the events which are included in this batch. */
        public abstract Builder setEvents(Iterable<EventInternal> events);

        /** Sets the payload bytes of this batch. */
        public abstract Builder setPayload(byte[] payload);

        /** Builds {@link EventBatch}. */
        public abstract EventBatch build();
    }
}
