/*
 * Shows a list of apps read from the XML feed at Global.HelptodeveloperURL and opens a tapped
 * entry's link. onCreate checks connectivity, starts an AsyncTask that parses each item element
 * into a map of five fields, and binds appsList to the adapter. onPostExecute then copies the
 * parsed maps into appsList and refreshes the adapter. When offline, the list is never filled or
 * wired up, and only the close button works.
 */
package com.bramerel.suit.man.hair.style.camera.adview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.bramerel.suit.man.hair.style.camera.Global;
import com.bramerel.suit.man.hair.style.camera.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class HelpTODevelopersActivity extends Activity{

	static final String KEY_item = "item";
	static final String KEY_ID = "id";
	static final String KEY_TITLE= "name";
	static final String KEY_Applink= "Applink";
	static final String KEY_iconlink= "iconlink";
	static final String KEY_description= "description";

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adview_layout_helpdevelopers);
		// Lets network and disk calls run on the main thread without StrictMode penalties; the
		// feed itself is still fetched in doInBackground.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		networkstatus currentNetworkStatus = networkstatus.getInstance(this);
		if(currentNetworkStatus.isOnline(this)) {
			appsList = new ArrayList<HashMap<String, String>>();
			// Parsed rows collect here on the worker thread and move into appsList only in
			// onPostExecute, so the adapter's list is changed on the UI thread alone.
			ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
			// Read the feed off the UI thread
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					try {
						XMLParser parser = new XMLParser();
						String xml = parser.getXmlFromUrl(Global.HelptodeveloperURL);
						NodeList nl = parser.getDomElement(xml).getElementsByTagName(KEY_item);
						for (int i = 0; i < nl.getLength(); i++) {
							// A failure on one item skips just that row, while a failure fetching
							// or parsing the whole document leaves items empty and the list blank.
							try {

								HashMap<String, String> map = new HashMap<String, String>();
								Element e = (Element) nl.item(i);
								map.put(KEY_ID, parser.getValue(e, KEY_ID)); // id tag
								map.put(KEY_TITLE, parser.getValue(e, KEY_TITLE)); // name  tag
								map.put(KEY_Applink, parser.getValue(e, KEY_Applink)); // applink tag
								map.put(KEY_iconlink, parser.getValue(e, KEY_iconlink)); // iconlink tag
								map.put(KEY_description, parser.getValue(e, KEY_description)); // description tag
								items.add(map);
							}
							catch (Exception e)
							{
							}
						}
					}
					catch (Exception e)
					{
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					// onPostExecute runs on the UI thread after onCreate has returned, so adapter
					// is already assigned here even though it is created after execute().
					appsList.addAll(items);
					adapter.notifyDataSetChanged();
				}
			}.execute();
			list=findViewById(R.id.list);

			// Getting adapter by passing xml data ArrayList
			adapter=new HElpToDevelopersAdapter(this, appsList);
			list.setAdapter(adapter);

			// Click event for single list row
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					HashMap<String, String> app = appsList.get(position);
					try {
						Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(app.get(KEY_Applink)));
						startActivity(goToMarket);
					}
					catch (Exception e) {
						// Fall back to the web version of the store link
						try {
							String applink = app.get(KEY_Applink);
							String webPrefix= "https://play.google.com/store/apps/details?id=";
							String lnk= applink.replace("market://details?id=",webPrefix);
							Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(lnk));
							startActivity(goToMarket);
						}
						catch (Exception e1) {
							Toast.makeText(getApplicationContext(), "Opps.. Something Wrong..!!!", Toast.LENGTH_LONG).show();
						}
					}

				}
			});
		}
		//end isonline
		Button btnno=findViewById(R.id.btnno);
		btnno.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v){
				
				HelpTODevelopersActivity.this.finish();
			}
		});
	}
	//end oncreate
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	

	ArrayList<HashMap<String, String>> appsList;
	HElpToDevelopersAdapter adapter;
	ListView list;
		

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {

		// Only the first press of Back finishes the activity, and returning false leaves that key
		// unconsumed. Held repeats fall through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)  && (event.getRepeatCount() == 0)) {
			HelpTODevelopersActivity.this.finish();

			return false;
		}
		return super.onKeyDown(keyCode, event);

	}

}
