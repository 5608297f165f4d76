/*
 * A completion callback that first releases the owner's presenter and then dismisses the dialog,
 * but only if it is still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogCompleter
        extends DialogCallback {
    public final DialogHolder owner;
    public final Dialog dialog;

    public DialogCompleter(DialogHolder dialogHolder, Dialog dialog) {
        this.owner = dialogHolder;
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        this.owner.presenter.release();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
