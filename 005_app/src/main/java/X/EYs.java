/*
 * Has no declared members; instances come only from the implicit default constructor.
 */
package X;

public final class EYs {
}
