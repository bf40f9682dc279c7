package app.livingroom;

/**
 * The modules a bridge serves over JSI rather than as native modules.
 */
public enum JSIModuleType {
    UIManager
}
