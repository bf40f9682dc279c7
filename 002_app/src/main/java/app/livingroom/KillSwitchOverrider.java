/*
 * The boxed Boolean result of isNeeded lets an implementation return null as well as true or
 * false.
 */
package app.livingroom;

public interface KillSwitchOverrider {
    Boolean isNeeded(String str);
}
