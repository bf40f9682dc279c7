/*
 * When run, looks up the plugin registry and the warm-up config from the controller's injector and
 * warms the registry up with that config.
 */
package app.livingroom;

public final class WarmUpRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.warmup.InspirationTTCPWarmUpController$2";
    public final DeferredTaskQueue controller;

    public WarmUpRunnable(DeferredTaskQueue controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ((ComposerPluginRegistry) ServiceLocator.getService(1, 24701, this.controller.injector)).warmUp((WarmUpConfig) ServiceLocator.getService(2, 18164, this.controller.injector));
    }
}
