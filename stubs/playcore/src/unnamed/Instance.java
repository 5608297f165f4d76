package unnamed;

/** Stand-in for a Play Core asset-pack dependency that {@link InstanceSupplier} creates. */
public class Instance {
}
