package com.bramerel.suit.man.hair.style.camera.adview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.suit.man.hair.style.camera.Global;
import com.bramerel.suit.man.hair.style.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the screen in Robolectric and prints its rows: mvn -q test -Dtest=StartHelpToDevelopers [-Dfeed=URL] */
@RunWith(RobolectricTestRunner.class)
public class StartHelpToDevelopers {

	@Test
	public void start() {
		Global.HelptodeveloperURL = System.getProperty("feed", "file:stubs/helptodev.xml");
		ListView list = Robolectric.buildActivity(HelpTODevelopersActivity.class).setup().get().findViewById(R.id.list);
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + ": " + ((TextView) row.findViewById(R.id.description)).getText());
		}
	}
}
