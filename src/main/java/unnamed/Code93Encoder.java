/*
 * Encodes up to 80 characters as a Code 93 module sequence: a start symbol, one symbol per
 * character, two modulo-47 check symbols, a stop symbol and a closing bar. Each symbol's table
 * entry is expanded into nine module flags and copied into the output in order. The BitMatrix
 * overload only checks the format and passes the rest to the superclass.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code93Tables;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import java.util.Map;

public class Code93Encoder extends OneDimensionalCodeWriter {
    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Lengths up to and including 80 pass; longer input is rejected before any array is sized.
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got " + length);
        }
        int[] widths = new int[9];
        // start character, data, two check characters, stop character and a final bar
        boolean[] result = new boolean[(contents.length() + 2 + 2) * 9 + 1];
        expandPattern(Code93Tables.ENCODINGS[47], widths);
        int pos = appendPattern(result, 0, widths);
        for (int i = 0; i < length; i++) {
            // The position in this 48-character alphabet is the table index; a character outside
            // it gives -1, and the table lookup then throws.
            int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            expandPattern(Code93Tables.ENCODINGS[index], widths);
            pos += appendPattern(result, pos, widths);
        }
        // The first check symbol weights characters from the right, with weights cycling 1 to 20;
        // for "AB" it is (11·1 + 10·2) % 47 = 31.
        int checksum47Point = computeChecksum(contents, 20);
        expandPattern(Code93Tables.ENCODINGS[checksum47Point], widths);
        int pos2 = pos + appendPattern(result, pos, widths);
        // The second check symbol covers the data plus the first check character, with weights
        // cycling 1 to 15.
        expandPattern(Code93Tables.ENCODINGS[computeChecksum(contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(checksum47Point), 15)], widths);
        int pos3 = pos2 + appendPattern(result, pos2, widths);
        expandPattern(Code93Tables.ENCODINGS[47], widths);
        // Sets the last module as the closing bar; for two characters the array has 55 entries and
        // this writes index 54.
        result[pos3 + appendPattern(result, pos3, widths)] = true;
        return result;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    /**
     * Returns 9 whatever the pattern length; callers pass the nine-entry buffer, so it matches the
     * modules written.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern) {
        for (int bit : pattern) {
            int next = pos + 1;
            target[pos] = bit != 0;
            pos = next;
        }
        return 9;
    }

    public static int computeChecksum(String contents, int maxWeight) {
        int checksum = 0;
        int weight = 1;
        for (int i = contents.length() - 1; i >= 0; i--) {
            checksum += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i)) * weight;
            weight++;
            if (weight > maxWeight) {
                weight = 1;
            }
        }
        return checksum % 47;
    }

    /**
     * Fills pattern with the low nine bits of toEncode, most significant first, each as 1 or 0.
     */
    public static void expandPattern(int toEncode, int[] pattern) {
        for (int i = 0; i < 9; i++) {
            int bit = 1;
            if (((1 << (8 - i)) & toEncode) == 0) {
                bit = 0;
            }
            pattern[i] = bit;
        }
    }
}
