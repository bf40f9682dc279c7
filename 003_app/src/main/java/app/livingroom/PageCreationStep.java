package app.livingroom;

/** A page creation step whose input PageEditController saves on the page; it hears how the save went. */
public interface PageCreationStep {
    void onSaveComplete(String savedValue);

    void onSaveError(Throwable error, String flowId);
}
