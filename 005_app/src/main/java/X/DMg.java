/*
 * A final class with no fields or methods, so instances hold no state.
 */
package X;

public final class DMg {
}
