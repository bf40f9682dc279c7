/*
 * Lets an Android context that hosts components veto individual components before layout.
 */
package app.livingroom;

import com.facebook.litho.Component;

public interface ComponentFilter {
    boolean shouldSkip(Component component);
}
