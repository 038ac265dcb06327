/*
 * Lists the image files in an app-named folder under the shared Pictures directory and shows each
 * one in a GridView as a square thumbnail. An anonymous ArrayAdapter is built over the file array,
 * and its getView decodes the chosen file each time a cell is bound.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import brivador.blur.blurphoto.blurpics.R;

/**
 * My creations: one thumbnail for each image saved in Pictures/<app name>.
 */
public class BlurPhotoSave_Images_ShowActivity extends Activity {
	/**
	 * Edge length of each thumbnail in pixels. extractThumbnail scales and centre-crops to this
	 * square, so a 400×300 image becomes 200×200.
	 */
	static final int THUMBNAIL_SIZE = 200;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_save_images);
		// The filter in the next statement lower-cases each name first, so B.JPEG and a.webp pass
		// and notes.txt does not.
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				getString(R.string.app_name));
		// A missing folder gives null, shown as an empty grid.
		File[] images = folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(png|jpe?g|webp)"));
		((GridView) findViewById(R.id.grid)).setAdapter(new ArrayAdapter<File>(this, 0, images == null ? new File[0] : images) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Resource 0 is passed to the adapter because this override builds or reuses its
				// own ImageView and never inflates.
				ImageView thumbnail = convertView != null ? (ImageView) convertView : new ImageView(getContext());
				thumbnail.setImageBitmap(ThumbnailUtils.extractThumbnail(
						BitmapFactory.decodeFile(getItem(position).getPath()), THUMBNAIL_SIZE, THUMBNAIL_SIZE));
				return thumbnail;
			}
		});
	}
}
