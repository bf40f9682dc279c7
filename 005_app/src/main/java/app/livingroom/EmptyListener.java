package app.livingroom;

/**
 * Declares no members, adding nothing beyond what PluginSelectorFactory provides.
 */
public final class EmptyListener implements PluginSelectorFactory {
}
