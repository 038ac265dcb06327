package brivador.blur.blurphoto.blurpics.Main;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.ci;
import android.view.MenuItem;
import android.widget.Toast;

import brivador.blur.blurphoto.blurpics.R;

class StarterMenuListener implements ci {

	final BlurPhotoStarterActivity activity;

	StarterMenuListener(BlurPhotoStarterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean a(MenuItem item) {
		if (item.getItemId() == R.id.privacy) {

			Intent go = new Intent(activity, BlurPhotoPrivacyPolicyActivity.class);
			activity.startActivity(go);
		} else if (item.getItemId() == R.id.rateus) {

			try {
				Intent iRate = new Intent(Intent.ACTION_VIEW);
				// startActivity throws when no activity can handle the market URI; the catch turns
				// that into a toast.
				iRate.setData(Uri
						.parse("market://details?id=" + activity.getPackageName()));
				activity.startActivity(iRate);
			} catch (Exception e) {
				Toast.makeText(activity.getApplicationContext(),
						"Playstore is Not Installed...!", 2).show();
			}
		} else if (item.getItemId() == R.id.tellfriend) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The share text is the tellafriend string with the package name appended directly; no
            // separator is added here.
            sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.tellafriend)+ activity.getPackageName());
            sendIntent.setType("text/plain");
            activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
		}
		return true;
	}
}
