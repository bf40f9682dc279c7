package app.livingroom;

/**
 * Picks the config store a param is read from.
 */
public interface ConfigValueResolver {
    GatekeeperStore getValue(ConfigParam param);
}
