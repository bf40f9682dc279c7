package app.livingroom;

/** Posted when the viewer saves or unsaves the page shown. */
public final class PageSaveEvent implements ComponentEventBase {
    public final boolean isSaved;

    public PageSaveEvent(boolean isSaved) {
        this.isSaved = isSaved;
    }
}
