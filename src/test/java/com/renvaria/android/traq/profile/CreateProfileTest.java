/*
 * Drives ProfileActivity, opened with the pairing rule's intent, through sign-up, profile setup
 * and about-you. The screens the app opens for a result are played by building them or by
 * answering through receiveResult: the calendar's MainActivity, the gallery or camera, and
 * CropImageActivity. Before each test the number is verified in the cloud and stored in
 * TraqPreferences and UserProfile, because profile setup must show it. The tests read back from
 * the cloud the user details and fitness summary the app registered. They also check a recreated
 * activity, a weight shown in pounds, a failed registration, a camera photo cropped square and an
 * under-age birth date.
 */
package com.renvaria.android.traq.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.caldalia.calendar.MainActivity;
import com.caldalia.calendar.datepicker.customviews.DateRangeCalendarView;
import com.caldalia.calendar.datepicker.customviews.DateRangeMonthView;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairWatchTest;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveUserAppSettings;
import com.renvaria.coveaccess.fitness.config.FitnessConfigApi;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessSummaryResponse;
import com.renvaria.coveaccess.model.server.SGetUserDetails;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.imageio.ImageIO;

import unnamed.AboutYouFragment;
import unnamed.IdResources;
import unnamed.ProfileSetupFragment;
import unnamed.SessionManager;
import unnamed.SignUpFragment;
import unnamed.TraqPreferences;
import unnamed.UserProfile;

/**
 * Creating the profile after pairing: sign-up, profile setup with a cropped photo and the birth
 * date, about-you; registered in the cloud, then on to the firmware check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifViewUtils.class)
public class CreateProfileTest extends CloudTestSupport {
    /**
     * The number verified before each test; the profile setup screen must show it unchanged.
     */
    private static final String NUMBER = "+919800000401";

    /**
     * The pairing rule supplies, through pairAndContinue, the intent ProfileActivity is started
     * with.
     */
    @Rule
    public PairWatchTest.Pairing pairing = new PairWatchTest.Pairing();

    private ActivityController<ProfileActivity> controller;
    private ProfileActivity activity;

    /** A new number verified, then the watch paired: Continue opens the profile screens. */
    @Before
    public void verifiedNewNumber() {
        verify(NUMBER);
        TraqPreferences.getInstance(RuntimeEnvironment.getApplication()).setSignupPhoneNumber(NUMBER);
        UserProfile.getInstance().setMobileNumber(NUMBER);
        // setup() takes the activity through create, start and resume, so the sign-up screen is
        // already shown when a test begins.
        controller = Robolectric.buildActivity(ProfileActivity.class, pairing.pairAndContinue()).setup();
        activity = controller.get();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_screen_container);
    }

    private void type(int id, String text) {
        ((EditText) shown().requireView().findViewById(id)).setText(text);
    }

    private void click(int id) {
        shown().requireView().findViewById(id).performClick();
        // Idling the main looper after each click lets posted fragment transactions and callbacks
        // run before the next check reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the screen the fragment opened for a result, as that screen would. */
    private Intent answer(int resultCode, Intent data) {
        // Getting the next started-for-result intent also removes it from the queue, so each call
        // answers exactly one opened screen; the intent is returned for callers that inspect it.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(opened.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return opened.intent;
    }

    private static byte[] picture() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 300 by 200 RGB picture encoded as PNG; because it is not square, a square saved
        // photo shows the crop changed its shape.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** Signs up with a name and e-mail, then picks the birth date on the profile setup screen. */
    private void signUpBornOn(int year, int month, int day) {
        assertTrue(shown() instanceof SignUpFragment);
        type(R.id.first_name, "Asha");
        type(R.id.last_name, "Verma");
        type(R.id.email, "asha@example.com");
        click(R.id.sign_up_next);

        assertTrue(shown() instanceof ProfileSetupFragment);
        assertEquals(NUMBER, ((EditText) shown().requireView().findViewById(R.id.mobile_number_profile)).getText().toString());
        click(R.id.date_of_birth);
        // Peeking leaves the calendar request queued, so answer can take it afterwards and deliver
        // the calendar's result to the fragment.
        MainActivity calendar = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).peekNextStartedActivityForResult().intent).setup().get();
        tapDay(calendar.calendarView, year, month, day);
        calendar.findViewById(R.id.btn_ok).performClick();
        // The calendar's own result code and intent are passed on unchanged, so the fragment gets
        // exactly what the picker returned.
        answer(shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    }

    /** Steps the calendar back to the month, then taps the day. */
    private static void tapDay(DateRangeCalendarView view, int year, int month, int day) {
        // Month names come from the default locale so the title matches the calendar's header;
        // month 4 of 2008 gives "April 2008" in English.
        String title = new DateFormatSymbols(Locale.getDefault()).getMonths()[month - 1] + " " + year;
        // Each tap on previous moves one month back; the 1200 bound stops after a hundred years if
        // the title never matches.
        for (int i = 0; i < 1200 && !title.equals(view.titleText.getText().toString()); i++) {
            view.previousButton.performClick();
        }
        // The pager can hold neighbouring months as well, so only the page whose month matches is
        // searched.
        for (int i = 0; i < view.viewPager.getChildCount(); i++) {
            DateRangeMonthView page = view.viewPager.getChildAt(i).findViewById(IdResources.cvEventCalendarView);
            // Calendar.MONTH counts from 0, hence the comparison with month - 1.
            if (page.month.get(Calendar.MONTH) == month - 1) {
                // the days run in order, so the first whose text holds the day's number is that day
                ArrayList<View> days = new ArrayList<>();
                page.findViewsWithText(days, String.valueOf(day), View.FIND_VIEWS_WITH_TEXT);
                days.get(0).performClick();
            }
        }
    }

    /** Plays the crop screen the app opened: the user taps Crop; its answer goes back to the app. */
    private void cropAsOpened() {
        // Peeking keeps the crop request queued, so answer below still takes it and returns the
        // crop screen's result to the fragment.
        Intent cropRequest = shadowOf(activity).peekNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup();
        clickCrop(crop.get());
        answer(shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
    }

    @Test
    public void newUserFillsTheThreeScreensAndIsRegisteredWithPhotoAndFitnessProfile() throws IOException {
        signUpBornOn(2008, 4, 12);

        Uri photo = Uri.parse("content://media/external/images/media/41");
        // The content URI is backed by the PNG bytes, so the app can read the picked picture
        // through its content resolver.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(picture()));
        ((ProfileSetupFragment) shown()).photoBottomSheet.findViewById(R.id.gallery).performClick();
        // Answers the gallery request as a picker would, with the photo's URI as the intent data;
        // the app then opens the crop screen.
        answer(Activity.RESULT_OK, new Intent().setData(photo));
        cropAsOpened();
        click(R.id.edit_profile_next);

        assertTrue(shown() instanceof AboutYouFragment);
        click(R.id.female);
        // The picked 58 and 164 come back later from the fitness summary as the strings "58" and
        // "164".
        pick(R.id.weight_picker, 58);
        pick(R.id.height_picker, 164);
        click(R.id.button_save_about_you);
        // Registration is sent to the cloud asynchronously; the activity finishes once it is done
        // and starts PairingActivity with the firmware-update flag set.
        waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_fw_update_fragment", false));
        assertTrue(SessionManager.getInstance(activity).isProfileCompleted());
        SGetUserDetails.Data user = call(CoveUserAppSettings::fetchUserDetailsWithAppParams).value.getData();
        assertEquals("Asha Verma", user.getName());
        // The date tapped as year 2008, month 4, day 12 is registered in the form "2008-04-12".
        assertEquals("2008-04-12", user.getDateOfBirth());
        assertEquals("FEMALE", user.getGender());
        assertTrue(user.getAvatarUrl() != null);
        FitnessSummaryResponse.Data fitness = this.<FitnessSummaryResponse>call(FitnessConfigApi::getFitnessSummary).value.getData();
        assertEquals("164", fitness.getHeight());
        assertEquals("58", fitness.getWeight());
    }

    @Test
    public void recreatedScreenKeepsASingleSignUp() {
        // recreate tears the activity down and rebuilds it as a configuration change does; one
        // back stack entry afterwards means sign-up was not added a second time.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Signs up and goes on to the about-you screen, no photo picked. */
    private AboutYouFragment toAboutYou() {
        signUpBornOn(2008, 4, 12);
        click(R.id.edit_profile_next);
        assertTrue(shown() instanceof AboutYouFragment);
        return (AboutYouFragment) shown();
    }

    @Test
    public void weightShownInPoundsUnmovedIsRegisteredAsShown() {
        toAboutYou();
        ((Spinner) shown().requireView().findViewById(R.id.weight_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.button_save_about_you);
        waitFor(activity::isFinishing);

        // The untouched picker's weight, shown in pounds, must reach the cloud as 55.
        assertEquals("55", this.<FitnessSummaryResponse>call(FitnessConfigApi::getFitnessSummary).value.getData().getWeight());
    }

    @Test
    public void failedRegistrationTakesTheWaitDialogAway() {
        AboutYouFragment about = toAboutYou();
        // Makes POST /onboarding/user fail; the test only waits for the wait dialog to close and
        // checks that the about-you screen stays.
        cloud.fail("POST", "/onboarding/user", true);
        click(R.id.button_save_about_you);

        waitFor(() -> !about.progressDialog.isShowing());
        assertTrue(shown() instanceof AboutYouFragment);
    }

    @Test
    public void photoTakenWithTheCameraIsCroppedSquareForTheProfile() throws Exception {
        // A camera activity with an IMAGE_CAPTURE filter in the default category is registered so
        // the capture intent resolves, and the camera permission is granted beforehand.
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signUpBornOn(2008, 4, 12);

        ((ProfileSetupFragment) shown()).photoBottomSheet.findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The app names its output file in EXTRA_OUTPUT; writing the PNG there plays the camera
        // saving the shot, so RESULT_OK with no data is enough.
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(picture());
        }
        answer(Activity.RESULT_OK, null);
        cropAsOpened();
        click(R.id.edit_profile_next);

        assertTrue(shown() instanceof AboutYouFragment);
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(UserProfile.getInstance().getProfilePicturePath());
        // The source was 300 by 200, so equal sides on the saved file show the crop made it
        // square.
        assertEquals(saved.getWidth(), saved.getHeight());
    }

    @Test
    public void underAgeBirthDateKeepsTheUserOnProfileSetup() {
        // A birth date of January 1 of the current year makes the user less than a year old, which
        // profile setup refuses with the age_greater_then_ten toast.
        signUpBornOn(Calendar.getInstance().get(Calendar.YEAR), 1, 1);
        click(R.id.edit_profile_next);

        assertTrue(shown() instanceof ProfileSetupFragment);
        assertEquals(activity.getString(R.string.age_greater_then_ten), ShadowToast.getTextOfLatestToast());
    }

    private void pick(int id, int value) {
        NumberPicker picker = shown().requireView().findViewById(id);
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not notify its listener, so the registered listener is called
        // here with the old and new values, as a user's scroll would do.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void clickCrop(CropImageActivity crop) {
        // The second child of the crop screen's root layout is clicked as the Crop control.
        ViewGroup layout = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
    }
}
