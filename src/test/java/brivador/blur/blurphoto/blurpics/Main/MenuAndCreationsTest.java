/*
 * Tests the home screen's popup menu and the My creations gallery. Before each test a
 * BlurPhotoStarterActivity is started, its btnpp button is clicked, and the popup it shows is
 * captured. choose then fires the popup's click listener for one item and returns the next
 * activity the home screen started, or null if there is none.
 */
package brivador.blur.blurphoto.blurpics.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import brivador.blur.blurphoto.blurpics.R;

@RunWith(RobolectricTestRunner.class)
public class MenuAndCreationsTest {
    /**
     * Package id expected at the end of the store links built for Rate Us and Tell a Friend.
     */
    private static final String PACKAGE = "brivador.blur.blurphoto.blurpics";
    private BlurPhotoStarterActivity home;
    private PopupMenu popup;

    @Before
    public void openMenu() {
        home = Robolectric.setupActivity(BlurPhotoStarterActivity.class);
        home.findViewById(R.id.btnpp).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
    }

    private Intent choose(int item) {
        // Fires the registered listener directly with the menu's own item, the same path a tap
        // would take.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuShowsItsThreeItems() {
        Menu menu = popup.getMenu();
        assertTrue(shadowOf(popup).isShowing());
        assertEquals(3, menu.size());
        assertEquals("Privacy Policy", menu.findItem(R.id.privacy).getTitle());
        assertEquals("Rate Us", menu.findItem(R.id.rateus).getTitle());
        assertEquals("Tell a Friend", menu.findItem(R.id.tellfriend).getTitle());
    }

    @Test
    public void privacyOpensThePolicyScreen() {
        assertEquals(BlurPhotoPrivacyPolicyActivity.class.getName(), choose(R.id.privacy).getComponent().getClassName());
    }

    @Test
    public void rateUsOpensTheMarketOrToasts() {
        Intent rate = choose(R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // By default Robolectric lets any intent start, so the market intent is recorded here.
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The home screen is expected to catch it and show this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        choose(R.id.rateus);
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tellAFriendSharesTheStoreLink() {
        Intent chooser = choose(R.id.tellfriend);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the text is checked, so a message may come before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
    }

    @Test
    public void myCreationsShowsOneThumbnailPerSavedImage() throws Exception {
        home.findViewById(R.id.btncreation).performClick();
        assertEquals(BlurPhotoSave_Images_ShowActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        GridView empty = Robolectric.setupActivity(BlurPhotoSave_Images_ShowActivity.class).findViewById(R.id.grid);
        // With no saved images the adapter must be empty, not null.
        assertEquals(0, empty.getAdapter().getCount());

        // Blur Photo must match the app_name string that the gallery uses as its folder name.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Blur Photo");
        folder.mkdirs();
        for (String name : new String[] {"a.png", "b.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Both files hold PNG data whatever their extension; the gallery filters by file
                // name only.
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Has a non-image extension, so the filter must skip it and the count stays at 2.
        new File(folder, "notes.txt").createNewFile();
        GridView grid = Robolectric.setupActivity(BlurPhotoSave_Images_ShowActivity.class).findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // A null convertView makes getView build a new ImageView, which must hold a decoded
        // thumbnail.
        assertNotNull(((ImageView) grid.getAdapter().getView(0, null, grid)).getDrawable());
    }
}
