package app.livingroom;

/** Told when a row's send button of the thread picker is tapped. */
public interface ThreadPickerCallbacks {
    void onSendClicked(ThreadRow row);
}
