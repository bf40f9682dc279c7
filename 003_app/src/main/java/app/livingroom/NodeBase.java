/*
 * Keeps a layout node's values in two places. Setters record each value in layoutStyle with its
 * own dirty bit, and some of them also push the value straight to the Yoga node; handlers go to a
 * LayoutStyle made on first write. The Yoga node's data points back at this node, which is how
 * children are read as NodeBase and how copy rebinds a clone. Render info is likewise made on
 * first use.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.drawable.ComparableDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaPositionType;

/**
 * A node of a template's layout tree: its Yoga node (whose data is this node), the layout style
 * it was given, the component it draws (such as its cover image), its border, background and
 * foreground, how its view is rendered, and its event handlers.
 */
public abstract class NodeBase implements LayoutNode, Cloneable {
    public final ComponentContext componentContext;
    public YogaNode yogaNode;
    /** The layout values given to this node, with a dirty bit for each (as NodeStyle keeps them). */
    public NodeStyle layoutStyle = new NodeStyle();
    public LayoutStyle style;
    public RenderInfo renderInfo;
    public Component component;
    public Border border;
    public Drawable background;
    public ComparableDrawable foreground;
    public ComponentLayoutInfo layoutInfo;

    protected NodeBase(ComponentContext componentContext) {
        this.componentContext = componentContext;
        // The Yoga node's data is this node, so getChildNode can turn a Yoga child back into its
        // NodeBase.
        this.yogaNode = new YogaNode();
        this.yogaNode.setData(this);
    }

    /** A copy with its own Yoga node of the same style and no children. */
    protected NodeBase copy() {
        try {
            // The clone is shallow: layoutStyle, style, renderInfo, component and the drawables
            // are the same objects as the original's, so a change made through one shows in the
            // other.
            NodeBase copy = (NodeBase) super.clone();
            // Only the Yoga node is new, and setData points it at the copy; without that step it
            // would still name the original.
            copy.yogaNode = this.yogaNode.cloneWithoutChildren();
            copy.yogaNode.setData(copy);
            return copy;
        } catch (CloneNotSupportedException e) {
            // NodeBase implements Cloneable, so this line is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public YogaNode getYogaNode() {
        return this.yogaNode;
    }

    public ComponentContext getContext() {
        return this.componentContext;
    }

    /** The context components made for this node are scoped under. */
    public ComponentContext getScope() {
        return this.componentContext;
    }

    public final int childCount() {
        return this.yogaNode.getChildCount();
    }

    public final int getChildCount() {
        return childCount();
    }

    public final NodeBase getChildNode(int index) {
        // Assumes every child Yoga node carries a NodeBase as its data; any other data fails the
        // cast.
        return (NodeBase) this.yogaNode.getChildAt(index).getData();
    }

    public final LayoutStyle styleForWrite() {
        // The style is made on first write, so nodes without handlers keep style null.
        if (this.style == null) {
            this.style = new LayoutStyle();
        }
        return this.style;
    }

    public final void setHandler(EventHandler handler) {
        LayoutStyle style = styleForWrite();
        style.handler0 = handler;
        // A handler sets bit 0b1000 and null clears it; with flags 0b1011, setHandler(null) leaves
        // 0b0011.
        style.flags = handler == null ? style.flags & ~0b1000 : style.flags | 0b1000;
    }

    public final void setHandler1(EventHandler handler) {
        LayoutStyle style = styleForWrite();
        style.handler1 = handler;
        // Unlike setHandler, this sets bit 0b1 even for a null handler and never clears it.
        style.flags |= 0b1;
    }

    public final void setHandler2(EventHandler handler) {
        LayoutStyle style = styleForWrite();
        style.handler2 = handler;
        style.flags |= 0b10;
    }

    public final void setEdgeMargin(YogaEdge edge, int margin) {
        // The margin goes to the Yoga node only, and layoutStyle keeps no record of it, unlike
        // setEdgeFloatValue0.
        this.yogaNode.setMargin(edge, margin);
    }

    public final void setIntField1(int value) {
        this.layoutStyle.intField1 = value;
        // Each field setter stores its value in layoutStyle and ORs in a bit of its own, here
        // 1<<17, without touching the Yoga node. Starting from dirtyFlags 0, calling setIntField7
        // and then setFloatField10 gives 1|2 = 3.
        this.layoutStyle.dirtyFlags |= 131072L;
    }

    public final void setIntField2(int value) {
        this.layoutStyle.intField2 = value;
        this.layoutStyle.dirtyFlags |= 64L;
    }

    public final void setIntField3(int value) {
        this.layoutStyle.intField3 = value;
        this.layoutStyle.dirtyFlags |= 1024L;
    }

    public final void setIntField4(int value) {
        this.layoutStyle.intField4 = value;
        this.layoutStyle.dirtyFlags |= 16L;
    }

    public final void setIntField5(int value) {
        this.layoutStyle.intField5 = value;
        this.layoutStyle.dirtyFlags |= 256L;
    }

    public final void setIntField6(int value) {
        this.layoutStyle.intField6 = value;
        this.layoutStyle.dirtyFlags |= 4L;
    }

    public final void setIntField7(int value) {
        this.layoutStyle.intField7 = value;
        this.layoutStyle.dirtyFlags |= 1L;
    }

    public final void setFloatField0(float value) {
        this.layoutStyle.floatField0 = value;
        // Bit 1<<19. The float setters use bits apart from the int setters', and no two setters in
        // this class share a dirty bit.
        this.layoutStyle.dirtyFlags |= 524288L;
    }

    public final void setFloatField1(float value) {
        this.layoutStyle.floatField1 = value;
        this.layoutStyle.dirtyFlags |= 262144L;
    }

    public final void setFloatField2(float value) {
        this.layoutStyle.floatField2 = value;
        this.layoutStyle.dirtyFlags |= 32768L;
    }

    public final void setFloatField3(float value) {
        this.layoutStyle.floatField3 = value;
        this.layoutStyle.dirtyFlags |= 65536L;
    }

    public final void setFloatField4(float value) {
        this.layoutStyle.floatField4 = value;
        this.layoutStyle.dirtyFlags |= 128L;
    }

    public final void setFloatField5(float value) {
        this.layoutStyle.floatField5 = value;
        this.layoutStyle.dirtyFlags |= 2048L;
    }

    public final void setFloatField6(float value) {
        this.layoutStyle.floatField6 = value;
        this.layoutStyle.dirtyFlags |= 32L;
    }

    public final void setFloatField7(float value) {
        this.layoutStyle.floatField7 = value;
        this.layoutStyle.dirtyFlags |= 512L;
    }

    public final void setFloatField8(float value) {
        this.layoutStyle.floatField8 = value;
        this.layoutStyle.dirtyFlags |= 8L;
    }

    public final void setFloatField10(float value) {
        this.layoutStyle.floatField10 = value;
        this.layoutStyle.dirtyFlags |= 2L;
    }

    public final void setAlignment(YogaAlign alignment) {
        // The alignment is stored in layoutStyle under bit 1<<13 and also applied to the Yoga node
        // as its align-self.
        this.layoutStyle.alignment = alignment;
        this.layoutStyle.dirtyFlags |= 8192L;
        this.yogaNode.setAlignSelf(alignment);
    }

    public final void setFlexOffset(float flex) {
        // Marks bit 1<<14 but keeps no flex value in layoutStyle; the value lives only in the Yoga
        // node.
        this.layoutStyle.dirtyFlags |= 16384L;
        this.yogaNode.setFlex(flex);
    }

    public final void setPositionType(YogaPositionType positionType) {
        // Recorded under bit 1<<20 and then applied to the Yoga node.
        this.layoutStyle.positionType = positionType;
        this.layoutStyle.dirtyFlags |= 1048576L;
        this.yogaNode.setPositionType(positionType);
    }

    public final void setEdgeIntValue5(YogaEdge edge, int value) {
        // The edge setters that take an int write only to layoutStyle; the float ones below also
        // write the Yoga node's position, padding or margin.
        this.layoutStyle.setEdgeKind(edge, value);
    }

    public final void setEdgeFloatValue4(YogaEdge edge, float position) {
        this.layoutStyle.setPosition(edge, position);
        this.yogaNode.setPosition(edge, position);
    }

    public final void setEdgeIntValue3(YogaEdge edge, int value) {
        this.layoutStyle.setEdgeUnit(edge, value);
    }

    public final void setEdgeFloatValue2(YogaEdge edge, float padding) {
        this.layoutStyle.setPadding(edge, padding);
        this.yogaNode.setPadding(edge, padding);
    }

    public final void setEdgeIntValue1(YogaEdge edge, int value) {
        this.layoutStyle.setEdgeMode(edge, value);
    }

    public final void setEdgeFloatValue0(YogaEdge edge, float margin) {
        this.layoutStyle.setMargin(edge, margin);
        this.yogaNode.setMargin(edge, margin);
    }

    public final void addEdge(YogaEdge edge) {
        this.layoutStyle.addEdge(edge);
    }

    public final void setFlagA(boolean flag) {
        this.layoutStyle.flagA = flag;
        // The two flags use the high bits 1<<28 and 1<<29.
        this.layoutStyle.dirtyFlags |= 268435456L;
    }

    public final void setFlagB(boolean flag) {
        this.layoutStyle.flagB = flag;
        this.layoutStyle.dirtyFlags |= 536870912L;
    }

    public final void setComponent(Border border) {
        // This overload stores the border; the one below stores the component.
        this.border = border;
    }

    /** The component this node draws, such as its cover image. */
    public final void setComponent(Component component) {
        this.component = component;
    }

    public final Component getCoverImage() {
        return this.component;
    }

    public final RenderInfo getRenderInfo() {
        // Made on the first call, so it is never null once it has been asked for.
        if (this.renderInfo == null) {
            this.renderInfo = new RenderInfo();
        }
        return this.renderInfo;
    }

    public final void setExtra1(ComparableDrawable foreground) {
        // The foreground and background are only stored here; nothing in this class applies them.
        this.foreground = foreground;
    }

    public final void setBackground(Drawable background) {
        this.background = background;
    }

    /** The node's background; null until one is set. */
    public final Drawable getExtra0() {
        return this.background;
    }

    public final void applyLayoutInfo(ComponentLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
