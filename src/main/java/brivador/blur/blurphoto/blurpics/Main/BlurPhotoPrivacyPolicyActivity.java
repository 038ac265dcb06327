/*
 * Inflates activity_privacy_policy on create and does nothing else; it keeps no state.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.app.Activity;
import android.os.Bundle;

import brivador.blur.blurphoto.blurpics.R;

/**
 * Shows the privacy policy text.
 */
public class BlurPhotoPrivacyPolicyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
	}
}
