package com.jalsator.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalsator.runtime.decompression.OMBrotliDecompressionActivity;

import java.io.File;
import java.util.Arrays;

/**
 * Process-wide state of the jalsator runtime: the application context, the class loaders of the
 * app and the runtime, and the runtime's native libraries. Loaded once per process, by whichever
 * component of the runtime starts first.
 */
public final class OMApplication {
  private static final String TAG = "jalsator";

  public enum ApplicationLoadingOption {
    /** Load the application without the runtime's native libraries. */
    DISABLE_RUNTIME
  }

  private static Context sApplicationContext;
  private static ClassLoader sRuntimeClassLoader;
  private static String sRuntimePackageName;
  private static Handler sMainThreadHandler;
  private static volatile boolean sApplicationLoaded = false;

  private OMApplication() {
  }

  /**
   * Keeps the context and class loaders and, unless DISABLE_RUNTIME is given, loads every native
   * library in libraryDirectory (by default the directory the decompressed libraries go to).
   * A library that can't be loaded is logged and skipped.
   */
  public static synchronized void loadApplication(Context context, ClassLoader runtimeClassLoader,
                                                  File libraryDirectory,
                                                  ApplicationLoadingOption... options) {
    if (sApplicationLoaded) {
      return;
    }
    sApplicationContext = context.getApplicationContext() != null
        ? context.getApplicationContext() : context;
    sRuntimeClassLoader = runtimeClassLoader != null
        ? runtimeClassLoader : OMApplication.class.getClassLoader();
    sRuntimePackageName = new OMClassLoader(sApplicationContext).getRuntimePackageName();

    if (!Arrays.asList(options).contains(ApplicationLoadingOption.DISABLE_RUNTIME)) {
      if (libraryDirectory == null) {
        libraryDirectory = OMBrotliDecompressionActivity.getLibrariesDirectory(sApplicationContext);
      }
      loadLibraries(libraryDirectory);
    }
    sApplicationLoaded = true;
  }

  private static void loadLibraries(File libraryDirectory) {
    final File[] libraries = libraryDirectory.listFiles();
    if (libraries == null) {
      return;
    }
    Arrays.sort(libraries);
    for (File library : libraries) {
      if (!library.getName().endsWith(".so")) {
        continue;
      }
      try {
        System.load(library.getAbsolutePath());
        Log.i(TAG, "Loaded " + library.getName());
      } catch (UnsatisfiedLinkError | SecurityException e) {
        Log.e(TAG, "Couldn't load " + library.getName(), e);
      }
    }
  }

  public static boolean isApplicationLoaded() {
    return sApplicationLoaded;
  }

  public static Context getApplicationContext() {
    return sApplicationContext;
  }

  public static ClassLoader getRuntimeClassLoader() {
    return sRuntimeClassLoader;
  }

  public static String getApplicationPackageName() {
    return sApplicationContext.getPackageName();
  }

  public static String getRuntimePackageName() {
    return sRuntimePackageName;
  }

  public static synchronized Handler getMainThreadHandler() {
    if (sMainThreadHandler == null) {
      sMainThreadHandler = new Handler(Looper.getMainLooper());
    }
    return sMainThreadHandler;
  }

  /**
   * Loads a class of the app itself, or returns null when it isn't there.
   */
  public static Class<?> getApplicationClass(String className) {
    try {
      return Class.forName(className, true, sApplicationContext.getClassLoader());
    } catch (ClassNotFoundException | LinkageError e) {
      Log.w(TAG, "Couldn't find application class " + className);
      return null;
    }
  }
}
