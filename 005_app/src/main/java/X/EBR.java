/*
 * Declares only a static volatile field A00 of its own type, which is null until assigned.
 */
package X;

public final class EBR {
    public static volatile EBR A00;
}
