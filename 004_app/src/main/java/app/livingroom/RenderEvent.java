package app.livingroom;

/** Asks a list section to render one of its items: the item (model) and its position (index). */
public class RenderEvent extends StateBundle {
    public final Object model;
    public final int index;

    public RenderEvent(Object model, int index) {
        super(model, index);
        this.model = model;
        this.index = index;
    }
}
