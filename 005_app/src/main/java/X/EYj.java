/*
 * Declares no members, so only its implicit no-argument constructor is available.
 */
package X;

public final class EYj {
}
