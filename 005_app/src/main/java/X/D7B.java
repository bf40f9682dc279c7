/*
 * Contains just a static volatile A01 slot of type D7B, null by default.
 */
package X;

public final class D7B {
    public static volatile D7B A01;
}
