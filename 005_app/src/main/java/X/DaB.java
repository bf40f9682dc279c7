/*
 * Two static volatile slots, of types FzZ and FzV, visible across threads.
 */
package X;

public final class DaB {
    public static volatile FzZ A00;
    public static volatile FzV A01;
}
