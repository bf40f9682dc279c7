package app.livingroom;

/**
 * Reads a template prop, unwrapping it when it holds a media reference.
 */
public final class OverlayImageResolver {
    /**
     * Returns null only when the prop is absent. Non-media props are returned as they are, without
     * unwrapping.
     */
    public static Object resolveImageModel(ComponentProps2 props, TemplateContext templateContext, int i) {
        Object prop = props.getRawProp(i, templateContext);
        if (prop instanceof HasMediaRef) {
            prop = ((HasMediaRef) prop).getMedia();
        } else if (prop == null) {
            return null;
        }
        return prop;
    }
}
