/*
 * Shows the stored user profile for editing: names, email, phone, date of birth, weight, height
 * and photo. After a successful save it pushes the values to a connected watch. onViewCreated
 * wires the views, installs listeners that keep the paired unit fields (kg/lbs, cm/feet-inches) in
 * step, and ends with populateForm filling everything from the stored profile. Date, phone and
 * photo changes come back through onActivityResult, dispatched by request code. The fragment
 * passes itself to ProfileEditPresenter as its view. On a true result, submitSettings starts a
 * chain of watch commands whose replies arrive in onDataReceived through the event bus, registered
 * between onStart and onStop; each matching reply sends the next command.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.prelogin.PreLoginActivity;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.caldalia.calendar.MainActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the presenter's view, as the click listener for the back button and phone field, and as
 * the item-selected listener for both unit spinners.
 */
public class ProfileEditFragment extends Fragment implements ProfileEditView, View.OnClickListener, AdapterView.OnItemSelectedListener {


    /**
     * Request codes for the gallery picker (1) and the camera capture (2). onActivityResult also
     * handles the fixed codes 7 (date picker), 9 (phone change) and 351 (camera permission), plus
     * the crop library's own code.
     */
    public int pickImageRequest = 1, captureRequest = 2;
    /**
     * Created in onViewCreated before populateForm runs, because populateForm calls it.
     */
    public ProfileEditPresenter presenter;
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public EditText phoneField;
    public EditText dobField;
    public ProgressBar progressBar;
    public Button saveButton;
    /**
     * Current weight and height, held in both units at once. The picker listeners write the active
     * unit and derive the other, so a unit switch or a save can read either form without
     * converting again.
     */
    public int weightKg, weightLbs, heightCm, heightFeet, heightInches;
    /**
     * Only one height form is visible at a time: heightPicker in cm mode, or the feet and inch
     * pickers in feet mode.
     */
    public NumberPicker weightPicker, heightPicker, heightInchPicker, heightFeetPicker;
    public Spinner weightSpinner, heightSpinner;
    /**
     * Which units the spinners currently select. The submit methods use them to decide what to
     * convert from, and submitSettings stores them back into the profile.
     */
    public boolean weightInKg, heightInCm;
    /**
     * There must be one label per picker value. The inch picker runs 0..11 (12 labels) and the
     * feet picker runs 3..8 (6 labels). Changing either range without changing its labels breaks
     * setDisplayedValues.
     */
    public String[] inchLabels = {"0\"", "1\"", "2\"", "3\"", "4\"", "5\"", "6\"", "7\"", "8\"", "9\"", "10\"", "11\""};
    public String[] feetLabels = {"3'", "4'", "5'", "6'", "7'", "8'"};
    /**
     * Filled in onViewCreated so that index i maps to feetLabels[i]; for example index 0 maps to
     * 3'.
     */
    public Map<Integer, String> feetLabelMap = new HashMap<>();
    /**
     * Bottom sheet offering gallery, camera and remove photo. It is built once in onViewCreated
     * from its own inflated layout.
     */
    public BottomSheetDialog photoSheet;
    public ImageView profileImage, deleteIcon;
    public TextView deleteLabel;
    public LinearLayout deleteLayout;
    /**
     * Local path of the current profile picture, or null after removal. It is handed to the
     * presenter and saved by submitSettings.
     */
    public String photoPath;
    public SessionManager sessionManager;
    public ImageView backButton;
    /**
     * Content URI the camera writes the full photo into. It is kept so that the capture result can
     * be sent to cropping from that file.
     */
    public Uri cameraImageUri;
    /**
     * These hold the ids returned by send() for each watch command, so that onDataReceived can
     * match the replies.
     */
    public int readActivityRequest;
    /**
     * Each reply is matched against the stored id through frame.getId(), so a reply with the right
     * header but the wrong id is ignored.
     */
    public int writeActivityRequest;
    public int readCardioRequest;
    public int writeCardioRequest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Inflates without attaching (false) because the fragment framework adds the returned view to
     * the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_myprofile, container, false);
    }

    /**
     * Builds the whole screen. The presenter, picker ranges and spinner adapters must exist before
     * populateForm runs at the end, because it sets picker values and spinner positions and calls
     * the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records that the screen was opened and stores its name as the previous screen for later
        // analytics.
        Enum screenName = ScreenName.EDIT_PROFILE_SCREEN;
        DeviceUtils.sendOpenScreenEvent(screenName.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(screenName.toString());
        // getUserProfile is dereferenced directly below, so a stored profile must exist when this
        // screen opens.
        sessionManager = SessionManager.getInstance(requireContext());
        presenter = new ProfileEditPresenter(this, requireContext());
        photoSheet = new BottomSheetDialog(requireContext());

        for (int i = 0; i < feetLabels.length; i++) {
            feetLabelMap.put(i, feetLabels[i]);
        }


        // Inflated with no parent because the bottom sheet dialog, not this fragment's view, hosts
        // it. The delete row, icon and label are kept so they can be enabled or greyed out later.
        View contentView = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        deleteIcon = contentView.findViewById(R.id.img_delete);
        deleteLabel = contentView.findViewById(R.id.tv_delete);
        deleteLayout = contentView.findViewById(R.id.ll_delete_photo);
        photoSheet.setContentView(contentView);
        profileImage = view.findViewById(R.id.imageView_profile);
        backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        firstNameField = (EditText) view.findViewById(R.id.first_name);
        lastNameField = (EditText) view.findViewById(R.id.last_name);
        DateUtils.setupNameInput(firstNameField);
        DateUtils.setupNameInput(lastNameField);
        emailField = (EditText) view.findViewById(R.id.email);

        phoneField = (EditText) view.findViewById(R.id.mobile_number_profile);
        // Clicks on the phone field go to onClick, which opens the phone-change flow instead of
        // editing in place.
        phoneField.setOnClickListener(this);
        dobField = (EditText) view.findViewById(R.id.date_of_birth);
        saveButton = (Button) view.findViewById(R.id.edit_profile_next);
        weightPicker = (NumberPicker) view.findViewById(R.id.weight_picker);
        heightPicker = (NumberPicker) view.findViewById(R.id.height_picker);
        heightInchPicker = (NumberPicker) view.findViewById(R.id.height_picker_inch);
        heightFeetPicker = (NumberPicker) view.findViewById(R.id.height_picker_feet);

        // The divider colour is replaced through reflection; see setPickerDividerColor.
        setPickerDividerColor(weightPicker, getResources().getColor(R.color.text_color));
        setPickerDividerColor(heightPicker, getResources().getColor(R.color.text_color));
        setPickerDividerColor(heightFeetPicker, getResources().getColor(R.color.text_color));
        setPickerDividerColor(heightInchPicker, getResources().getColor(R.color.text_color));

        // Starting values used until the stored profile is read; populateForm replaces whichever
        // values the profile supplies. heightCm is overwritten just below with the cm picker's
        // minimum of 100.
        weightKg = 136;
        weightLbs = DateUtils.kgToLbs(weightKg);
        heightCm = 55;
        heightInches = 4;
        heightFeet = 4;

        // Kilogram range 20..220. onItemSelected switches between this and the pound range
        // 45..485.
        weightPicker.setMaxValue(220);
        weightPicker.setMinValue(20);
        weightPicker.setWrapSelectorWheel(true);
        // The new value goes into whichever unit is active and the other is derived. For example,
        // in lbs mode a move to 150 sets weightLbs to 150 and weightKg to lbsToKg(150).
        weightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.CHANGE_WEIGHT.toString(),ButtonName.CHANGE_WEIGHT.toString());

                if (!isWeightInKg()) {
                    weightLbs = newVal;
                    weightKg = DateUtils.lbsToKg(getWeightLbs());
                } else {
                    weightKg = newVal;
                    weightLbs = DateUtils.kgToLbs(getWeightKg());
                }
            }
        });


        heightPicker.setMaxValue(250);
        heightPicker.setMinValue(100);
        // heightCm starts at the picker minimum, 100.
        heightCm = heightPicker.getMinValue();
        heightPicker.setWrapSelectorWheel(true);
        // The cm picker also derives feet and inches, so a later switch to feet mode opens on the
        // matching height.
        heightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                heightCm = newVal;
                int[] heightValues = DateUtils.cmToFeetInches(getHeightCm());
                heightFeet = heightValues[0];
                heightInches = heightValues[1];
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.CHANGE_HEIGHT.toString(),ButtonName.CHANGE_HEIGHT.toString());

            }
        });

        heightInchPicker.setWrapSelectorWheel(true);
        // Each feet or inch listener stores its own value first, then recomputes heightCm from
        // both fields through the getters. Swapping those two steps would convert using the old
        // value.
        heightInchPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                heightInches = newVal;
                heightCm = DateUtils.feetInchesToCm(getHeightFeet(), getHeightInches());
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.CHANGE_HEIGHT.toString(),ButtonName.CHANGE_HEIGHT.toString());

            }
        });

        heightFeetPicker.setWrapSelectorWheel(true);
        heightFeetPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.CHANGE_HEIGHT.toString(),ButtonName.CHANGE_HEIGHT.toString());

                heightFeet = newVal;
                heightCm = DateUtils.feetInchesToCm(getHeightFeet(), getHeightInches());
            }
        });


        weightSpinner = (Spinner) view.findViewById(R.id.weight_spinner);

        // Position 0 is kg and position 1 is lbs. onItemSelected relies on these positions, so
        // reordering the list changes which range and unit each entry applies.
        final List<String> weightOptions = new ArrayList<>();
        weightOptions.add("Weight (kgs)");
        weightOptions.add("Weight (lbs)");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, weightOptions);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weightSpinner.setAdapter(dataAdapter);
        weightSpinner.setOnItemSelectedListener(this);


        heightSpinner = (Spinner) view.findViewById(R.id.height_spinner);

        // Position 0 is cm and position 1 is feet and inches, with the same reliance in
        // onItemSelected.
        final List<String> heightOptions = new ArrayList<>();
        heightOptions.add("Height (cms)");
        heightOptions.add("Height (ft)");
        ArrayAdapter<String> heightDataAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, heightOptions);
        heightDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        heightSpinner.setAdapter(heightDataAdapter);
        heightSpinner.setOnItemSelectedListener(this);


        // The arrow icons only open the spinner dropdown; the unit change itself happens in
        // onItemSelected.
        view.findViewById(R.id.img_weight_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.CHANGE_WEIGHT_UNIT.toString(),ButtonName.WEIGHT_UNIT_BUTTON.toString());

                weightSpinner.performClick();
            }
        });
        view.findViewById(R.id.img_height_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvent event = new AnalyticsEvent();
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.CHANGE_HEIGHT_UNIT.toString(),ButtonName.HEIGHT_UNIT_BUTTON.toString());
                heightSpinner.performClick();
            }
        });


        profileImage.invalidate();
        final UserProfile profile = sessionManager.getUserProfile();
        // With a stored image URL, delete becomes available only once the image has loaded, and
        // photoPath is taken from the stored local path at that moment. Without a URL, delete
        // starts greyed out.
        if (!TextUtils.isEmpty(profile.getProfileImageUrl())) {

            CircleImageLoader.loadImage(requireContext().getApplicationContext(), profile.getProfileImageUrl(), profileImage, new ImageLoadCallback() {
                @Override
                public void onLoaded() {
                    photoPath = profile.getProfilePicturePath();
                    presenter.setProfilePicturePath(photoPath);
                    enablePhotoDelete();
                }
            });

        } else {
            disablePhotoDelete();
        }
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.OPEN_TAKE_PHOTO_POPUP.toString(),ButtonName.CAMERA_BUTTON.toString());

                photoSheet.show();
            }
        });


        // Saving requires, in this order, a network connection, phone Bluetooth turned on, and the
        // watch in the CONNECTED state. Each failed check shows its own toast and nothing is
        // saved.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.EDIT_PROFILE.toString(),ButtonName.SAVE_BUTTON.toString());
                if(DateUtils.isNetworkAvailable(requireContext()))

                {
                    if (DeviceUtils.isBluetoothEnabled(requireContext())) {

                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                            // The presenter receives this fragment as its view; submitSettings is
                            // the view method that sends the saved profile on to the watch.
                            presenter.saveFullProfile();
                        } else
                            Toast.makeText(requireContext(), getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(requireContext(), getString(R.string.turn_on_your_mobile_bluetooth_and_retry), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(requireContext(),getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                }

            }
        });

        photoSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // The date is picked in a separate activity that returns yyyy-MM-dd under request code 7.
        // onActivityResult converts it to the dd/MM/yyyy shown here.
        dobField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.OPEN_SELECT_DOB_POPUP.toString(),ButtonName.DOB_TEXTFILED.toString());
                Intent intent = new Intent(requireContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IntentKeys.PICKER_MODE, "DATE");
                intent.putExtra("date_format", "yyyy-MM-dd");
                startActivityForResult(intent, 7);
            }
        });

        // Gallery goes through requestStoragePermission, which for STORAGE opens the picker
        // directly without asking for a runtime permission.
        contentView.findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.TAKE_PHOTO_POPUP.toString(), ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.OPEN_PHONE_GALLERY.toString(),ButtonName.GALLERY_BUTTON.toString());

                requestStoragePermission();
            }
        });

        contentView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.TAKE_PHOTO_POPUP.toString(), ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.OPEN_TAKE_PHOTO_POPUP.toString(),ButtonName.CAMERA_BUTTON.toString());
                // PermissionHelper reports the camera permission state through one of four
                // callbacks. Granted launches the camera at once. Ask and previously denied
                // request the permission under code 351. Disabled shows a dialog with the same
                // code. The 351 path then finishes in onRequestPermissionsResult or
                // onActivityResult.
                PermissionHelper.checkPermission(requireContext(), Manifest.permission.CAMERA, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionAsk() {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 351);
                    }

                    @Override
                    public void onPermissionGranted() {
                        launchCamera();
                    }

                    @Override
                    public void onPermissionDisabled() {
                        PermissionHelper.showPermissionDialog(getString(R.string.camera_permission_disabled), true, getActivity(), new String[]{Manifest.permission.CAMERA}, 351);

                    }

                    @Override
                    public void onPermissionPreviouslyDenied() {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 351);
                    }
                });

            }
        });

        // Removal needs the network. The sheet closes only when the request was handed to the
        // presenter, and onPhotoRemoveResult handles the outcome. While disablePhotoDelete has
        // disabled this row, it delivers no clicks.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.TAKE_PHOTO_POPUP.toString(), ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.REMOVE_PROFILE_PICTURE.toString(),ButtonName.REMOVE_PHOTO_BUTTON.toString());

                if(DateUtils.isNetworkAvailable(requireContext())) {
                    presenter.removeProfilePicture();
                    photoSheet.dismiss();
                }
                else {
                    Toast.makeText(requireContext(), R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                }
            }
        });
        // Fills the form last, once the pickers, spinners and presenter are ready.
        populateForm(profile);

    }

    private boolean isWeightInKg() {
        return weightInKg;
    }

    /**
     * Starts the camera writing into a new file from createImageFile. If no camera app resolves
     * the intent or the file cannot be created, nothing is launched, but the sheet closes in every
     * case.
     */
    public final void launchCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePhotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // An IOException is swallowed here; photoFile stays null, so the launch is
                // skipped.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Wraps the file in a content URI under the authority from
                // file_provider_authority, which is what gives the camera app access to it.
                cameraImageUri = FileProvider.getUriForFile(getActivity(),
                        getString(R.string.file_provider_authority),
                        photoFile);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                // Under captureRequest (2), the result goes to the crop step in onActivityResult.
                startActivityForResult(takePhotoIntent, captureRequest);
            }
        }
        photoSheet.dismiss();
    }

    // Recolours NumberPicker's private divider drawable via reflection
    public final void setPickerDividerColor(NumberPicker picker, int color) {
        // Only a field named exactly mSelectionDivider is changed, and the loop stops at the first
        // one. If the picker class has no such field, the default divider stays. Errors from set()
        // are printed and also leave the default.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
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

    /**
     * Shows the progress bar while the presenter is working and hides it otherwise.
     */
    @Override
    public void setLoading(final boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        } else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSaveResult(boolean result) {

    }

    /**
     * The field shows dd/MM/yyyy while the presenter receives yyyy-MM-dd; for example, 05/03/1990
     * becomes 1990-03-05.
     */
    @Override
    public void onDobChanged() {
        presenter.setDob(DateUtils.convertDateFormat(dobField.getText().toString(),
                "dd/MM/yyyy",
                "yyyy-MM-dd"));
    }

    @Override
    public void onFirstNameSubmitted() {
        presenter.setFirstName(firstNameField.getText().toString());
    }

    @Override
    public void onPhotoSelected() {
        presenter.setProfilePicturePath(photoPath);
    }


    @Override
    public void onLastNameSubmitted() {
        presenter.setLastName(lastNameField.getText().toString());
    }

    @Override
    public void onEmailSubmitted() {
        presenter.setEmail(emailField.getText().toString());
    }

    /**
     * The presenter always receives kilograms as text. In lbs mode they are recomputed from
     * weightLbs rather than read from weightKg.
     */
    @Override
    public void onWeightSubmitted() {
        if (!isWeightInKg())
            presenter.setWeight(String.valueOf(DateUtils.lbsToKg(getWeightLbs())));

        else
            presenter.setWeight(String.valueOf(getWeightKg()));
    }

    /**
     * The presenter always receives centimetres. In feet mode they are recomputed from heightFeet
     * and heightInches.
     */
    @Override
    public void onHeightSubmitted() {
        if (heightInCm) {
            presenter.setHeight(String.valueOf(getHeightCm()));
        } else {
            presenter.setHeight(String.valueOf(DateUtils.feetInchesToCm(getHeightFeet(), getHeightInches())));
        }
    }

    @Override
    public void onMobileNumberSaved() {
        presenter.setPhone(phoneField.getText().toString());
    }

    /**
     * On success the picture is cleared everywhere: placeholder image, photoPath, and the stored
     * URL and local path. Delete is then greyed out. On failure only a toast is shown and nothing
     * changes.
     */
    @Override
    public void onPhotoRemoveResult(boolean result) {
        if (result) {
            android.widget.Toast.makeText(requireContext(), R.string.profile_picture_removed, Toast.LENGTH_LONG).show();
            profileImage.setImageResource(R.drawable.profile_mobile);
            photoPath = null;
            UserProfile profile = sessionManager.getUserProfile();
            profile.setProfileImageUrl(null);
            profile.setProfilePicturePath(null);
            sessionManager.saveUserProfile(profile);
            disablePhotoDelete();
        } else {
            android.widget.Toast.makeText(requireContext(), R.string.somting_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called with the save outcome. On true it writes the unit choices, the feet-and-inches pair,
     * pounds and photo path into the stored profile. It then clears both watch-sync flags, which
     * become true again only when onDataReceived sees each write confirmed.
     */
    @Override
    public void submitSettings(boolean result) {
        if (result) {

            UserProfile profile = sessionManager.getUserProfile();
            profile.setWeightInKg(weightInKg);
            profile.setHeightInCm(heightInCm);
            profile.setHeightFeetInches(new int[]{heightFeet,heightInches});
            profile.setWeightLbs(weightLbs);
            profile.setProfilePicturePath(photoPath);

            sessionManager.saveUserProfile(profile);
            ProfileSettingsMapper mapper = new ProfileSettingsMapper();
            TraqPreferences.getInstance(requireContext()).putValue("is_stride_length_set",false);
            TraqPreferences.getInstance(requireContext()).putValue("is_cardio_settings_set",false);
            // Mapping and sending share one try block. A failure here is printed and skipped, but
            // the stored profile and the cleared flags remain.
            try {

                BleSettingsCommand command = mapper.map(sessionManager.getUserProfile());

                // Commands go out only if the watch is connected at this moment; otherwise both
                // flags stay false. The activity-settings read is the first link of the reply
                // chain in onDataReceived, identified by readActivityRequest.
                if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                    BluetoothCommandFactory.getInstance()
                            .writeUserProfile(command)
                            .send();
                    readActivityRequest = BluetoothCommandFactory.getInstance().readActivitySettings().send();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only VALIDATION messages are shown to the user; other types are dropped here.
     */
    @Override
    public void showMessage(ErrorType type, String message) {
        if (type == ErrorType.VALIDATION) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the two views that registered this fragment as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.OPEN_MY_PROFILE_SCREEN.toString(),ButtonName.TOP_BACK_BUTTON.toString());
                getActivity().onBackPressed();
                break;

            // The phone number is changed through the pre-login flow in modify mode. The new
            // number comes back under code 9 as the phone_number extra.
            case R.id.mobile_number_profile:
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(), UiAction.OPEN_PHONE_SCREEN.toString(),ButtonName.CHANGE_PHONE_NUMBER.toString());
                Intent intent = new Intent(requireContext(), PreLoginActivity.class);
                intent.putExtra("is_modify_phone_number_scenario_key", true);
                startActivityForResult(intent, 9);
                break;
        }
    }

    /**
     * For weight, swaps the picker range and shows the held value in the chosen unit. For height,
     * swaps which pickers are visible. Switching units changes only the display, since the picker
     * listeners keep both forms in sync.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapter,
                               View v, int position, long id) {
        // On selecting a spinner item
        if (adapter.getId() == R.id.weight_spinner) {

            if (position == 0) {
                weightPicker.setMaxValue(220);
                weightPicker.setMinValue(20);
                weightPicker.setValue(weightKg);
                weightInKg = true;
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.SELECT_KG.toString(),ButtonName.KGS_BUTTON.toString());
            }
            if (position == 1) {
                weightPicker.setMaxValue(485);
                weightPicker.setMinValue(45);
                // For example, after 70 kg was chosen, weightLbs already holds kgToLbs(70), so the
                // pound picker opens on that value.
                weightPicker.setValue(weightLbs);
                weightInKg = false;
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.SELECT_LBS.toString(),ButtonName.LBS_BUTTON.toString());
            }
        } else if (adapter.getId() == R.id.height_spinner) {

            if (position == 0) {
                heightInchPicker.setVisibility(View.GONE);
                heightFeetPicker.setVisibility(View.GONE);
                heightPicker.setVisibility(View.VISIBLE);
                // After a feet-mode edit, heightCm already holds the converted value, so the cm
                // picker opens there.
                heightPicker.setValue(heightCm);
                heightInCm = true;
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.SELECT_CMS.toString(),ButtonName.CMS_BUTTON.toString());
            }
            if (position == 1) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_PROFILE_SCREEN.toString(),UiAction.SELECT_FEET.toString(),ButtonName.FEET_BUTTON.toString());
                heightPicker.setVisibility(View.GONE);

                heightFeetPicker.setVisibility(View.VISIBLE);
                // The feet range 3..8 and inch range 0..11 are set before their labels; the label
                // counts must match these ranges, as noted at the label fields.
                heightFeetPicker.setMaxValue(8);
                heightFeetPicker.setMinValue(3);
                heightFeetPicker.setValue(heightFeet);
                heightFeetPicker.setDisplayedValues(feetLabels);


                heightInchPicker.setMaxValue(11);
                heightInchPicker.setMinValue(0);
                heightInchPicker.setValue(heightInches);
                heightInchPicker.setDisplayedValues(inchLabels);

                heightInchPicker.setVisibility(View.VISIBLE);

                // onHeightSubmitted uses this flag to recompute centimetres from feet and inches.
                heightInCm = false;
            }
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    private int getWeightLbs() {
        return weightLbs;
    }

    private int getWeightKg() {
        return this.weightKg;
    }

    private int getHeightCm() {
        return this.heightCm;
    }

    private int getHeightFeet() {
        return this.heightFeet;
    }

    private int getHeightInches() {
        return this.heightInches;
    }

    public void requestStoragePermission() {
        handlePermission(PermissionType.STORAGE);
    }

    /**
     * Only STORAGE is handled; other types do nothing.
     */
    public void handlePermission(PermissionType type) {
        switch (type) {
            case STORAGE:
                openGallery();
                break;
        }
    }

    /**
     * Picks from the shared image collection. The result returns under pickImageRequest and is
     * sent on to cropping; the sheet closes right after launch.
     */
    public void openGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");

        startActivityForResult(pickPhoto, pickImageRequest);
        photoSheet.dismiss();
    }

    /**
     * Code 1 re-enters the gallery path. Code 351 launches the camera only if the first permission
     * is CAMERA and it was granted. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                requestStoragePermission();
            }
            break;
            case 351:
                if(permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)
                        && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "profile_img.jpg";

        // createTempFile inserts a unique random part between prefix and suffix. Each call
        // therefore makes a new file whose name starts with profile_img.jpg and ends with .jpg, in
        // the app-specific external Pictures folder.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
    }


    /**
     * Dispatches by request code. The date check for 7 stands apart from the else-if chain that
     * handles every other code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (requestCode == 7) {
            // Without data, for example when the picker was left without choosing, a toast is
            // shown and the date stays unchanged.
            if (data != null) {
                String date = data.getStringExtra("DATE");
                dobField.setText(DateUtils.convertDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy"));
            } else {
                Toast.makeText(requireContext(), getString(R.string.now_date_selected), Toast.LENGTH_SHORT).show();
            }
        }
        // Gallery and camera images both go through the crop activity with a square 100:100 aspect
        // ratio, which returns under the crop library's request code.
        if (requestCode == pickImageRequest) {
            if (data != null) {
                Uri selectedImage = data.getData();
                try {
                    // Loads the full selected image; an IOException shows a toast and skips
                    // cropping.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                    CropImage.ActivityBuilder activityBuilder = CropImage.activity(selectedImage);
                    activityBuilder.setAspectRatio(100, 100);
                    startActivityForResult(activityBuilder.getIntent(getActivity()), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(requireContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == captureRequest) {
            // Cropping starts only when a camera file URI was prepared and the camera reported
            // RESULT_OK; a cancelled capture leaves the photo unchanged.
            if (cameraImageUri != null) {
                if (resultCode== Activity.RESULT_OK) {
                    CropImage.ActivityBuilder activityBuilder = CropImage.activity(cameraImageUri);
                    activityBuilder.setAspectRatio(100, 100);
                    startActivityForResult(activityBuilder.getIntent(getActivity()), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // On RESULT_OK the cropped file is decoded scaled, shown after toProfileBitmap, and
            // saved, and the saved path becomes photoPath and goes to the presenter. Any exception
            // in these steps shows a toast and leaves the previous photo state.
            if (resultCode == Activity.RESULT_OK) {
                try {

                    String path = result.getUri().getPath();

                    File file = new File(path);

                    Bitmap croppedBitmap = DeviceUtils.loadScaledBitmap(file);
                    profileImage.setImageBitmap(ImageUtils.toProfileBitmap(croppedBitmap));
                    photoPath = ImageUtils.saveBitmap(croppedBitmap, requireContext());
                    presenter.setProfilePicturePath(photoPath);
                    enablePhotoDelete();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(requireContext(), "Could not set the profile photo", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        } else if (requestCode == 9) {
            // Without data the previous number stays in the field.
            if (data != null) {
                phoneField.setText(data.getStringExtra("phone_number"));
            }
        } else if (requestCode == 351) {
            // A RESULT_OK returned under the camera-permission code also launches the camera.
            if (resultCode == Activity.RESULT_OK) {
                launchCamera();
            }
        }
    }

    /**
     * Copies the stored profile into the fields and unit state. Stored weight and height strings
     * go through Integer.parseInt, so they must be whole numbers.
     */
    public void populateForm(UserProfile profile) {
        firstNameField.setText(profile.getFirstName());
        lastNameField.setText(profile.getLastName());
        phoneField.setText(profile.getMobileNumber());
        emailField.setText(profile.getEmail());

        if (profile.isWeightInKg()) {
            // A null weight keeps the starting 136 kg, but the spinner is still set to kg.
            if (profile.getWeight() != null) {
                weightKg = Integer.parseInt(profile.getWeight());
                weightLbs = DateUtils.kgToLbs(weightKg);
                weightPicker.setValue(weightKg);
            }
            // Once laid out, the spinner reports this position through onItemSelected, which sets
            // the matching picker range and value.
            weightSpinner.setSelection(0);
            weightInKg = true;
        } else {

            // The lbs branch reads the stored pound value directly instead of the weight string.
            weightLbs = profile.getWeightLbs();
            weightKg = DateUtils.lbsToKg(weightLbs);
            weightSpinner.setSelection(1);
            weightPicker.setValue(weightLbs);
            weightInKg = false;
        }

        // Height is restored only when getHeight() is non-null. Otherwise the starting values (100
        // cm, 4 ft 4 in) stay and the height spinner keeps its default position.
        if (profile.isHeightInCm()) {
            if (profile.getHeight() != null) {
                heightCm = Integer.parseInt(profile.getHeight());
                heightSpinner.setSelection(0);
                heightInchPicker.setVisibility(View.GONE);
                heightFeetPicker.setVisibility(View.GONE);
                heightPicker.setVisibility(View.VISIBLE);
                int[] heightValues = DateUtils.cmToFeetInches(heightCm);
                heightFeet = heightValues[0];
                heightInches = heightValues[1];
                heightInCm = true;
            }
        } else {
            if (profile.getHeight() != null) {
                // Feet mode restores the stored feet-and-inches pair. When there is none, it uses
                // 4 ft 4 in; either way heightCm is derived from the pair.
                int[] heightValues = profile.getHeightFeetInches();
                if (heightValues != null && heightValues.length > 0) {
                    heightFeet = heightValues[0];
                    heightInches = heightValues[1];
                    heightCm = DateUtils.feetInchesToCm(heightFeet, heightInches);
                } else {
                    heightFeet = 4;
                    heightInches = 4;
                    heightCm = DateUtils.feetInchesToCm(heightFeet, heightInches);
                }
                heightInCm = false;
                heightSpinner.setSelection(1);
                heightPicker.setVisibility(View.GONE);
                heightInchPicker.setVisibility(View.VISIBLE);
                heightFeetPicker.setVisibility(View.VISIBLE);
            }

        }
        // The date of birth is stored as yyyy-MM-dd and shown as dd/MM/yyyy.
        String formattedDate = DateUtils.convertDateFormat(profile.getDateOfBirth(),
                "yyyy-MM-dd",
                "dd/MM/yyyy");
        dobField.setText(formattedDate);
        // The presenter and photoPath get the stored local path even when no image URL exists.
        presenter.setProfilePicturePath(profile.getProfilePicturePath());
        photoPath = profile.getProfilePicturePath();
    }

    /**
     * A disabled row delivers no clicks; the grey tint on icon and label shows that state.
     */
    public final void disablePhotoDelete() {
        deleteLayout.setEnabled(false);
        deleteIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey));
        deleteLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey));
    }

    /**
     * Restores the active colours and makes the delete row clickable again.
     */
    public final void enablePhotoDelete() {
        deleteLayout.setEnabled(true);
        deleteIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dashboard_menu_selected));
        deleteLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_color));
    }

    /**
     * Receives watch frames from the event bus. Only success frames act, and each case checks the
     * frame id against the id saved when its command was sent. The chain runs read activity, write
     * activity, read cardio, write cardio, with a flag set after each confirmed write.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {
        if(frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()){
                case READ_ACTIVITY_SETTINGS:
                    if(frame.getId() == readActivityRequest){
                        // Stride lengths come from the stored height. For 170, walk is
                        // (int)(170*0.413)=(int)70.21=70 and run is
                        // (int)(170*0.415)=(int)70.55=70; run goes into setResumeTime and walk
                        // into setSplitCount.
                        ActivitySettingsModel model = PacketParser.getInstance().parseActivitySettings(frame);
                        // Stride lengths are derived from the stored height
                        double height = Float.parseFloat(sessionManager.getUserProfile().getHeight());
                        int strideWalkCm=(int)(height*0.413);
                        int strideRunCm=(int)(height*0.415);
                        // The write is skipped if parsing returned null or either stride truncates
                        // to 0, which happens for heights below about 2.42; the chain then stops
                        // there.
                        if(model != null && strideRunCm!=0 && strideWalkCm!=0){
                            model.setResumeTime((short)strideRunCm);
                            model.setSplitCount((short)strideWalkCm);
                            writeActivityRequest = BluetoothCommandFactory.getInstance().writeActivitySettings(model).send();
                        }
                    }
                    break;
                    case WRITE_ACTIVITY_SETTINGS:
                        // Activity write confirmed: the stride flag becomes true and the cardio
                        // read starts.
                        if(frame.getId() == writeActivityRequest) {
                            TraqPreferences.getInstance(requireContext()).putValue("is_stride_length_set", true);
                            readCardioRequest = BluetoothCommandFactory.getInstance().readCardioSettings().send();
                        }
                        break;

                    case READ_CARDIO_SETTINGS:
                        if (frame.getId() == readCardioRequest) {
                            try {
                                // Parses the cardio settings, adjusts them for the date of birth,
                                // writes them to the watch and caches them in preferences. Any
                                // exception is printed and stops the chain before the cardio flag
                                // is set.
                                CardioSettings cardioSettings = PacketParser.getInstance().parseCounters(frame);
                                DeviceUtils. applyCardioSettings(cardioSettings, sessionManager.getUserProfile().getDateOfBirth() );
                                NoOpLogger.error("TAG","cardio settings"+ new Gson().toJson(cardioSettings));
                                writeCardioRequest = BluetoothCommandFactory.getInstance().writeCardioSettings(cardioSettings).send();
                                // The cache is updated when the write is sent; the cardio flag
                                // waits for the WRITE_CARDIO_SETTINGS reply.
                                TraqPreferences.getInstance(requireContext()).setCardioSetting(cardioSettings);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case WRITE_CARDIO_SETTINGS:
                        // Last link of the chain: marks the cardio settings as confirmed by the
                        // watch.
                        if (frame.getId() == writeCardioRequest) {
                            TraqPreferences.getInstance(requireContext()).putValue("is_cardio_settings_set", true);
                        }
                        break;

            }

        } else {
            // Non-success frames fall into an empty switch and are ignored, so the chain stops and
            // the matching flag stays false.
            switch (frame.getHeader()){

            }
        }
    }

    /**
     * Registration lasts only from onStart to onStop. Watch replies that arrive after onStop are
     * missed, leaving the later flags false.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusHolder.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        NoOpLogger.error("lifeCycle", "onStop: " + getClass().getSimpleName());
        // Unregisters before super.onStop so that no frame is delivered during or after the stop.
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onStop();
    }
}
