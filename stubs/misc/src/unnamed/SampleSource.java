// Stands in for the source type that unnamed.SampleSourceProvider hands out, from an unidentified library; no member of it is used.
package unnamed;

public interface SampleSource {
}
