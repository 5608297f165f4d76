/*
 * Holds one frame: an integer id, a Header, a ResponseStatus footer and a raw byte array, all set
 * in the constructor and read back through getters.
 */
package unnamed;

public class Frame {
    public int id;
    public Header header;
    public ResponseStatus footer;
    public byte[] data;

    public Frame(int id, Header header, ResponseStatus footer, byte[] data) {
        this.id = id;
        this.header = header;
        this.footer = footer;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's changes show up in this frame.
     */
    public byte[] getData() {
        return data;
    }

    public Header getHeader() {
        return header;
    }

    public ResponseStatus getFooter() {
        return footer;
    }

    public void setMarker(byte marker) {

    }

    public void setValid(boolean valid) {

    }
}
