package app.livingroom;

/**
 * Reads one field of a native template node: the value the node's props hold at the index,
 * resolved against the template context the implementation was made with.
 */
public interface ComponentFactory {
    Object getFieldValue(ComponentProps2 props, int index);
}
