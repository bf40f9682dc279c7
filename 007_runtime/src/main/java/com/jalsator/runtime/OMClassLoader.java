package com.jalsator.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Loads classes from the jalsator runtime, falling back to the app's own
 * class loader when the runtime comes from a separate APK.
 */
public class OMClassLoader {
  public static final String JALSATOR_RUNTIME_ID = "com.jalsator.runtime";
  public static final String JALSATOR_OMAPPLICATION_CLASS = "com.jalsator.runtime.OMApplication";

  private Context mAppContext;
  private Context mRuntimeContext;
  public static ClassLoader sClassLoader;
  public static ClassLoader sFallbackClassLoader;

  private static boolean sInitialized = false;

  public OMClassLoader(Context context) {
    mAppContext = context;
    try {
      // Test if the bundled runtime exists by loading the Application class
      // through the app's own class loader.
      if (mAppContext.getClassLoader().loadClass(JALSATOR_OMAPPLICATION_CLASS) != null) {
        Log.i("jalsator", "Using bundled runtime from app");
        mRuntimeContext = mAppContext;
      }
   } catch (ClassNotFoundException e) {
      Log.i("jalsator", "No bundled runtime found");
      try {
        // The runtime APK's code runs inside this app, so it is taken only when signed as this app is.
        if (mAppContext.getPackageManager().checkSignatures(mAppContext.getPackageName(), JALSATOR_RUNTIME_ID)
            == PackageManager.SIGNATURE_MATCH) {
          mRuntimeContext = mAppContext.createPackageContext(JALSATOR_RUNTIME_ID,
                                                              Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
          Log.i("jalsator", "Using jalsator runtime APK " + JALSATOR_RUNTIME_ID);
        }
      } catch (PackageManager.NameNotFoundException e2) {
        Log.i("jalsator", "No shared runtime found");
      }
    }
    if (mRuntimeContext == null) {
      Log.e("jalsator", "Could not connect to " + JALSATOR_RUNTIME_ID + " or bundled runtime."
          + " Is the jalsator runtime APK installed?");
      throw new IllegalStateException("Could not connect to jalsator runtime apk");
    }

    if (!sInitialized) {
      sInitialized = true;
      sClassLoader = mRuntimeContext.getClassLoader();
      if (mRuntimeContext != mAppContext) {
        sFallbackClassLoader = mAppContext.getClassLoader();
      }
    }
  }

  /**
   * Get the context the jalsator runtime was loaded from: either the app's
   * own context (bundled runtime) or the context of the runtime APK.
   */
  public Context getOMContext() {
    return mRuntimeContext;
  }

  /**
   * Get the package name of the context the jalsator runtime was loaded from.
   */
  public String getRuntimePackageName() {
    return mRuntimeContext.getPackageName();
  }

  /**
   * Load the class identified by forname from the jalsator runtime.
   * @param forname the name of the class to load. Either of normal format such as
   *                "com.jalsator.service.IOMLocationAPIService", or
   *                with / instead of . such as "com/jalsator/Foo"
   * @return the class, or null if it couldn't be loaded
   */
  public Class forName(String forname) {
    forname = forname.replace('/', '.');
    Class next = null;
    try {
      next = sClassLoader.loadClass(forname);
    } catch (ClassNotFoundException e) {
      // Try fallback lookup in the application's class loader
      if (sFallbackClassLoader != null) {
        try {
          next = sFallbackClassLoader.loadClass(forname);
          return next;
        } catch (ClassNotFoundException ignore) {
        } catch (NoClassDefFoundError ignore) {
        } catch (Exception e2) {
          Log.e("jalsator", "Unexpected exception attempting to fallback-load " + forname + ": " + e2.getMessage(), e2);
        }
      }

      String msg = "Couldn't find " + forname + " (perhaps running on an older version of Android or the jalsator runtime apk?)";
      Log.w("jalsator", msg);
    } catch (NoClassDefFoundError e) {
      String msg = "Couldn't resolve " + forname + " (perhaps running on an older version of Android or the jalsator runtime apk?)";
      Log.w("jalsator", msg);
    } catch (Exception e) {
      Log.w("jalsator", "Couldn't resolve " + forname + ": " + e.getMessage(), e);
    }
    return next;
  }
}
