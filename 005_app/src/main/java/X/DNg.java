/*
 * Only a static volatile A01 slot, typed as the class itself.
 */
package X;

public final class DNg {
    public static volatile DNg A01;
}
