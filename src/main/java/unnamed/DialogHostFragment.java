package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Wrapper for a fragment hosting a dialog
 */
public class DialogHostFragment extends DialogFragment {

    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Instantiates a {@link DialogHostFragment} enclosing the provided
     * {@link Dialog} for proper lifecycle management
     *
     * @param dialog         {@link Dialog} to maintain a lifecycle for within
     *                       a parent activity
     * @param cancelListener Listener to notify when user cancels the dialog
     * @return instance of {@link DialogHostFragment}
     */
    public static DialogHostFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogHostFragment instance = new DialogHostFragment();
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        Dialog theDialog = dialog;
        // Removes listeners the caller put on the dialog, so cancellation reaches the caller only
        // through cancelListener via onCancel.
        theDialog.setOnCancelListener(null);
        theDialog.setOnDismissListener(null);
        instance.dialog = theDialog;
        // A null listener leaves the field null, and onCancel then does nothing.
        if (cancelListener != null) {
            instance.cancelListener = cancelListener;
        }
        return instance;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog lives only in a field and is not saved, so a recreated fragment has none and
        // stops trying to show one.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
