package app.livingroom;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * The base of the app's component builders: Litho's builder props, also under the names the
 * builders call them by. An int margin or padding is a dimension resource and a float one is in
 * dips; an int width, height or position is in pixels and a float one in dips.
 */
public class LayoutBuilder2 extends ComponentBuilder {
    // The component being built, under the name some callers read it by.
    public Component node;

    @Override
    public void init(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        super.init(c, defStyleAttr, defStyleRes, component);
        this.node = component;
    }

    /** The builder the props go to; a builder serving several kinds may hand out another. */
    public LayoutBuilder2 resolveSelf() {
        return this;
    }

    /** Lays the component out with the style resource's attributes. */
    public LayoutBuilder2 withStyle(int defStyleRes) {
        Component.getCommonProps(this.node).setStyle(0, defStyleRes);
        return this;
    }

    public static void validate(int requiredCount, BitSet set, String[] names) {
        checkArgs(requiredCount, set, names);
    }

    public static void checkRequired(int requiredCount, BitSet set, String[] names) {
        checkArgs(requiredCount, set, names);
    }

    public static void checkRequiredArgs(int requiredCount, BitSet set, String[] names) {
        checkArgs(requiredCount, set, names);
    }

    public static void validateArgs(int requiredCount, BitSet set, String[] names) {
        checkArgs(requiredCount, set, names);
    }

    public static void A01(int requiredCount, BitSet set, String[] names) {
        checkArgs(requiredCount, set, names);
    }

    /** Adds a child to the container being built; null children are skipped. */
    public LayoutBuilder2 child(Component child) {
        if (child != null) {
            FlexContainer container = container();
            if (container.children == null) {
                container.children = new ArrayList<>();
            }
            container.children.add(child);
        }
        return this;
    }

    public void attachChildNode(Component child) {
        child(child);
    }

    public void attachChild(LayoutBuilder2 child) {
        if (child != null) {
            attachChildNode(child.build());
        }
    }

    public void attachChild(ComponentBuilder child) {
        if (child != null) {
            attachChildNode(child.build());
        }
    }

    public void attachChild(Component child) {
        attachChildNode(child);
    }

    public LayoutBuilder2 child(ComponentBuilder child) {
        return child == null ? this : child(child.build());
    }

    public LayoutBuilder2 addChildBuilder(ComponentBuilder child) {
        return child(child);
    }

    public LayoutBuilder2 addChild(LayoutBuilder2 child) {
        attachChild(child);
        return this;
    }

    public LayoutBuilder2 addChildComponent(Component child) {
        attachChild(child);
        return this;
    }

    public LayoutBuilder2 childBuilder(LayoutBuilder2 child) {
        return addChild(child);
    }

    public void attachChildBuilder(LayoutBuilder2 child) {
        attachChild(child);
    }

    public static void checkRequiredProps(int requiredCount, BitSet set, String[] names) {
        checkArgs(requiredCount, set, names);
    }

    @Override
    public LayoutBuilder2 getThis() {
        return this;
    }

    public LayoutBuilder2 A02() {
        return this;
    }

    public LayoutBuilder2 asNodeBuilder() {
        return this;
    }

    public LayoutBuilder2 asBuilder() {
        return this;
    }

    /** Sets the key of the component being built; the merged builders make its event keys from it. */
    public LayoutBuilder2 setStyle(String key) {
        key(key);
        return this;
    }

    public Component A09() {
        return build();
    }

    public Component getYogaNode() {
        return build();
    }

    public Component getComponent() {
        return build();
    }

    public void setKey(String key) {
        key(key);
    }

    public void setFlexGrow(float flexGrow) {
        flexGrow(flexGrow);
    }

    public void setFlexShrink(float flexShrink) {
        flexShrink(flexShrink);
    }

    public void setWidth(int width) {
        widthPx(width);
    }

    public void setHeight(int height) {
        heightPx(height);
    }

    public void setWidthRes(int resId) {
        widthRes(resId);
    }

    public void setHeightRes(int resId) {
        heightRes(resId);
    }

    public void setMinWidth(float dips) {
        minWidthPx(resourceResolver.dipsToPixels(dips));
    }

    public void setMaxHeight(float dips) {
        A0e(resourceResolver.dipsToPixels(dips));
    }

    public void setMinHeight(float dips) {
        minHeightPx(resourceResolver.dipsToPixels(dips));
    }

    public LayoutBuilder2 minWidthRes(int resId) {
        return minWidthPx(resourceResolver.resolveDimenSize(resId));
    }

    /** The look of a modern XMA text message: its text shows in bold. */
    public LayoutBuilder2 applyXmaStyle() {
        if (component instanceof com.facebook.litho.widget.Text) {
            ((com.facebook.litho.widget.Text) component).textStyle = android.graphics.Typeface.BOLD;
        }
        return this;
    }

    public void setAlpha(float alpha) {
        alpha(alpha);
    }

    /** Rounds the outline to the radius (pixels) and clips the content to it. */
    public void setCornerRadius(final float radius) {
        outlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        clipToOutline(true);
    }

    public void setRotation(float degrees) {
        rotation(degrees);
    }

    public void setTranslationY(float pixels) {
        translationY(pixels);
    }

    public void setScaleY(float scaleY) {
        Component.A0G(component).scaleY(scaleY);
    }

    public void setWidthDp(float dips) {
        widthDip(dips);
    }

    public void setHeightDp(float dips) {
        heightDip(dips);
    }

    /** A square of the given side, in dips. */
    public void setSize(float dips) {
        widthDip(dips);
        heightDip(dips);
    }

    /** The flex basis as a percent of the parent's main-axis size. */
    public void setFlexBasisPercent(float percent) {
        Component.A0G(this.node).flexBasisPercent(percent);
    }

    public void setWidthPercent(float percent) {
        widthPercent(percent);
    }

    public void setHeightPercent(float percent) {
        heightPercent(percent);
    }

    public void setPadding(YogaEdge edge, int resId) {
        paddingRes(edge, resId);
    }

    public void setPadding(YogaEdge edge, float dips) {
        paddingDip(edge, dips);
    }

    public void setPaddingDip(YogaEdge edge, float dips) {
        paddingDip(edge, dips);
    }

    public void setPaddingEdge(YogaEdge edge, float dips) {
        paddingDip(edge, dips);
    }

    public void paddingDp(YogaEdge edge, float dips) {
        paddingDip(edge, dips);
    }

    public void setPaddingRes(int resId) {
        paddingRes(YogaEdge.ALL, resId);
    }

    public void setPaddingRes(YogaEdge edge, int resId) {
        paddingRes(edge, resId);
    }

    public void setPaddingDimen(YogaEdge edge, int resId) {
        paddingRes(edge, resId);
    }

    public void setEdgeRes(YogaEdge edge, int resId) {
        paddingRes(edge, resId);
    }

    public void setMargin(YogaEdge edge, int pixels) {
        marginPx(edge, pixels);
    }

    public void setMarginPx(YogaEdge edge, int pixels) {
        marginPx(edge, pixels);
    }

    public void setPaddingPx(YogaEdge edge, int pixels) {
        paddingPx(edge, pixels);
    }

    public void setPaddingTop(int pixels) {
        paddingPx(YogaEdge.TOP, pixels);
    }

    public void setPaddingBottom(int pixels) {
        paddingPx(YogaEdge.BOTTOM, pixels);
    }

    public void setFlex(float flex) {
        flex(flex);
    }

    public void setWidthPx(int width) {
        widthPx(width);
    }

    public void setHeightPx(int height) {
        heightPx(height);
    }

    public void setPercentWidth(float percent) {
        widthPercent(percent);
    }

    public void setMinHeightRes(int resId) {
        minHeightPx(resourceResolver.resolveDimenSize(resId));
    }

    public LayoutBuilder2 minHeightDip(float dips) {
        return minHeightPx(resourceResolver.dipsToPixels(dips));
    }

    public void setEdgeMarginPx(YogaEdge edge, int pixels) {
        marginPx(edge, pixels);
    }

    public void setEdgeMarginDp(YogaEdge edge, float dips) {
        marginDip(edge, dips);
    }

    /** The same margin on every edge, in dips. */
    public void setMargin(float dips) {
        marginDip(YogaEdge.ALL, dips);
    }

    public void setMarginTop(float dips) {
        marginDip(YogaEdge.TOP, dips);
    }

    public void setEdgeMarginRes(YogaEdge edge, int resId) {
        marginRes(edge, resId);
    }

    public LayoutBuilder2 setEdgePadding(YogaEdge edge, float dips) {
        return paddingDip(edge, dips);
    }

    public void setClipToOutline(boolean clipToOutline) {
        clipToOutline(clipToOutline);
    }

    /** Hears the touches on the component as TouchEvents. */
    public LayoutBuilder2 A15(EventHandler touchHandler) {
        touchHandler(touchHandler);
        return this;
    }

    public void setOnLongClickHandler(EventHandler longClickHandler) {
        longClickHandler(longClickHandler);
    }

    /** Gets a FocusChangedEvent each time the mounted view gains or loses focus. */
    public void setOnFocusChangedHandler(EventHandler focusChangeHandler) {
        Component.getCommonProps(this.node).focusChangeHandler(focusChangeHandler);
    }

    public void setOnUnfocusHandler(EventHandler unfocusedHandler) {
        unfocusedHandler(unfocusedHandler);
    }

    public void setEdgeMargin(YogaEdge edge, int resId) {
        marginRes(edge, resId);
    }

    public void setEdgeMargin(YogaEdge edge, float dips) {
        marginDip(edge, dips);
    }

    public void setMarginRes(YogaEdge edge, int resId) {
        marginRes(edge, resId);
    }

    public void setPosition(YogaEdge edge, int pixels) {
        positionPx(edge, pixels);
    }

    public void setPosition(YogaEdge edge, float dips) {
        positionDip(edge, dips);
    }

    public void setPositionRes(YogaEdge edge, int resId) {
        positionPx(edge, resourceResolver.resolveDimenSize(resId));
    }

    public void setPositionType(YogaPositionType positionType) {
        positionType(positionType);
    }

    public void setAlignSelf(YogaAlign alignSelf) {
        alignSelf(alignSelf);
    }

    public void setBackgroundColor(int color) {
        backgroundColor(color);
    }

    public void setBackground(Drawable background) {
        background(background);
    }

    public void setBackgroundAttr(int attr) {
        backgroundAttr(attr);
    }

    public void setBackgroundRes(int resId) {
        backgroundRes(resId);
    }

    /** Places an absolutely positioned component px pixels in from the edge of its parent. */
    public void setEdgeInset(YogaEdge edge, int px) {
        positionPx(edge, px);
    }

    /** Moves the component px pixels away from its neighbour at the edge. */
    public void setEdgeOffset(YogaEdge edge, int px) {
        marginPx(edge, px);
    }

    /** The same in dips. */
    public void setEdgeOffset(YogaEdge edge, float dips) {
        marginDip(edge, dips);
    }

    public void setClickHandler(EventHandler clickHandler) {
        clickHandler(clickHandler);
    }

    /** The handler of the clicks on the component, under the name the photo layouts give it. */
    public void setComponent(EventHandler clickHandler) {
        clickHandler(clickHandler);
    }

    /** The handler run when the component leaves the screen. */
    /** Called when the component leaves the screen, so it can let go of what it registered. */
    public void setLifecycleHandler(EventHandler lifecycleHandler) {
        invisibleHandler(lifecycleHandler);
    }

    public void setDismissHandler(EventHandler dismissHandler) {
        invisibleHandler(dismissHandler);
    }

    public void setEventHandler(EventHandler clickHandler) {
        clickHandler(clickHandler);
    }

    public void setAccessibilityHandler(EventHandler accessibilityHandler) {
        onInitializeAccessibilityNodeInfoHandler(accessibilityHandler);
    }

    public void setOnClickHandler(EventHandler clickHandler) {
        clickHandler(clickHandler);
    }

    public void setTouchHandler(EventHandler touchHandler) {
        touchHandler(touchHandler);
    }

    public void setOnTouchHandler(EventHandler touchHandler) {
        touchHandler(touchHandler);
    }

    public void setOnShow(EventHandler visibleHandler) {
        visibleHandler(visibleHandler);
    }

    public void setVisibleHandler(EventHandler visibleHandler) {
        visibleHandler(visibleHandler);
    }

    /** The handler told when a warning's filter comes on screen. */
    public void setOnFilterShown(EventHandler visibleHandler) {
        visibleHandler(visibleHandler);
    }

    /** The handler told when the component is wholly on screen. */
    public void setOnImpressionVisible(EventHandler fullImpressionHandler) {
        fullImpressionHandler(fullImpressionHandler);
    }

    /** A component's props start at their defaults, so there is nothing more to set for them. */
    public void applyDefaults() {
    }

    /** The handler told, as a MeasureEvent, how much of the component shows each time that changes. */
    public void onMeasureHandler(EventHandler measureHandler) {
        visibilityChangedHandler(new EventHandler(new MeasureEventDispatcher(measureHandler), measureHandler.id, measureHandler.params));
    }

    /** The handler run when the component's content leaves the screen and is unmounted. */
    public void onUnmountHandler(EventHandler unmountHandler) {
        invisibleHandler(unmountHandler);
    }

    public void setOnHide(EventHandler invisibleHandler) {
        invisibleHandler(invisibleHandler);
    }

    /** Tags the component's view, so that it can be found by the tag. */
    public void setTag(String tag) {
        viewTag(tag);
    }

    public void setTransitionKey(String transitionKey) {
        transitionKey(transitionKey);
    }

    /** The style resource whose layout attributes apply where no prop is set. */
    public void setStyleRes(int resId) {
        Component.getCommonProps(component).setStyle(0, resId);
    }

    /** The transition key, scoped to the owner the key is unique under. */
    public void setTransitionKey(String transitionKey, String ownerKey) {
        Component.getCommonProps(component).transitionKey(transitionKey, ownerKey);
    }

    public void setTransitionKeyType(Integer transitionKeyType) {
        transitionKeyType(transitionKeyType);
    }

    /** The scope of the transition key just set (the callers name it after the visibility constants). */
    public void setVisibility(Integer transitionKeyType) {
        transitionKeyType(transitionKeyType);
    }

    public void setTestKey(String testKey) {
        testKey(testKey);
    }

    public void setAccessibilityClassName(String className) {
        accessibilityRole(className);
    }

    public void setClassName(String className) {
        setAccessibilityClassName(className);
    }

    /** How accessibility services treat the view: View.IMPORTANT_FOR_ACCESSIBILITY_YES (1) or NO (2). */
    public void setImportance(int importantForAccessibility) {
        importantForAccessibility(importantForAccessibility);
    }

    /** The handler that fills the view's accessibility node info. */
    public void setAccessibilityDelegate(EventHandler handler) {
        onInitializeAccessibilityNodeInfoHandler(handler);
    }

    public void viewClassName(String className) {
        setAccessibilityClassName(className);
    }

    public void setContentDescriptionRes(int resId) {
        contentDescriptionRes(resId);
    }

    public void setAccessibilityRole(String role) {
        accessibilityRole(role);
    }

    public void setContentDescriptionText(String contentDescription) {
        contentDescription(contentDescription);
    }

    public void setContentDescription(int resId) {
        contentDescriptionRes(resId);
    }

    /** The content description is the string resource formatted with the arguments. */
    public void A0n(int resId, Object... formatArgs) {
        contentDescription(resourceResolver.getString(resId, formatArgs));
    }

    /** How the container being built lines its children up across its axis. */
    public void applyAlignItems(YogaAlign alignItems) {
        container().alignItems = alignItems;
    }

    public LayoutBuilder2 alignItems(YogaAlign alignItems) {
        applyAlignItems(alignItems);
        return this;
    }

    /** How the container being built spreads its children along its axis. */
    public void applyJustify(YogaJustify justifyContent) {
        container().justifyContent = justifyContent;
    }

    public LayoutBuilder2 justifyContent(YogaJustify justifyContent) {
        applyJustify(justifyContent);
        return this;
    }

    /** How the container being built lines up its wrapped lines of children. */
    public void applyAlignContent(YogaAlign alignContent) {
        container().alignContent = alignContent;
    }

    private FlexContainer container() {
        if (!(component instanceof FlexContainer)) {
            throw new IllegalStateException(component.getSimpleName() + " takes no children");
        }
        return (FlexContainer) component;
    }

    public LayoutBuilder2 A1D(YogaEdge edge, float dips) {
        return marginDip(edge, dips);
    }

    public LayoutBuilder2 A1K(YogaEdge edge, int pixels) {
        return marginPx(edge, pixels);
    }

    public LayoutBuilder2 A1N(YogaEdge edge, int resId) {
        return marginRes(edge, resId);
    }

    public LayoutBuilder2 A1F(YogaEdge edge, float dips) {
        return paddingDip(edge, dips);
    }

    public LayoutBuilder2 A1O(YogaEdge edge, int pixels) {
        return positionPx(edge, pixels);
    }

    public LayoutBuilder2 A1M(YogaEdge edge, int pixels) {
        return paddingPx(edge, pixels);
    }

    public LayoutBuilder2 A1L(YogaEdge edge, int resId) {
        return paddingRes(edge, resId);
    }

    public LayoutBuilder2 A1H(YogaEdge edge, float dips) {
        return positionDip(edge, dips);
    }

    public LayoutBuilder2 A1R(YogaPositionType positionType) {
        return positionType(positionType);
    }

    public LayoutBuilder2 A1B(YogaAlign alignSelf) {
        return alignSelf(alignSelf);
    }

    public LayoutBuilder2 A0F(float flexGrow) {
        return flexGrow(flexGrow);
    }

    public LayoutBuilder2 A0G(float flexShrink) {
        return flexShrink(flexShrink);
    }

    public LayoutBuilder2 A0D(float dips) {
        return flexBasisDip(dips);
    }

    public LayoutBuilder2 A0C(float flex) {
        return flex(flex);
    }

    public LayoutBuilder2 A03(float alpha) {
        return alpha(alpha);
    }

    public LayoutBuilder2 A0I(float percent) {
        return heightPercent(percent);
    }

    public LayoutBuilder2 A0R(float scale) {
        return scale(scale);
    }

    public LayoutBuilder2 A0b(int height) {
        return heightPx(height);
    }

    public LayoutBuilder2 A0c(int resId) {
        return heightRes(resId);
    }

    public LayoutBuilder2 A0H(float dips) {
        return heightDip(dips);
    }

    public LayoutBuilder2 A0l(int width) {
        return widthPx(width);
    }

    public LayoutBuilder2 A0i(int minWidth) {
        return minWidthPx(minWidth);
    }

    public LayoutBuilder2 A0m(int resId) {
        return widthRes(resId);
    }

    public LayoutBuilder2 A0T(float dips) {
        return widthDip(dips);
    }

    public LayoutBuilder2 A0M(float dips) {
        setMinHeight(dips);
        return this;
    }

    public LayoutBuilder2 A0U(float percent) {
        return widthPercent(percent);
    }

    public LayoutBuilder2 A19(android.graphics.drawable.Drawable background) {
        return background(background);
    }

    public LayoutBuilder2 A0W(int color) {
        return backgroundColor(color);
    }

    public LayoutBuilder2 A0X(int resId) {
        return backgroundRes(resId);
    }

    public LayoutBuilder2 A04(EventHandler clickHandler) {
        return clickHandler(clickHandler);
    }

    public LayoutBuilder2 A18(EventHandler visibleHandler) {
        return visibleHandler(visibleHandler);
    }

    /** The handler told when the component goes off screen. */
    public LayoutBuilder2 A16(EventHandler invisibleHandler) {
        return invisibleHandler(invisibleHandler);
    }

    public LayoutBuilder2 A12(EventHandler invisibleHandler) {
        return invisibleHandler(invisibleHandler);
    }

    /** The handler told how much of the component is on screen each time that changes. */
    public LayoutBuilder2 A17(EventHandler visibilityChangedHandler) {
        return visibilityChangedHandler(visibilityChangedHandler);
    }

    /** The border drawn around the component. */
    public LayoutBuilder2 A0t(Border border) {
        return border(border);
    }

    public LayoutBuilder2 A0z(EventHandler fullImpressionHandler) {
        return fullImpressionHandler(fullImpressionHandler);
    }

    /** The handler told when the component comes on screen, where a nux anchored on it is shown. */
    public LayoutBuilder2 A10(EventHandler visibleHandler) {
        return visibleHandler(visibleHandler);
    }

    /** Widens the area that takes the component's touches on the edge, in dips. */
    public LayoutBuilder2 A1J(YogaEdge edge, float dips) {
        return touchExpansionDip(edge, dips);
    }

    public LayoutBuilder2 A0V(int attr) {
        return backgroundAttr(attr);
    }

    public LayoutBuilder2 A0r(android.util.SparseArray<Object> viewTags) {
        return viewTags(viewTags);
    }

    public LayoutBuilder2 A05(CharSequence contentDescription) {
        return contentDescription(contentDescription);
    }

    public LayoutBuilder2 A0Y(int resId) {
        return contentDescriptionRes(resId);
    }

    public LayoutBuilder2 A06(String key) {
        return key(key);
    }

    public LayoutBuilder2 A08(boolean enabled) {
        return enabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        enabled(enabled);
    }

    public void setFocusable(boolean focusable) {
        focusable(focusable);
    }

    public LayoutBuilder2 A0d(int importantForAccessibility) {
        return importantForAccessibility(importantForAccessibility);
    }

    public LayoutBuilder2 A1V(String accessibilityRole) {
        return accessibilityRole(accessibilityRole);
    }

    public LayoutBuilder2 A1X(String transitionKey) {
        return transitionKey(transitionKey);
    }

    public LayoutBuilder2 A1T(Integer transitionKeyType) {
        return transitionKeyType(transitionKeyType);
    }

    public LayoutBuilder2 A0B(float aspectRatio) {
        return aspectRatio(aspectRatio);
    }

    public LayoutBuilder2 A0E(float percent) {
        Component.A0G(node).flexBasisPercent(percent);
        return this;
    }

    public LayoutBuilder2 A0Z(int flexBasis) {
        return flexBasisPx(flexBasis);
    }

    public LayoutBuilder2 A0e(int maxHeight) {
        Component.A0G(node).maxHeightPx(maxHeight);
        return this;
    }

    public LayoutBuilder2 A0f(int maxWidth) {
        Component.A0G(node).maxWidthPx(maxWidth);
        return this;
    }

    public void setMaxWidth(int maxWidth) {
        A0f(maxWidth);
    }

    public LayoutBuilder2 A0g(int minHeight) {
        return minHeightPx(minHeight);
    }

    public LayoutBuilder2 A0L(float percent) {
        Component.A0G(node).maxWidthPercent(percent);
        return this;
    }

    public LayoutBuilder2 A0O(float percent) {
        Component.A0G(node).minWidthPercent(percent);
        return this;
    }

    public LayoutBuilder2 A1C(YogaEdge edge) {
        Component.A0G(node).marginAuto(edge);
        return this;
    }

    public LayoutBuilder2 A1E(YogaEdge edge, float percent) {
        Component.A0G(node).marginPercent(edge, percent);
        return this;
    }

    public LayoutBuilder2 A1G(YogaEdge edge, float percent) {
        Component.A0G(node).paddingPercent(edge, percent);
        return this;
    }

    public LayoutBuilder2 A1I(YogaEdge edge, float percent) {
        Component.A0G(node).positionPercent(edge, percent);
        return this;
    }

    /** Whether the children are clipped to the bounds (A1Y under another name). */
    public LayoutBuilder2 A07(boolean clip) {
        return clipChildren(clip);
    }

    /** Whether the children are clipped to the bounds. */
    public LayoutBuilder2 A1Y(boolean clip) {
        return clipChildren(clip);
    }

    public LayoutBuilder2 A0p(Drawable background) {
        return background(background);
    }

    /** The drawable drawn over the component, after its background and content (a pressed-state selector). */
    public void A0a(int resId) {
        border(resourceResolver.resolveDrawable(resId));
    }

    /** The key end-to-end tests find the component by; null clears it. */
    public void A1S(String testKey) {
        testKey(testKey);
    }

    public LayoutBuilder2 A0q(Drawable background) {
        return background(background);
    }

    public void setAspectRatio(float aspectRatio) {
        aspectRatio(aspectRatio);
    }
}
