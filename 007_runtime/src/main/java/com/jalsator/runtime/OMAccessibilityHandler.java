package com.jalsator.runtime;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

import java.lang.reflect.Method;

/**
 * This class stores the current state of OS accessibility settings and tracks changes to those
 * settings by registering a number of callbacks with the android.view.accessibility.AccessibilityManager.
 * The class also has a number of methods for checking accessibility states as well as methods for classes
 * which extend the AccessibilityNodeProvider to get information to surface.
 */
public class OMAccessibilityHandler implements AccessibilityManager.AccessibilityStateChangeListener {
  /**
   * A private class which is called whenever the touch exploration state changes.
   */
  private class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    @Override
    public void onTouchExplorationStateChanged (boolean enabled) {
      nativeOnTouchExplorationStateChanged(mNativePtr, enabled);
    }
  }

  /**
  A private class which is called whenever the caption state changes.
  */
  private class CaptioningStateListener extends CaptioningManager.CaptioningChangeListener {
    @Override
    public void onEnabledChanged (boolean enabled) {
      nativeOnCaptioningStateChanged(mNativePtr, enabled);
    }
  }

  private TouchExplorationStateListener mTouchExplorationStateListener;
  private CaptioningStateListener mCaptioningStateListener;
  /**
   * Stays 0 until setNativePtr is called. Every native callback passes whatever value is current
   * when it fires.
   */
  long mNativePtr = 0;

  public final AccessibilityManager mAccessibilityManager;
  public final CaptioningManager mCaptioningManager;

  // System identifier of the daltonizer option that display colors in grayscale
  private static final int MANAGER_DALTONIZER_MONOCHROMACY_VALUE = 0;
  // System string identifiers for querying settings about color correction and inversion
  private static final String DALTONIZER_ENABLED_FIELD_VALUE = "accessibility_display_daltonizer_enabled";
  private static final String DALTONIZER_TYPE_FIELD_VALUE = "accessibility_display_daltonizer";
  private ColorSettingsStateChangeContentObserver mColorSettingsStateChangeContentObserver;

  /**
   * Creates a new OMAccessibilityHandler to get access to accessibility configuration settings
   * and listeners.
   */
  public OMAccessibilityHandler() {
    mAccessibilityManager = OMSystemServiceFactory.getAccessibilityManager();

    // Below API 19 the captioning manager stays null; every use of it sits behind the same version
    // check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      mCaptioningManager = OMSystemServiceFactory.getCaptioningManager();
    } else {
      mCaptioningManager = null;
    }

  }

  /**
   * Registers the accessibility state listener, plus the touch exploration and captioning
   * listeners on API 19 and the color settings observer on API 21.
   */
  public void enableChangeListeners() {
    mAccessibilityManager.addAccessibilityStateChangeListener(this);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      mTouchExplorationStateListener = new TouchExplorationStateListener();
      mAccessibilityManager.addTouchExplorationStateChangeListener(mTouchExplorationStateListener);
      mCaptioningStateListener = new CaptioningStateListener();
      mCaptioningManager.addCaptioningChangeListener(mCaptioningStateListener);
    } else {
      mTouchExplorationStateListener = null;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The main thread Handler makes onChange run on the main thread. The observer exists only
      // from API 21, matching the version check in the color queries.
      mColorSettingsStateChangeContentObserver = new ColorSettingsStateChangeContentObserver(OMApplication.getMainThreadHandler(), this);
      mColorSettingsStateChangeContentObserver.register(OMApplication.getApplicationContext().getContentResolver());
    }
  }

  /**
   * Returns whether OS accessiblity is enabled
   * @return boolean for OS accessibility state
   */
  public boolean isAccessibilityEnabled() {
    return mAccessibilityManager.isEnabled();
  }

  /**
   * Returns whether OS touch exploration is enabled
   * @return boolean for OS touch interaction state
   */
  public boolean isTouchExplorationEnabled() {
    return mAccessibilityManager.isTouchExplorationEnabled();
  }

  /**
   * Returns whether the OS captioning is enabled
   * @return boolean for OS captioning state
   */
  public boolean isCaptioningEnabled() {
    boolean captioningEnabled = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      captioningEnabled = mCaptioningManager.isEnabled();
    }
    return captioningEnabled;
  }

  /**
   * Returns whether the OS color inversion setting is enabled
   * @return boolean - false if the setting is not found or the API level is below 21
   */
  public boolean isColorInversionEnabled() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      try {
        // Only the value 1 counts as enabled. A missing setting throws, which falls through to
        // false.
        int value = Settings.Secure.getInt(OMApplication.getApplicationContext().getContentResolver(), "accessibility_display_inversion_enabled");
        return (value == 1);
      } catch (Settings.SettingNotFoundException  e) {
      }
    }
    return false;
  }

  /**
   * Returns whether the OS is filtering the screen to display colors in grayscale
   * @return boolean
   */
   public boolean isGrayscaleColorsEnabled() {
      boolean grayscaleColorsEnabled = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ContentResolver contentResolver = OMApplication.getApplicationContext().getContentResolver();
      // A missing enabled setting reads as 0 and counts as off; only the value 1 counts as on.
      int enabledValue = Settings.Secure.getInt(contentResolver, DALTONIZER_ENABLED_FIELD_VALUE, 0);
      if (enabledValue != 1) {
       grayscaleColorsEnabled = false;
      } else {
       // A missing type setting defaults to -1, which never equals the monochromacy value 0.
       // Grayscale is reported only when the filter is enabled (1) and its type is exactly 0.
       int type = Settings.Secure.getInt(contentResolver, DALTONIZER_TYPE_FIELD_VALUE, -1);
       grayscaleColorsEnabled = type == MANAGER_DALTONIZER_MONOCHROMACY_VALUE;
      }

    }
    return grayscaleColorsEnabled;
  }

  /**
   * Reads the setting by reflection on the manager's runtime class, only up to API 27 (O_MR1). A
   * failure to find or call the method, or a result that is not a Boolean, yields false, as does
   * every later API level.
   */
  public boolean isHighTextContrastEnabled() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
      try {
        Class cl = mAccessibilityManager.getClass();
        Method m = cl.getMethod("isHighTextContrastEnabled", (Class[])null);
        Object result = m.invoke(mAccessibilityManager, (Object[])null);
        if (result != null && result instanceof Boolean) {
          return (Boolean)result;
        }
      } catch (Exception e) {}
    }
    return false;

  }

  @Override
  /**
   * A method called whenever the accessibility state changes.  This method will be called by the
   * accessibility service when the accessibility state of the device changes.  This method will in
   * turn call a native method.
   */
  public void onAccessibilityStateChanged(boolean isAccessibilityEnabled) {
    nativeOnAccessibilityStateChanged(mNativePtr, isAccessibilityEnabled);
  }

  /**
   * A helper method called by any android view which extends the AccessibilityNodeProvider
   * to announce an announcment and elicit the OS accessibility methods to read the message
   */
  public void sendAccessibilityEvent(String message, Activity activity) {
    final View root = activity.getWindow().getDecorView();
    // The announcement is sent only while touch exploration is on; otherwise the message is
    // dropped. activity must be non-null even then, since its decor view is fetched first.
    if (isTouchExplorationEnabled()) {
      final AccessibilityEvent event = AccessibilityEvent.obtain();
      event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
      event.getText().add(message);
      event.setSource(root);
      mAccessibilityManager.sendAccessibilityEvent(event);
    }
  }

   public void setNativePtr(long nativePtr) {
     mNativePtr = nativePtr;
   }
   public native void nativeOnAccessibilityStateChanged(long nativePtr, boolean isAccessibilityEnabled);
   public native void nativeOnTouchExplorationStateChanged(long nativePtr, boolean isTouchExploreEnabled);
   public native void nativeOnCaptioningStateChanged(long nativePtr, boolean isCaptioningEnabled);
   public native void nativeOnColorInversionStateChanged(long nativePtr, boolean isHighContrast);
   public native void nativeOnGrayscaleColorsStateChanged(long nativePtr, boolean isMonochrome);

   private final class ColorSettingsStateChangeContentObserver extends ContentObserver {
     private final Uri mDisplayInversionEnabledUri;
     private Uri mDaltonizerEnabledUri;
     private Uri mDaltonizerTypeUri;
     private OMAccessibilityHandler mAccessibilityHandler;

     public ColorSettingsStateChangeContentObserver(Handler handler, OMAccessibilityHandler accessibilityHandler) {
       super(handler);
       mAccessibilityHandler = accessibilityHandler;
       mDisplayInversionEnabledUri = Settings.Secure.getUriFor("accessibility_display_inversion_enabled");
       // If either daltonizer URI cannot be built, both stay null and only inversion changes are
       // observed.
       try {
         mDaltonizerEnabledUri = Settings.Secure.getUriFor(DALTONIZER_ENABLED_FIELD_VALUE);
         mDaltonizerTypeUri = Settings.Secure.getUriFor(DALTONIZER_TYPE_FIELD_VALUE);
       }
       catch (Exception e) {
         mDaltonizerEnabledUri = null;
         mDaltonizerTypeUri = null;
       }
     }

     public void register(ContentResolver contentResolver) {
       // notifyForDescendants is false, so only these exact setting URIs trigger onChange. Null
       // daltonizer URIs are never registered.
       contentResolver.registerContentObserver(mDisplayInversionEnabledUri, false, this);
       if (mDaltonizerEnabledUri != null) {
         contentResolver.registerContentObserver(mDaltonizerEnabledUri, false, this);
       }
       if (mDaltonizerTypeUri != null) {
         contentResolver.registerContentObserver(mDaltonizerTypeUri, false, this);
       }
     }

     /**
      * Each change re-reads the current setting instead of trusting the notification. Both
      * daltonizer URIs feed one grayscale callback because the result depends on enabled and type
      * together. mNativePtr is read from the enclosing handler at call time.
      */
     @Override public void onChange(boolean selfChange, Uri uri) {
       if (mDisplayInversionEnabledUri.equals(uri)) {
         nativeOnColorInversionStateChanged(mNativePtr, mAccessibilityHandler.isColorInversionEnabled());
       } else if ((mDaltonizerEnabledUri != null && mDaltonizerEnabledUri.equals(uri)) ||
                  (mDaltonizerTypeUri != null && mDaltonizerTypeUri.equals(uri))) {
         nativeOnGrayscaleColorsStateChanged(mNativePtr, mAccessibilityHandler.isGrayscaleColorsEnabled());
       }
     }
   }

}
