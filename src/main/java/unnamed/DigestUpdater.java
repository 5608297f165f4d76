package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * An interface that can update a digest with byte data.
 *
 */
public interface DigestUpdater {
    /**
     * Update the given message digest with data.
     *
     * @param messageDigest the digest to update.
     */
    void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
