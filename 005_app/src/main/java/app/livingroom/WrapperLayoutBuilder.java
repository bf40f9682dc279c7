/*
 * Each setter writes straight into the layout that WrapperLayout.create stores in component, then
 * returns the builder for chaining.
 */
package app.livingroom;

import com.facebook.yoga.YogaAlign;

/** Builds a WrapperLayout. */
public class WrapperLayoutBuilder extends LayoutBuilder2 {
    public WrapperLayout component;

    public WrapperLayoutBuilder alignItems(YogaAlign alignItems) {
        component.alignItems = alignItems;
        return this;
    }
}
