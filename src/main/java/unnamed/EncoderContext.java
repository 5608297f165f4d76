/*
 * Holds the mutable state of one Data Matrix encoding pass. That state is the input as one char
 * per ISO-8859-1 byte, a read position, the codewords written so far, a pending mode switch and
 * the chosen symbol size. Encoders advance pos and append codewords, then call updateSymbolInfo so
 * the cached SymbolInfo grows to fit the codeword count. skipAtEnd shortens the part of the
 * message that counts as remaining.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.nio.charset.StandardCharsets;

public final class EncoderContext {

    public final String msg;
    public int pos;
    public final StringBuilder codewords;
    /**
     * -1 means no mode switch is pending; both the constructor and resetEncoding set it.
     */
    public int newEncoding;
    public Dimension symbolInfo;
    public SymbolInfo symbolInfoCache;
    public Dimension minimumSymbolInfo;
    public SymbolShapeHint shape;

    public int skipAtEnd;

    public EncoderContext(String msg) {
        // Every char maps to exactly one byte in this charset, so index i in msgBinary lines up
        // with index i in msg.
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            char ch = (char) (msgBinary[i] & 0xff);
            // characters that ISO-8859-1 cannot encode come back as '?'
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        newEncoding = -1;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public StringBuilder getCodewords() {
        return codewords;
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public String getMessage() {
        return msg;
    }

    public int getNewEncoding() {
        return newEncoding;
    }

    public int getRemainingCharacters() {
        // Counts from pos up to the end minus skipAtEnd. For example, a 10-char message with
        // skipAtEnd 2 and pos 3 gives 5.
        return getRemainingLength() - pos;
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfoCache;
    }

    public final int getRemainingLength() {
        return msg.length() - skipAtEnd;
    }

    public boolean hasMoreCharacters() {
        return pos < getRemainingLength();
    }

    public void resetEncoding() {
        newEncoding = -1;
    }

    public void resetSymbolInfo() {
        symbolInfoCache = null;
    }

    public void setSymbolInfos(Dimension symbolInfo, Dimension minimumSymbolInfo) {
        this.symbolInfo = symbolInfo;
        this.minimumSymbolInfo = minimumSymbolInfo;
    }

    public void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public void setSymbolShapeHint(SymbolShapeHint shape) {
        this.shape = shape;
    }

    public void setNewEncoding(int newEncoding) {
        this.newEncoding = newEncoding;
    }

    public void updateSymbolInfo() {
        this.updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int len) {
        // The cached symbol is kept while it still fits. A new lookup happens only when len
        // exceeds its data capacity or after resetSymbolInfo cleared it. With the fail flag true,
        // lookup throws when no symbol can hold len.
        if (symbolInfoCache == null || len > symbolInfoCache.getDataCapacity()) {
            this.symbolInfoCache = SymbolInfo.lookup(len, shape, symbolInfo, minimumSymbolInfo, true);
        }
    }

    public void writeChar(char c) {
        codewords.append(c);
    }

    public void writeString(String s) {
        codewords.append(s);
    }

}
