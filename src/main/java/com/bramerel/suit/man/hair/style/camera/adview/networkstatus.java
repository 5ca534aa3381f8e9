/*
 * Reports whether the active network is a Wi-Fi or mobile connection that is connected or
 * connecting. Every caller shares one instance, and getInstance also stores an application context
 * in a static field.
 */
package com.bramerel.suit.man.hair.style.camera.adview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class networkstatus {
	
	static Context context;
	ConnectivityManager connectivityManager;
    boolean connected = false;
    private static networkstatus instance = new networkstatus ();
	
	 public static networkstatus getInstance(Context ctx) {
	        // The application context is stored rather than ctx itself, so an Activity passed in
	        // is not held by the static field.
	        context = ctx.getApplicationContext();
	        return instance;
	    }
	 
	 public Boolean isOnline(Context con) {
	        try {
	        	// Reset on each call, so a thrown exception yields false; no active network, or
	        	// any other network type, also leaves it false.
	        	connected = false;
	            connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
	            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	            if (networkInfo != null) { 
	            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI )
	            {
	            if (networkInfo.isConnectedOrConnecting()) {
	            	connected=true;
	               
	            }
	        }

	            if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE )
	            {
	            if (networkInfo.isConnectedOrConnecting()) {
	            	connected=true;
	              
	            }
	            }
	            }
	        } catch (Exception e) {
	            System.out.println("CheckConnectivity Exception: " + e.getMessage());
	            Log.v("connectivity", e.toString());
	            
	        }
	        return connected;
	    }
	    

}
