/*
 * Tests the splash screen's permission flow and delayed launch, plus the home screen's Start
 * button. Permissions are either granted up front through the shadow application or answered by
 * calling onRequestPermissionsResult directly, and time is advanced on the main looper. The
 * expected splash behaviour has four cases. When all three permissions are held, it opens
 * BlurPhotoStarterActivity with launch=true 3 s after creation and finishes. When they are not
 * held, it requests them with code 201 and waits. A single denial shows a toast and finishes. Back
 * before the launch finishes it with nothing started.
 */
package brivador.blur.blurphoto.blurpics.Main;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import brivador.blur.blurphoto.blurpics.R;
import us.pixomatic.pixomatic.General.PixomaticApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashAndHomeTest {
    /**
     * The order matters, because assertArrayEquals compares the requested array with this one
     * element by element.
     */
    private static final String[] PERMISSIONS = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA};

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Nothing but the permission request, if any, is started within the next 3 s. */
    private static void assertStartsNothing(BlurPhotoSplashActivity splash) {
        idle(3000);
        Intent started;
        // Drains every recorded start. An intent without a component is taken as the permission
        // request, and any intent naming an activity fails the test.
        while ((started = shadowOf(splash).getNextStartedActivity()) != null)
            assertNull(started.getComponent());
    }

    @Test
    public void grantedPermissionsOpenHomeAfterThreeSeconds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        BlurPhotoSplashActivity splash = Robolectric.setupActivity(BlurPhotoSplashActivity.class);
        // With everything already granted, no permission request may be made.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // Nothing has started at 2.8 s and home has started by 3.0 s, so the launch must fall in
        // that 200 ms window.
        idle(2800);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(BlurPhotoStarterActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("launch", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingPermissionsAreRequestedAndAllowLaunches() {
        BlurPhotoSplashActivity splash = Robolectric.setupActivity(BlurPhotoSplashActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(201, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Without an answer to the request, nothing may start even after 3 s.
        assertStartsNothing(splash);
        // The answer uses the same code, 201. Launch timing is counted from this answer, since the
        // 3 s already spent passed with nothing launched.
        splash.onRequestPermissionsResult(201, PERMISSIONS, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        idle(3000);
        assertEquals(BlurPhotoStarterActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionToastsAndFinishes() {
        BlurPhotoSplashActivity splash = Robolectric.setupActivity(BlurPhotoSplashActivity.class);
        // One denial among three grants is enough to refuse.
        splash.onRequestPermissionsResult(201, PERMISSIONS, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertStartsNothing(splash);
    }

    @Test
    public void backBeforeLaunchCancelsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        BlurPhotoSplashActivity splash = Robolectric.setupActivity(BlurPhotoSplashActivity.class);
        // Back is pressed at once, well inside the 3 s delay.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        assertStartsNothing(splash);
    }

    @Test
    public void startHandsAFreshCanvasToTheSessionAndOpensTheEditor() {
        BlurPhotoStarterActivity home = Robolectric.setupActivity(BlurPhotoStarterActivity.class);
        home.findViewById(R.id.btnstart).performClick();
        // Start must put a canvas in the session before it opens BlurPhotoMainActivity.
        assertNotNull(PixomaticApplication.get().getCanvas());
        assertEquals(BlurPhotoMainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
