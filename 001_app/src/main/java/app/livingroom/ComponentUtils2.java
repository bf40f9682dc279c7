package app.livingroom;

import com.facebook.java2js.JSValue;
import com.google.common.collect.ImmutableList;

/**
 * Reads the model a native template node holds under a prop key, as the type the caller expects:
 * a story header, a node, a video, a list of tagged friends or any other model.
 */
public final class ComponentUtils2 {

    private ComponentUtils2() {
    }

    /** The prop's value as it stands, or null when the node does not have it. */
    @SuppressWarnings("unchecked")
    public static <T> T getModelField(ComponentProps2 props, TemplateContext context, int key) {
        return (T) props.getRawProp(key, context);
    }

    /** The prop's script value, as templates that come from script hold it. */
    public static JSValue getValue(ComponentProps2 props, TemplateContext context, int key) {
        return (JSValue) props.getRawProp(key, context);
    }

    public static <T> T getHeader(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T getNode(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T findNode(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T getGraphNode(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T getModel(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T getGraphServiceModel(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T getVideo(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static <T> T getVideoProp(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static Object getFeedObject(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static Object bindProp(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    public static Object bindValue(ComponentProps2 props, TemplateContext context, int key) {
        return getModelField(props, context, key);
    }

    /** The friends tagged under the key; an empty list when there are none. */
    public static ImmutableList getTaggedFriends(ComponentProps2 props, TemplateContext context, int key) {
        Object value = props.getRawProp(key, context);
        if (value instanceof ImmutableList) {
            return (ImmutableList) value;
        }
        return value instanceof Iterable ? ImmutableList.copyOf((Iterable) value) : ImmutableList.of();
    }
}
