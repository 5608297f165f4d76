package unnamed;

/**
 * Cache resources
 */
public class ResourceCache {
    /**
     * Each pool is created with size 256, and entries starts with 32 slots.
     */
    public Pool<EquationRow> typeCache = new SimplePool<>(256);
    public Pool<LinearVariable> valueCache = new SimplePool<LinearVariable>(256);
    public LinearVariable[] entries = new LinearVariable[32];

}
