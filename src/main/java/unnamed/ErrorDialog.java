/*
 * Builds an error dialog from the dialog_error layout. The constructor fills in the message and
 * keeps the button, and setPositiveButton gives that button its label and click action.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvaria.android.traq.R;

/**
 * A message with one button. Only the button's listener closes it.
 */
public class ErrorDialog extends Dialog {

    private final Button button;

    public ErrorDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_error);
        setCancelable(false);
        ((TextView) findViewById(R.id.error_message)).setText(message);
        button = findViewById(R.id.error_button);
    }

    /**
     * Call this before show: otherwise the button keeps its layout text and has no listener, and
     * nothing can close the dialog.
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
