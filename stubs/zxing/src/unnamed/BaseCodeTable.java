// Stands in for the base class of zxing's EAN-13 reader (UPCEANReader), from which the table in
// unnamed.ErrorCorrectionTable was taken; the served UPCEANReader is abstract in members that the
// table does not carry.
package unnamed;

public abstract class BaseCodeTable {
}
