// Stands in for the base value class of the measurement SDK's internal script interpreter
// (play-services-measurement, not served), which unnamed.EmptyValue extends; no member of it is used.
package unnamed;

public abstract class BaseValue {
}
