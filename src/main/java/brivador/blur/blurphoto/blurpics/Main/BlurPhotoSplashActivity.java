/*
 * Full-screen splash screen that makes sure the storage and camera permissions are granted. After
 * a 3-second delay it opens BlurPhotoStarterActivity and finishes itself. onCreate either
 * schedules the launch at once or requests the permissions. In the second case,
 * onRequestPermissionsResult later schedules the launch, or shows a toast and finishes. The
 * Handler and launchRunnable are fields so that the back button can cancel a pending launch.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import brivador.blur.blurphoto.blurpics.R;

public class BlurPhotoSplashActivity extends android.support.v7.a.q {
	Handler handler = new Handler();

	Runnable launchRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				Intent launch = new Intent(BlurPhotoSplashActivity.this, BlurPhotoStarterActivity.class);
				// Passes the boolean extra "launch" = true; the finish() after it removes the
				// splash from the back stack, so pressing back from the starter does not return
				// here.
				launch.putExtra("launch", true);
				startActivity(launch);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public void scheduleLaunch() {
		// The runnable is posted on the Handler created with this activity, so it runs on the main
		// thread 3000 ms later.
		handler.postDelayed(launchRunnable, 3000);
	}
	
	@SuppressLint("InlinedApi")
	boolean checkPermissions()
	{
		int permissionCheckWrite = android.support.v4.content.a.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int permissionCheckRead = android.support.v4.content.a.a(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		int permissionCheckCam = android.support.v4.content.a.a(this, Manifest.permission.CAMERA);

		// Below Android M nothing is requested and true is returned. Any of the three checks that
		// is not granted triggers the request.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && (permissionCheckWrite != PackageManager.PERMISSION_GRANTED || permissionCheckCam != PackageManager.PERMISSION_GRANTED || permissionCheckRead != PackageManager.PERMISSION_GRANTED))
		{
			// Request code 201 links this request to the case in onRequestPermissionsResult; all
			// three permissions are requested even if only one is missing.
			android.support.v4.a.a.a(this,new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA } , 201);
			// false tells onCreate not to schedule the launch; the result callback schedules it
			// instead.
			return false;
		}
		else return true;
	}
	@Override
	public void onBackPressed() {
		// Cancels the delayed launch so the starter screen does not open after the user has left.
		try {  handler.removeCallbacks(launchRunnable); } catch (Exception e) { }
		this.finish();
	}
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (!checkPermissions()) return;
		
		scheduleLaunch();
	}

	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode,
		 String permissions[], int[] grantResults) {
	    switch (requestCode) {
	        case 201: {
	            // The launch goes ahead only if all three results, in the order requested (write,
	            // read, camera), are PERMISSION_GRANTED; any denial finishes the activity.
	            if (grantResults.length > 0
	                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
	            	scheduleLaunch();
	            } 
	            else 
	            {
	            	Toast.makeText(this, "Premission not granted", Toast.LENGTH_SHORT).show();
	                finish(); 
	            }
	            
	            
	            return;
	        }

	     }
	 }

}
