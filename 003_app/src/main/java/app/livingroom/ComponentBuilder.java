package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/**
 * Litho's component builder under the name the generated components cast to. Every builder of
 * the app is a LayoutBuilder2, which extends this, so such casts hold.
 */
public abstract class ComponentBuilder extends Component.Builder<LayoutBuilder2> {

    // The setter names the builders are called by where they are held as this type.
    public void setFlex(float flex) {
        flex(flex);
    }

    public void setFlexShrink(float flexShrink) {
        flexShrink(flexShrink);
    }

    public void setFlexBasis(float flexBasis) {
        flexBasisDip(flexBasis);
    }

    public static void checkRequiredProps(int requiredCount, BitSet set, String[] names) {
        LayoutBuilder2.checkRequiredProps(requiredCount, set, names);
    }

    public void setWidth(float width) {
        widthDip(width);
    }

    public void setHeight(float height) {
        heightDip(height);
    }

    public void setMargin(YogaEdge edge, float dips) {
        marginDip(edge, dips);
    }

    /** The margin on the edge, in dips. */
    public LayoutBuilder2 setEdgeValue(YogaEdge edge, float dips) {
        return marginDip(edge, dips);
    }

    public void position(YogaEdge edge, float dips) {
        positionDip(edge, dips);
    }

    public void setContentDescription(String contentDescription) {
        contentDescription(contentDescription);
    }

    public void shrink(float flexShrink) {
        flexShrink(flexShrink);
    }

    /** Tags the component's view, so the view can be told apart among its siblings. */
    public void tag(String tag) {
        viewTag(tag);
    }
}
