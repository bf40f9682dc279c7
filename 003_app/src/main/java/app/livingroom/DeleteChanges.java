/*
 * DELETE change whose new count is -1; asking for the new count throws IllegalStateException.
 */
package app.livingroom;

public final class DeleteChanges extends StoreChange {
    public DeleteChanges(int count, int otherCount) {
        super(ChangeType.DELETE, count, -1, otherCount);
    }

    @Override
    public final int getNewCount() {
        throw new IllegalStateException("DeleteChanges don't exist in the new state");
    }

}
