/*
 * Tests how the editor renders through a BlurPhotoMainActivity's CanvasViewController and
 * RenderThread. Draws are read back from log messages tagged Renderer, where the second word is
 * "canvas" or "layer". The first test runs the whole activity with its live render thread, so it
 * waits by polling with sleeps. The second test never starts its RenderThread and calls inLoop by
 * hand, so each loop pass runs on the test thread.
 */
package brivador.blur.blurphoto.blurpics.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import brivador.blur.blurphoto.blurpics.R;
import us.pixomatic.pixomatic.Canvas.Canvas;
import us.pixomatic.pixomatic.Canvas.Image;
import us.pixomatic.pixomatic.Canvas.Layer;
import us.pixomatic.pixomatic.General.PixomaticApplication;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private static List<String> drawn() {
        // For example, "drew layer ... with image ..." yields "layer".
        return ShadowLog.getLogsForTag("Renderer").stream().map(log -> log.msg.split(" ")[1])
                .collect(Collectors.toList());
    }

    private static void waitFor(int draws) throws InterruptedException {
        // Polls every 20 ms for at most 100 rounds, about 2 s, then waits another 200 ms so that
        // any extra draw would also show up in the assertion.
        for (int i = 0; i < 100 && drawn().size() < draws; i++) Thread.sleep(20);
        Thread.sleep(200);
    }

    private static boolean renderThreadAlive(CanvasViewController controller) {
        // Matches on the owner field, so a render thread left over from another controller is not
        // counted.
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t instanceof RenderThread && ((RenderThread) t).owner == controller);
    }

    @Test
    public void editorDrawsTheSessionCanvasOnceItsSurfaceExistsAndStopsOnLeave() throws Exception {
        PixomaticApplication.get().resetSession(new Canvas());
        ActivityController<BlurPhotoMainActivity> editor = Robolectric.buildActivity(BlurPhotoMainActivity.class).setup();
        TextureView view = editor.get().findViewById(R.id.canvas_view);
        Thread.sleep(200);
        // With no surface texture yet, nothing may be drawn even after 200 ms.
        assertTrue(drawn().isEmpty());

        // Calls the view's listener directly with a 360×640 surface, as the framework would when
        // the surface becomes ready.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 640);
        waitFor(1);
        assertEquals(List.of("canvas"), drawn());

        // A layer requested from the test thread must be drawn by the render thread as a separate
        // second entry.
        editor.get().canvasViewController.renderLayer(new Layer(), new Image(), null);
        waitFor(2);
        assertEquals(List.of("canvas", "layer"), drawn());

        CanvasViewController controller = editor.get().canvasViewController;
        assertTrue(renderThreadAlive(controller));
        // destroy runs onDestroy, which stops the controller; 200 ms later its render thread must
        // be gone.
        editor.destroy();
        Thread.sleep(200);
        assertFalse(renderThreadAlive(controller));
    }

    @Test
    public void renderThreadDrawsOnlyTheNewestRequestAndOnlyIntoAValidWindow() {
        CanvasViewController controller = Robolectric.setupActivity(BlurPhotoMainActivity.class).canvasViewController;
        RenderThread thread = new RenderThread(controller);
        thread.setCanvas(new Canvas());
        // No window surface exists yet, so a loop pass must draw nothing even though a canvas is
        // set.
        thread.inLoop();
        assertTrue(drawn().isEmpty());

        controller.window.update(new SurfaceTexture(0));
        thread.queueLayer(new Layer(), new Image(), null);
        thread.inLoop();
        thread.inLoop();
        // Only "layer" is drawn, not the canvas set earlier: the newer request replaces the
        // pending one, and the second pass finds nothing left.
        assertEquals(List.of("layer"), drawn());

        thread.queueLayer(new Layer(), new Image(), null);
        thread.setCanvas(new Canvas());
        thread.inLoop();
        thread.inLoop();
        // Here the canvas comes after the layer, so only the canvas is drawn.
        assertEquals(List.of("layer", "canvas"), drawn());
    }
}
