/*
 * Two boolean queries: whether an implementer is ready and whether it is enabled.
 */
package unnamed;

public interface ReadinessCheck {

    boolean isReady();

    boolean isEnabled();
}
