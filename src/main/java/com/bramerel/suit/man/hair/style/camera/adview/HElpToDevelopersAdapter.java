/*
 * Binds one map of feed strings to each list row: the base adapter inflates or reuses the row, the
 * title and description are set from the map, and the icon is downloaded from its link on an
 * AsyncTask and set on the main thread when the task ends. Every getView call starts a new
 * download, so a row shown again fetches its icon again.
 */
package com.bramerel.suit.man.hair.style.camera.adview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.suit.man.hair.style.camera.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class HElpToDevelopersAdapter extends ArrayAdapter<HashMap<String, String>> {

	public HElpToDevelopersAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		// R.id.title lets the base class fill that TextView from the item's toString, which
		// getView then overwrites with the real title.
		super(a, R.layout.adview_layout_helpdevelopers_row, R.id.title, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = super.getView(position, convertView, parent);
		HashMap<String, String> app = getItem(position);
		((TextView) vi.findViewById(R.id.title)).setText(app.get(HelpTODevelopersActivity.KEY_TITLE));
		((TextView) vi.findViewById(R.id.description)).setText(app.get(HelpTODevelopersActivity.KEY_description));
		ImageView icon = vi.findViewById(R.id.icon);
		new AsyncTask<String, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... link) {
				// Any failure, including an empty or malformed link, returns null, so
				// onPostExecute sets a null bitmap instead of keeping the reused row's old icon.
				try (InputStream in = new URL(link[0]).openStream()) {
					return BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				icon.setImageBitmap(bitmap);
			}
		}.execute(app.get(HelpTODevelopersActivity.KEY_iconlink));
		return vi;
	}
}
