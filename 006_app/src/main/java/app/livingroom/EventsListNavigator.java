package app.livingroom;

import android.content.Context;

import com.facebook.content.SecureContextHelper;

import javax.inject.Provider;

/**
 * Opens an events list: componentSupplier names the activity that hosts the list fragment, which
 * activityLauncher starts from fragmentTarget.
 */
public final class EventsListNavigator {
    public final Provider componentSupplier;
    public final SecureContextHelper activityLauncher;
    public final Context fragmentTarget;

    public EventsListNavigator(Provider componentSupplier, SecureContextHelper activityLauncher, Context fragmentTarget) {
        this.componentSupplier = componentSupplier;
        this.activityLauncher = activityLauncher;
        this.fragmentTarget = fragmentTarget;
    }
}
