package us.pixomatic.pixomatic.Canvas;

import android.graphics.Color;
import android.util.Log;

/**
 * Stand-in for the editor library's native renderer: it fills the window's surface with a plain
 * colour and logs what it drew.
 */
public class Renderer {
    private static final String TAG = "Renderer";

    public static void renderCanvas(Canvas canvas, Window window, CanvasDisplayMode mode) {
        draw(window, Color.WHITE);
        Log.i(TAG, "drew canvas " + canvas + " (" + mode + ")");
    }

    public static void renderLayer(Layer layer, Image image, Window window, LayerDisplayMode mode) {
        draw(window, Color.LTGRAY);
        Log.i(TAG, "drew layer " + layer + " with image " + image + " (" + mode + ")");
    }

    private static void draw(Window window, int color) {
        synchronized (window) {
            android.graphics.Canvas target = window.surface.lockCanvas(null);
            target.drawColor(color);
            window.frame.set(0, 0, target.getWidth(), target.getHeight());
            window.surface.unlockCanvasAndPost(target);
        }
    }
}
