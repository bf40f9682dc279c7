package app.livingroom;

/** Takes what is typed into the picker: the search query and the message sent with the story. */
public final class ThreadPickerDataListener {
    public final ThreadPickerController controller;

    public ThreadPickerDataListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    public final void onQueryChanged(String query) {
        this.controller.query = query == null ? "" : query;
        ThreadPickerController.updateComponent(this.controller);
    }

    public final void onDraftChanged(String draftText) {
        this.controller.draftText = draftText == null ? "" : draftText;
    }
}
