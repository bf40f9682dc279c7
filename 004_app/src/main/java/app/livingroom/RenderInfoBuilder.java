package app.livingroom;

/** Builds what a list section renders for one item: the component set on it. */
public class RenderInfoBuilder extends ComponentBuilder7 {
}
