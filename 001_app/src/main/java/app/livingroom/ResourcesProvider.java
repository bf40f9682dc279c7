/*
 * Resolves an injector to its Context through ContextProvider.get, then reads resources, package
 * details, the SDK level and system services from that context. Most getters come in two forms:
 * one takes a Context, and the InjectorLike form only resolves the context and calls it.
 * getActivity instead unwraps the context layer by layer until it meets a FragmentActivity. Each
 * system service is fetched by its Context constant and cast to the matching manager type.
 */
package app.livingroom;

import androidx.fragment.app.FragmentActivity;

import android.content.ContextWrapper;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Hands out the resources and system services of the context an injector stands in, or of a
 * context itself.
 */
public final class ResourcesProvider {
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /** The activity the injector stands in, or null when its context is not one. */
    public static FragmentActivity getActivity(InjectorContext injector) {
        Context context = ContextProvider.get(injector);
        // A FragmentActivity is itself a ContextWrapper, so the check inside the loop finds it; a
        // context that wraps nothing ends the loop with null. Example: a theme wrapper around an
        // activity fails the check on the first pass, its base context is the activity, and the
        // second pass returns that activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            // If a base context is null, the next instanceof test is false, so the loop stops
            // there.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Resources getResources(InjectorLike injector) {
        return getResources(ContextProvider.get(injector));
    }

    /**
     * Gives the same result as getResources(injector), under the shorter name.
     */
    public static Resources get(InjectorLike injector) {
        return getResources(injector);
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static InputMethodManager getInputMethodManager(InjectorLike injector) {
        return getInputMethodManager(ContextProvider.get(injector));
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        // The inflater is tied to the given context, so views it inflates take that context's
        // theme.
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getLayoutInflater(InjectorLike injector) {
        return getLayoutInflater(ContextProvider.get(injector));
    }

    public static PackageManager getPackageManager(InjectorLike injector) {
        // Each call asks the resolved context again; nothing is cached here.
        return ContextProvider.get(injector).getPackageManager();
    }

    public static String getPackageName(InjectorLike injector) {
        return ContextProvider.get(injector).getPackageName();
    }

    /** The application id the app's servers know it by: its Android application id, the package name. */
    public static String getAppId(InjectorLike injector) {
        return getPackageName(injector);
    }

    public static AudioManager getAudioManager(InjectorLike injector) {
        return (AudioManager) ContextProvider.get(injector).getSystemService(Context.AUDIO_SERVICE);
    }

    public static NotificationManager getNotificationManager(InjectorLike injector) {
        return (NotificationManager) ContextProvider.get(injector).getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static WindowManager getWindowManager(InjectorLike injector) {
        return getWindowManager(ContextProvider.get(injector));
    }

    /** The device's SDK level, as the bindings that take it as a plain Integer read it. */
    public static Integer getConstant() {
        // It needs no context, so it takes no injector; the int is boxed on return.
        return Build.VERSION.SDK_INT;
    }

    public static ActivityManager getActivityManager(InjectorLike injector) {
        return (ActivityManager) ContextProvider.get(injector).getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ConnectivityManager getConnectivityManager(InjectorLike injector) {
        return (ConnectivityManager) ContextProvider.get(injector).getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static LocationManager getLocationManager(InjectorLike injector) {
        return (LocationManager) ContextProvider.get(injector).getSystemService(Context.LOCATION_SERVICE);
    }
}
