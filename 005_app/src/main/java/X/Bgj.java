/*
 * Declares only a public static volatile field typed as the class itself.
 */
package X;

public final class Bgj {
    public static volatile Bgj A02;
}
