/*
 * Mirrors a position within count items, e.g. count 5, position 0 gives 4.
 */
package app.livingroom;

public final class ReverseIndexMapper implements IndexMapper {
    @Override // app.livingroom.IndexMapper
    public final int reverse(int count, int position) {
        return (count - 1) - position;
    }
}
