package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A component another component places in one of its slots (an overlay over an attachment), made
 * in that component's context. Null leaves the slot empty.
 */
public interface ComponentSlot {
    Component create(ComponentContext c);
}
