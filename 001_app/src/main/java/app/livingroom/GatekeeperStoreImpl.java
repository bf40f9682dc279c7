package app.livingroom;

/**
 * The application's one mobile config store, made by MobileConfigProvider.
 */
public final class GatekeeperStoreImpl extends MobileConfig {
}
