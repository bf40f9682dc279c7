/*
 * Model type built from a position and an int array through GraphQLModel; its only constructor is
 * private.
 */
package app.livingroom;

public final class IntArrayDelegate extends GraphQLModel implements PrivacyOptionSource {

    private IntArrayDelegate(int position, int[] array) {
        super(position, array);
    }
}
