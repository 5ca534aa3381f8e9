/*
 * Drives HelpTODevelopersActivity under Robolectric against a stub feed file. start points
 * Global.HelptodeveloperURL at the feed and routes AsyncTasks into a paused executor before it
 * builds the activity. Nothing loads until settle runs the queued background work and then idles
 * the main looper to deliver the results. Rows are taken straight from the list's adapter, with a
 * settle after getView so each row's icon download can finish. Network state is faked through the
 * shadow ConnectivityManager to reach the offline path.
 */
package com.bramerel.suit.man.hair.style.camera.adview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import com.bramerel.suit.man.hair.style.camera.Global;
import com.bramerel.suit.man.hair.style.camera.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HelpTODevelopersActivityTest {

	Application app = RuntimeEnvironment.getApplication();
	String feed = "file:stubs/helptodev.xml";
	/**
	 * Holds queued AsyncTask work until runAll, so tests can check the screen before loading
	 * finishes.
	 */
	PausedExecutorService background = new PausedExecutorService();

	ListView start(String feed) {
		Global.HelptodeveloperURL = feed;
		// Has to come before the activity is built, because the feed task is queued during setup.
		ShadowPausedAsyncTask.overrideExecutor(background);
		return Robolectric.buildActivity(HelpTODevelopersActivity.class).setup().get().findViewById(R.id.list);
	}

	void settle() {
		background.runAll();
		// Task results are posted to the main looper, so it is idled only after the executor has
		// drained.
		ShadowLooper.idleMainLooper();
	}

	View row(ListView list, int i) {
		View row = list.getAdapter().getView(i, null, list);
		settle();
		return row;
	}

	String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	void network(int type, NetworkInfo.State state) {
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, type, 0, true, state));
	}

	/** The start (see README): prints the screen's rows. */
	@Test
	public void startAndPrintTheRows() {
		// A system property named feed replaces the stub, so the rows of any other feed can be
		// printed.
		ListView list = start(System.getProperty("feed", feed));
		settle();
		for (int i = 0; i < list.getCount(); i++) {
			View row = row(list, i);
			System.out.println(text(row, R.id.title) + ": " + text(row, R.id.description));
		}
	}

	@Test
	public void onlineListsTheFeedsApps() {
		ListView list = start(feed);
		// The feed task is queued but has not run yet, so there are no rows; after settle the stub
		// gives three.
		assertEquals(0, list.getCount());
		settle();
		assertEquals(3, list.getCount());
		View row = list.getAdapter().getView(1, null, list);
		// The icon download is also only queued, so the image view stays empty until settle.
		assertNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
		settle();
		assertEquals("Beard Styles", text(row, R.id.title));
		assertEquals("Try beards on.", text(row, R.id.description));
		assertEquals(48, ((ImageView) row.findViewById(R.id.icon)).getDrawable().getIntrinsicWidth());
	}

	@Test
	public void tappingARowOpensItsMarketLinkElseAToastOrTheWebPage() {
		ListView list = start(feed);
		settle();
		list.performItemClick(null, 0, 0);
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.frames", market.getDataString());

		// With checkActivities on, starting an intent that no activity resolves fails, and the
		// screen reports that as this toast.
		shadowOf(app).checkActivities(true);
		list.performItemClick(null, 0, 0);
		assertEquals("Opps.. Something Wrong..!!!", ShadowToast.getTextOfLatestToast());

		// Registering an https viewer lets the fallback resolve, so the third click opens the
		// store web page for the same package.
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		ComponentName browser = new ComponentName("browser", "browser.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
		list.performItemClick(null, 0, 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.frames", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void offlineReadsNoFeed() {
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		// When offline, the feed is never read and the list gets no adapter.
		assertNull(start(feed).getAdapter());
	}

	@Test
	public void noButtonAndBackKeyFinishTheScreen() {
		HelpTODevelopersActivity activity = (HelpTODevelopersActivity) start(feed).getContext();
		activity.findViewById(R.id.btnno).performClick();
		assertTrue(activity.isFinishing());
		// A fresh activity is needed because the first one is already finishing.
		activity = (HelpTODevelopersActivity) start(feed).getContext();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unreadableFeedShowsNoRowsAndMissingTagsStayEmpty() throws Exception {
		// An unreadable feed leaves the list empty and does not crash the screen.
		ListView list = start("file:stubs/missing.xml");
		settle();
		assertEquals(0, list.getCount());
		File own = File.createTempFile("feed", ".xml");
		// A feed with only a name tag shows that the missing description and icon link become
		// empty strings.
		Files.writeString(own.toPath(), "<apps><item><name>Only a name</name></item></apps>");
		list = start(own.toURI().toString());
		settle();
		View row = row(list, 0);
		assertEquals("Only a name", text(row, R.id.title));
		assertEquals("", text(row, R.id.description));
		// The icon fetch from the empty link fails, so the view holds a null bitmap, and its
		// drawable reports width -1.
		assertEquals(-1, ((ImageView) row.findViewById(R.id.icon)).getDrawable().getIntrinsicWidth());
	}

	@Test
	public void connectedWifiIsOnline() {
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		assertTrue(networkstatus.getInstance(app).isOnline(app));
	}
}
