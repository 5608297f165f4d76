/*
 * Abstract task API for registering success, failure and cancellation listeners, each call
 * returning a Task2. It also offers queries for completion, cancellation, the result and the
 * exception. Success listeners can be added with or without an Executor, while failure listeners
 * are declared only with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public abstract class Task2<ResultT> {
    public abstract Task2<ResultT> addOnCanceledListener(OnCanceledListener onCanceledListener);

    public abstract Task2<ResultT> addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Task2<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> onSuccessListener);

    public abstract Task2<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener);

    public abstract Exception getException();

    public abstract ResultT getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();
}
