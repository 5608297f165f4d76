package com.renvaria.android.traq.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.permissions.PermissionRequestActivity;
import com.renvaria.android.traq.R;
import com.renvaria.testing.Launcher;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen as the app opens it once a watch is paired, and the screens that its bottom menu
 * and their rows start, tapped as a user taps them; the system closes them after the test.
 */
public class MenuScreens extends ExternalResource {
    public static final int SETTINGS = 2, MORE = 3, DEVICES = 5, ABOUT = 6, SUPPORT = 7;

    private final List<ActivityController<?>> screens = new ArrayList<>();
    public DashboardActivity dashboard;

    @Override
    protected void after() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public DashboardActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionRequestActivity.permissions);
        ActivityController<DashboardActivity> screen = Launcher.toDashboard().setup();
        screens.add(screen);
        idle();
        dashboard = screen.get();
        return dashboard;
    }

    /** Taps an item of the bottom menu (More first for those behind it); the screen it shows. */
    public Fragment menu(int item) {
        if (dashboard == null) {
            home();
        }
        if (item > MORE) {
            tapMenu(MORE);
        }
        tapMenu(item);
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void tapMenu(int position) {
        RecyclerView menu = dashboard.findViewById(R.id.rcv_home_bottom_menu);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the row with this title (its rl_item) in a settings list; the screen it started, if any. */
    public static Intent tapRow(RecyclerView rows, String title) {
        idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.txt_item)).getText().toString())) {
                rows.getChildAt(i).findViewById(R.id.rl_item).performClick();
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Starts the screen that a tap asked for, as the system does. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent started) {
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, started).setup();
            screens.add(screen);
            idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
