/*
 * Holds one BitMatrix in a public field that callers read and replace directly or through
 * getConfig and setConfig.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

public final class ConfigHolder {
    public BitMatrix config;


    public BitMatrix getConfig() {
        return config;
    }

    public void setConfig(BitMatrix config) {
        this.config = config;
    }

    public void setEnabled(boolean enabled) {
    }

    public void setLimit(int limit) {
    }

    public void setRetryCount(int retry) {
    }

    public void setTimeout(int timeout) {
    }

}
