/*
 * Holds the instance set in onCreate and the session canvas.
 */
package us.pixomatic.pixomatic.General;

import android.app.Application;

import us.pixomatic.pixomatic.Canvas.Canvas;

/**
 * Stand-in for the editor library's Application: it holds the editing session's canvas.
 */
public class PixomaticApplication extends Application {
    private static PixomaticApplication instance;
    private Canvas canvas;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static PixomaticApplication get() {
        return instance;
    }

    public void resetSession(Canvas canvas) {
        this.canvas = canvas;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}
