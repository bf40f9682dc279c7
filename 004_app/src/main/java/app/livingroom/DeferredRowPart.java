package app.livingroom;

/** A part with its props, and the header of the story it belongs to, waiting to be bound to a row. */
public class DeferredRowPart {
    public final ComponentPartDefinitionBase definition;
    public final Object props;
    public final StoryHeader header;

    public DeferredRowPart(ComponentPartDefinitionBase definition, Object props, StoryHeader header) {
        this.definition = definition;
        this.props = props;
        this.header = header;
    }
}
