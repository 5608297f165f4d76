package unnamed;

/** Stand-in for the Play Core asset-pack service used when the Play Store's is there (see {@link SchedulerProviderFactory}). */
public class FallbackScheduler {
}
