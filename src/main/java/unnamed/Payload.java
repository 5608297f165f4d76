/*
 * Holds a byte array by reference; getBytes returns that same array.
 */
package unnamed;

public class Payload {
    public byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
