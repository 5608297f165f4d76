/*
 * Implements the ZXing Writer contract for PDF417 barcodes. encode turns hints into encoder
 * settings, a margin and an error-correction level. encodeLowLevel generates the barcode logic,
 * rotates when the requested orientation disagrees with the symbol's, and picks a whole-number
 * scale that fits the requested size. buildBarcodeMatrix then copies the byte modules into a
 * BitMatrix surrounded by the margin. The encoder carries state from generateBarcodeLogic to
 * getBarcodeMatrix, so the logic must be generated first.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }


    public static BitMatrix buildBarcodeMatrix(byte[][] encoding, int margin) {

        // Width and height grow by the margin on both sides. A 100x20 encoding with margin 30
        // yields a 160x80 matrix, and every row is taken to be as long as row 0.
        int matrixWidth = encoding[0].length + 2 * margin;
        int matrixHeight = encoding.length + 2 * margin;
        int[] outputWidthHeight = { matrixWidth, matrixHeight };
        BitMatrix matrix = new BitMatrix(outputWidthHeight[0], outputWidthHeight[1]);
        matrix.clear();
        // Rows are written in reverse order, starting at the last row inside the margin
        int outputHeightWriteElement = matrix.getHeight() - margin - 1;
        for (int inputY = 0, outputY = outputHeightWriteElement;
             inputY < encoding.length;
             inputY++, outputY--) {
            byte[] inputElement = encoding[inputY];
            for (int inputX = 0; inputX < encoding[0].length; inputX++) {
                // Only bytes equal to 1 set a pixel; any other value leaves it clear.
                if (inputElement[inputX] == 1) {
                    matrix.set(inputX + margin, outputY);
                }
            }
        }
        return matrix;
    }

    public static BitMatrix encodeLowLevel(PDF417 encoder, String msg,
                                     int errorCorrectionLevel, int width, int height,
                                     int quietZone) throws WriterException {
        encoder.generateBarcodeLogic(msg, errorCorrectionLevel);

        // A 1 by 4 scale repeats each row four times, giving the unscaled shape used to decide
        // orientation and fit.
        byte[][] matrixWithoutQuiet = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        byte[][] matrixR;

        // Transpose the matrix if necessary
        boolean transpose = height > width != matrixWithoutQuiet[0].length < matrixWithoutQuiet.length;
        if (transpose) {
            matrixR = rotateArray(matrixWithoutQuiet);
        }
        else{
            matrixR = matrixWithoutQuiet;
        }
        // The scale is the smaller integer ratio of requested size to matrix size across the two
        // directions. For example, 600/150=4 and 200/80=2 give 2. A scale of 0 or 1 keeps the
        // unscaled matrix, so the output can be larger than requested.
        int pixelRatioForSize = (width / matrixR[0].length < height / matrixR.length)
                ? width / matrixR[0].length: height / matrixR.length;
        if(pixelRatioForSize>1){
            // Regenerating keeps the 1 to 4 aspect, so scale 2 becomes 2 by 8. The result is
            // rotated again to match the earlier orientation decision.
            byte[][] resultMatrix = encoder.getBarcodeMatrix().getScaledMatrix(pixelRatioForSize, pixelRatioForSize<<2);
            if (transpose) {
                resultMatrix = rotateArray(resultMatrix);
            }
            return buildBarcodeMatrix(resultMatrix, quietZone);
        }else{
            return buildBarcodeMatrix(matrixR, quietZone);
        }
    }

    /**
     * Transpose the matrix to get right placed quiet zones
     *
     * @param input Matrix to transpose
     * @return Transposed matrix
     */
    public static byte[][] rotateArray(byte[][] input) {

        // Each input row i becomes output column length-1-i, which amounts to a quarter turn
        // clockwise; a 2x3 input becomes 3x2.
        byte[][] newArray = new byte[input[0].length][input.length];
        for (int i = 0; i < input.length; i++) {
            int newRowIndex = input.length - 1 - i;
            for (int j = 0; j < input[0].length; j++) {
                newArray[j][newRowIndex] = input[i][j];
            }
        }
        return newArray;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        // The defaults are overridden by hints. Most hint values are read through toString, but
        // the dimensions hint must be a Dimensions or the cast throws.
        int margin = 30;
        int errorCorrectionLevel = 2;

        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(),
                        dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // A non-numeric MARGIN or ERROR_CORRECTION value makes parseInt throw
                // NumberFormatException. An unknown compaction name makes Compaction.valueOf throw
                // IllegalArgumentException.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }

        return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
    }


}
