/*
 * Runnable that hands a built config manager to the MobileConfigInit found through the
 * initializer's provider snapshot, then has the manager update its configs. initManager runs it on
 * a background executor only for a session-mode manager whose fetch reason is AppUpgrade.
 */
package app.livingroom;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.init.MobileConfigInit;

import java.util.Set;

public final class ConfigInitTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mobileconfig.init.MobileConfigInitUtils$2";
    public final MobileConfigInitializer initializer;
    public final MobileConfigManagerHolderImpl manager;

    public ConfigInitTask(MobileConfigInitializer initializer, MobileConfigManagerHolderImpl manager) {
        this.initializer = initializer;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ((MobileConfigInit) ServiceLocator.get(9, 41421, this.initializer.providers)).setManager(this.manager);
        this.manager.updateConfigs();
        if (!((Set) ServiceLocator.get(10, 41322, this.initializer.providers)).isEmpty()) {
            ConfigUpdateListener listener = (ConfigUpdateListener) ((Set) ServiceLocator.get(10, 41322, this.initializer.providers)).iterator().next();
        }
    }
}
