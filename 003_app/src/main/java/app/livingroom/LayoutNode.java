package app.livingroom;

import com.facebook.yoga.YogaNode;

/**
 * A node of a template's layout tree, laid out through its Yoga node.
 */
public interface LayoutNode {
    YogaNode getYogaNode();
}
