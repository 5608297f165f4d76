package unnamed;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Base class for a unit of work, identified by a {@link UUID} and described by a {@link WorkSpec}.
 */
public abstract class WorkRequest {

    /**
     * These fields are public and mutable, and the constructor stores each argument as given
     * without checks.
     */
    public UUID mId;
    public WorkSpec mWorkSpec;
    public Set<String> mTags;

    public WorkRequest(
            UUID id,
            WorkSpec workSpec,
            Set<String> tags) {
        mId = id;
        mWorkSpec = workSpec;
        mTags = tags;
    }

    /**
     * Gets the {@link UUID} for this unit of work as a {@link String}
     *
     * @return The {@link String} representation for the {@link UUID} for this work
     */
    public String getStringId() {
        // Throws NullPointerException if this request was built with a null id.
        return mId.toString();
    }

    /**
     * Gets the tags for the {@link WorkRequest}.  For additional information,
     * see {@link WorkRequest.Builder#addTag(String)}.
     *
     * @return The tags for the {@link WorkRequest}
     */
    public Set<String> getTags() {
        // Returns the stored set itself, so changes made by the caller alter this request's tags.
        return mTags;
    }

    /**
     * Gets the {@link WorkSpec} for this {@link WorkRequest}.
     *
     * @return The {@link WorkSpec} for this {@link WorkRequest}.
     */
    public WorkSpec getWorkSpec() {
        return mWorkSpec;
    }

    /**
     * A base builder class for all {@link WorkRequest}s.
     *
     * @param <B> A builder type
     * @param <W> A {@link WorkRequest} type the builder builds
     */
    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public UUID mId;
        public WorkSpec mWorkSpec;
        public Set<String> mTags = new HashSet<>();

        public boolean mBackoffCriteriaSet;

        /**
         * @param workerClass The {@link ListenableWorker} class to use for the {@link WorkSpec}
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            // The WorkSpec id is the string form of mId. The worker class name is always added as
            // a tag, so every request has at least that one.
            mBackoffCriteriaSet = false;
            mId = UUID.randomUUID();
            mWorkSpec = new WorkSpec(mId.toString(), workerClass.getName());
            addTag(workerClass.getName());
        }

        /**
         * Adds a tag to this {@link WorkRequest}.
         *
         * @param tag A tag for identifying a unit of work
         * @return The current {@link Builder}
         */
        public final B addTag(String tag) {
            // Adding a tag that is already present changes nothing, because the set keeps one
            // copy.
            mTags.add(tag);
            return getThis();
        }

        /**
         * Specifies the {@link Constraints} for this {@link WorkRequest}.
         *
         * @param constraints The constraints for running this {@link WorkRequest}
         * @return The current {@link Builder}
         */
        public final B setConstraints(Constraints constraints) {
            // Applies to the current mWorkSpec. build() replaces that instance, so a request
            // already built keeps the constraints it had.
            mWorkSpec.constraints = constraints;
            return getThis();
        }

        /**
         * Builds a {@link WorkRequest} based on this {@link Builder}.
         *
         * @return A {@link WorkRequest} based on this {@link Builder}
         */
        public final
        W build() {
            // buildInternal runs before the expedited check, so it still runs when build then
            // throws.
            W returnValue = buildInternal();
            Constraints constraints = mWorkSpec.constraints;
            // Content-URI triggers count only on API 24+, and device idle only on API 23+. For
            // example, on API 23 a content-URI trigger does not make an expedited request fail.
            boolean hasUnsupportedConstraints = (Build.VERSION.SDK_INT >= 24 && constraints.hasContentUriTriggers())
                    || constraints.requiresBatteryNotLow()
                    || constraints.requiresCharging()
                    || (Build.VERSION.SDK_INT >= 23 && constraints.requiresDeviceIdle());
            if (mWorkSpec.expedited && hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // Regenerate the UUID.
            mId = UUID.randomUUID();
            mWorkSpec = new WorkSpec(mId.toString(), mWorkSpec);
            return returnValue;
        }

        /**
         * Creates the concrete {@link WorkRequest}; implemented by subclasses.
         *
         * @return An instance of the sub-type of {@link WorkRequest}
         */
        public abstract
        W buildInternal();

        /**
         * Used for method-chaining.
         *
         * @return A type extending {@link Builder}
         */
        public abstract
        B getThis();
    }
}
