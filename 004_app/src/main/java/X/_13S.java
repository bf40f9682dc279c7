/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _13S {
    public static _13S A00() {
        return new _13S();
    }
}
