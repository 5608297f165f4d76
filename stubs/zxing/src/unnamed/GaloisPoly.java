// Stands in for zxing's GenericGFPoly (package-private in the served zxing core), the polynomial
// over unnamed.GaloisField, the project's copy of GenericGF: the constructor that GaloisField calls.
package unnamed;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /** Coefficients from the highest degree down; leading zeros are dropped. */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int firstNonZero = 0;
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
    }
}
