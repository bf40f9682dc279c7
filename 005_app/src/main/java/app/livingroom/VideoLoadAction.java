package app.livingroom;

/** The action that loads the ballot's video when its state is first made, in its template context. */
public final class VideoLoadAction {
    public final TemplateContext context;

    public VideoLoadAction(TemplateContext context) {
        this.context = context;
    }
}
