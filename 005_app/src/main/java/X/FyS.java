/*
 * An empty final class: no fields, no methods, only the default constructor.
 */
package X;

public final class FyS {
}
