package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.yoga.YogaEdge;

/** Builds a CallToActionBuilders wrapper: its one child is the delegate, the props are its own. */
public final class ComponentBuilder6 extends LayoutBuilder2 {

    /** Sets the delegate; a second child replaces the first. */
    @Override
    public ComponentBuilder6 child(Component child) {
        ((CallToActionBuilders) component).delegate = child;
        return this;
    }

    public void addChildNode(Component child) {
        child(child);
    }

    @Override
    public ComponentBuilder6 addChildComponent(Component child) {
        return child(child);
    }

    public void setChildComponent(Component child) {
        child(child);
    }

    public void setContent(Component child) {
        child(child);
    }

    public void setMarginEdge(YogaEdge edge, float dips) {
        setEdgeMargin(edge, dips);
    }

    public void setAccessibilityRole(String role) {
        A1V(role);
    }

    @Override
    public CallToActionBuilders build() {
        return (CallToActionBuilders) component;
    }
}
