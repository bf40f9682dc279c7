package app.livingroom;

/**
 * The application's one mobile config store, made by MobileConfigProvider.
 */
public class GatekeeperStoreImpl extends MobileConfig {
}
