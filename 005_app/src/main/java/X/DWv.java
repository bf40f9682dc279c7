/*
 * Only a static volatile A02 slot, typed as the class itself.
 */
package X;

public final class DWv {
    public static volatile DWv A02;
}
