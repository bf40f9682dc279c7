// Stand-in for Litho's CommonProps: the layout and event props that every component takes, read by the layout.
package com.facebook.litho;

import android.util.SparseArray;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.Arrays;

/**
 * Holds a component's layout, drawing, accessibility and event props. Fluent setters write them
 * into package-private fields, where NaN, null or the field's starting value mean the prop is
 * unset. Per-edge arrays are indexed by YogaEdge.intValue(), and many further setters only
 * delegate to those. over(inner) merges two sets: the outer value wins where it is set, except
 * that alpha and the scales multiply, rotation and translations add, and auto margins combine by
 * OR. styled(context) reads the chosen style's attributes into a fresh instance and lays these
 * props over it. touchExpansion(side) resolves one side through edge(), falling back to 0.
 */
public class CommonProps {
    float widthPx = Float.NaN;
    float heightPx = Float.NaN;
    String componentName;
    float widthPercent = Float.NaN;
    float heightPercent = Float.NaN;
    float minWidthPx = Float.NaN;
    float minHeightPx = Float.NaN;
    float maxWidthPx = Float.NaN;
    float maxHeightPx = Float.NaN;
    // Percents of the space the parent gives.
    float minWidthPercent = Float.NaN;
    float minHeightPercent = Float.NaN;
    float maxWidthPercent = Float.NaN;
    float maxHeightPercent = Float.NaN;
    float flexBasisPercent = Float.NaN;
    // Percent edges, kept beside the pixel ones; margins an auto edge takes are marked.
    final float[] marginPercent = edges();
    final float[] paddingPercent = edges();
    final float[] positionPercent = edges();
    final boolean[] marginAuto = new boolean[YogaEdge.values().length];
    // Width over height; NaN lets the content decide both.
    float aspectRatio = Float.NaN;
    float flexGrow;
    float flexShrink = 1f;
    // The main-axis size the component starts from before growing or shrinking; NaN takes its own.
    float flexBasisPx = Float.NaN;
    float alpha = 1f;
    // Degrees the content is turned by about its centre.
    float rotation;
    // Pixels the mounted view is moved by, after it is laid out.
    float translationX;
    float translationY;
    // Degrees an animated appearance starts turned by; without animations the content shows at rotation.
    float initialRotation;
    // Factor the content is scaled by on both axes about its centre.
    float scale = 1f;
    // Factor the content is scaled by vertically only, on top of scale.
    float scaleY = 1f;
    // The mounted view's elevation in pixels; NaN leaves the view's own.
    float elevation = Float.NaN;
    Object viewTag;
    SparseArray<Object> viewTags;
    // Whether the mounted view clips to its outline, and the outline it gets; null leaves the view's own.
    Boolean clipToOutline;
    ViewOutlineProvider outlineProvider;
    final float[] margin = edges();
    final float[] padding = edges();
    final float[] position = edges();
    /** How far each side of the node's touch area reaches past its bounds, in pixels. */
    final float[] touchExpansion = edges();
    YogaPositionType positionType = YogaPositionType.RELATIVE;
    YogaAlign alignSelf = YogaAlign.AUTO;
    Drawable background;
    // Drawn over the component's bounds after its background and content, as its border.
    Drawable border;
    EventHandler clickHandler;
    EventHandler touchHandler;
    // Asked first of every touch inside the component; true takes the gesture from its children.
    EventHandler interceptTouchHandler;
    EventHandler visibleHandler;
    EventHandler longClickHandler;
    EventHandler invisibleHandler;
    EventHandler fullImpressionHandler;
    // Told when the component comes to fill half the viewport, or all of itself shows, and when that ends.
    EventHandler focusedHandler;
    EventHandler unfocusedHandler;
    EventHandler visibilityChangedHandler;
    EventHandler accessibilityHandler;
    EventHandler performAccessibilityActionHandler;
    boolean shouldCache;
    // Gets a FocusChangedEvent each time the mounted view gains or loses focus.
    EventHandler focusChangeHandler;
    CharSequence contentDescription;
    // What a screen reader says a tap on the view does, after its description.
    CharSequence accessibilityHint;
    String transitionKey;
    EventHandler transitionHandler;
    String transitionOwnerKey;
    Integer transitionKeyType;
    String testKey;
    String accessibilityRole;
    // View.IMPORTANT_FOR_ACCESSIBILITY_*; AUTO (0) leaves the view's own.
    int importantForAccessibility;
    // Whether the mounted view is enabled; null leaves it as it is.
    Boolean enabled;
    // Whether the mounted view is in its selected state; null leaves the view's own.
    Boolean selected;
    // Whether the mounted view takes focus; null leaves it as it is.
    Boolean focusable;
    Boolean clickable;
    Boolean clipChildren;
    // The style whose layout attributes apply where no prop is set; both 0 for none.
    int defStyleAttr;
    int defStyleRes;
    // The layout attributes a style gives, in ascending id order as obtainStyledAttributes needs:
    // background, padding and its four sides, margin and its four sides, min sizes, description.
    private static final int[] STYLE_ATTRS = {
            android.R.attr.background, android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop,
            android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom, android.R.attr.minWidth, android.R.attr.minHeight,
            android.R.attr.contentDescription};
    private static final YogaEdge[] STYLE_EDGES = {YogaEdge.ALL, YogaEdge.LEFT, YogaEdge.TOP, YogaEdge.RIGHT, YogaEdge.BOTTOM};

    private static float[] edges() {
        float[] values = new float[YogaEdge.values().length];
        Arrays.fill(values, Float.NaN);
        return values;
    }

    public CommonProps widthPx(int width) {
        this.widthPx = width;
        return this;
    }

    public CommonProps heightPx(int height) {
        this.heightPx = height;
        return this;
    }

    public CommonProps widthPercent(float percent) {
        this.widthPercent = percent;
        return this;
    }

    /** The same percent of the parent's width and height. */
    public CommonProps sizePercent(float percent) {
        widthPercent(percent);
        return heightPercent(percent);
    }

    public CommonProps heightPercent(float percent) {
        this.heightPercent = percent;
        return this;
    }

    public CommonProps minWidthPx(int minWidth) {
        this.minWidthPx = minWidth;
        return this;
    }

    public CommonProps minHeightPx(int minHeight) {
        this.minHeightPx = minHeight;
        return this;
    }

    public CommonProps maxWidthPx(int maxWidth) {
        this.maxWidthPx = maxWidth;
        return this;
    }

    public CommonProps maxHeightPx(int maxHeight) {
        this.maxHeightPx = maxHeight;
        return this;
    }

    public CommonProps minWidthPercent(float percent) {
        this.minWidthPercent = percent;
        return this;
    }

    public CommonProps minHeightPercent(float percent) {
        this.minHeightPercent = percent;
        return this;
    }

    public CommonProps maxWidthPercent(float percent) {
        this.maxWidthPercent = percent;
        return this;
    }

    public CommonProps maxHeightPercent(float percent) {
        this.maxHeightPercent = percent;
        return this;
    }

    public CommonProps BcG(float percent) {
        return maxHeightPercent(percent);
    }

    public CommonProps Bct(float percent) {
        return minHeightPercent(percent);
    }

    public CommonProps flexBasisPercent(float percent) {
        this.flexBasisPercent = percent;
        return this;
    }

    public CommonProps marginPercent(YogaEdge edge, float percent) {
        marginPercent[edge.intValue()] = percent;
        return this;
    }

    public CommonProps paddingPercent(YogaEdge edge, float percent) {
        paddingPercent[edge.intValue()] = percent;
        return this;
    }

    public CommonProps positionPercent(YogaEdge edge, float percent) {
        positionPercent[edge.intValue()] = percent;
        return this;
    }

    public CommonProps marginAuto(YogaEdge edge) {
        marginAuto[edge.intValue()] = true;
        return this;
    }

    public CommonProps aspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public CommonProps A04(float aspectRatio) {
        return aspectRatio(aspectRatio);
    }

    public CommonProps flexGrow(float flexGrow) {
        this.flexGrow = flexGrow;
        return this;
    }

    public CommonProps flexShrink(float flexShrink) {
        this.flexShrink = flexShrink;
        return this;
    }

    public CommonProps flexBasisPx(int flexBasis) {
        this.flexBasisPx = flexBasis;
        return this;
    }

    public CommonProps flex(float flex) {
        this.flexGrow = flex;
        this.flexShrink = flex;
        return this;
    }

    public CommonProps alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public CommonProps translationX(float pixels) {
        this.translationX = pixels;
        return this;
    }

    public CommonProps translationY(float pixels) {
        this.translationY = pixels;
        return this;
    }

    public CommonProps rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public CommonProps initialRotation(float initialRotation) {
        this.initialRotation = initialRotation;
        return this;
    }

    public CommonProps scale(float scale) {
        this.scale = scale;
        return this;
    }

    public CommonProps scaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public CommonProps elevation(float elevation) {
        this.elevation = elevation;
        return this;
    }

    public CommonProps setElevation(float elevation) {
        return elevation(elevation);
    }

    public CommonProps setAlpha(float alpha) {
        return alpha(alpha);
    }

    public CommonProps growRatio(float flexGrow) {
        return flexGrow(flexGrow);
    }

    public CommonProps shrinkRatio(float flexShrink) {
        return flexShrink(flexShrink);
    }

    public CommonProps setMarginPx(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    public CommonProps setTouchHandler(EventHandler touchHandler) {
        return touchHandler(touchHandler);
    }

    public CommonProps viewTag(Object viewTag) {
        this.viewTag = viewTag;
        return this;
    }

    /** Tags set on the mounted view under their keys. */
    public CommonProps A0T(Object viewTag) {
        return viewTag(viewTag);
    }

    @SuppressWarnings("unchecked")
    public CommonProps setTags(SparseArray viewTags) {
        return viewTags((SparseArray<Object>) viewTags);
    }

    public CommonProps viewTags(SparseArray<Object> viewTags) {
        this.viewTags = viewTags;
        return this;
    }

    public CommonProps clipToOutline(boolean clipToOutline) {
        this.clipToOutline = clipToOutline;
        return this;
    }

    public CommonProps outlineProvider(ViewOutlineProvider outlineProvider) {
        this.outlineProvider = outlineProvider;
        return this;
    }

    public CommonProps marginPx(YogaEdge edge, int value) {
        margin[edge.intValue()] = value;
        return this;
    }

    public CommonProps paddingPx(YogaEdge edge, int value) {
        padding[edge.intValue()] = value;
        return this;
    }

    public CommonProps touchExpansionPx(YogaEdge edge, int value) {
        touchExpansion[edge.intValue()] = value;
        return this;
    }

    /** The touch expansion of one side (LEFT, TOP, RIGHT or BOTTOM), resolved as Yoga resolves edges; 0 when unset. */
    float touchExpansion(YogaEdge side) {
        switch (side) {
            case LEFT:
                return edge(touchExpansion, YogaEdge.LEFT, YogaEdge.START, YogaEdge.HORIZONTAL);
            case RIGHT:
                return edge(touchExpansion, YogaEdge.RIGHT, YogaEdge.END, YogaEdge.HORIZONTAL);
            case TOP:
                return edge(touchExpansion, YogaEdge.TOP, YogaEdge.TOP, YogaEdge.VERTICAL);
            default:
                return edge(touchExpansion, YogaEdge.BOTTOM, YogaEdge.BOTTOM, YogaEdge.VERTICAL);
        }
    }

    public CommonProps positionPx(YogaEdge edge, int value) {
        position[edge.intValue()] = value;
        return this;
    }

    public CommonProps positionType(YogaPositionType positionType) {
        this.positionType = positionType;
        return this;
    }

    public CommonProps alignSelf(YogaAlign alignSelf) {
        this.alignSelf = alignSelf;
        return this;
    }

    public CommonProps background(Drawable background) {
        this.background = background;
        return this;
    }

    public CommonProps border(Drawable border) {
        this.border = border;
        return this;
    }

    /** The style, by theme attribute or style resource, whose layout attributes apply where no prop is set. */
    public CommonProps setStyle(int defStyleAttr, int defStyleRes) {
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        return this;
    }

    /** These props over the layout attributes their style gives; these props alone when no style is set. */
    CommonProps styled(Context context) {
        if (defStyleAttr == 0 && defStyleRes == 0) {
            return this;
        }
        CommonProps style = new CommonProps();
        TypedArray values = context.obtainStyledAttributes(null, STYLE_ATTRS, defStyleAttr, defStyleRes);
        try {
            style.background = values.getDrawable(0);
            for (int i = 0; i < STYLE_EDGES.length; i++) {
                if (values.hasValue(1 + i)) {
                    style.paddingPx(STYLE_EDGES[i], values.getDimensionPixelSize(1 + i, 0));
                }
                if (values.hasValue(6 + i)) {
                    style.marginPx(STYLE_EDGES[i], values.getDimensionPixelSize(6 + i, 0));
                }
            }
            if (values.hasValue(11)) {
                style.minWidthPx(values.getDimensionPixelSize(11, 0));
            }
            if (values.hasValue(12)) {
                style.minHeightPx(values.getDimensionPixelSize(12, 0));
            }
            style.contentDescription = values.getText(13);
        } finally {
            values.recycle();
        }
        return over(style);
    }

    public CommonProps clickHandler(EventHandler clickHandler) {
        this.clickHandler = clickHandler;
        return this;
    }

    /** Whether the layout made for the component may be kept while its props stay equal; this stand-in lays out anew each time. */
    public CommonProps shouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    /** The handler an accessibility action on the mounted view goes to, given a PerformAccessibilityActionEvent. */
    public CommonProps performAccessibilityActionHandler(EventHandler performAccessibilityActionHandler) {
        this.performAccessibilityActionHandler = performAccessibilityActionHandler;
        return this;
    }

    public CommonProps accessibilityHandler(EventHandler accessibilityHandler) {
        this.accessibilityHandler = accessibilityHandler;
        return this;
    }

    public CommonProps touchHandler(EventHandler touchHandler) {
        this.touchHandler = touchHandler;
        return this;
    }

    public CommonProps setInterceptTouchHandler(EventHandler interceptTouchHandler) {
        this.interceptTouchHandler = interceptTouchHandler;
        return this;
    }

    public CommonProps visibleHandler(EventHandler visibleHandler) {
        this.visibleHandler = visibleHandler;
        return this;
    }

    public CommonProps longClickHandler(EventHandler longClickHandler) {
        this.longClickHandler = longClickHandler;
        return this;
    }

    /** Told when the component comes fully into view. */
    public CommonProps fullImpressionHandler(EventHandler fullImpressionHandler) {
        this.fullImpressionHandler = fullImpressionHandler;
        return this;
    }

    public CommonProps invisibleHandler(EventHandler invisibleHandler) {
        this.invisibleHandler = invisibleHandler;
        return this;
    }

    public CommonProps focusedHandler(EventHandler focusedHandler) {
        this.focusedHandler = focusedHandler;
        return this;
    }

    public CommonProps unfocusedHandler(EventHandler unfocusedHandler) {
        this.unfocusedHandler = unfocusedHandler;
        return this;
    }

    public CommonProps visibilityChangedHandler(EventHandler visibilityChangedHandler) {
        this.visibilityChangedHandler = visibilityChangedHandler;
        return this;
    }

    public CommonProps focusChangeHandler(EventHandler focusChangeHandler) {
        this.focusChangeHandler = focusChangeHandler;
        return this;
    }

    public CommonProps contentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    public CommonProps accessibilityHint(CharSequence accessibilityHint) {
        this.accessibilityHint = accessibilityHint;
        return this;
    }

    public CommonProps transitionKey(String transitionKey) {
        this.transitionKey = transitionKey;
        return this;
    }

    /** The key of a transition, scoped to the global key of the component that owns it. */
    public CommonProps transitionKey(String transitionKey, String ownerKey) {
        this.transitionKey = transitionKey;
        this.transitionOwnerKey = ownerKey;
        return this;
    }

    /** Whether the transition key is local to its owner or global; null until one is set. */
    public CommonProps transitionKeyType(Integer transitionKeyType) {
        this.transitionKeyType = transitionKeyType;
        return this;
    }

    public Integer getTransitionKeyType() {
        return transitionKeyType;
    }

    public CommonProps testKey(String testKey) {
        this.testKey = testKey;
        return this;
    }

    public CommonProps A0V(String testKey) {
        return testKey(testKey);
    }

    public CommonProps enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public CommonProps focusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public CommonProps clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public CommonProps clipChildren(boolean clipChildren) {
        this.clipChildren = clipChildren;
        return this;
    }

    public CommonProps importantForAccessibility(int importantForAccessibility) {
        this.importantForAccessibility = importantForAccessibility;
        return this;
    }

    public CommonProps A0U(String accessibilityRole) {
        return accessibilityRole(accessibilityRole);
    }

    public CommonProps accessibilityRole(String accessibilityRole) {
        this.accessibilityRole = accessibilityRole;
        return this;
    }

    // The shortened names some callers use.
    public CommonProps CiM(float percent) {
        return widthPercent(percent);
    }

    public CommonProps BR0(float percent) {
        return heightPercent(percent);
    }

    public CommonProps BR1(int height) {
        return heightPx(height);
    }

    public CommonProps Bcx(int minWidth) {
        return minWidthPx(minWidth);
    }

    public CommonProps AnL(float flex) {
        return flex(flex);
    }

    public CommonProps AnQ(float flexGrow) {
        return flexGrow(flexGrow);
    }

    public CommonProps AnS(float flexShrink) {
        return flexShrink(flexShrink);
    }

    public CommonProps Bbi(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    public CommonProps CG1(YogaEdge edge, int value) {
        return paddingPx(edge, value);
    }

    public CommonProps CGu(YogaEdge edge, int value) {
        return positionPx(edge, value);
    }

    public CommonProps CGv(YogaPositionType positionType) {
        return positionType(positionType);
    }

    public CommonProps A0D(EventHandler clickHandler) {
        return clickHandler(clickHandler);
    }

    public CommonProps A0L(EventHandler touchHandler) {
        return touchHandler(touchHandler);
    }

    public CommonProps A0R(CharSequence contentDescription) {
        return contentDescription(contentDescription);
    }

    /** The value set for one side: its start or end name first, then the side, its axis and ALL, as Yoga resolves edges. */
    static float edge(float[] values, YogaEdge side, YogaEdge relative, YogaEdge axis) {
        for (YogaEdge edge : new YogaEdge[]{relative, side, axis, YogaEdge.ALL}) {
            if (!Float.isNaN(values[edge.intValue()])) {
                return values[edge.intValue()];
            }
        }
        return 0f;
    }

    /** These props over the ones of the component that a layout component is made of. */
    CommonProps over(CommonProps inner) {
        if (inner == null) {
            return this;
        }
        CommonProps merged = new CommonProps();
        merged.widthPx = pick(widthPx, inner.widthPx);
        merged.heightPx = pick(heightPx, inner.heightPx);
        merged.widthPercent = pick(widthPercent, inner.widthPercent);
        merged.heightPercent = pick(heightPercent, inner.heightPercent);
        merged.minWidthPx = pick(minWidthPx, inner.minWidthPx);
        merged.minHeightPx = pick(minHeightPx, inner.minHeightPx);
        merged.maxWidthPx = pick(maxWidthPx, inner.maxWidthPx);
        merged.maxHeightPx = pick(maxHeightPx, inner.maxHeightPx);
        merged.minWidthPercent = pick(minWidthPercent, inner.minWidthPercent);
        merged.minHeightPercent = pick(minHeightPercent, inner.minHeightPercent);
        merged.maxWidthPercent = pick(maxWidthPercent, inner.maxWidthPercent);
        merged.maxHeightPercent = pick(maxHeightPercent, inner.maxHeightPercent);
        merged.flexBasisPercent = pick(flexBasisPercent, inner.flexBasisPercent);
        merged.flexBasisPx = pick(flexBasisPx, inner.flexBasisPx);
        merged.flexGrow = flexGrow != 0f ? flexGrow : inner.flexGrow;
        merged.flexShrink = flexShrink != 1f ? flexShrink : inner.flexShrink;
        merged.alpha = alpha * inner.alpha;
        merged.rotation = rotation + inner.rotation;
        merged.translationX = translationX + inner.translationX;
        merged.translationY = translationY + inner.translationY;
        merged.scale = scale * inner.scale;
        merged.scaleY = scaleY * inner.scaleY;
        merged.elevation = pick(elevation, inner.elevation);
        merged.viewTag = viewTag != null ? viewTag : inner.viewTag;
        merged.viewTags = viewTags != null ? viewTags : inner.viewTags;
        merged.clipToOutline = clipToOutline != null ? clipToOutline : inner.clipToOutline;
        merged.outlineProvider = outlineProvider != null ? outlineProvider : inner.outlineProvider;
        for (int i = 0; i < margin.length; i++) {
            merged.margin[i] = pick(margin[i], inner.margin[i]);
            merged.padding[i] = pick(padding[i], inner.padding[i]);
            merged.position[i] = pick(position[i], inner.position[i]);
            merged.touchExpansion[i] = pick(touchExpansion[i], inner.touchExpansion[i]);
            merged.marginPercent[i] = pick(marginPercent[i], inner.marginPercent[i]);
            merged.paddingPercent[i] = pick(paddingPercent[i], inner.paddingPercent[i]);
            merged.positionPercent[i] = pick(positionPercent[i], inner.positionPercent[i]);
            merged.marginAuto[i] = marginAuto[i] || inner.marginAuto[i];
        }
        merged.positionType = positionType != YogaPositionType.RELATIVE ? positionType : inner.positionType;
        merged.alignSelf = alignSelf != YogaAlign.AUTO ? alignSelf : inner.alignSelf;
        merged.background = background != null ? background : inner.background;
        merged.border = border != null ? border : inner.border;
        merged.clickHandler = clickHandler != null ? clickHandler : inner.clickHandler;
        merged.touchHandler = touchHandler != null ? touchHandler : inner.touchHandler;
        merged.interceptTouchHandler = interceptTouchHandler != null ? interceptTouchHandler : inner.interceptTouchHandler;
        merged.accessibilityHandler = accessibilityHandler != null ? accessibilityHandler : inner.accessibilityHandler;
        merged.performAccessibilityActionHandler = performAccessibilityActionHandler != null ? performAccessibilityActionHandler : inner.performAccessibilityActionHandler;
        merged.visibleHandler = visibleHandler != null ? visibleHandler : inner.visibleHandler;
        merged.longClickHandler = longClickHandler != null ? longClickHandler : inner.longClickHandler;
        merged.invisibleHandler = invisibleHandler != null ? invisibleHandler : inner.invisibleHandler;
        merged.fullImpressionHandler = fullImpressionHandler != null ? fullImpressionHandler : inner.fullImpressionHandler;
        merged.focusedHandler = focusedHandler != null ? focusedHandler : inner.focusedHandler;
        merged.unfocusedHandler = unfocusedHandler != null ? unfocusedHandler : inner.unfocusedHandler;
        merged.visibilityChangedHandler = visibilityChangedHandler != null ? visibilityChangedHandler : inner.visibilityChangedHandler;
        merged.focusChangeHandler = focusChangeHandler != null ? focusChangeHandler : inner.focusChangeHandler;
        merged.contentDescription = contentDescription != null ? contentDescription : inner.contentDescription;
        merged.accessibilityHint = accessibilityHint != null ? accessibilityHint : inner.accessibilityHint;
        merged.importantForAccessibility = importantForAccessibility != 0 ? importantForAccessibility : inner.importantForAccessibility;
        merged.enabled = enabled != null ? enabled : inner.enabled;
        merged.focusable = focusable != null ? focusable : inner.focusable;
        merged.selected = selected != null ? selected : inner.selected;
        merged.clickable = clickable != null ? clickable : inner.clickable;
        merged.clipChildren = clipChildren != null ? clipChildren : inner.clipChildren;
        merged.accessibilityRole = accessibilityRole != null ? accessibilityRole : inner.accessibilityRole;
        boolean styled = defStyleAttr != 0 || defStyleRes != 0;
        merged.defStyleAttr = styled ? defStyleAttr : inner.defStyleAttr;
        merged.defStyleRes = styled ? defStyleRes : inner.defStyleRes;
        return merged;
    }

    // The setter names some callers use; sizes and edges are in pixels.
    public CommonProps setMargin(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    public CommonProps setPadding(YogaEdge edge, int value) {
        return paddingPx(edge, value);
    }

    public CommonProps setPosition(YogaEdge edge, int value) {
        return positionPx(edge, value);
    }

    public CommonProps setPositionType(YogaPositionType positionType) {
        return positionType(positionType);
    }

    public CommonProps setWidth(int width) {
        return widthPx(width);
    }

    public CommonProps setHeight(int height) {
        return heightPx(height);
    }

    public CommonProps setFlex(float flex) {
        return flex(flex);
    }

    public CommonProps setFlexGrow(float flexGrow) {
        return flexGrow(flexGrow);
    }

    public CommonProps setAlignSelf(YogaAlign alignSelf) {
        return alignSelf(alignSelf);
    }

    public CommonProps setBackground(Drawable background) {
        return background(background);
    }

    public CommonProps A0O(Drawable background) {
        return background(background);
    }

    public CommonProps A0B(Drawable border) {
        return border(border);
    }

    public CommonProps setBorder(Drawable border) {
        return border(border);
    }

    public CommonProps setClickHandler(EventHandler clickHandler) {
        return clickHandler(clickHandler);
    }

    public CommonProps setContentDescription(CharSequence contentDescription) {
        return contentDescription(contentDescription);
    }

    public CommonProps setTestKey(String testKey) {
        return testKey(testKey);
    }

    public CommonProps setRole(String accessibilityRole) {
        return accessibilityRole(accessibilityRole);
    }

    public CommonProps margin(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    public CommonProps setEdgeMarginPx(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    public CommonProps setEdgeValue(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    /** The margin in pixels, resolved from its dimension resource by the caller. */
    public CommonProps setMarginRes(YogaEdge edge, int value) {
        return marginPx(edge, value);
    }

    /** The padding in pixels, resolved from its dimension resource by the caller. */
    public CommonProps setPaddingRes(YogaEdge edge, int value) {
        return paddingPx(edge, value);
    }

    public CommonProps paddingStart(int value) {
        return paddingPx(YogaEdge.START, value);
    }

    public CommonProps paddingEnd(int value) {
        return paddingPx(YogaEdge.END, value);
    }

    public CommonProps paddingDip(YogaEdge edge, float dips) {
        return paddingPx(edge, Math.round(dips * android.content.res.Resources.getSystem().getDisplayMetrics().density));
    }

    public CommonProps position(YogaEdge edge, float dips) {
        return positionPx(edge, Math.round(dips * android.content.res.Resources.getSystem().getDisplayMetrics().density));
    }

    public CommonProps position(YogaEdge edge, int value) {
        return positionPx(edge, value);
    }

    public CommonProps setPositionPx(YogaEdge edge, int value) {
        return positionPx(edge, value);
    }

    public CommonProps setPositionOffset(YogaEdge edge, int value) {
        return positionPx(edge, value);
    }

    public CommonProps setWidthPx(int width) {
        return widthPx(width);
    }

    public CommonProps setHeightPx(int height) {
        return heightPx(height);
    }

    public CommonProps setWidthPercent(float percent) {
        return widthPercent(percent);
    }

    public CommonProps setMinHeight(int minHeight) {
        return minHeightPx(minHeight);
    }

    public CommonProps setImpressionHandler(EventHandler visibleHandler) {
        return visibleHandler(visibleHandler);
    }

    public CommonProps setEventHandler(EventHandler clickHandler) {
        return clickHandler(clickHandler);
    }

    /** The name the component goes by in traces and tests, in place of its own. */
    public CommonProps setComponentName(String componentName) {
        this.componentName = componentName;
        return this;
    }

    public CommonProps setTransitionKeyType(Integer transitionKeyType) {
        return transitionKeyType(transitionKeyType);
    }

    public CommonProps setTransitionKey(String transitionKey, String ownerKey) {
        return transitionKey(transitionKey, ownerKey);
    }

    /** The handler of the events the component's transitions raise. */
    public CommonProps setTransitionHandler(EventHandler transitionHandler) {
        this.transitionHandler = transitionHandler;
        return this;
    }

    public CommonProps setPaddingPx(YogaEdge edge, int value) {
        return paddingPx(edge, value);
    }

    public CommonProps setVisibleHandler(EventHandler visibleHandler) {
        return visibleHandler(visibleHandler);
    }

    public CommonProps impressionHandler(EventHandler visibleHandler) {
        return visibleHandler(visibleHandler);
    }

    public CommonProps setAccessibilityRole(String accessibilityRole) {
        return accessibilityRole(accessibilityRole);
    }

    private static float pick(float outer, float inner) {
        return Float.isNaN(outer) ? inner : outer;
    }

    public CommonProps selected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public CommonProps A0b(boolean selected) {
        return selected(selected);
    }

    public CommonProps setFlexShrink(float flexShrink) {
        return flexShrink(flexShrink);
    }

    public CommonProps setFocusable(boolean focusable) {
        return focusable(focusable);
    }

    public CommonProps setDefStyle(int defStyleAttr, int defStyleRes) {
        return setStyle(defStyleAttr, defStyleRes);
    }

    public CommonProps setMinWidthPx(int minWidth) {
        return minWidthPx(minWidth);
    }

    public CommonProps setMinHeightPx(int minHeight) {
        return minHeightPx(minHeight);
    }

    public CommonProps setHeightPercent(float percent) {
        return heightPercent(percent);
    }

    public CommonProps setLongClickHandler(EventHandler longClickHandler) {
        return longClickHandler(longClickHandler);
    }
}
