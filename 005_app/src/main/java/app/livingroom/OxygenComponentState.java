package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The component of this app through which the app manager hands installs back; the install flow
 * goes through the app manager only while that component is enabled.
 */
public final class OxygenComponentState {
    public static final String COMPONENT_CLASS = "com.facebook.oxygen.sdk.app.stub.OxygenStubComponent";

    private static OxygenComponentState sInstance;

    public final OxygenInstallerStatusProvider mStatusProvider;
    public final PackageManager mPackageManager;
    public final ComponentName mComponentName;

    private OxygenComponentState(Context context) {
        this.mStatusProvider = new OxygenInstallerStatusProvider(context);
        this.mPackageManager = context.getPackageManager();
        this.mComponentName = new ComponentName(context.getPackageName(), COMPONENT_CLASS);
    }

    public static synchronized OxygenComponentState getInstance(Context context) {
        if (sInstance == null) {
            Context appContext = context.getApplicationContext();
            sInstance = new OxygenComponentState(appContext != null ? appContext : context);
        }
        return sInstance;
    }
}
