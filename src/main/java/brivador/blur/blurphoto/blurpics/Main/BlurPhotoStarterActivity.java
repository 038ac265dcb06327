/*
 * Start menu with three buttons. The first resets the PixomaticApplication session to a new Canvas
 * and opens BlurPhotoMainActivity. The second opens the saved-images screen. The third shows a
 * popup menu whose choices StarterMenuListener handles. The AdMob banner in the layout is loaded
 * on creation through a local AdManager.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.cg;
import android.view.MenuInflater;
import android.view.View;

import brivador.blur.blurphoto.blurpics.R;

import com.google.android.gms.ads.AdView;

import us.pixomatic.pixomatic.Canvas.Canvas;
import us.pixomatic.pixomatic.General.PixomaticApplication;

public class BlurPhotoStarterActivity extends Activity implements View.OnClickListener {
   Intent intent;
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btnstart:
			
			// The reset happens before startActivity, so the next activity starts with the new
			// Canvas as its session.
			PixomaticApplication.get().resetSession(new Canvas());
			
			intent = new Intent(getApplicationContext(),BlurPhotoMainActivity.class);
			startActivity(intent);
			break;
		case R.id.btncreation:
			intent = new Intent(getApplicationContext(),BlurPhotoSave_Images_ShowActivity.class);
			startActivity(intent);
			break;
		case R.id.btnpp:
			// The popup is anchored to the button that was tapped, and its items come from
			// R.menu.privacy.
			cg popup = new cg(this, findViewById(R.id.btnpp));
			MenuInflater inflater = popup.b();
			inflater.inflate(R.menu.privacy, popup.a());
			popup.a(new StarterMenuListener(this));
			popup.c();
			break;
		
		
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starter);
		findViewById(R.id.btnstart).setOnClickListener(this);
		findViewById(R.id.btncreation).setOnClickListener(this);
		findViewById(R.id.btnpp).setOnClickListener(this);
		
		// A local AdManager is enough here because loadAdMobBanner stores nothing in it.
		AdManager ads = new AdManager();
		AdView admob = findViewById(R.id.adView);
		ads.loadAdMobBanner(admob);
	}
}
