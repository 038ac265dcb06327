package us.pixomatic.pixomatic.Canvas;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Stand-in for the editor library's native window: the Surface that Renderer draws into, made from
 * the TextureView's SurfaceTexture.
 */
public class Window {
    Surface surface;
    final RectF frame = new RectF();

    public Window(Context context) {
    }

    public synchronized void update(SurfaceTexture texture) {
        if (surface != null) surface.release();
        surface = texture == null ? null : new Surface(texture);
    }

    public synchronized boolean isValid() {
        return surface != null && surface.isValid();
    }

    /** The area that the last drawing covered. */
    public synchronized RectF canvasFrame() {
        return new RectF(frame);
    }
}
