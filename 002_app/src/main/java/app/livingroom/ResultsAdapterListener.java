/*
 * Gives the results adapter a path back to the picker view and its highlight state.
 */
package app.livingroom;

public final class ResultsAdapterListener {
    public final MediaPickerView view;

    public ResultsAdapterListener(MediaPickerView mediaPickerView) {
        this.view = mediaPickerView;
    }
}
