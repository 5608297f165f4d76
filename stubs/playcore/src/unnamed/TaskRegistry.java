package unnamed;

/** Stand-in for a Play Core asset-pack dependency handed to {@link WorkerImpl}. */
public class TaskRegistry {
}
