package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the self-update needs to hand an install over to the preloaded app manager: the installer's
 * status (slot 0) and the shared preferences (slot 1), with this app's package as the default.
 */
public final class OxygenInstallerHelper {
    public final ScopeSnapshot mInjectorScope;
    public final Context mContext;
    public final PackageManager mPackageManager;
    public final String mDefaultPackageName;
    public final GatekeeperStore mGatekeeper;

    private OxygenInstallerHelper(InjectorContext injectorContext) {
        this.mInjectorScope = new ScopeSnapshot(2, injectorContext);
        this.mContext = ContextProvider.create(injectorContext);
        this.mPackageManager = ResourcesProvider.getPackageManager(injectorContext);
        this.mDefaultPackageName = ResourcesProvider.getPackageName(injectorContext);
        this.mGatekeeper = MobileConfigProvider.create(injectorContext);
    }

    public static final OxygenInstallerHelper create(InjectorContext injectorContext) {
        return new OxygenInstallerHelper(injectorContext);
    }
}
