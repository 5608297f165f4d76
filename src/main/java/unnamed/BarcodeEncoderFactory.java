package unnamed;

import java.util.Map;

/**
 * Picks a writer for the requested format and delegates the whole encoding to it.
 */
public final class BarcodeEncoderFactory implements BarcodeWriter {

    public BarcodeEncoderFactory() { }

    @Override
    public da3 encode(String contents, m93 format, int width, int height, Map<EncodeHint, ?> hints) throws AppException {
        BarcodeWriter writer;
        // A null format throws NullPointerException here, because Java enum switches dereference
        // their value.
        switch(format) {
            case EAN_8: {
                // A new writer is created on every call, so no writer state is shared between
                // encodings.
                writer = new Ean8Writer();
                break;
            }
            case UPC_E: {
                writer = new UpcEWriter();
                break;
            }
            case EAN_13: {
                writer = new Ean13Writer();
                break;
            }
            case UPC_A: {
                writer = new UpcAWriter();
                break;
            }
            case QR_CODE: {
                writer = new QrCodeWriter();
                break;
            }
            case CODE_39: {
                writer = new cb3();
                break;
            }
            case CODE_93: {
                writer = new eb3();
                break;
            }
            case CODE_128: {
                writer = new ab3();
                break;
            }
            case ITF: {
                writer = new ItfWriter();
                break;
            }
            case PDF_417: {
                writer = new Pdf417Writer();
                break;
            }
            case CODABAR: {
                writer = new ya3();
                break;
            }
            case DATA_MATRIX: {
                writer = new ia3();
                break;
            }
            case AZTEC: {
                writer = new u93();
                break;
            }
            default: {
                // This is IllegalArgumentException, which is unchecked, not the declared
                // AppException, so callers catching only AppException will not see it.
                throw new IllegalArgumentException("No encoder available for format " + format);
            }
        }

        // Contents, format, size and hints are passed through unchanged.
        return ((BarcodeWriter)writer).encode(contents, format, width, height, hints);
    }

}
