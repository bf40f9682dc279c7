package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Service 18042: intents that open an app's page in the app store, with the surface the user came
 * from as the install referrer.
 */
public class LayoutFactory {
    private static final String STORE_PACKAGE = "com.android.vending";

    private final Context context;

    public LayoutFactory(Context context) {
        this.context = context;
    }

    public static LayoutFactory getInstance(InjectorLike injector) {
        return new LayoutFactory(ContextProvider.getAppContext(injector));
    }

    public static LayoutFactory get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LayoutFactory getIntentFactory(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LayoutFactory create(InjectorContext injector) {
        return getInstance(injector);
    }

    /** Shows message briefly over the screen. */
    public void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Whether some app on the device opens app store pages. */
    public boolean isAppStoreAvailable() {
        Intent probe = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + STORE_PACKAGE));
        return !this.context.getPackageManager().queryIntentActivities(probe, 0).isEmpty();
    }

    /** Whether an update can go through the app store: some app on the device opens its pages. */
    public boolean isReady() {
        return isAppStoreAvailable();
    }

    /** Whether the device has a network connection now. */
    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** Whether the device's connection now is over Wi-Fi. */
    public boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public void openAppStore(Context context, String packageName, String source, String campaign) {
        IntentLauncher.launch(createIntent(packageName, source, campaign, null, false), context);
    }

    /** Opens the store page of the app packageName names, where it can be installed or updated. */
    public void launch(Context context, String packageName) {
        openAppStore(context, packageName, null, null);
    }

    public Intent createIntent(String target, boolean storeAppOnly) {
        return createIntent(target, null, null, null, storeAppOnly);
    }

    /**
     * The store page of target, a package name or a store URI. Source and campaign go into the
     * referrer; storeAppOnly sends the intent to the store app itself (its inline install overlay).
     */
    public Intent createIntent(String target, String source, String campaign, Bundle extras, boolean storeAppOnly) {
        Uri uri = target.contains(":") ? Uri.parse(target) : Uri.parse("market://details?id=" + target);
        if (source != null || campaign != null) {
            StringBuilder referrer = new StringBuilder();
            if (source != null) {
                referrer.append("utm_source=").append(source);
            }
            if (campaign != null) {
                referrer.append(referrer.length() > 0 ? "&" : "").append("utm_campaign=").append(campaign);
            }
            uri = uri.buildUpon().appendQueryParameter("referrer", referrer.toString()).build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (storeAppOnly) {
            intent.setPackage(STORE_PACKAGE);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
