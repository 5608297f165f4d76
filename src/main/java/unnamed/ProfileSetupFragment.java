/*
 * Profile setup screen that fills name and email from fragment arguments and the phone number from
 * stored signup preferences, picks a date of birth through a picker activity, and sets a profile
 * photo from the gallery or camera. Photo handling is chained through onActivityResult: a gallery
 * or camera result starts the cropper with a square aspect, and the crop result is shown, saved to
 * a file and its path handed to the presenter. The fragment is the presenter's view: presenter
 * callbacks pull each field's text into the presenter, and a successful save replaces this
 * fragment with AboutYouFragment. The bottom sheet's remove option is enabled only while a photo
 * is set.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.profile.ProfileActivity;
import com.caldalia.calendar.MainActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProfileSetupFragment extends Fragment implements ProfileEditView {
    public BottomSheetDialog photoBottomSheet;

    public ImageView profileImageView;
    public ImageView backArrowView;
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public EditText mobileNumberField;
    public EditText dateOfBirthField;
    public Button editProfileNextButton;

    /**
     * onActivityResult tells results apart by these request codes, so they must stay distinct from
     * 7 (date picker) and the cropper's request code.
     */
    public int galleryRequestCode = 1;
    public int cameraRequestCode = 2;
    /**
     * Set just before the camera is launched and read back when the camera result arrives, since
     * with EXTRA_OUTPUT the photo is written to this URI rather than returned in the result
     * intent.
     */
    public Uri cameraImageUri;
    /**
     * Path of the saved profile bitmap given to the presenter; null means no photo, in which case
     * onPhotoSelected saves the default icon instead.
     */
    public String profileImagePath;
    public ProfileEditPresenter presenter;
    /**
     * Assigned in onViewCreated; the helper methods below use it, so they must not run before the
     * view exists.
     */
    public Context context;
    public LinearLayout bottomSheetDeleteLayout;
    public ImageView deleteIconView;
    public TextView deleteTextView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.sendOpenScreenEvent(ScreenName.PROFILE_SETUP_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.PROFILE_SETUP_SCREEN.toString());

        context = requireContext();
        SessionManager.getInstance(context);
        presenter = new ProfileEditPresenter(this, context);
        photoBottomSheet = new BottomSheetDialog(context);
        // Inflated with no parent because the bottom sheet dialog becomes its container; the
        // delete views are kept so the remove option can be enabled or greyed out later.
        View contentView = getLayoutInflater().inflate(R.layout.bottomsheet_profile, null);
        deleteIconView = (ImageView) contentView.findViewById(R.id.img_delete);
        deleteTextView = (TextView) contentView.findViewById(R.id.tv_delete);
        bottomSheetDeleteLayout = (LinearLayout) contentView.findViewById(R.id.ll_delete_photo);
        photoBottomSheet.setContentView(contentView);

        profileImageView = (ImageView) view.findViewById(R.id.imageView_profile);
        backArrowView = (ImageView) view.findViewById(R.id.back_arrow_profile);
        firstNameField = (EditText) view.findViewById(R.id.first_name);
        lastNameField = (EditText) view.findViewById(R.id.last_name);
        emailField = (EditText) view.findViewById(R.id.email);
        mobileNumberField = (EditText) view.findViewById(R.id.mobile_number_profile);
        // Read-only: the number comes from the stored signup phone number, not from user input.
        mobileNumberField.setEnabled(false);
        dateOfBirthField = (EditText) view.findViewById(R.id.date_of_birth);
        editProfileNextButton = (Button) view.findViewById(R.id.edit_profile_next);


        // getArguments() must be non-null here or this throws; a missing key yields null, which
        // leaves the field empty.
        firstNameField.setText(getArguments().getString("first_name"));
        lastNameField.setText(getArguments().getString("last_name"));
        emailField.setText(getArguments().getString("email"));
        String number =
                TraqPreferences.getInstance(context).getPhoneNumberForSignup();
        if (number != null) {
            mobileNumberField.setText(number);
        }
        DateUtils.setupNameInput(firstNameField);
        DateUtils.setupNameInput(lastNameField);
        profileImageView.invalidate();

        // An existing remote photo is loaded as a 100 by 100 bitmap; with no URL the remove option
        // starts disabled.
        if (!TextUtils.isEmpty(UserProfile.getInstance().getProfileImageUrl()) && context != null) {
            Glide.with(context).asBitmap().load(UserProfile.getInstance().getProfileImageUrl()).into(new SimpleTarget<Bitmap>(100, 100) {
                @Override
                public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> bitmapDisplayFrom) {
                    profileImageView.setImageBitmap(ImageUtils.toProfileBitmap(bmp));
                    // The downloaded image is also written to a local file so the presenter holds
                    // a path even if the user never picks a new photo.
                    profileImagePath = ImageUtils.saveBitmap(ImageUtils.toProfileBitmap(bmp), context);
                    presenter.setProfilePicturePath(profileImagePath);
                    enableRemovePhotoButton();
                }
            });
        } else {
            disableRemovePhotoButton();
        }
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SETUP_SCREEN.toString(),
                        UiAction.OPEN_TAKE_PHOTO_POPUP.toString(),
                        ButtonName.CAMERA_BUTTON.toString());
                photoBottomSheet.show();
            }
        });
        backArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SETUP_SCREEN.toString(),
                        UiAction.OPEN_PROFILE_SIGNUP_SCREEN.toString(),
                        ButtonName.BACK_BUTTON.toString());
                // Returns to the previous fragment on the back stack.
                getParentFragmentManager().popBackStack();
            }
        });
        editProfileNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SETUP_SCREEN.toString(),
                        UiAction.OPEN_ABOUT_YOU_SCREEN.toString(),
                        ButtonName.NEXT_BUTTON.toString());
                // The presenter was built with this fragment as its view, so the outcome comes
                // back through onSaveResult and showMessage.
                presenter.saveBasicInfo();
            }
        });
        photoBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        final SimpleDateFormat dateFormatter =
                new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        dateOfBirthField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SETUP_SCREEN.toString(),
                        UiAction.OPEN_SELECT_DOB_POPUP.toString(),
                        ButtonName.DOB_TEXTFILED.toString());
                // The picker is asked for yyyy-MM-dd; request code 7 is matched in
                // onActivityResult, which converts the returned date to dd/MM/yyyy for display.
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IntentKeys.PICKER_MODE, "DATE");
                intent.putExtra("date_format", "yyyy-MM-dd");
                startActivityForResult(intent, 7);
            }
        });
        LinearLayout gallery = (LinearLayout) contentView.findViewById(R.id.gallery);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.TAKE_PHOTO_POPUP.toString(),
                        ScreenName.PROFILE_SIGNUP_SCREEN.toString(),
                        UiAction.OPEN_PHONE_GALLERY.toString(),
                        ButtonName.GALLERY_BUTTON.toString());
                // Goes through handlePermissionType(STORAGE), which opens the gallery directly
                // without a runtime permission request.
                requestStoragePermission();
            }
        });
        LinearLayout camera = (LinearLayout) contentView.findViewById(R.id.camera);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.TAKE_PHOTO_POPUP.toString(),
                        ScreenName.PROFILE_SIGNUP_SCREEN.toString(),
                        UiAction.OPEN_PHONE_CAMERA.toString(),
                        ButtonName.CAMERA_BUTTON.toString());
                // Every branch that asks for the camera uses request code 351, which
                // onRequestPermissionsResult handles by launching the camera once the permission
                // is granted.
                PermissionHelper.checkPermission(requireContext(),
                        Manifest.permission.CAMERA, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionAsk() {
                                ProfileSetupFragment.this.requestPermissions(new String[]{
                                        Manifest.permission.CAMERA}, 351);
                            }

                            @Override
                            public void onPermissionGranted() {
                                launchCameraIntent();
                            }

                            @Override
                            public void onPermissionDisabled() {
                                // When the permission is disabled, a dialog is shown with the same
                                // permissions and code.
                                PermissionHelper.showPermissionDialog(
                                        ProfileSetupFragment.this.getString(R.string.camera_permission_disabled),
                                        true, getActivity(), new String[]{Manifest.permission.CAMERA}, 351);
                            }

                            @Override
                            public void onPermissionPreviouslyDenied() {
                                ProfileSetupFragment.this.requestPermissions(new String[]{
                                        Manifest.permission.CAMERA}, 351);
                            }
                        });
            }
        });
        bottomSheetDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.TAKE_PHOTO_POPUP.toString(),
                        ScreenName.PROFILE_SIGNUP_SCREEN.toString(),
                        UiAction.REMOVE_PROFILE_PICTURE.toString(),
                        ButtonName.REMOVE_PHOTO_BUTTON.toString());
                // Clears both the shared profile URL and the local path, so a later
                // onPhotoSelected falls back to saving the default icon.
                UserProfile.getInstance().setProfileImageUrl(null);
                profileImagePath = null;
                profileImageView.setImageResource(R.drawable.ic_profile);
                Toast.makeText(context, "Removed Photo", Toast.LENGTH_SHORT).show();
                photoBottomSheet.dismiss();
                disableRemovePhotoButton();
            }
        });
    }

    @Override
    public void onFirstNameSubmitted() {
        presenter.setFirstName(firstNameField.getText().toString());
    }

    @Override
    public void onLastNameSubmitted() {
        presenter.setLastName(lastNameField.getText().toString());
    }

    @Override
    public void onEmailSubmitted() {
        presenter.setEmail(emailField.getText().toString());
    }

    @Override
    public void onMobileNumberSaved() {
        presenter.setPhone(mobileNumberField.getText().toString());
    }

    @Override
    public void onDobChanged() {
        // The field shows dd/MM/yyyy but the presenter gets yyyy-MM-dd, for example "05/03/1990"
        // becomes "1990-03-05".
        presenter.setDob(DateUtils.convertDateFormat(dateOfBirthField.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd"));
    }

    @Override
    public void onVisibilityChanged(boolean b) {

    }

    @Override
    public void onScreenShown() {

    }

    @Override
    public void onScreenHidden() {

    }

    /**
     * Opens the gallery through {@link #handlePermissionType(PermissionType)}.
     */
    public void requestStoragePermission() {
        handlePermissionType(PermissionType.STORAGE);
    }

    public void openGallery() {
        // Picks from external image media; the result comes back under galleryRequestCode, and the
        // sheet is dismissed right after launching.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, galleryRequestCode);
        photoBottomSheet.dismiss();
    }

    /**
     * Creates a temporary image file to store the camera photo
     *
     * @return temporary file for holding camera photo
     * @throws IOException if the file cannot be created
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "profile_img" + ".jpg";
        File storageDir = getActivity().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        // createTempFile uses the name as a prefix and appends a generated part plus the suffix,
        // so files look like profile_img.jpg<generated>.jpg; if getExternalFilesDir returns null,
        // the system default temp directory is used.
        return File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */);
    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void onLoadingFinished(boolean b) {

    }

    @Override
    public void onPhotoSelected() {
        // Ensures the presenter always gets a path: with no photo set, the default profile icon is
        // converted, saved to a file and its path used.
        if (profileImagePath == null) {
            int defaultProfileImgResId = R.drawable.ic_profile;
            profileImagePath = ImageUtils.saveBitmap(ImageUtils.toProfileBitmap(BitmapFactory.decodeResource(context.getResources(), defaultProfileImgResId)), context);
            presenter.setProfilePicturePath(profileImagePath);
        }
        presenter.setProfilePicturePath(profileImagePath);
    }

    @Override
    public void onSaveResult(boolean b) {
        // Only a successful save moves on; the hosting activity must be a ProfileActivity or the
        // cast throws.
        if (b) {
            ((ProfileActivity) getActivity()).replaceFragment(AboutYouFragment.newInstance());
            editProfileNextButton.setBackgroundResource(R.drawable.button_background_gradient);
            editProfileNextButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void showMessage(ErrorType type, String message) {
        // Only validation errors are shown to the user; other error types produce no message here.
        if (type == ErrorType.VALIDATION) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void disableRemovePhotoButton() {
        // Greys out both the icon and the label and disables clicks, so removal cannot run when
        // there is no photo.
        bottomSheetDeleteLayout.setEnabled(false);
        deleteIconView.setColorFilter(
                ContextCompat.getColor(context, R.color.grey));
        deleteTextView.setTextColor(
                ContextCompat.getColor(context, R.color.grey));
    }

    public final void enableRemovePhotoButton() {
        // Restores active colours and clicks once a photo has been set.
        bottomSheetDeleteLayout.setEnabled(true);
        deleteIconView.setColorFilter(
                ContextCompat.getColor(context, R.color.dashboard_menu_selected));
        deleteTextView.setTextColor(
                ContextCompat.getColor(context, R.color.title_color));
    }

    /**
     * Called to handle the permission by executing the function that is required once the required permission is granted.
     */
    public void handlePermissionType(PermissionType permissionType) {
        // STORAGE is the only type with an action; any other type does nothing.
        switch (permissionType) {
            case STORAGE:
                openGallery();
                break;
            default:
                break;
        }
    }

    public final void launchCameraIntent() {
        final Intent takePictureIntent =
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no camera app can handle the intent, and then nothing
        // is launched, though the sheet is still dismissed.
        if (takePictureIntent.resolveActivity(getActivity()
                .getPackageManager()) != null) {
            File photoFile = null;
            // A failure to create the file leaves photoFile null, so the camera is not started.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // A FileProvider content URI lets the camera app write into this app's private
                // pictures directory; the authority string must match the provider declared for
                // the app.
                cameraImageUri = FileProvider.getUriForFile(getActivity(), getString(R.string.file_provider_authority), photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        cameraImageUri);
                startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        }
        photoBottomSheet.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Date picker result: the returned yyyy-MM-dd value is shown as dd/MM/yyyy, for example
        // "1990-03-05" becomes "05/03/1990"; with no data a toast is shown and the field is left
        // unchanged.
        if (requestCode == 7) {
            if (data != null) {
                String datefromApi = data.getStringExtra("DATE");
                String dateOfBirt = DateUtils.convertDateFormat(datefromApi, "yyyy-MM-dd", "dd/MM/yyyy");
                dateOfBirthField.setText(dateOfBirt);
            } else {
                Toast.makeText(context, getString(R.string.now_date_selected), Toast.LENGTH_SHORT).show();
            }
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (requestCode == galleryRequestCode) {
            if (data != null) {
                Uri contentURI = data.getData();
                try {
                    // Decoding the bitmap checks that the picked URI can be read as an image
                    // before the cropper is started on that same URI with a 1:1 aspect ratio.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), contentURI);
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                        CropImage.ActivityBuilder builder = CropImage.activity(contentURI);
                        builder.setAspectRatio(100, 100);
                        startActivityForResult(builder.getIntent(getActivity()), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    }
                } catch (IOException e) {
                    // An unreadable selection only shows a toast and does not start the cropper.
                    e.printStackTrace();
                    Toast.makeText(context, "Could not load the selected image", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == cameraRequestCode) {
            // if a user has allowed the application to click a
            // picture and clicks it, set that as the profile picture.
            if (cameraImageUri != null) {
                // Cropping starts only if the camera reported success; a cancelled capture leaves
                // the photo unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    CropImage.ActivityBuilder builder = CropImage.activity(cameraImageUri);
                    builder.setAspectRatio(100, 100);
                    startActivityForResult(builder.getIntent(getActivity()), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Crop result: on success the cropped file is loaded as a scaled bitmap, the
            // profile-formatted version is displayed, while the scaled bitmap itself is saved and
            // its path handed to the presenter.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    String path = resultUri.getPath();
                    Bitmap bitmap1 =
                            DeviceUtils.loadScaledBitmap(new File(path));
                    profileImageView.setImageBitmap(ImageUtils.toProfileBitmap(bitmap1));
                    profileImagePath = ImageUtils.saveBitmap(bitmap1, context);
                    presenter.setProfilePicturePath(profileImagePath);
                    enableRemovePhotoButton();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Could not set the profile photo", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            } else if (requestCode == 351 && resultCode == Activity.RESULT_OK) {
                launchCameraIntent();
            }
        }
    }

    /**
     * Method is called when when the permission status is returned.
     *
     * @param requestCode  Request code for the permission.
     * @param permissions  List of requested permissions.
     * @param grantResults User's input on the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 351: {
                // The camera is launched only if the first permission is CAMERA and it was
                // granted; a denial does nothing.
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        launchCameraIntent();
                    }
                }
                break;
            }
            case 350: {
                // Requires a non-empty result whose lengths match, then checks
                // WRITE_EXTERNAL_STORAGE again and opens the gallery only if it is not denied.
                if (grantResults.length > 0
                        && permissions.length == grantResults.length) {
                    String[] permissionsDenied
                            = PermissionHelper.getDeniedPermissions(context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    if (permissionsDenied.length > 0) {
                        return;
                    }
                    openGallery();
                }
                break;
            }
            default: {
                // Codes not handled here are passed to the default fragment handling.
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
                break;
            }
        }
    }


}
