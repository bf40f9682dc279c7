/*
 * Holds one owner's orientation request; the manager acts only on settings 1 and 2.
 */
package app.livingroom;

public final class OrientationLock {
    public int setting;
}
