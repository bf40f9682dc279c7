package app.livingroom;

/**
 * What a host hands the simple picker to hear of the media the user selects in it.
 */
public interface PickerSelectionListener extends SelectionListener {
}
