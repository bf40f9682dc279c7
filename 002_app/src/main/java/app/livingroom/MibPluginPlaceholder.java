/*
 * Empty final class used as the type of PluginHolder's cached plugin field.
 */
package app.livingroom;

public final class MibPluginPlaceholder {
}
