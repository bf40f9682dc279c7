package app.livingroom;

/** What the media picker's grid tells its picker: the media tapped, the header's actions and its loading. */
public interface MediaPickerGridCallbacks extends MediaPickerListener, SelectionListener, HeaderActionListener {
}
