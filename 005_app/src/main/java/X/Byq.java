/*
 * Declares only a volatile static slot typed as this class, with no instance state.
 */
package X;

public final class Byq {
    public static volatile Byq A01;
}
