/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _13o {
    public static _13o A00() {
        return new _13o();
    }
}
