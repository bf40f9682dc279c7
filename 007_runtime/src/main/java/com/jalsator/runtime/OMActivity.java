/*
 * Hosts the app's entry activity and forwards its lifecycle callbacks and input dispatches, by
 * reflection, to a static onLifecycleEvent method of a handler class loaded through OMClassLoader
 * on the first onCreate in the process. Most callbacks send a "pre" event, then run the Activity
 * superclass step, then send the plain event, so the handler can act on both sides of the
 * framework work. Before any forwarding, onCreate checks whether expansion files or permissions
 * are missing and whether libraries still need decompressing. While either check is pending,
 * forwarding is off and a helper activity is started for a result. A successful helper result
 * relaunches this activity in a fresh task so the checks run again.
 */
package com.jalsator.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jalsator.runtime.decompression.OMBrotliDecompressionActivity;
import com.jalsator.runtime.expansion.OMExpansionActivity;

import java.lang.reflect.Method;
import java.util.Date;

public class OMActivity extends Activity {

    private static final String TAG = "jalsator";
    /**
     * Request codes that let onActivityResult tell the two helper activities apart, so they must
     * stay distinct.
     */
    private static final int OM_EXPANSION_ACTIVITY_REQUEST_CODE = 1;
    private static final int OM_BROTLI_DECOMPRESSION_ACTIVITY_REQUEST_CODE = 2;

    /**
     * Resolved through OMClassLoader, and the class must expose a public static
     * onLifecycleEvent(Activity, String, Object[]), which is the signature looked up in onCreate.
     */
    protected final static String JALSATOR_LIFECYCLE_HANDLER_ID =
        "com.jalsator.runtime.OMActivityLifecycleHandler";

    /**
     * Static, so the loader and reflected method are resolved once per process and shared by every
     * instance, including the ones created by restartApplicationActivity.
     */
    private static OMClassLoader sOMClassLoader;
    private static Class sActivityLifecycleHandlerClass;
    private static Method sActivityLifecycleHandlerOnLifecycleEvent;
    private static boolean sInitialized = false;
    /**
     * Both flags gate isInvokedMethodAvailable and are recomputed in onCreate before the first
     * forwarded event, so any callback reaching invoke before onCreate is not forwarded.
     */
    private boolean mRequiresExpansionFileSetup = false;
    private boolean mRequiresLibrariesDecompression = true;
    /*
     * Utility Objects
     */
    // arrays to reuse arguments when delegating method calls to OMActivityLifecycleHandler
    final Object[] mArg1 = new Object[1];
    /**
     * Scratch arrays for the invokeOnMain overloads: filled just before the reflective call and
     * cleared right after, so each holds meaningful values only during one call.
     */
    final Object[] mArg2 = new Object[2];

    @Override
    protected void onNewIntent(Intent intent) {
        // Every forwarded pair follows this order: pre event, superclass step, then post event.
        invoke("preOnNewIntent", intent);
        super.onNewIntent(intent);
        invoke("onNewIntent", intent);
    }


    private void restartApplicationActivity() {
      // Copying the launch intent keeps its extras; NEW_TASK together with CLEAR_TASK clears the
      // existing task, so a new instance runs onCreate and rechecks both setup flags.
      Intent i = new Intent(getIntent());
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                 Intent.FLAG_ACTIVITY_CLEAR_TASK |
                 Intent.FLAG_ACTIVITY_NO_ANIMATION);
      startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
      invoke("preOnActivityResult", requestCode, resultCode, resultData);
      super.onActivityResult(requestCode, resultCode, resultData);
      // Acts only while setup is still pending; since forwarding is off in that state, the
      // surrounding invoke calls do nothing for these results.
      if (requestCode == OM_EXPANSION_ACTIVITY_REQUEST_CODE && mRequiresExpansionFileSetup) {

        // Any other result code, a cancel included, relaunches the helper, so the app cannot
        // proceed until setup reports success.
        if (resultCode == RESULT_OK) {
          // The expansion setup completed. Let's restart the app
          Log.d(TAG, "Restarting OMActivity with expansion file support in place.");
          restartApplicationActivity();
        } else {
          // MISSING OBBs AND/OR PERMISSION
          Log.d(TAG, "Restarting OMExpansionActivity");
          // Show the expansion activity again so user can try again.
          startExpansionActivity();
        }
      }
      // When both setups were pending, both helpers were started in onCreate, and each result is
      // handled under its own request code.
      if (requestCode == OM_BROTLI_DECOMPRESSION_ACTIVITY_REQUEST_CODE && mRequiresLibrariesDecompression) {
        if (resultCode == RESULT_OK) {
          // The decompression completed. Let's restart the app
          Log.d(TAG, "Restarting OMActivity with decompressed libraries.");
          restartApplicationActivity();
        } else {
          Log.d(TAG, "Restarting OMBrotliDecompressionActivity");
          // Show the decompression activity again so user can try again.
          String[] fileNames = OMBrotliDecompressionActivity.listFileNamesForDecompression(sOMClassLoader, this, getIntent());
          if (fileNames != null && fileNames.length > 0) {
            startDecompressionActivity(fileNames);
          } else {
            // Nothing is left to decompress, so restart regardless of the result
            restartApplicationActivity();
          }
        }
      }
      invoke("onActivityResult", requestCode, resultCode, resultData);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
      String permissions[], int[] grantResults) {
      // Forwarded as a single event, with no pre event.
      invoke("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }

    private void startExpansionActivity() {
      // Display Expansion activity. This should trigger downloading of
      // data if OBB files are missing or run time permissions to read and/or
      // write
      // to external storage need to be given by the user
      Intent intent = new Intent(this, OMExpansionActivity.class);
      // The result returns to onActivityResult under OM_EXPANSION_ACTIVITY_REQUEST_CODE.
      startActivityForResult(intent, OM_EXPANSION_ACTIVITY_REQUEST_CODE);
    }

    private void startDecompressionActivity(String[] fileNames) {
      // Precondition: callers pass a non-empty list; onCreate and onActivityResult both check the
      // length before calling.
      assert(fileNames != null && fileNames.length > 0);
      // Display OMBrotliDecompressionActivity to try and run the decompression
      // business
      Intent intent = new Intent(this, OMBrotliDecompressionActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      startActivityForResult(intent, OM_BROTLI_DECOMPRESSION_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Startup profiling: the timestamps below are combined into one summary log line once
    	// onCreate is forwarded.
    	Date now = new Date();
    	String dateStr = String.format("[%tF %tT.%tL] [startup profiling] OMActivity onCreate", now, now, now);
    	Log.d(TAG, dateStr);

    	long timeInit = System.currentTimeMillis();

        // Only the first instance in the process builds the loader and looks up onLifecycleEvent.
        if (!sInitialized) {
            try {
                sOMClassLoader = new OMClassLoader(getApplicationContext());

                sActivityLifecycleHandlerClass = sOMClassLoader.forName(JALSATOR_LIFECYCLE_HANDLER_ID);
                sActivityLifecycleHandlerOnLifecycleEvent =
                    sActivityLifecycleHandlerClass.getMethod("onLifecycleEvent", new Class[]{
                            Activity.class,
                            String.class,
                            Object[].class
                    });

            } catch (Exception exception) {
                Log.e(TAG, "Couldn't setup link to " + JALSATOR_LIFECYCLE_HANDLER_ID, exception);
          }

            // Set even when the lookup failed, so it is not retried; later invoke calls then hit a
            // null Method, and that exception is caught and logged.
            sInitialized = true;
        }
        // Check if expansion files (containing needed assets) are available. If
        // some files or any files are
      // missing, need to ask the user to download files, or if permissions to
      // read/write
      // to external storage are not established, need to ask the user for
      // read/write access.
      mRequiresExpansionFileSetup = OMExpansionActivity
          .needsPermissionsOrObbFiles(this);
      // Both flags are computed before preOnCreate, so the gate in isInvokedMethodAvailable
      // already holds the real state for the first forwarded event.
      mRequiresLibrariesDecompression = OMBrotliDecompressionActivity.isLibrariesDecompressionRequired(this);
      String[] fileNames = null;
      if (mRequiresLibrariesDecompression) {
        fileNames =
          OMBrotliDecompressionActivity.listFileNamesForDecompression(sOMClassLoader, this, getIntent());
        // An empty or null list clears the flag: decompression may be reported as required with
        // nothing left to process, and startup then continues normally.
        if (fileNames == null || fileNames.length == 0) {
          mRequiresLibrariesDecompression = false;
        }
      }

      long timePreOnCreate = System.currentTimeMillis();

        invoke("preOnCreate", getIntent(), savedInstanceState);

        long timeOnCreate = System.currentTimeMillis();

        super.onCreate(savedInstanceState);

      long timeSuperOnCreate = System.currentTimeMillis();

      // The expansion helper starts first; if decompression is also pending, its helper starts
      // right after.
      if (mRequiresExpansionFileSetup) {
            startExpansionActivity();
        }
        // onCreate is forwarded only when no decompression is pending; if expansion setup is
        // pending, invoke is gated off and the call does nothing.
        if (mRequiresLibrariesDecompression) {
          startDecompressionActivity(fileNames);
        } else {

        	invoke("onCreate", getIntent(), savedInstanceState);

            long timeEnd = System.currentTimeMillis();
                
        	now = new Date();
	    	// Example: timeInit 1000, timePreOnCreate 1040, timeOnCreate 1100, timeSuperOnCreate
	    	// 1130, timeEnd 1300 gives total 300ms, init 40, preOnCreate 60, super.onCreate 30,
	    	// onCreate 170. "init" also covers the setup checks.
	    	dateStr = String.format("[%tF %tT.%tL] [startup profiling] OMActivity onCreate total time: %dms (init: %dms, preOnCreate: %dms, super.onCreate: %dms, onCreate: %d)",
	    			now, now, now, (timeEnd - timeInit), (timePreOnCreate - timeInit), (timeOnCreate - timePreOnCreate), (timeSuperOnCreate - timeOnCreate), (timeEnd - timeSuperOnCreate));
	    	Log.d(TAG, dateStr);        

        }
    }

  /**
   * Deletes the expansion files, then finishes and exits the process, so static state is reset and
   * the next launch's expansion check finds the files missing.
   */
  public void expansionFilesFailedValidation() {
    // The expansion files are corrupted - let's delete them
    OMExpansionActivity
        .removeFilesFromObbDirectory(this, false);
    finish();

    // And exit
    System.exit(0);
  }

  @Override
    public void onDestroy() {
        invoke("preOnDestroy");
        super.onDestroy();
        invoke("onDestroy");
    }

    @Override
    public void onResume() {
        invoke("preOnResume");
        super.onResume();
        invoke("onResume");
    }

    @Override
    public void onPause() {
        invoke("preOnPause");
        super.onPause();
        invoke("onPause");
    }

    @Override
    public void onStart() {
        invoke("preOnStart");
        super.onStart();
        invoke("onStart");
    }

    @Override
    public void onStop() {
        invoke("preOnStop");
        super.onStop();
        invoke("onStop");
    }

    @Override
    protected void onRestart() {
        invoke("preOnRestart");
        super.onRestart();
        invoke("onRestart");
    }

    @Override
    public void onBackPressed() {
        // The handler consumes back only by returning Boolean.TRUE; null, false or a gated call
        // runs the default back handling and then the post event.
        Object backHandled = invoke("preOnBackPressed");

        if (!Boolean.TRUE.equals(backHandled)) {
            super.onBackPressed();

            invoke("onBackPressed");
        }
    }

    @Override
    public void onLowMemory() {
        invoke("preOnLowMemory");
        super.onLowMemory();
        invoke("onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        // The pre event carries no level; only the post event receives it.
        invoke("preOnTrimMemory");
        super.onTrimMemory(level);
        invoke("onTrimMemory", level);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        invoke("preOnPostCreate");
        super.onPostCreate(savedInstanceState);
        invoke("onPostCreate", savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        invoke("preOnPostResume");
        super.onPostResume();
        invoke("onPostResume");
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        invoke("preOnRestoreInstanceState", bundle);
        super.onRestoreInstanceState(bundle);
        invoke("onRestoreInstanceState", bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        invoke("preOnSaveInstanceState", bundle);
        super.onSaveInstanceState(bundle);
        invoke("onSaveInstanceState", bundle);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        invoke("preOnWindowFocusChanged", hasFocus);
        super.onWindowFocusChanged(hasFocus);
        invoke("onWindowFocusChanged", hasFocus);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Sent as a single event through the one-argument overload, which reuses mArg1.
        invokeOnMain("onMultiWindowModeChanged", isInMultiWindowMode);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        invoke("preOnConfigurationChanged", configuration);
        super.onConfigurationChanged(configuration);
        invoke("onConfigurationChanged", configuration);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        invokeOnMain("onPictureInPictureModeChanged", isInPictureInPictureMode);
    }

    /*
     * Dispatchers
     */
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Three outcomes: a non-null pre result becomes the answer and the superclass dispatch is
        // skipped; otherwise the superclass result stands unless the post event returns non-null.
        // Example: pre returns null, super returns false, and post returns true, so the result is
        // true.
        boolean result;

        // If any pre-method returns not null, we use its result instead of
        // calling super.dispatchTouchEvent.
        Object preResultObject = invokeOnMain("preDispatchTouchEvent", motionEvent);

        if (preResultObject != null) {
            result = (Boolean) preResultObject;
        } else {
            boolean superResult = super.dispatchTouchEvent(motionEvent);
            // The superclass result is passed as the second argument so the handler can see it and
            // override it.
            Object resultObject = invokeOnMain("dispatchTouchEvent", motionEvent, superResult);

            if (resultObject == null) {
                result = superResult;
            } else {
                result = (Boolean) resultObject;
            }
        }

        return result;
    }

    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        boolean result;

        // If any pre-method returns not null, we use its result instead of
        // calling super.dispatchGenericMotionEvent.
        Object preResultObject = invokeOnMain("preDispatchGenericMotionEvent", motionEvent);
        // Same pre, super and post rule as dispatchTouchEvent.
        if (preResultObject != null) {
            result = (Boolean) preResultObject;
        } else {
            boolean superResult = super.dispatchGenericMotionEvent(motionEvent);
            Object resultObject = invokeOnMain("dispatchGenericMotionEvent", motionEvent, superResult);

            if (resultObject == null) {
                result = superResult;
            } else {
                result = (Boolean) resultObject;
            }
        }

        return result;
    }

    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        boolean result;

        // If any pre-method returns not null, we use its result instead of
        // calling super.dispatchTrackballEvent.
        Object preResultObject = invokeOnMain("preDispatchTrackballEvent", motionEvent);

        // Same pre, super and post rule as dispatchTouchEvent.
        if (preResultObject != null) {
            result = (Boolean) preResultObject;
        } else {
            boolean superResult = super.dispatchTrackballEvent(motionEvent);
            Object resultObject = invokeOnMain("dispatchTrackballEvent", motionEvent, superResult);

            if (resultObject == null) {
                result = superResult;
            } else {
                result = (Boolean) resultObject;
            }
        }

        return result;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean result;

        // If any pre-method returns not null, we use its result instead of
        // calling super.dispatchKeyEvent.
        Object preResultObject = invokeOnMain("preDispatchKeyEvent", keyEvent);

        // Same pre, super and post rule as dispatchTouchEvent; a non-null pre result skips the
        // superclass key dispatch.
        if (preResultObject != null) {
            result = (Boolean) preResultObject;
        } else {
            boolean superResult = super.dispatchKeyEvent(keyEvent);
            Object resultObject = invokeOnMain("dispatchKeyEvent", keyEvent, superResult);

            if (resultObject == null) {
                result = superResult;
            } else {
                result = (Boolean) resultObject;
            }
        }

        return result;
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        boolean result;

        // If any pre-method returns not null, we use its result instead of
        // calling super.dispatchKeyShortcutEvent.
        Object preResultObject = invokeOnMain("preDispatchKeyShortcutEvent", keyEvent);

        // Same pre, super and post rule as dispatchTouchEvent.
        if (preResultObject != null) {
            result = (Boolean) preResultObject;
        } else {
            boolean superResult = super.dispatchKeyShortcutEvent(keyEvent);
            Object resultObject = invokeOnMain("dispatchKeyShortcutEvent", keyEvent, superResult);

            if (resultObject == null) {
                result = superResult;
            } else {
                result = (Boolean) resultObject;
            }
        }

        return result;
    }


    /*
     * Utility methods
     */
    private boolean isInvokedMethodAvailable() {
      // No reason to call the handler if we need further processing outside the
      // OMActivity
      return !mRequiresExpansionFileSetup && !mRequiresLibrariesDecompression;
    }


    /**
     * Used for frequent events: reusing mArg1 avoids a new array per call. Returns null when
     * forwarding is gated off or the call throws.
     */
    private Object invokeOnMain(String method, Object arg0) {
      Object result = null;
      if (isInvokedMethodAvailable()) {
        try {
            mArg1[0] = arg0;
          // The receiver is null because onLifecycleEvent is static; this activity goes in as its
          // first argument.
          result = sActivityLifecycleHandlerOnLifecycleEvent.invoke(
                  null,
                  this,
                  method,
                  mArg1);
        } catch (Exception e) {
          Log.e(TAG, "Couldn't call " + method, e);
        }
        // Cleared after every call, even a failed one, so the shared array does not keep the last
        // event object referenced.
        mArg1[0] = null; // don't leak memory
      }

      return result;
    }

    /**
     * Two-argument form of the overload above, backed by mArg2.
     */
    private Object invokeOnMain(String method, Object arg0, Object arg1) {
      Object result = null;
      if (isInvokedMethodAvailable()) {
        try {
              mArg2[0] = arg0;
              mArg2[1] = arg1;
          result = sActivityLifecycleHandlerOnLifecycleEvent.invoke(
                  null,
                  this,
                  method,
                  mArg2);
        } catch (Exception e) {
          Log.e(TAG, "Couldn't call " + method, e);
        }
          // don't leak memory
          mArg2[0] = null;
          // Both slots are cleared whether or not the call succeeded.
          mArg2[1] = null;
      }

      return result;
    }


    /**
     * General form: the varargs array is allocated by each caller. The result is null when
     * forwarding is gated off, when the handler returns null, or when the reflective call throws,
     * and the callers treat null as "use the default behavior".
     */
    private Object invoke(String method, Object... arguments) {
      Object result = null;
      if (isInvokedMethodAvailable()) {
        try {
          result = sActivityLifecycleHandlerOnLifecycleEvent.invoke(
                  null,
                  this,
                  method,
                  arguments);
        } catch (Exception exception) {
          Log.e(TAG, "Couldn't call " + method, exception);
        }
      }

      return result;
    }
}
