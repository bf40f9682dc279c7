package app.livingroom;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

/**
 * Logs whether the QE info React Native reads is there, so missing info shows up in the logs.
 */
public final class RnQeInfoLogTask implements Runnable {
    public final QeModuleState module;

    public RnQeInfoLogTask(QeModuleState module) {
        this.module = module;
    }

    @Override
    public final void run() {
        QeModuleState.ensureInitialized(this.module);
        Object holder = this.module.configHolder.holder;
        String info = holder instanceof MobileConfigManagerHolderImpl ? ((MobileConfigManagerHolderImpl) holder).getRNQEInfo() : null;
        CacheLogger.log("ReactNative", info == null ? "rn qe info missing" : "rn qe info loaded");
    }
}
