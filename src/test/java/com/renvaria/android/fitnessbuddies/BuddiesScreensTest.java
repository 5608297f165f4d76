/*
 * Drives the Buddies screen under Robolectric. Each test signs up users, keeps each user's request
 * headers and uses them to send or answer buddy requests for that user, then opens the screen and
 * taps its rows. listOf waits for the screen to build a new adapter, checks the row count and lays
 * the list out so that rows exist as child views. The tests call it after each tap to see the
 * reloaded list, and they also check the result directly through CoveSocial calls.
 */
package com.renvaria.android.fitnessbuddies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.fitnessbuddies.activities.AddBuddiesActivity;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveSocial;
import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.HandleBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/**
 * The Buddies screen as the home screen's bottom menu shows it, against the cloud stand-in; the
 * user on the phone is the one signed up last.
 */
@RunWith(RobolectricTestRunner.class)
public class BuddiesScreensTest extends CloudTestSupport {
    /**
     * The position that screens.menu gets for the Buddies entry.
     */
    private static final int BUDDIES = 1;

    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    private View buddies;
    /** The list the screen showed last; null before its first load. */
    private RecyclerView.Adapter<?> shown;

    /**
     * Sends one request for a single buddy, as the user whose headers are passed, and returns the
     * request id from the first entry of the reply.
     */
    private static Integer invite(Map<String, String> from, String name, String number) {
        SendFitnessBuddyRequest request = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy(name, number)));
        Result<SendFitnessBuddyRequestResponse> sent = call(l -> CoveSocial.sendFitnessBuddyRequest2(request, l, from));
        return sent.value.buddyRequests.get(0).requestId;
    }

    /** Taps Buddies in the home screen's bottom menu. */
    private void openBuddies() {
        link.startConnected();
        buddies = screens.menu(BUDDIES).requireView();
    }

    /**
     * The list the screen shows next (each load builds a new adapter), laid out. The first load
     * may already have been shown while the screen opened.
     */
    private RecyclerView listOf(int expectedRows) {
        RecyclerView list = buddies.findViewById(R.id.listView);
        // The wait compares adapter identity, not contents, so any new adapter ends it, even one
        // with the same rows.
        waitFor(() -> list.getAdapter() != shown);
        shown = list.getAdapter();
        // The count is read from the adapter before layout, so a wrong count fails here rather
        // than as a missing child view.
        assertEquals(expectedRows, list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed 1080 by 1920 px makes the RecyclerView bind rows
        // into child views, which name and the clicks read through getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        // getChildAt indexes the laid-out children, so row is a position on screen; it matches the
        // adapter position while the list is not scrolled.
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    /**
     * Presses the positive button of the newest dialog, which is the confirmation a row action
     * opens.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void buddiesScreenListsRequestsAndAcceptsOrIgnoresThem() {
        // Three users sign up, and the first two each invite the third, so the third user's screen
        // shows two incoming requests.
        signUp("+919840000001", "Anu");
        Map<String, String> anu = CoveApi.getHeaders();
        signUp("+919840000002", "Chitra");
        Map<String, String> chitra = CoveApi.getHeaders();
        signUp("+919840000003", "Bala");
        invite(anu, "Bee", "+919840000003");
        invite(chitra, "Bala", "+919840000003");

        openBuddies();
        RecyclerView list = listOf(2);
        // The first inviter's row comes first. It shows that user's own name, not the name the
        // invitation gave.
        assertEquals("Anu Tester", name(list, 0));
        // Accepting reloads the list, and the next listOf waits for that reload.
        list.getChildAt(0).findViewById(R.id.tv_accept).performClick();

        list = listOf(2);
        // the request still waiting comes first, the new buddy after it
        assertEquals("Chitra Tester", name(list, 0));
        assertEquals("Anu Tester", name(list, 1));
        // Ignoring opens a confirmation, and the list reloads to one row only after it is
        // confirmed.
        list.getChildAt(0).findViewById(R.id.tv_ignore).performClick();
        confirmLatestDialog();

        list = listOf(1);
        assertEquals("Anu Tester", name(list, 0));
        // The server lists only the accepted buddy, so the ignored request did not become a buddy.
        Result<GetFitnessBuddiesResponse> buddies = call(CoveSocial::getFitnessBuddies);
        assertEquals(1, buddies.value.fitnessBuddies.size());
        assertEquals("Anu Tester", buddies.value.fitnessBuddies.get(0).name);
    }

    @Test
    public void buddiesScreenWithdrawsAnInviteAndRemovesABuddyUntilNoneIsLeft() {
        // The second user invites the first, who accepts with her own headers, and also invites a
        // number no one signed up with; the screen then holds one open invite and one buddy.
        signUp("+919840000011", "Anu");
        Map<String, String> anu = CoveApi.getHeaders();
        signUp("+919840000012", "Bala");
        Map<String, String> bala = CoveApi.getHeaders();
        Integer toAnu = invite(bala, "Anu", "+919840000011");
        invite(bala, "Dev", "+919840000019");
        // Anu accepts on her phone
        Result<HandleBuddyRequest> accepted = call(l -> CoveSocial.handleBuddyRequest2(toAnu, FitnessBuddiesAction.ACCEPT, l, anu));
        // 200 is the code the reply carries when the accept went through.
        assertEquals(200, accepted.value.code);

        openBuddies();
        RecyclerView list = listOf(2);
        // an invite to someone not yet on the app shows the name Bala gave
        assertEquals("Dev", name(list, 0));
        // The three-dots action on an invite row withdraws it once the dialog is confirmed.
        list.getChildAt(0).findViewById(R.id.iv_three_dots).performClick();
        confirmLatestDialog();

        list = listOf(1);
        assertEquals("Anu Tester", name(list, 0));
        // The same action on a buddy row removes the buddy.
        list.getChildAt(0).findViewById(R.id.iv_three_dots).performClick();
        confirmLatestDialog();

        // With no rows left the screen hides the list and shows the empty layout, so the test
        // waits on visibility instead of calling listOf.
        waitFor(() -> buddies.findViewById(R.id.fl_empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, buddies.findViewById(R.id.listView).getVisibility());
        // The withdrawn invite is gone on the server as well.
        assertTrue(call(CoveSocial::getFitnessBuddiesAndRequests).value.sentRequests.isEmpty());
    }

    @Test
    public void addBuddiesRefusesAnEmptyNameThenSendsTheInvite() {
        signUp("+919840000021", "Bala");
        openBuddies();
        // A new user has no buddies, so the empty layout with its add button shows.
        waitFor(() -> buddies.findViewById(R.id.fl_empty_layout).getVisibility() == View.VISIBLE);
        buddies.findViewById(R.id.btn_add_buddies).performClick();
        // Builds the activity that the add button started from the dashboard.
        AddBuddiesActivity add = screens.open(shadowOf(screens.dashboard).getNextStartedActivity());

        ((EditText) add.findViewById(R.id.edt_buddy_number)).setText("+919840000029");
        add.findViewById(R.id.btn_send_invite).performClick();
        // Sending with a number but no name is refused with this toast.
        assertEquals(add.getString(R.string.enter_buddy_name), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_buddy_name)).setText("Dev");
        add.findViewById(R.id.btn_send_invite).performClick();
        // The add screen finishes after the invite is sent; only then is the server checked.
        waitFor(add::isFinishing);

        Result<GetFitnessBuddyRequestsAndBuddiesResponse> sent = call(CoveSocial::getFitnessBuddiesAndRequests);
        // The server keeps the number and the name exactly as typed.
        assertEquals("+919840000029", sent.value.sentRequests.get(0).toUserMobileNumber);
        assertEquals("Dev", sent.value.sentRequests.get(0).toCloverName);
    }

    @Test
    public void buddiesScreenKeepsItsListWhenTheCloudFails() {
        signUp("+919840000041", "Anu");
        Map<String, String> anu = CoveApi.getHeaders();
        signUp("+919840000042", "Bala");
        invite(anu, "Bala", "+919840000042");
        openBuddies();
        // One incoming request is listed before the failure is set up.
        RecyclerView list = listOf(1);

        // From here cloud calls fail, so the accept tap can't reach the server.
        cloud.setUnavailable(true);
        list.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        // The error toast shows that the failure was handled.
        waitFor(() -> ShadowToast.showedToast(buddies.getContext().getString(R.string.somting_went_wrong)));

        // The list stays visible with the request still in it, and no dialog is left open.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Anu Tester", name(list, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
