/*
 * A MediaPickerCounts that always reports -1 for previous and 0 for next, whatever the state.
 */
package app.livingroom;

public final class NoCountsProvider implements MediaPickerCounts {
    @Override
    public final int getPreviousCount() {
        return -1;
    }

    @Override
    public final int getNextCount() {
        return 0;
    }
}
