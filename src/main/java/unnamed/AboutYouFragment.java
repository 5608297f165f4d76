/*
 * Collects gender, weight and height on a registration screen and passes them to a
 * RegistrationPresenter that is built with this fragment as its callback. Weight is kept both as
 * kilograms and as pounds. Height is kept both as centimetres and as feet plus inches, and every
 * picker listener updates both forms. The two spinners choose which unit is shown, which form a
 * picker writes, and which form is sent. Tapping save checks the network, shows the wait dialog
 * and calls submit. getHeight, sendWeight and sendGender hand the values to the presenter, and
 * onError or onSaveResult hide the dialog and act on the outcome.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class AboutYouFragment extends Fragment implements AdapterView.OnItemSelectedListener, AboutYouCallback {
    public RegistrationPresenter presenter;
    public SessionManager userManager;
    public TextView maleView;
    public TextView femaleView;
    public Button saveButton;
    public ImageView backArrow;
    public Spinner weightUnitSpinner;
    public Spinner heightSpinner;
    public NumberPicker weightPicker;
    public NumberPicker heightPicker;
    public NumberPicker inchPicker;
    public NumberPicker feetPicker;
    public ProgressDialog progressDialog;
    public GifImageView genderImage;
    public String gender;
    /**
     * True when the weight picker shows kilograms. It decides whether a picker change is taken as
     * kilograms or pounds, and which stored value sendWeight converts.
     */
    public boolean weightInKg;
    /**
     * True when the centimetre picker is shown. Otherwise getHeight builds the height from feet
     * and inches.
     */
    public boolean heightInCm;
    /**
     * heightCm and feet/inches describe the same height. Each height listener rewrites the other
     * form after its own change.
     */
    public int heightCm;
    public int weightKg;
    /**
     * Holds the pound value for the lbs picker, so switching units shows the converted or last
     * chosen weight.
     */
    public int weightLbs;
    public int feet;
    public int inches;

    public static AboutYouFragment newInstance() {
        AboutYouFragment fragment = new AboutYouFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_you, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the wait dialog in case a save is still showing it when the fragment goes away.
        progressDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DeviceUtils.sendOpenScreenEvent(ScreenName.ABOUT_YOU_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.ABOUT_YOU_SCREEN.toString());
        // The presenter receives this fragment as its AboutYouCallback, and the value and result
        // methods below answer it.
        presenter = new RegistrationPresenter(this, getContext());
        userManager = SessionManager.getInstance(getContext());
        progressDialog = DateUtils.createProgressDialog(getActivity(), getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        // Hidden right after it is created, so it only shows once save starts a request.
        progressDialog.dismiss();

        maleView = (TextView) view.findViewById(R.id.male);
        femaleView = (TextView) view.findViewById(R.id.female);
        genderImage = (GifImageView) view.findViewById(R.id.male_female_imageview);
        weightPicker = (NumberPicker) view.findViewById(R.id.weight_picker);
        heightPicker = (NumberPicker) view.findViewById(R.id.height_picker);
        inchPicker = (NumberPicker) view.findViewById(R.id.height_picker_inch);
        feetPicker = (NumberPicker) view.findViewById(R.id.height_picker_feet);
        saveButton = (Button) view.findViewById(R.id.button_save_about_you);

        // Starting values before the user touches any picker: male, 55 kg with its pound
        // equivalent, 136 cm, and 4 ft 4 in.
        gender = Gender.MALE.toString();
        weightKg = 55;
        weightLbs = DateUtils.kgToLbs(weightKg);
        heightCm = 136;
        inches = 4;
        feet = 4;
        backArrow = (ImageView) view.findViewById(R.id.back_arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous fragment on the back stack without saving anything.
                getFragmentManager().popBackStack();
            }
        });
        // Male is highlighted at the start to match the default gender set above.
        maleView.setTextColor(getResources().getColor(R.color.dashboard_menu_selected));
        maleView.setBackgroundResource(R.drawable.traq_male_selected);
        maleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.SELECT_GENDER_MALE.toString(), ButtonName.MALE_BUTTON.toString());
                maleView.setTextColor(getResources().getColor(R.color.colorAccent));
                femaleView.setTextColor(getResources().getColor(R.color.colorWhite));
                maleView.setBackgroundResource(R.drawable.traq_male_selected);
                // Resource id 0 clears the background, so only the chosen option keeps the
                // highlight.
                femaleView.setBackgroundResource(0);
                genderImage.setImageResource(R.drawable.man_gif);
                gender = Gender.MALE.toString();

            }
        });
        femaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.SELECT_GENDER_FEMALE.toString(), ButtonName.FEMALE_BUTTON.toString());
                maleView.setTextColor(getResources().getColor(R.color.colorWhite));
                femaleView.setTextColor(getResources().getColor(R.color.colorAccent));
                femaleView.setBackgroundResource(R.drawable.traq_male_selected);
                maleView.setBackgroundResource(0);
                // The gender field set below is what sendGender later passes to the presenter.
                genderImage.setImageResource(R.drawable.women_gif);
                gender = Gender.FEMALE.toString();
            }
        });

        // All four pickers get the same divider colour, whichever unit is visible.
        setPickerDividerColor(weightPicker, getResources().getColor(R.color.text_color));
        setPickerDividerColor(heightPicker, getResources().getColor(R.color.text_color));
        setPickerDividerColor(feetPicker, getResources().getColor(R.color.text_color));
        setPickerDividerColor(inchPicker, getResources().getColor(R.color.text_color));


        // Kilogram range is 20 to 220, starting at 55 to match weightKg. With wrapping on,
        // scrolling past 220 comes back to 20.
        weightPicker.setMaxValue(220);
        weightPicker.setMinValue(20);
        weightPicker.setValue(55);
        weightPicker.setWrapSelectorWheel(true);
        weightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Keep both units in sync with whichever unit is currently shown
                if (!weightInKg) {
                    weightLbs = newVal;
                    weightKg = DateUtils.lbsToKg(weightLbs);
                } else {
                    weightKg = newVal;
                    weightLbs = DateUtils.kgToLbs(weightKg);
                }
            }
        });


        // Centimetre range is 100 to 250, starting at 160.
        heightPicker.setMaxValue(250);
        heightPicker. setMinValue(100);
        heightPicker.setValue(160);
        heightPicker.setWrapSelectorWheel(true);
        heightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                heightCm = newVal;
                // Index 0 holds the feet and index 1 the inches. This lets a later switch to feet
                // show the same height.
                int[] list = DateUtils.cmToFeetInches(heightCm);
                feet = list[0];
                inches = list[1];
            }
        });

        inchPicker.setWrapSelectorWheel(true);
        inchPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                inches = newVal;
                // Rebuilt from the current feet value, so changing inches and then feet keeps both
                // parts.
                heightCm = DateUtils.feetInchesToCm(feet, inches);
            }
        });

        feetPicker.setWrapSelectorWheel(true);
        feetPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                feet = newVal;
                heightCm = DateUtils.feetInchesToCm(feet, inches);
            }
        });

        // Position 0 is kilograms and position 1 is pounds. onItemSelected depends on that order.
        weightUnitSpinner = (Spinner) view.findViewById(R.id.weight_spinner);
        List<String> categories = new ArrayList<String>();
        categories.add(getResources().getString(R.string.Weight_kgs));
        categories.add(getResources().getString(R.string.Weight_lbs));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weightUnitSpinner.setAdapter(dataAdapter);
        // Both spinners report to this fragment, and onItemSelected tells them apart by view id.
        weightUnitSpinner.setOnItemSelectedListener(this);

        heightSpinner = (Spinner) view.findViewById(R.id.height_spinner);
        final View weightUnitArrow =  view.findViewById(R.id.img_weight_arrow);
        weightUnitArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.CHANGE_WEIGHT.toString(), ButtonName.CHANGE_WEIGHT.toString());
                // The arrow opens the spinner's dropdown, just as a tap on the spinner would.
                weightUnitSpinner.performClick();
            }
        });

        final View heightUnitArrow =  view.findViewById(R.id.img_height_arrow);

        heightUnitArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.CHANGE_HEIGHT_UNIT.toString(), ButtonName.HEIGHT_UNIT_BUTTON.toString());
                heightSpinner.performClick();
            }
        });
        // Position 0 is centimetres and position 1 is feet, matching the branches in
        // onItemSelected.
        List<String> categoriesHeight = new ArrayList<String>();
        categoriesHeight.add(getResources().getString(R.string.Height_cms));
        categoriesHeight.add(getResources().getString(R.string.Height_ft));

        dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, categoriesHeight);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        heightSpinner.setAdapter(dataAdapter);
        heightSpinner.setOnItemSelectedListener(this);



        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.SAVE_USER_DETAILS.toString(), ButtonName.SAVE_BUTTON.toString());
                // With no connection the save never starts and only a toast appears. Otherwise the
                // dialog stays up until onError or onSaveResult hides it.
                if (DateUtils.isNetworkAvailable(getContext())) {
                    progressDialog.show();
                    presenter.submit();
                } else {
                    Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void getHeight() {
        // Height is always sent in centimetres, either taken straight from heightCm or converted
        // from the feet and inches fields.
        if (heightInCm) {
            presenter.setHeight(String.valueOf(heightCm));

        } else {
            presenter.setHeight(String.valueOf(DateUtils.feetInchesToCm(feet, inches)));
        }
    }

    @Override
    public void sendWeight() {
        // Weight is always sent in kilograms. In pound mode it is converted from weightLbs instead
        // of reading weightKg.
        if (!weightInKg) {
            presenter.setWeight(String.valueOf(DateUtils.lbsToKg(weightLbs)));
        } else {
            presenter.setWeight(String.valueOf(weightKg));
        }
    }

    @Override
    public void sendGender() {
        presenter.setGender(gender);
    }

    @Override
    public void onError(ErrorType error, String errorMessage) {
        // Every error hides the dialog; only validation errors also show the message.
        progressDialog.dismiss();
        if (error == ErrorType.VALIDATION) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveResult(boolean success) {
        // Stores the unit choices and the imperial values with the saved profile, marks it
        // complete, then leaves this screen for pairing. On failure only the wait dialog is hidden.
        if (success) {
            // The stored profile is read, updated with the unit flags and imperial values, and
            // written back through the same session manager.
            UserProfile userProfile = userManager.getUserProfile();
            userProfile.setWeightInKg(weightInKg);
            userProfile.setHeightInCm(heightInCm);
            userProfile.setHeightFeetInches(new int[]{feet, inches});
            userProfile.setWeightLbs(weightLbs);
            userManager.saveUserProfile(userProfile);
            // Gender goes to the UserProfile singleton, not to the copy saved through userManager
            // just above.
            UserProfile.getInstance().setGender(gender);
            userManager.setProfileComplete(true);
            progressDialog.dismiss();
            ActivityLauncher.openPairingForFwUpdate(getActivity());
            // The host activity is finished, so back navigation cannot return to this screen after
            // a successful save.
            getActivity().finish();

        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Labels for inch values 0–11. NumberPicker shows the entry at value minus min, so value 4
     * shows 4".
     */
    public String[] inchValues = new String[]{"0\"", "1\"", "2\"", "3\"", "4\"", "5\"", "6\"", "7\"", "8\"", "9\"", "10\"", "11\""};
    /**
     * Labels for 3 to 8 feet. For example, value 5 shows the entry at 5 minus 3, which is "5'".
     */
    public String[] feetValues = new String[]{"3'", "4'", "5'", "6'", "7'", "8'"};

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each switch sets the picker's range and then loads the value stored for that unit.
        // Switching back and forth therefore keeps the last selection in each unit.
        if (parent.getId()==R.id.weight_spinner) {
            DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.CHANGE_WEIGHT.toString(), ButtonName.CHANGE_WEIGHT.toString());
            if (position == 0) {
                weightPicker.setMaxValue(220);
                weightPicker.setMinValue(20);
                weightPicker.setValue(weightKg);
                weightInKg = true;
            }
            if (position == 1) {
                // Pound range is 45 to 485, and the picker starts at weightLbs as it was last set
                // or converted.
                weightPicker.setMaxValue(485);
                weightPicker.setMinValue(45);
                weightPicker.setValue(weightLbs);
                weightInKg = false;
            }
        }else if (parent.getId()==R.id.height_spinner){
            DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.CHANGE_HEIGHT.toString(), ButtonName.CHANGE_HEIGHT.toString());
            if (position == 0) {
                // Centimetre mode hides both imperial pickers and shows heightCm, which the feet
                // and inch listeners keep current.
                inchPicker.setVisibility(View.GONE);
                feetPicker.setVisibility(View.GONE);
                heightPicker.setVisibility(View.VISIBLE);
                heightPicker.setValue(heightCm);
                heightInCm = true;
            }
            if (position == 1) {
                heightPicker.setVisibility(View.GONE);
                feetPicker.setVisibility(View.VISIBLE);
                // Range and labels are set again on every switch. setDisplayedValues needs one
                // label for each value in the range: six for 3 to 8 and twelve for 0 to 11.
                feetPicker.setMaxValue(8);
                feetPicker.setMinValue(3);
                feetPicker.setValue(feet);
                feetPicker.setDisplayedValues(feetValues);
                inchPicker.setMaxValue(11);
                inchPicker.setMinValue(0);
                inchPicker.setValue(inches);
                inchPicker.setDisplayedValues(inchValues);
                inchPicker.setVisibility(View.VISIBLE);
                heightInCm = false;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Recolors the picker's divider by writing its private drawable field via reflection
    public final void setPickerDividerColor(NumberPicker picker, int color) {
        // Looks through NumberPicker's own declared fields by name. If none matches, the picker
        // keeps its default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // The field is private, so access has to be opened before it can be written.
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    // The drawable is replaced outright. Failures are only printed, and the picker
                    // still works with its old divider.
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
