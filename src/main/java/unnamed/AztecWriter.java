/*
 * Encodes text into an Aztec barcode and scales it into a BitMatrix of a requested size. The
 * hint-taking encode reads charset, error-correction percent and layer count from the hints,
 * falling back to defaults. encodeAztec checks the format, converts the text to bytes and calls
 * the ZXing encoder. renderMatrix scales each barcode module by one whole-number factor and
 * centres the result with padding.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 *
 */
public final class AztecWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {

        // Defaults when no hint is given: Latin-1 bytes, 33 percent error correction, and 0
        // layers, which is passed to Encoder.encode unchanged.
        Charset charset = StandardCharsets.ISO_8859_1; // LATIN-1
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Each hint value is read through toString, so both typed values and strings work;
                // an unknown charset name or a non-numeric value throws.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }

    public static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height, Charset charset,
            int eccPercent, int layers) {

        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    public static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
    	BitMatrix code = aztec.getMatrix();
    	if (code == null) {throw new IllegalStateException();}

        int codeWidth = code.getWidth();
        int codeHeight = code.getHeight();
        int outputWidth = Math.max(width, codeWidth);
        int outputHeight = Math.max(height, codeHeight);

        // The module scale is one integer factor for both axes, taken from the tighter axis. For a
        // 23x23 code in 100x80, the factor is min(4, 3) = 3, leftPadding is (100-69)/2 = 15 and
        // topPadding is (80-69)/2 = 5.
        int multiple = Math.min(outputWidth / codeWidth, outputHeight / codeHeight);
        int leftPadding = (outputWidth - (codeWidth * multiple)) / 2;
        int topPadding = (outputHeight - (codeHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        // Each dark module becomes a multiple-by-multiple square at its scaled, padded position;
        // light modules stay unset.
        for (int inputY = 0, outputY = topPadding; inputY < codeHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < codeWidth; inputX++, outputX += multiple) {
                if (code.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
