/*
 * Holds process-wide static state that other classes read and write directly: two shared Bitmap
 * slots, ad unit identifiers, feed URLs and link strings.
 */
package com.bramerel.suit.man.hair.style.camera;

import android.graphics.Bitmap;

public class Global {

	public static Bitmap bmp11 = null;
	public static Bitmap bmppp = null;
	
	public static String bannerid1 = "YOUR_BANNER_AD_UNIT_ID_1";
	public static String bannerid2 = "YOUR_BANNER_AD_UNIT_ID_2";
	public static String interid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	public static String ExitURL = "http://apps.example/feeds/exit.xml";
	/**
	 * HelpTODevelopersActivity downloads this feed and parses its item elements on a background
	 * thread.
	 */
	public static String HelptodeveloperURL = "http://apps.example/feeds/helptodev.xml";
	public static String TicktostartURL = "http://apps.example/feeds/ticktostart.xml";
			
	public static String link1= "playstore.com";
	public static String link2 = "playstore.com";
	public static String link3= "playstore.com";
	public static String link4= "playstore.com";
	public static String link5= "playstore.com";
}
