package app.livingroom;

/**
 * Keeps the config manager the emergency-push worker last applied its pushed configs through.
 */
public final class EmergencyPushUpdater {
    public InjectorContext injector;

    public volatile EmergencyPushConfigs configs;

    public void apply(EmergencyPushConfigs configs) {
        this.configs = configs;
    }

    public EmergencyPushUpdater() {
    }

    public EmergencyPushUpdater(InjectorContext injector) {
        this.injector = injector;
    }
}
