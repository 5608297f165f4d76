package unnamed;

/** Stand-in for Play services' thread priority of its pooled executors. */
public enum ExecutorPriority {
    DEFAULT
}
