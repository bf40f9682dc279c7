/*
 * Holds a single mutable enabled flag, which is false until something sets it.
 */
package app.livingroom;

public final class GroupsTabFlags {
   public boolean enabled;
}
