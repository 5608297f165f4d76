package unnamed;

/** Stand-in for the Play services measurement interface of the side-screen flag ({@link SideScreenFlags}). */
public interface SideScreenFlagAccessor {
    boolean isSideScreenEnabled();
    boolean isEnabled();
}
