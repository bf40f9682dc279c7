/*
 * Has only a static volatile field A02, typed E9f rather than E9d, which stays null until written.
 */
package X;

public final class E9d {
    public static volatile E9f A02;
}
