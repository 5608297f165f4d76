/*
 * Builds the dialog from the permission layout and fills in the title and message at construction.
 * setButton supplies the label and click handler later.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvaria.android.traq.R;

/**
 * Why a permission is needed, with one button; only the button's listener closes it.
 */
public class PermissionDialog extends Dialog {

    private final Button button;

    public PermissionDialog(Context context, String title, String message) {
        super(context);
        setContentView(R.layout.dialog_permission);
        // Back presses and outside taps do nothing, so the button's listener must dismiss the
        // dialog itself.
        setCancelable(false);
        ((TextView) findViewById(R.id.permission_title)).setText(title);
        ((TextView) findViewById(R.id.permission_message)).setText(message);
        // Until setButton is called, the button has its layout text and no listener.
        button = findViewById(R.id.permission_button);
    }

    public void setButton(String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
