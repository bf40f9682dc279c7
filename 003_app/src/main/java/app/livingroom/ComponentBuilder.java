package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.litho.EventHandler;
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

    /** How the component's visibility events are reported (IntegerValues.MODE_DEFAULT: as Litho does by default). */
    public Integer visibilityMode;

    public LayoutBuilder2 visibilityMode(Integer mode) {
        this.visibilityMode = mode;
        return (LayoutBuilder2) this;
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

    public void setPadding(YogaEdge edge, float dips) {
        paddingDip(edge, dips);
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

    public void initComponent(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        init(c, defStyleAttr, defStyleRes, component);
    }

    public void setClickHandler(EventHandler clickHandler) {
        clickHandler(clickHandler);
    }

    public void setLongClickHandler(EventHandler longClickHandler) {
        longClickHandler(longClickHandler);
    }

    public void setWidthPx(int width) {
        widthPx(width);
    }

    public void setHeightPx(int height) {
        heightPx(height);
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

    public ComponentBuilder paddingPercent(YogaEdge edge, float percent) {
        Component.A0G(component).paddingPercent(edge, percent);
        return this;
    }

    public ComponentBuilder minHeightPercent(float percent) {
        Component.A0G(component).minHeightPercent(percent);
        return this;
    }

    /** Raises the view by dips, casting a shadow under it. */
    public ComponentBuilder shadowElevationDip(float dips) {
        elevationPx(resourceResolver.dipsToPixels(dips));
        return this;
    }

    /** How the container being built lines its children up across its axis. */
    public abstract ComponentBuilder alignItems(YogaAlign alignItems);

    public ComponentBuilder onTouch(EventHandler touchHandler) {
        touchHandler(touchHandler);
        return this;
    }

    /** Told when the component is mounted: it comes into view. */
    public ComponentBuilder onAttached(EventHandler handler) {
        visibleHandler(handler);
        return this;
    }

    /** Told when the component is unmounted: it leaves the view. */
    public ComponentBuilder onDetached(EventHandler handler) {
        invisibleHandler(handler);
        return this;
    }

    /** Moves the mounted view by pixels, after it is laid out. */
    public ComponentBuilder translationX(float pixels) {
        Component.A0G(component).translationX(pixels);
        return this;
    }

    public ComponentBuilder translationY(float pixels) {
        Component.A0G(component).translationY(pixels);
        return this;
    }

    /** Moves the view by the transition's value as it stands when the layout is made. */
    public ComponentBuilder translationX(FloatTransition transition) {
        return translationX(transition.get());
    }

    public ComponentBuilder translationY(FloatTransition transition) {
        return translationY(transition.get());
    }

    public ComponentBuilder alpha(FloatTransition transition) {
        alpha(transition.get());
        return this;
    }
}
