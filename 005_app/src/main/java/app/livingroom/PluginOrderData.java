package app.livingroom;

import java.util.List;

/**
 * The player's plugins against the ones expected: those missing, those out of order, and all it
 * has.
 */
public final class PluginOrderData extends ValidationRecord {
    public List<String> lackPlugins;
    public List<String> wrongOrderPlugins;
    public List<String> actualPlugins;
}
