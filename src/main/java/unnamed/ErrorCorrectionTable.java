/*
 * Adds one fixed, public ten-value int table to BaseCodeTable.
 */
package unnamed;

public final class ErrorCorrectionTable extends BaseCodeTable {

    public static final int[] CODEWORD_TABLE = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
