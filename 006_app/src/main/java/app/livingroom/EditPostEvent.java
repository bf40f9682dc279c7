package app.livingroom;

/** A post was edited in the composer; sent to the handler waiting for it. */
public final class EditPostEvent {
    public EditPostEventParams editPostParams;
}
