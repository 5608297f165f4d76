/*
 * Boots the application under Robolectric with CloudStandIn running, builds SplashActivity from
 * the package's launcher intent, and then follows the chain of activities each screen starts. For
 * each screen it prints the class, its support fragments and every non-empty visible text. The
 * main looper is idled between steps so delayed work, such as a splash timer, can fire and start
 * the next screen. The walk ends when a screen starts nothing, or after eight screens beyond the
 * first, and stopRunning in the finally block runs even if a step throws.
 */
package com.renvaria.android.traq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.renvaria.android.traq.dashboard.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import standin.cloud.CloudStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): with the cloud stand-in running, the application starts, the launcher
 * opens SplashActivity, and each screen the app moves on to is opened in turn and printed with its
 * fragments and visible texts. Not one of the tests: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Started before any activity is built, so the first screen already finds it running.
        CloudStandIn.start(context);
        try {
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // setup() runs create, start, post-create, resume and visible, so the screen is fully
            // shown before it is printed.
            Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            print(screen);
            for (int step = 0; step < 8; step++) {
                // Runs the tasks posted within the next three seconds of looper time, so shorter
                // delays fire before the started intent is read; a screen that waits longer ends
                // the walk here.
                ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
                // The intent this returns is taken off the list, so each started screen is
                // followed once; a null means the current screen started nothing.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // The intent's component names the class to load; narrowing it to Activity lets
                // Robolectric build it with that same intent and its extras.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                // A second idle runs work the new screen posted during setup, before its texts are
                // read.
                ShadowLooper.idleMainLooper();
                print(screen);
            }
        } finally {
            CloudStandIn.stopRunning();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("   fragment " + fragment.getClass().getSimpleName());
            }
        }
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and prints only TextViews that hold text. A view that is not
     * shown cuts off its whole subtree, since none of its children can be shown either.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
