package unnamed;

/**
 * A screen whose submit button waits for complete input.
 */
public interface InputController {

    void setVerifyEnabled(boolean enable);
}
