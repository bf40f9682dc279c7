/*
 * Carries no instance state; its sole member is a volatile static field A00 of type EXa.
 */
package X;

public final class EXa {
    public static volatile EXa A00;
}
