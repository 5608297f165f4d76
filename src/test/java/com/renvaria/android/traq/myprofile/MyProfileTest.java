/*
 * Robolectric tests that sign a user up against the cloud test support, store that profile in the
 * session, link a simulated watch and open My profile from the home screen's profile card, leaving
 * the running activity in a field. Some tests insert activity rows into the database and wait for
 * the screen's totals and cards. Others switch to the edit fragment, change fields, press next,
 * and then check the cloud's copy of the user and the bytes written to the watch. The helpers read
 * whichever fragment currently fills the container, so they follow the switch from My profile to
 * edit.
 */
package com.renvaria.android.traq.myprofile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.CoveUserAppSettings;
import com.renvaria.coveaccess.fitness.config.FitnessConfigApi;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureReq;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureRes;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessSummaryResponse;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MyProfileFragment;
import unnamed.ProfileEditFragment;
import unnamed.SessionManager;
import unnamed.TraqPreferences;
import unnamed.UserProfile;

/**
 * My profile, and editing it: saved to the cloud and written to the linked watch.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest extends CloudTestSupport {

    /**
     * Supplies the app context, the simulated watch whose fields the tests set and read, and
     * await, which waits for a condition to hold.
     */
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    /**
     * Gives the home screen and turns a started-activity intent into the running activity.
     */
    @Rule
    public MenuScreens screens = new MenuScreens();

    private MyProfileActivity activity;

    /** Signed in with the watch linked, My profile opened from the home screen's profile card. */
    @Before
    public void signedInWithLinkedWatch() {
        int userId = signUp("+919800000601", "Asha");
        UserProfile profile = UserProfile.getInstance();
        profile.setUserId(userId);
        profile.setFirstName("Asha");
        profile.setLastName("Tester");
        profile.setEmail("asha@example.com");
        profile.setMobileNumber("+919800000601");
        profile.setDateOfBirth("1990-04-12");
        profile.setGender("FEMALE");
        profile.setHeight("170");
        profile.setWeight("70");
        // The profile is saved to the session before any screen opens.
        SessionManager.getInstance(link.app).saveUserProfile(profile);
        // The activity rows the tests insert carry this same serial in serial_number, which ties
        // them to the linked watch.
        TraqPreferences.getInstance(link.app).setDeviceSerialNumber(link.watch.serial);
        link.startConnected();
        RecyclerView cards = screens.home().findViewById(R.id.dashboardcard_recyclerview);
        // Clicking the first card's profile view starts an activity; Robolectric records the
        // intent instead of launching it, and it is taken below and opened through the screens
        // rule.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_profile_card).performClick();
        activity = screens.open(shadowOf(link.app).getNextStartedActivity());
    }

    /**
     * Looked up on each call rather than cached, because opening edit replaces the fragment in the
     * container.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Precondition: My profile must be showing. The wait ends only once the edit fragment is
     * resumed, so its views and listeners are ready before a test touches them.
     */
    private Fragment openEdit() {
        assertTrue(shown() instanceof MyProfileFragment);
        shown().requireView().findViewById(R.id.img_edit).performClick();
        link.await(() -> shown() instanceof ProfileEditFragment && shown().isResumed());
        return shown();
    }

    private String text(int id) {
        return ((TextView) shown().requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void totalsFavouriteAndLongestActivityAndLiveHeartRateOfTheWatchAreShown() {
        // two walks (5 km in 50 min) and a 2.5 km, 70 min run recorded by this watch
        String insert = "insert into tbl_walking_activity_header(id, serial_number, triathlon_id, activityType, totalDistance, activityTime, totalCalories, totalSteps, startYear, startMonth, startDay) values (?, ?, 0, ?, ?, ?, ?, ?, 2026, ?, ?)";
        // Distances are stored so that 300000 reads as 3 km, and calories so that 200000 reads as
        // 200 kcal. Totals: 7.5 km, 1800 + 1200 + 4200 = 7200 s, which is 2 hr 0 min, 9000 steps,
        // 500 kcal, and 7.5 km / 2 h = 3.75 km/h.
        AppDataBase database = AppDataBase.getInstance(link.app);
        // in a transaction, as the app's inserts are, so that the open screen hears of them
        database.runInTransaction(() -> {
            database.getOpenHelper().getWritableDatabase().execSQL(insert,
                    new Object[]{"walk-1", link.watch.serial, 2, 300000, 1800, 200000, 4000, 11, 2});
            database.getOpenHelper().getWritableDatabase().execSQL(insert,
                    new Object[]{"walk-2", link.watch.serial, 2, 200000, 1200, 100000, 2000, 11, 9});
            // Only the table name contains "walking", so the same statement writes the run into
            // the running table.
            database.getOpenHelper().getWritableDatabase().execSQL(insert.replace("walking", "running"),
                    new Object[]{"run-1", link.watch.serial, 0, 250000, 4200, 200000, 3000, 12, 5});
        });
        // The rows reach the screen asynchronously, so the count is awaited. The other totals are
        // then read without a wait, so they must be shown in the same update.
        link.await(() -> text(R.id.txt_activity).equals("3"));
        assertEquals("7.5 km", text(R.id.txt_distance));
        assertEquals("2 hr 0 min", text(R.id.txt_time));
        assertEquals("9000 Steps", text(R.id.txt_steps));
        assertEquals("500 kcal", text(R.id.txt_cal));
        assertEquals("3.75 km/h", text(R.id.txt_speed));
        ViewGroup cards = shown().requireView().findViewById(R.id.fav_longest_activity);
        // each card has a query of its own
        link.await(() -> "Walking".equals(((TextView) cards.getChildAt(0).findViewById(R.id.type_title)).getText().toString())
                && "Running".equals(((TextView) cards.getChildAt(1).findViewById(R.id.type_title)).getText().toString()));
        // The favourite card counts both walks and sums their distance, 3 + 2 = 5 km. The second
        // card shows the run, which has the most time (4200 s) although walk-1 covers more
        // distance.
        assertEquals("2 times", ((TextView) cards.getChildAt(0).findViewById(R.id.txtSubtitle)).getText().toString());
        assertEquals("5", ((TextView) cards.getChildAt(0).findViewById(R.id.distance_value)).getText().toString());
        assertEquals("2.5", ((TextView) cards.getChildAt(1).findViewById(R.id.distance_value)).getText().toString());

        SeekBar liveHeartRate = shown().requireView().findViewById(R.id.seekBar_watch_face);
        // The first reading, 72, comes from the watch before any change.
        link.await(() -> liveHeartRate.getProgress() == 72);
        // with the watch's heart-rate control off the screen turns it on and reads it again
        link.watch.heartRateOn = false;
        link.watch.heartRate = 95;
        link.await(() -> liveHeartRate.getProgress() == 95);
        // Proves the screen switched the control back on, not just that it read a new value.
        assertTrue(link.watch.heartRateOn);
    }

    @Test
    public void distanceWithoutRecordedTimeShowsNoSpeed() {
        AppDataBase database = AppDataBase.getInstance(link.app);
        // With activityTime 0 the speed would divide 3 km by zero hours; the screen must show 0.0
        // km/h instead.
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                "insert into tbl_walking_activity_header(id, serial_number, triathlon_id, activityType, totalDistance, activityTime, totalCalories, totalSteps, startYear, startMonth, startDay) values ('walk-1', ?, 0, 2, 300000, 0, 0, 0, 2026, 11, 2)",
                new Object[]{link.watch.serial}));
        link.await(() -> text(R.id.txt_activity).equals("1"));
        assertEquals("0.0 km/h", text(R.id.txt_speed));
    }

    @Test
    public void aHikeIsShownWithTheHikingIcon() {
        AppDataBase database = AppDataBase.getInstance(link.app);
        // The hiking table with activityType 3 is the only row, so it fills the first card.
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                "insert into tbl_hiking_activity_header(id, serial_number, triathlon_id, activityType, totalDistance, activityTime, totalCalories, totalSteps, startYear, startMonth, startDay) values ('hike-1', ?, 0, 3, 600000, 7200, 400000, 9000, 2026, 11, 2)",
                new Object[]{link.watch.serial}));
        ViewGroup cards = shown().requireView().findViewById(R.id.fav_longest_activity);
        link.await(() -> "Hiking".equals(((TextView) cards.getChildAt(0).findViewById(R.id.type_title)).getText().toString()));
        View icon = cards.getChildAt(0).findViewById(R.id.type_imgae);
        // The icon is the view's background, and the shadow reports which drawable resource it was
        // built from.
        assertEquals(R.drawable.ic_activity_hiking, shadowOf(icon.getBackground()).getCreatedFromResId());
    }

    @Test
    public void editedProfileIsSavedToTheCloudAndWrittenToTheWatch() {
        assertEquals("Asha Tester", ((TextView) shown().requireView().findViewById(R.id.username)).getText().toString());
        Fragment edit = openEdit();
        // The stored 1990-04-12 is shown as day/month/year.
        assertEquals("12/04/1990", ((EditText) edit.requireView().findViewById(R.id.date_of_birth)).getText().toString());

        ((EditText) edit.requireView().findViewById(R.id.first_name)).setText("Anita");
        NumberPicker weight = edit.requireView().findViewById(R.id.weight_picker);
        // NumberPicker.setValue does not notify its listener, so the change from 70 to 62 is
        // delivered by hand as the user's scroll would deliver it.
        weight.setValue(62);
        shadowOf(weight).getOnValueChangeListener().onValueChange(weight, 70, 62);
        edit.requireView().findViewById(R.id.edit_profile_next).performClick();
        // the home screen set up the watch's heart-rate zones before: the edit writes them again after the profile
        link.await(() -> link.watch.profile != null && TraqPreferences.getInstance(link.app).getValue("is_cardio_settings_set", false));

        // The cloud keeps first and last name joined, so the edited first name shows up as "Anita
        // Tester".
        assertEquals("Anita Tester", call(CoveUserAppSettings::fetchUserDetailsWithAppParams).value.getData().getName());
        FitnessSummaryResponse.Data fitness = this.<FitnessSummaryResponse>call(FitnessConfigApi::getFitnessSummary).value.getData();
        assertEquals("62", fitness.getWeight());
        int age = UserProfile.getInstance().getAge();
        // The expected age is read from the app because it depends on today's date. The height is
        // cast to a byte: 170 is stored as -86, the same eight bits the watch receives.
        assertArrayEquals(new byte[]{(byte) age, 1, (byte) 170, 62}, link.watch.profile);
        assertTrue(TraqPreferences.getInstance(link.app).getValue("is_stride_length_set", false));
        // The mask reads the byte as unsigned. At age 35, for example, 185 is stored as -71, and &
        // 0xFF gives back 185.
        assertEquals(220 - age, link.watch.cardio[1] & 0xFF);
    }

    @Test
    public void removedPhotoIsDeletedFromTheCloudAndTheProfile() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 16x16 JPEG is enough for a real upload, which returns the URL the profile
            // then points to.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UpdateProfilePictureRes uploaded = this.<UpdateProfilePictureRes>call(l -> CoveOnboarding.updateProfilePicture(new UpdateProfilePictureReq(photo), l)).value;
        UserProfile.getInstance().setProfileImageUrl(uploaded.getDpUrl());
        ProfileEditFragment edit = (ProfileEditFragment) openEdit();
        View delete = edit.photoSheet.findViewById(R.id.ll_delete_photo);
        ImageView picture = edit.requireView().findViewById(R.id.imageView_profile);
        // the photo on record is shown (round) before it can be removed
        link.await(() -> picture.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(delete.isEnabled());

        // Tapping the picture opens the photo sheet that holds the delete action.
        picture.performClick();
        delete.performClick();
        link.await(() -> activity.getString(R.string.profile_picture_removed).equals(ShadowToast.getTextOfLatestToast()));

        assertNull(UserProfile.getInstance().getProfileImageUrl());
        assertNull(call(CoveUserAppSettings::fetchUserDetailsWithAppParams).value.getData().getAvatarUrl());
        // With no photo left, the delete action is disabled again.
        assertFalse(delete.isEnabled());
    }

    @Test
    public void aBirthdayTodayOfALeapYearBirthGivesTheWatchTheNewAge() {
        // born in 1996, a leap year, on today's day and month: the user is a year older from today on
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence + 1. In 1996, a leap year, every day and month
        // exists, so a run on 29 February still gives a valid date.
        String birthday = String.format(Locale.ENGLISH, "%02d/%02d/1996", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1);
        Fragment edit = openEdit();
        ((EditText) edit.requireView().findViewById(R.id.date_of_birth)).setText(birthday);

        // Cleared so the wait below can end only on a write made after the click.
        link.watch.profile = null;
        edit.requireView().findViewById(R.id.edit_profile_next).performClick();
        link.await(() -> link.watch.profile != null && TraqPreferences.getInstance(link.app).getValue("is_cardio_settings_set", false));

        // Exactly the year difference: a birthday falling today already counts.
        assertEquals(today.get(Calendar.YEAR) - 1996, link.watch.profile[0]);
    }

    @Test
    public void underAgeBirthDateIsRefusedAndNothingIsSent() {
        Fragment edit = openEdit();
        ((EditText) edit.requireView().findViewById(R.id.date_of_birth)).setText("01/01/2015");

        edit.requireView().findViewById(R.id.edit_profile_next).performClick();

        // Checked straight after the click with no wait, so the refusal happens at once. Neither
        // the watch nor the cloud name changes.
        assertEquals(activity.getString(R.string.age_greater_then_ten), ShadowToast.getTextOfLatestToast());
        assertNull(link.watch.profile);
        assertEquals("Asha Tester", call(CoveUserAppSettings::fetchUserDetailsWithAppParams).value.getData().getName());
    }
}
