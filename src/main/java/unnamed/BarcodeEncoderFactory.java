/*
 * Picks a ZXing writer for the requested barcode format and hands the encoding to it, so callers
 * can use one Writer for every supported symbology. Each call builds a new writer and nothing is
 * kept between calls. The four-argument encode forwards to the five-argument one with no hints.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;

public final class BarcodeEncoderFactory implements Writer {

    public BarcodeEncoderFactory() { }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Null hints let the chosen writer use its own default settings.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Writer writer;
        // Thirteen formats are mapped. Any other BarcodeFormat value, such as MAXICODE or RSS_14,
        // reaches the default branch. A null format makes the enum switch throw
        // NullPointerException.
        switch(format) {
            case EAN_8: {
                writer = new EAN8Writer();
                break;
            }
            case UPC_E: {
                writer = new UPCEWriter();
                break;
            }
            case EAN_13: {
                writer = new EAN13Writer();
                break;
            }
            case UPC_A: {
                writer = new UPCAWriter();
                break;
            }
            case QR_CODE: {
                writer = new QRCodeWriter();
                break;
            }
            case CODE_39: {
                writer = new Code39Writer();
                break;
            }
            case CODE_93: {
                // CODE_93, PDF_417 and AZTEC use Code93Encoder, Pdf417Writer and AztecWriter,
                // which are resolved from this package rather than from the ZXing imports above.
                writer = new Code93Encoder();
                break;
            }
            case CODE_128: {
                writer = new Code128Writer();
                break;
            }
            case ITF: {
                writer = new ITFWriter();
                break;
            }
            case PDF_417: {
                writer = new Pdf417Writer();
                break;
            }
            case CODABAR: {
                writer = new CodaBarWriter();
                break;
            }
            case DATA_MATRIX: {
                writer = new DataMatrixWriter();
                break;
            }
            case AZTEC: {
                writer = new AztecWriter();
                break;
            }
            default: {
                // This is IllegalArgumentException, which is unchecked, not the declared
                // WriterException, so callers catching only WriterException will not see it.
                throw new IllegalArgumentException("No encoder available for format " + format);
            }
        }

        // The format is passed on as well, because each ZXing writer checks it against its own
        // symbology. Contents, size and hints reach the writer unchanged.
        return ((Writer)writer).encode(contents, format, width, height, hints);
    }

}
