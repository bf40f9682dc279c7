/*
 * Gives native code access to Android facilities through one object built on the application
 * context. The UI mode, vibrator and window manager services are looked up once in the constructor
 * and cached. Query methods return package assets and data paths, the UI mode, display metrics and
 * rotation, with null results when a package is not found. Action methods open URLs and settings
 * screens, toggle keep-screen-on and vibrate. The settings openers return false when no activity
 * is current.
 */
package com.jalsator.runtime;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

/**
 * 
 * Provides environment and device information, such as display metrics and
 * the UI mode, and helpers for opening URLs and system settings.
 * 
 */
public class OMNativeUtil {
	static private final String JALSATOR_INTERNAL_URL_COMPONENT = "jalsator-internal";

	static private final boolean DEBUG_PRINTOUT = false;

	private Context mContext;

	private UiModeManager mUiModeManager;

	/* package */OMNativeUtil() {
		mContext = OMApplication.getApplicationContext();
		mUiModeManager = (UiModeManager) mContext
				.getSystemService(Context.UI_MODE_SERVICE);
		// Assigns fields declared further down; a device without a vibrator service leaves
		// mVibrator null, and vibrate checks for that.
		mVibrator = (Vibrator) mContext
				.getSystemService(Context.VIBRATOR_SERVICE);
		mWindowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * Get an AssetManager for the given package.
	 */
	public AssetManager getAssetManager(String packageName) {
		// Returns the package's assets, or null if the package is not installed.
		AssetManager result = null;
		try {
			result = mContext.getPackageManager()
					.getResourcesForApplication(packageName).getAssets();
		} catch (PackageManager.NameNotFoundException e) {
			return result;
		}
		return result;
	}

	public String dataPathForPackageKey(String packageKey) {
		String result = null;
		try {
			ApplicationInfo info;

			// Flags 0 asks for basic package info only, which still includes applicationInfo; an
			// unknown package leaves the result null.
			info = mContext.getPackageManager().getPackageInfo(packageKey, 0).applicationInfo;
			result = info.dataDir;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return result;
	}

	public int getCurrentModeType() {
		// One of the UiModeManager UI_MODE_TYPE_* constants, such as normal, television or car.
		return mUiModeManager.getCurrentModeType();
	}

	private WindowManager mWindowManager = null;

	/**
	 * Returns the metrics of the whole display area, including system decorations.
	 */
  public  DisplayMetrics getDisplayMetrics() {
    // Real metrics include system decorations such as the navigation bar, unlike getMetrics.
    DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = mWindowManager.getDefaultDisplay();

		// getRealMetrics exists in API 17+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			display.getRealMetrics(displayMetrics);
		}

		// For older API levels, use the hidden getRawWidth/getRawHeight
		// through reflection, falling back to getMetrics values
		else
		{
			// Filled first so that density and the scaled fields are set, and so width and height
			// keep a fallback if the reflection below fails.
			display.getMetrics(displayMetrics);

			try
			{
				displayMetrics.widthPixels = (Integer) Display.class
						.getMethod("getRawWidth").invoke(display);
				displayMetrics.heightPixels = (Integer) Display.class
						.getMethod("getRawHeight").invoke(display);
			} catch (Exception e)
			{
				Log.e("jalsator", "Unable to determine raw display size, assuming " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels, e);
			}
		}
		Log.d("jalsator", "final metrics = " + displayMetrics);
		return displayMetrics;
	}

	int getRotation() {
		// A Surface.ROTATION_* value for the default display.
		return mWindowManager.getDefaultDisplay().getRotation();
	}

	private Vibrator mVibrator = null;
	private static long VIBRATION_MS = 400;

	void vibrate() {
		if (mVibrator != null) {
			// A fixed 400ms pulse.
			mVibrator.vibrate(VIBRATION_MS);
		}
	}

	 public void setKeepScreenOn( final boolean value )
	{
		// Does nothing when no activity is current. The change is posted to the UI thread because
		// views may only be modified there.
		final Activity activity = OMActivityLifecycleHandler.getActivity();
		if( activity != null )
		{
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					View contentView = OMActivityLifecycleHandler.getContainerView();
					contentView.setKeepScreenOn(value);
				}
			} );
		}
	}

	/**
	 * Tries targets in order: the VR shell service, then the current activity, then the
	 * application context with FLAG_ACTIVITY_NEW_TASK. Returns true once startActivity returns,
	 * and false for null input or when no app handles the URL.
	 */
	public boolean openURL(String stringUrl) {
		if (stringUrl == null)
			return false;

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringUrl));
		try {
			if( OMVRShellServiceLifecycleHandler.getService() != null )
				OMVRShellServiceLifecycleHandler.getService().startActivity( intent );
			else if( OMActivityLifecycleHandler.getActivity() != null )
				OMActivityLifecycleHandler.getActivity().startActivity( intent );
			else
			{
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Needed because startActivity is being called outside of an Activity
				mContext.startActivity(intent);
			}

			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	public boolean canOpenURL(String stringUrl) {
		if (stringUrl == null)
			return false;

		PackageManager packageManager = mContext.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringUrl));

		// MATCH_DEFAULT_ONLY keeps only activities in CATEGORY_DEFAULT, the ones an implicit
		// startActivity can launch, so the answer matches what openURL would reach.
		List<ResolveInfo> resolveInfoArray = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		return (resolveInfoArray.size() > 0);
	}

	public boolean openAppSystemSettings() {
		// A package: URI with this app's package name opens the app's details page in system
		// settings.
		Intent settings = new Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
						.parse("package:" + OMApplication.getApplicationPackageName()));
		try {
			Activity activity = OMActivityLifecycleHandler.getActivity();
			if (activity == null)
				return false;
			activity.startActivity(settings);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
	
	public boolean openSystemSettings() {
		Intent settings = new Intent(
				Settings.ACTION_SETTINGS);
		try {
			Activity activity = OMActivityLifecycleHandler.getActivity();
			if (activity == null)
				return false;
			activity.startActivity(settings);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	public boolean hasBundledRuntime() {
		// True when the runtime lives in the app's own package rather than in a separate package.
		return OMApplication.getRuntimePackageName().equals(OMApplication.getApplicationPackageName());
	}
	
	/**
	 * 
	 * Throws an IllegalStateException, for testing crash reporting in the
	 * Android layer.
	 * 
	 */
	public void throwTestException() {
		// The division by zero raises ArithmeticException, which is rethrown inside an
		// IllegalStateException so the crash report shows both.
		try {
			int i = 10;
			i = i / 0;
		} catch (ArithmeticException e) {
			throw new IllegalStateException("Test exception", e);
		}
	}

}
