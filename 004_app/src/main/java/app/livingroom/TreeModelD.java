/*
 * Empty GraphQLModel subclass whose private constructor only forwards its arguments.
 */
package app.livingroom;

public final class TreeModelD extends GraphQLModel implements PrivacyOptionSource {
    private TreeModelD(int i, int[] iArr) {
        super(i, iArr);
    }
}
