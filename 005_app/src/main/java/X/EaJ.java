/*
 * Has no declared members; only the implicit default constructor creates instances.
 */
package X;

public final class EaJ {
}
