package unnamed;

import androidx.lifecycle.LiveData;

/**
 * {@link LiveData} that overrides {@link #l} and {@link #o} as public methods.
 *
 * @param <T> The type of data held by this instance
 */
public class MutableLiveData<T> extends LiveData<T> {
    /**
     * Both overrides pass the value unchanged to the superclass method.
     */
    @Override
    public void l(T value) {
        super.l(value);
    }

    @Override
    public void o(T value) {
        super.o(value);
    }
}
