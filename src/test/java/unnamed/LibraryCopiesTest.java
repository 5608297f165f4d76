package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    static class Lap {
        @Expose
        String name = "lap";
        Integer pace;
    }

    @After
    public void noInterceptor() {
        ActivityCompatHelper.interceptor = null;
    }

    @Test
    public void gsonSettingsKeepsNullsPrettyPrintsAndRoundTripsListsThroughTypeToken() {
        GsonSettings settings = new GsonSettings();
        settings.serializeNulls();
        settings.setPrettyPrinting();
        Gson gson = settings.build();

        String json = gson.toJson(new Lap());
        assertTrue(json.contains("\"pace\": null"));
        assertTrue(json.contains("\n"));

        List<String> back = gson.fromJson(gson.toJson(Arrays.asList("a", "b")), new TypeToken<List<String>>() {}.getType());
        assertEquals(Arrays.asList("a", "b"), back);
    }

    @Test
    public void gsonSettingsDropsFieldsWithoutExposeWhenAsked() {
        Gson gson = new GsonSettings().excludeFieldsWithoutExposeAnnotation().build();
        Lap lap = new Lap();
        lap.pace = 300;
        assertEquals("{\"name\":\"lap\"}", gson.toJson(lap));
    }

    @Test
    public void permissionRequestWithAnEmptyNameIsRefusedAndAnInterceptorStopsTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            ActivityCompatHelper.requestPermissionsCompat(activity, new String[]{Manifest.permission.CAMERA, ""}, 3);
            fail();
        } catch (IllegalArgumentException expected) {
            assertNull(shadowOf(activity).getLastRequestedPermission());
        }

        ActivityCompatHelper.interceptor = (a, permissions, requestCode) -> true;
        ActivityCompatHelper.requestPermissionsCompat(activity, new String[]{Manifest.permission.CAMERA}, 4);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        ActivityCompatHelper.interceptor = null;
        ActivityCompatHelper.requestPermissionsCompat(activity, new String[]{Manifest.permission.CAMERA}, 5);
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
