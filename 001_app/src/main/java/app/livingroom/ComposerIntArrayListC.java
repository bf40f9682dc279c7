/*
 * Model type that hands its type code and int data to GraphQLModel and is usable as a
 * PrivacyOptionSource.
 */
package app.livingroom;

public final class ComposerIntArrayListC extends GraphQLModel implements PrivacyOptionSource {
    private ComposerIntArrayListC(int type, int[] data) {
        super(type, data);
    }
}
