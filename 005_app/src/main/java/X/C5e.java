/*
 * A final class with no fields or methods, so it carries no state.
 */
package X;

public final class C5e {
}
