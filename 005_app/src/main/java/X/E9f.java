/*
 * Empty final class; E9d's static field A02 is declared with this type.
 */
package X;

public final class E9f {
}
