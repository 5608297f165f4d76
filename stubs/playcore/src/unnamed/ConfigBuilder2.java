package unnamed;

/** Stand-in for a Play Core asset-pack dependency that {@link ComponentFactory} creates. */
public class ConfigBuilder2 {
}
