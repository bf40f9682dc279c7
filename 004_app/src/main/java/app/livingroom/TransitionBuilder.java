/*
 * A fluent builder in which each setter stores its argument and returns this, so calls chain.
 * Properties pile up in a list, and named values go into a map where a repeated name overwrites
 * the earlier value. Each animator field holds whatever was given last. No setter checks its
 * argument.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One transition unit: the keys it animates, the properties (scale functions) animated, the values
 * they start and end at, and the animator (timing, spring, interpolator) that drives them.
 */
public class TransitionBuilder extends BaseTransitionBuilder {
    /**
     * Kept as given. Transition.create(String) passes defaultKeyType here.
     */
    public final Object transitionKeyType;
    /**
     * Copied into a new list, so a later change to the passed array does not reach keys. Passing
     * no keys gives an empty list.
     */
    public final List<String> keys;
    /**
     * Duplicates are kept: animate(p) called twice lists p twice.
     */
    public final List<Object> properties = new ArrayList<>();
    /** Start, end, appear and disappear values by name ("from", "to", "fromX", "enterAlpha", ...). */
    public final Map<String, Object> values = new LinkedHashMap<>();
    public Object animation;
    public Object animationSequence;
    /**
     * Written only by animator(), and kept apart from interpolator, which setInterpolator,
     * interpolator and setCurve all overwrite.
     */
    public Object timingSpec;
    public Object interpolator;
    public Object appearAnimator;
    public Object disappearAnimator;
    public Object keyframes;

    public TransitionBuilder(Object transitionKeyType, String... keys) {
        this.transitionKeyType = transitionKeyType;
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    /**
     * A float argument is boxed to a Float here. A put on an existing name replaces the value but
     * keeps the name's first insertion position in the map.
     */
    private TransitionBuilder value(String name, Object value) {
        values.put(name, value);
        return this;
    }

    /**
     * setProperty, setScaleFunction, addFunction, addAnimation, setScale and scaleFunction all
     * lead here, and each appends rather than replaces.
     */
    public TransitionBuilder animate(Object property) {
        properties.add(property);
        return this;
    }

    public TransitionBuilder setProperty(Object property) {
        return animate(property);
    }

    public TransitionBuilder setScaleFunction(Object property) {
        return animate(property);
    }

    public TransitionBuilder addFunction(Object property) {
        return animate(property);
    }

    public TransitionBuilder addAnimation(Object property) {
        return animate(property);
    }

    public TransitionBuilder setScale(Object property) {
        return animate(property);
    }

    public TransitionBuilder scaleFunction(Object property) {
        return animate(property);
    }

    /** The timing (or spring) the animation runs with. */
    public TransitionBuilder animator(Object animator) {
        this.timingSpec = animator;
        return this;
    }

    public TransitionBuilder setInterpolator(Object interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TransitionBuilder interpolator(Object interpolator) {
        return setInterpolator(interpolator);
    }

    public TransitionBuilder setCurve(Object curve) {
        return setInterpolator(curve);
    }

    public TransitionBuilder appearAnimator(Object animator) {
        this.appearAnimator = animator;
        return this;
    }

    public TransitionBuilder disappearAnimator(Object animator) {
        this.disappearAnimator = animator;
        return this;
    }

    public TransitionBuilder setKeyframes(Object keyframes) {
        this.keyframes = keyframes;
        return this;
    }

    /**
     * setFrom, setStartValue and setInitialValue share the key "from", so
     * setFrom(0f).setStartValue(1f) leaves "from" as 1f.
     */
    public TransitionBuilder setFrom(float value) {
        return value("from", value);
    }

    /**
     * setTo and setEndValue share "to", and the later call wins.
     */
    public TransitionBuilder setTo(float value) {
        return value("to", value);
    }

    public TransitionBuilder setStartValue(float value) {
        return value("from", value);
    }

    public TransitionBuilder setEndValue(float value) {
        return value("to", value);
    }

    public TransitionBuilder setInitialValue(float value) {
        return value("from", value);
    }

    /**
     * The Dimensions overloads write the same keys as the float ones, so the type of value under
     * "from" or "to" depends on which overload was called last.
     */
    public TransitionBuilder setFrom(Dimensions value) {
        return value("from", value);
    }

    public TransitionBuilder setTo(Dimensions value) {
        return value("to", value);
    }

    /** How long the property set just before animates. */
    public TransitionBuilder setDuration(float value) {
        // Stored as a named value, apart from the Timing held in timingSpec.
        return value("duration", value);
    }

    /** The size the property set just before (width, height or both) animates to. */
    public TransitionBuilder setDimension(Dimensions value) {
        // "dimension" is a separate key from the "dimensions" that setDimensions writes.
        return value("dimension", value);
    }

    public TransitionBuilder setFromTranslation(Dimensions value) {
        return value("fromTranslation", value);
    }

    public TransitionBuilder setToTranslation(Dimensions value) {
        return value("toTranslation", value);
    }

    public TransitionBuilder appearFrom(float value) {
        return value("appearFrom", value);
    }

    public TransitionBuilder disappearTo(float value) {
        return value("disappearTo", value);
    }

    public TransitionBuilder setFromX(float value) {
        return value("fromX", value);
    }

    public TransitionBuilder setFromY(float value) {
        return value("fromY", value);
    }

    public TransitionBuilder setX(float value) {
        return value("x", value);
    }

    public TransitionBuilder setY(float value) {
        return value("y", value);
    }

    public TransitionBuilder setOffsetX(float value) {
        return value("offsetX", value);
    }

    public TransitionBuilder setOffsetY(float value) {
        return value("offsetY", value);
    }

    public TransitionBuilder startOffset(float value) {
        return value("startOffset", value);
    }

    public TransitionBuilder endOffset(float value) {
        return value("endOffset", value);
    }

    public TransitionBuilder setStartScale(float value) {
        return value("startScale", value);
    }

    public TransitionBuilder setEndScale(float value) {
        return value("endScale", value);
    }

    /**
     * "alpha" is its own key and does not overlap "startAlpha", "endAlpha", "enterAlpha" or
     * "exitAlpha".
     */
    public TransitionBuilder setAlpha(float value) {
        return value("alpha", value);
    }

    public TransitionBuilder setStartAlpha(float value) {
        return value("startAlpha", value);
    }

    /**
     * Writes the same "startAlpha" key as setStartAlpha, so these two overwrite each other.
     */
    public TransitionBuilder fromAlpha(float value) {
        return value("startAlpha", value);
    }

    public TransitionBuilder toAlpha(float value) {
        return value("endAlpha", value);
    }

    public TransitionBuilder setEnterAlpha(float value) {
        return value("enterAlpha", value);
    }

    public TransitionBuilder setExitAlpha(float value) {
        return value("exitAlpha", value);
    }

    public TransitionBuilder setStartTranslation(float value) {
        return value("startTranslation", value);
    }

    /**
     * translation, translationX and translationY take any Object and each go under a separate key.
     */
    public TransitionBuilder setTranslation(Object value) {
        return value("translation", value);
    }

    public TransitionBuilder translationX(Object value) {
        return value("translationX", value);
    }

    public TransitionBuilder translationY(Object value) {
        return value("translationY", value);
    }

    public TransitionBuilder setOffset(Object value) {
        return value("offset", value);
    }

    public TransitionBuilder setEnterOffset(Object value) {
        return value("enterOffset", value);
    }

    public TransitionBuilder setExitOffset(Object value) {
        return value("exitOffset", value);
    }

    public TransitionBuilder setDimensions(Object value) {
        return value("dimensions", value);
    }

    /**
     * Stored as plain "width" and "height", apart from "dimension" and "dimensions".
     */
    public TransitionBuilder setTransitionWidth(Object value) {
        return value("width", value);
    }

    public TransitionBuilder setTransitionHeight(Object value) {
        return value("height", value);
    }
}
