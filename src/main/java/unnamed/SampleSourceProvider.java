/*
 * Supplies a SampleSource to whatever object asks for one.
 */
package unnamed;

public interface SampleSourceProvider {
    SampleSource getSource();
}
