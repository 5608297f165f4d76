package unnamed;

import androidx.lifecycle.LiveData;

/**
 * {@link LiveData} that exposes {@link #setValue} and {@link #postValue} as public methods.
 *
 * @param <T> The type of data held by this instance
 */
public class MutableLiveData<T> extends LiveData<T> {
    /**
     * Both overrides pass the value unchanged to the superclass method.
     */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
