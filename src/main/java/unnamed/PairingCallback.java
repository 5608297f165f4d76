package unnamed;

/**
 * The pairing screen, as the list of found watches sees it.
 */
public interface PairingCallback {

    void connectToDevice(String bgMac);
}
