/*
 * Wraps a TextWatcher that enables the controller's verify action only when the field holds
 * exactly four characters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class FourDigitTextWatcher {

    public TextWatcher textWatcher;

    public FourDigitTextWatcher(final InputController context){
         textWatcher = new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // The check runs on every edit, so deleting a character after reaching four
                 // disables verify again.
                 if (s.length() == 4) {
                     context.setVerifyEnabled(true);
                 } else {
                     context.setVerifyEnabled(false);
                 }
             }

             @Override
             public void afterTextChanged(Editable s) {
             }
         };
    }



}
