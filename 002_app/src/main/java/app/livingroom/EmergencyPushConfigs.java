package app.livingroom;

/**
 * The mobile-config manager as the emergency-push worker sees it: MobileConfigInitializer hands out
 * its MobileConfigManagerHolderImpl under this type, and the worker asks it to fetch and apply the
 * configs pushed outside the normal refresh.
 */
public interface EmergencyPushConfigs {
    void updateEmergencyPushConfigs();
}
