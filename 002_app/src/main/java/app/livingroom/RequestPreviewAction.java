package app.livingroom;

/** The GIF plugin asks for its preview (event REQUEST_PREVIEW) or, with a null event, to end it. */
public final class RequestPreviewAction implements EventPayload2 {
    public final GifSearchEvent event;

    public RequestPreviewAction(GifSearchEvent event) {
        this.event = event;
    }
}
