/*
 * Model type that adds nothing beyond its private GraphQLModel constructor.
 */
package app.livingroom;

public final class TreeModelC extends GraphQLModel implements PrivacyOptionSource {
    private TreeModelC(int i, int[] iArr) {
        super(i, iArr);
    }
}
