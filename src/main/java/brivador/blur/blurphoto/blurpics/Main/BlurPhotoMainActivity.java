/*
 * On create it inflates activity_main, starts a CanvasViewController and only then gives it the
 * canvas held by PixomaticApplication. On destroy it stops that controller before the framework's
 * own teardown.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.app.Activity;
import android.os.Bundle;

import brivador.blur.blurphoto.blurpics.R;

import us.pixomatic.pixomatic.General.PixomaticApplication;

/**
 * Editor screen. It draws the session's canvas into canvas_view through a CanvasViewController.
 */
public class BlurPhotoMainActivity extends Activity {
	/**
	 * Package-private so EditorTest can reach the controller. It is null until onCreate runs.
	 */
	CanvasViewController canvasViewController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		canvasViewController = new CanvasViewController(this);
		canvasViewController.start();
		canvasViewController.setCanvas(PixomaticApplication.get().getCanvas());
	}

	@Override
	protected void onDestroy() {
		// EditorTest expects the controller's render thread to have ended shortly after this call.
		canvasViewController.stop();
		super.onDestroy();
	}
}
