// Stand-in for Litho's layout pass: a resolved component with its flexbox position and size, in the way Yoga computes them.
package com.facebook.litho;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the tree in Java rather than through Yoga. A container sizes its children along a
 * single line, shares free main-axis space by flexGrow or flexShrink, and places them by
 * justifyContent and alignment. A leaf is sized by its component's measure method, its view or its
 * drawable. Wrap and alignContent are never read, so children never move onto a second line as
 * Yoga would put them.
 */
final class LayoutNode {
    private static final CommonProps NO_PROPS = new CommonProps();

    final Component component;
    final ComponentContext context;
    final CommonProps props;
    final FlexContainer container;
    final List<LayoutNode> children = new ArrayList<>();
    Object content;
    float left;
    float top;
    float width;
    float height;

    LayoutNode(Component component, ComponentContext context, CommonProps props) {
        this.component = component;
        this.context = context;
        this.props = props != null ? props : NO_PROPS;
        this.container = component instanceof FlexContainer ? (FlexContainer) component : null;
    }

    /**
     * START and END always stand for LEFT and RIGHT here, so a right-to-left layout direction is
     * not honoured, unlike Yoga, which resolves them by the layout direction.
     */
    private float edge(float[] values, YogaEdge side) {
        switch (side) {
            case LEFT:
                return CommonProps.edge(values, YogaEdge.LEFT, YogaEdge.START, YogaEdge.HORIZONTAL);
            case RIGHT:
                return CommonProps.edge(values, YogaEdge.RIGHT, YogaEdge.END, YogaEdge.HORIZONTAL);
            case TOP:
                return CommonProps.edge(values, YogaEdge.TOP, YogaEdge.TOP, YogaEdge.VERTICAL);
            default:
                return CommonProps.edge(values, YogaEdge.BOTTOM, YogaEdge.BOTTOM, YogaEdge.VERTICAL);
        }
    }

    float margin(YogaEdge side) {
        return edge(props.margin, side);
    }

    float padding(YogaEdge side) {
        return edge(props.padding, side);
    }

    boolean hasPadding() {
        for (float value : props.padding) {
            if (!Float.isNaN(value)) {
                return true;
            }
        }
        return false;
    }

    private static float percentOf(float percent, float of) {
        return Float.isNaN(percent) || Float.isNaN(of) || Float.isInfinite(of) ? Float.NaN : percent * of / 100f;
    }

    /** The width this node asks for inside a parent whose inner width is parentWidth, or NaN. */
    float styleWidth(float parentWidth) {
        return Float.isNaN(props.widthPx) ? percentOf(props.widthPercent, parentWidth) : props.widthPx;
    }

    float styleHeight(float parentHeight) {
        return Float.isNaN(props.heightPx) ? percentOf(props.heightPercent, parentHeight) : props.heightPx;
    }

    /**
     * Sizes this node within maxWidth and maxHeight (infinite when unbounded), filling them where exact,
     * and places its children relative to it.
     */
    void layout(float maxWidth, boolean exactWidth, float maxHeight, boolean exactHeight) {
        if (container == null) {
            measureContent(maxWidth, exactWidth, maxHeight, exactHeight);
        } else {
            layoutChildren(maxWidth, exactWidth, maxHeight, exactHeight);
        }
        float ratio = props.aspectRatio;
        if (ratio > 0) {
            // The size that was given decides the other one; with neither given, the width does.
            if (exactHeight && !exactWidth) {
                width = bounded(height * ratio, maxWidth);
            } else if (!exactHeight) {
                height = bounded(width / ratio, maxHeight);
            }
        }
        // Max and min sizes are applied only after the children are placed, so the children are
        // not laid out within them, whereas Yoga bounds the space it gives the children by these
        // limits.
        float maxW = Float.isNaN(props.maxWidthPx) ? percentOf(props.maxWidthPercent, maxWidth) : props.maxWidthPx;
        if (!Float.isNaN(maxW)) {
            width = Math.min(width, maxW);
        }
        float maxH = Float.isNaN(props.maxHeightPx) ? percentOf(props.maxHeightPercent, maxHeight) : props.maxHeightPx;
        if (!Float.isNaN(maxH)) {
            height = Math.min(height, maxH);
        }
        float minW = Float.isNaN(props.minWidthPx) ? percentOf(props.minWidthPercent, maxWidth) : props.minWidthPx;
        if (!Float.isNaN(minW)) {
            width = Math.max(width, minW);
        }
        float minH = Float.isNaN(props.minHeightPx) ? percentOf(props.minHeightPercent, maxHeight) : props.minHeightPx;
        if (!Float.isNaN(minH)) {
            height = Math.max(height, minH);
        }
        if (container == null) {
            boundsDefined();
        }
    }

    /**
     * Hands a component that takes its laid-out size (an onMeasure method taking the context and an
     * interface layout) the size this layout gave it. A node is laid out again when its parent
     * grows or stretches it, so the last call has the final bounds, before the mount.
     */
    private void boundsDefined() {
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) || types.length != 2 || !method.getName().equals("onMeasure")
                    || !types[0].isInstance(context) || !types[1].isInterface()) {
                continue;
            }
            try {
                method.invoke(component, context, layoutOf(types[1], spec(width, true), spec(height, true)));
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
    }

    private void measureContent(float maxWidth, boolean exactWidth, float maxHeight, boolean exactHeight) {
        float measuredWidth = 0;
        float measuredHeight = 0;
        int[] measured = measureSpec(component, context, spec(maxWidth, exactWidth), spec(maxHeight, exactHeight));
        if (measured != null) {
            measuredWidth = measured[0];
            measuredHeight = measured[1];
        } else if (content instanceof View) {
            View view = (View) content;
            view.measure(spec(maxWidth, exactWidth), spec(maxHeight, exactHeight));
            measuredWidth = view.getMeasuredWidth();
            measuredHeight = view.getMeasuredHeight();
        } else if (content instanceof Drawable) {
            measuredWidth = Math.max(0, ((Drawable) content).getIntrinsicWidth());
            measuredHeight = Math.max(0, ((Drawable) content).getIntrinsicHeight());
        }
        width = exactWidth ? maxWidth : bounded(measuredWidth, maxWidth);
        height = exactHeight ? maxHeight : bounded(measuredHeight, maxHeight);
        if (content instanceof TextView && Float.isNaN(styleHeight(maxHeight))) {
            // A text's box holds its lines and its padding, as Litho's Text measures them; a smaller box would clip them away.
            View view = (View) content;
            view.measure(spec(width, true), spec(Float.POSITIVE_INFINITY, false));
            height = Math.max(height, view.getMeasuredHeight());
        }
    }

    /**
     * A component that measures itself (an onMeasure, measure or A0u method taking the context, its
     * layout, the width and height specs and the size to fill) is asked for its size; the size
     * object is of the component's own class with int width and height fields, and an interface
     * layout answers the size the specs give and no padding. Null when the component has no such
     * method or says it cannot measure.
     */
    static int[] measureSpec(Component component, ComponentContext context, int widthSpec, int heightSpec) {
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) || types.length != 5
                    || !(method.getName().equals("onMeasure") || method.getName().equals("measure") || method.getName().equals("A0u"))
                    || !types[0].isInstance(context) || types[2] != int.class || types[3] != int.class) {
                continue;
            }
            try {
                Method canMeasure = component.getClass().getMethod("canMeasure");
                if (canMeasure.getReturnType() == boolean.class && !(Boolean) canMeasure.invoke(component)) {
                    return null;
                }
            } catch (NoSuchMethodException e) {
                // Without canMeasure the measure method alone says the component measures itself.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            try {
                Object size = types[4].getConstructor().newInstance();
                Field width = types[4].getField("width");
                Field height = types[4].getField("height");
                Object layout = types[1].isInterface() ? layoutOf(types[1], widthSpec, heightSpec) : null;
                method.invoke(component, context, layout, widthSpec, heightSpec, size);
                return new int[]{width.getInt(size), height.getInt(size)};
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    private static Object layoutOf(Class<?> type, int widthSpec, int heightSpec) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getWidth":
                    return View.MeasureSpec.getSize(widthSpec);
                case "getHeight":
                    return View.MeasureSpec.getSize(heightSpec);
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                default:
                    Class<?> returnType = method.getReturnType();
                    if (returnType == boolean.class) {
                        return false;
                    }
                    return returnType.isPrimitive() && returnType != void.class ? 0 : null;
            }
        });
    }

    private static float bounded(float size, float max) {
        return Float.isInfinite(max) ? size : Math.min(size, max);
    }

    static int spec(float size, boolean exact) {
        if (Float.isInfinite(size)) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, Math.round(size)), exact ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    private YogaAlign alignOf(LayoutNode child) {
        return child.props.alignSelf == YogaAlign.AUTO ? container.alignItems : child.props.alignSelf;
    }

    private void layoutChildren(float maxWidth, boolean exactWidth, float maxHeight, boolean exactHeight) {
        boolean row = container.flexDirection == YogaFlexDirection.ROW || container.flexDirection == YogaFlexDirection.ROW_REVERSE;
        float padMainStart = row ? padding(YogaEdge.LEFT) : padding(YogaEdge.TOP);
        float padMainEnd = row ? padding(YogaEdge.RIGHT) : padding(YogaEdge.BOTTOM);
        float padCrossStart = row ? padding(YogaEdge.TOP) : padding(YogaEdge.LEFT);
        float padCrossEnd = row ? padding(YogaEdge.BOTTOM) : padding(YogaEdge.RIGHT);
        float innerWidth = maxWidth - padding(YogaEdge.LEFT) - padding(YogaEdge.RIGHT);
        float innerHeight = maxHeight - padding(YogaEdge.TOP) - padding(YogaEdge.BOTTOM);
        float mainMax = row ? innerWidth : innerHeight;
        float crossMax = row ? innerHeight : innerWidth;
        boolean mainExact = row ? exactWidth : exactHeight;
        boolean crossExact = row ? exactHeight : exactWidth;

        List<LayoutNode> flow = new ArrayList<>();
        for (LayoutNode child : children) {
            if (child.props.positionType != YogaPositionType.ABSOLUTE) {
                flow.add(child);
            }
        }
        int count = flow.size();
        float[] main = new float[count];
        float[] cross = new float[count];
        float[] crossLimit = new float[count];
        boolean[] fixedCross = new boolean[count];
        boolean[] crossLimitExact = new boolean[count];
        float used = 0;
        float totalGrow = 0;
        float totalShrink = 0;
        for (int i = 0; i < count; i++) {
            LayoutNode child = flow.get(i);
            float mainMargins = row ? child.margin(YogaEdge.LEFT) + child.margin(YogaEdge.RIGHT) : child.margin(YogaEdge.TOP) + child.margin(YogaEdge.BOTTOM);
            float crossMargins = row ? child.margin(YogaEdge.TOP) + child.margin(YogaEdge.BOTTOM) : child.margin(YogaEdge.LEFT) + child.margin(YogaEdge.RIGHT);
            float styleMain = row ? child.styleWidth(innerWidth) : child.styleHeight(innerHeight);
            if (!Float.isNaN(child.props.flexBasisPx)) {
                styleMain = child.props.flexBasisPx;
            }
            float styleCross = row ? child.styleHeight(innerHeight) : child.styleWidth(innerWidth);
            fixedCross[i] = !Float.isNaN(styleCross);
            boolean stretch = !fixedCross[i] && crossExact && alignOf(child) == YogaAlign.STRETCH;
            float childCross = fixedCross[i] ? styleCross : crossMax - crossMargins;
            boolean childCrossExact = fixedCross[i] || stretch;
            float childMain = Float.isNaN(styleMain) ? mainMax - mainMargins : styleMain;
            crossLimit[i] = childCross;
            crossLimitExact[i] = childCrossExact;
            child.layoutAxes(row, childMain, !Float.isNaN(styleMain), childCross, childCrossExact);
            main[i] = row ? child.width : child.height;
            cross[i] = row ? child.height : child.width;
            used += main[i] + mainMargins;
            totalGrow += child.props.flexGrow;
            totalShrink += child.props.flexShrink * main[i];
        }

        float containerMain = mainExact ? mainMax : bounded(used, mainMax);
        float free = containerMain - used;
        float crossExtent = 0;
        for (int i = 0; i < count; i++) {
            LayoutNode child = flow.get(i);
            float before = main[i];
            if (free > 0 && totalGrow > 0) {
                main[i] += free * child.props.flexGrow / totalGrow;
            } else if (free < 0 && totalShrink > 0) {
                main[i] = Math.max(0, main[i] + free * child.props.flexShrink * main[i] / totalShrink);
            }
            if (main[i] != before) {
                child.layoutAxes(row, main[i], true, crossLimit[i], crossLimitExact[i]);
                // A child may keep another size than the one given (a text the box its lines need): the next is placed after it.
                main[i] = row ? child.width : child.height;
                cross[i] = row ? child.height : child.width;
            }
            float crossMargins = row ? child.margin(YogaEdge.TOP) + child.margin(YogaEdge.BOTTOM) : child.margin(YogaEdge.LEFT) + child.margin(YogaEdge.RIGHT);
            crossExtent = Math.max(crossExtent, cross[i] + crossMargins);
        }
        float containerCross = crossExact ? crossMax : bounded(crossExtent, crossMax);
        if (!crossExact) {
            // Stretched children fill the cross size that the tallest child gave the container.
            for (int i = 0; i < count; i++) {
                LayoutNode child = flow.get(i);
                if (!fixedCross[i] && alignOf(child) == YogaAlign.STRETCH) {
                    float crossMargins = row ? child.margin(YogaEdge.TOP) + child.margin(YogaEdge.BOTTOM) : child.margin(YogaEdge.LEFT) + child.margin(YogaEdge.RIGHT);
                    child.layoutAxes(row, main[i], true, containerCross - crossMargins, true);
                    cross[i] = row ? child.height : child.width;
                }
            }
        }

        float remaining = containerMain;
        for (int i = 0; i < count; i++) {
            LayoutNode child = flow.get(i);
            remaining -= main[i] + (row ? child.margin(YogaEdge.LEFT) + child.margin(YogaEdge.RIGHT) : child.margin(YogaEdge.TOP) + child.margin(YogaEdge.BOTTOM));
        }
        float leading = 0;
        float between = 0;
        remaining = Math.max(0, remaining);
        YogaJustify justify = container.justifyContent;
        if (justify == YogaJustify.CENTER) {
            leading = remaining / 2;
        } else if (justify == YogaJustify.FLEX_END) {
            leading = remaining;
        } else if (justify == YogaJustify.SPACE_BETWEEN && count > 1) {
            between = remaining / (count - 1);
        } else if (justify == YogaJustify.SPACE_AROUND && count > 0) {
            between = remaining / count;
            leading = between / 2;
        } else if (justify == YogaJustify.SPACE_EVENLY && count > 0) {
            between = remaining / (count + 1);
            leading = between;
        }

        // In reverse directions the children are laid in reverse order from the start edge, so
        // free space stays at the end, whereas Yoga packs them from the end edge.
        boolean reverse = container.flexDirection == YogaFlexDirection.ROW_REVERSE || container.flexDirection == YogaFlexDirection.COLUMN_REVERSE;
        float position = padMainStart + leading;
        for (int n = 0; n < count; n++) {
            int i = reverse ? count - 1 - n : n;
            LayoutNode child = flow.get(i);
            float marginMainStart = row ? child.margin(YogaEdge.LEFT) : child.margin(YogaEdge.TOP);
            float marginMainEnd = row ? child.margin(YogaEdge.RIGHT) : child.margin(YogaEdge.BOTTOM);
            float marginCrossStart = row ? child.margin(YogaEdge.TOP) : child.margin(YogaEdge.LEFT);
            float marginCrossEnd = row ? child.margin(YogaEdge.BOTTOM) : child.margin(YogaEdge.RIGHT);
            position += marginMainStart;
            float crossPosition = padCrossStart + marginCrossStart;
            YogaAlign align = alignOf(child);
            float crossFree = containerCross - cross[i] - marginCrossStart - marginCrossEnd;
            // Any alignment other than CENTER and FLEX_END, BASELINE among them, leaves the child
            // at the cross start, whereas Yoga lines up BASELINE children by their baselines.
            if (align == YogaAlign.CENTER) {
                crossPosition += crossFree / 2;
            } else if (align == YogaAlign.FLEX_END) {
                crossPosition += crossFree;
            }
            // Position offsets of children that are not absolute are never read, so a relatively
            // positioned child is not shifted by them as Yoga shifts it.
            child.left = row ? position : crossPosition;
            child.top = row ? crossPosition : position;
            position += main[i] + marginMainEnd + between;
        }

        float mainSize = containerMain + padMainStart + padMainEnd;
        float crossSize = containerCross + padCrossStart + padCrossEnd;
        width = row ? mainSize : crossSize;
        height = row ? crossSize : mainSize;
        layoutAbsoluteChildren();
    }

    private void layoutAxes(boolean row, float main, boolean mainExact, float cross, boolean crossExact) {
        if (row) {
            layout(main, mainExact, cross, crossExact);
        } else {
            layout(cross, crossExact, main, mainExact);
        }
    }

    private void layoutAbsoluteChildren() {
        boolean row = container.flexDirection == YogaFlexDirection.ROW || container.flexDirection == YogaFlexDirection.ROW_REVERSE;
        for (LayoutNode child : children) {
            if (child.props.positionType != YogaPositionType.ABSOLUTE) {
                continue;
            }
            float left = position(child, YogaEdge.LEFT, YogaEdge.START, YogaEdge.HORIZONTAL);
            float right = position(child, YogaEdge.RIGHT, YogaEdge.END, YogaEdge.HORIZONTAL);
            float top = position(child, YogaEdge.TOP, YogaEdge.TOP, YogaEdge.VERTICAL);
            float bottom = position(child, YogaEdge.BOTTOM, YogaEdge.BOTTOM, YogaEdge.VERTICAL);
            float childWidth = child.styleWidth(width);
            float childHeight = child.styleHeight(height);
            boolean exactWidth = !Float.isNaN(childWidth) || (!Float.isNaN(left) && !Float.isNaN(right));
            boolean exactHeight = !Float.isNaN(childHeight) || (!Float.isNaN(top) && !Float.isNaN(bottom));
            if (Float.isNaN(childWidth)) {
                childWidth = exactWidth ? width - left - right : width;
            }
            if (Float.isNaN(childHeight)) {
                childHeight = exactHeight ? height - top - bottom : height;
            }
            child.layout(Math.max(0, childWidth), exactWidth, Math.max(0, childHeight), exactHeight);
            child.left = !Float.isNaN(left) ? left + child.margin(YogaEdge.LEFT)
                    : !Float.isNaN(right) ? width - right - child.width - child.margin(YogaEdge.RIGHT)
                    : unset(child, row ? container.justifyContent : alignOf(child), width - child.width, YogaEdge.LEFT, YogaEdge.RIGHT);
            child.top = !Float.isNaN(top) ? top + child.margin(YogaEdge.TOP)
                    : !Float.isNaN(bottom) ? height - bottom - child.height - child.margin(YogaEdge.BOTTOM)
                    : unset(child, row ? alignOf(child) : container.justifyContent, height - child.height, YogaEdge.TOP, YogaEdge.BOTTOM);
        }
    }

    /**
     * Where an absolute child with no offset on an axis sits, as Yoga places it: centred or at the end
     * when the container justifies (main axis) or aligns (cross axis) its children so, else at the start.
     */
    private float unset(LayoutNode child, Enum<?> placement, float free, YogaEdge start, YogaEdge end) {
        if (placement == YogaJustify.CENTER || placement == YogaAlign.CENTER) {
            return free / 2;
        }
        if (placement == YogaJustify.FLEX_END || placement == YogaAlign.FLEX_END) {
            return free - padding(end) - child.margin(end);
        }
        return padding(start) + child.margin(start);
    }

    /** An offset as Yoga reads it: the relative edge, then the side, then its axis (vertical, horizontal), then all; NaN when none is set. */
    private static float position(LayoutNode child, YogaEdge side, YogaEdge relative, YogaEdge axis) {
        for (YogaEdge edge : new YogaEdge[]{relative, side, axis, YogaEdge.ALL}) {
            float value = child.props.position[edge.intValue()];
            if (!Float.isNaN(value)) {
                return value;
            }
        }
        return Float.NaN;
    }
}
