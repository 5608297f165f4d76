package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.renvaria.android.traq.R;

/**
 * The "please wait" dialog shown while a buddies call runs; it can't be cancelled by the user.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.please_wait));
        setCancelable(false);
    }
}
