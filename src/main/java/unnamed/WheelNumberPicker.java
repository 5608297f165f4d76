/*
 * Builds one cyclic 0 to 9 wheel per digit of a number, sets each wheel from a starting value and
 * adds the wheels to a layout. Wheel selections write into the shared digits array, and getNumber
 * rebuilds the integer from it.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.renvaria.android.traq.R;

import java.util.LinkedList;
import java.util.List;

public class WheelNumberPicker {
    /**
     * After construction this refers only to the last wheel created.
     */
    public WheelPicker picker;
    public int[] digits;
    public int count;
    /**
     * The constructor divides this by ten once per wheel, so afterwards it no longer holds the
     * starting value.
     */
    public int value;

    public WheelNumberPicker(Context context, LinearLayout linearLayout, int count, int value) {
        this.count = count;
        digits = new int[count];
        this.value = value;

        List<Integer> data = new LinkedList<>();
        for (int i = 0; i < 10; i++) {
            data.add(i);
        }

        for (int i = 0; i < count; i++) {

            picker = new WheelPicker(context);
            picker.setCyclic(true);

            picker.setAtmospheric(true);
            picker.setData(data);
            picker.setVisibleItemCount(3);
            picker.setItemSpace(DateUtils.dpToPx(context, 9));
            picker.setItemTextColor(context.getResources().getColor(R.color.unselected_text));
            picker.setSelectedItemTextColor(context.getResources().getColor(R.color.color_primary_dark));
            picker.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
            picker.setPadding(15, 0, 15, 0);
            // Each wheel shows one digit, least significant digit first.
            picker.setSelectedItemPosition(this.value % 10);
            // For count 3 and value 42 the wheels get 2, 4 and 0, and digits becomes [2, 4, 0].
            digits[i] = this.value % 10;
            this.value = this.value / 10;

            // Checks the constructor argument, not the field, so the wheels are editable only when
            // the starting value is zero or less.
            if (value <= 0) {
                picker.setEnabled(true);
            } else {
                picker.setEnabled(false);
            }

            // Copied per iteration so each listener writes its own wheel's slot in digits.
            final int index = i;
            picker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                @Override
                public void onWheelScrolled(int position) {

                }

                @Override
                public void onWheelScrollStateChanged(int position) {

                }

                @Override
                public void onWheelSelected(int position) {
                    Logger.getInstance().debug("picker selected ", position + " onWheelSelected " + index);
                    digits[index] = position;
                }
            });

            // A null layout still builds the wheels and digits but shows nothing.
            if (linearLayout != null) {
                linearLayout.addView(picker);
            }
        }


    }

    public int getNumber() {

        StringBuilder number = new StringBuilder();
        // Reads digits from the most significant end; with digits [2, 4, 0] the string is 042,
        // which parses to 42.
        for (int j = count - 1; j >= 0; j--) {
            number.append(digits[j]);
        }

        return Integer.valueOf(number.toString());
    }
}
