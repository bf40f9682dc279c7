/*
 * Empty final class with no declared members, only the implicit default constructor.
 */
package X;

public final class CaQ {
}
