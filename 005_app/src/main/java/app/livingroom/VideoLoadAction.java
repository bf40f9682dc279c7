package app.livingroom;

/** The action that loads the ballot's video when its state is first made, in its template context. */
public final class VideoLoadAction implements ComponentFactory {
    public final TemplateContext context;

    public VideoLoadAction(TemplateContext context) {
        this.context = context;
    }

    /** The action's fields are the ballot node's own, read in its template context. */
    @Override
    public final Object getFieldValue(ComponentProps2 props, int index) {
        return props.getRawProp(index, this.context);
    }
}
