package app.livingroom;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * The view properties that transitions animate: opacity, scale, position, translation and size.
 * Each reads and writes the mounted view; reset puts the property back to its resting value.
 */
public final class ScaleFunctions {
    /** The ease-in-out curve transitions use when none is given. */
    public static final Interpolator DEFAULT_EASING = new AccelerateDecelerateInterpolator();
    public static final Interpolator EASE_IN = new AccelerateInterpolator();
    public static final Interpolator EASE_OUT = new DecelerateInterpolator();
    public static final Interpolator INTERSTITIAL_EASING = EASE_OUT;
    public static final Interpolator EASE_IN_OUT = DEFAULT_EASING;
    public static final Interpolator DEFAULT_CURVE = DEFAULT_EASING;
    public static final Interpolator LINEAR = new LinearInterpolator();
    /** The identity curve: the value moves evenly with time. */
    public static final Interpolator IDENTITY = LINEAR;
    /** The curves a scaling transition moves with: the default ease, and one that overshoots and settles like a spring. */
    public static final Interpolator SCALE_DEFAULT = DEFAULT_EASING;
    public static final Interpolator SCALE_SPRING = new OvershootInterpolator();

    public static final AnimatedProperty ALPHA = new ViewProperty("alpha") {
        @Override
        public float get(View view) {
            return view.getAlpha();
        }

        @Override
        public void set(View view, float value) {
            view.setAlpha(value);
        }

        @Override
        public void reset(View view) {
            view.setAlpha(1.0f);
        }
    };

    public static final AnimatedProperty SCALE_X = new ViewProperty("scale_x") {
        @Override
        public float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void set(View view, float value) {
            view.setScaleX(value);
        }

        @Override
        public void reset(View view) {
            view.setScaleX(1.0f);
        }
    };

    public static final AnimatedProperty SCALE_Y = new ViewProperty("scale_y") {
        @Override
        public float get(View view) {
            return view.getScaleY();
        }

        @Override
        public void set(View view, float value) {
            view.setScaleY(value);
        }

        @Override
        public void reset(View view) {
            view.setScaleY(1.0f);
        }
    };

    /** Both scales together; read from the horizontal one. */
    public static final AnimatedProperty SCALE = new ViewProperty("scale") {
        @Override
        public float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void set(View view, float value) {
            view.setScaleX(value);
            view.setScaleY(value);
        }

        @Override
        public void reset(View view) {
            set(view, 1.0f);
        }
    };

    /** Both scales together, under the name uniform scaling goes by. */
    public static final AnimatedProperty UNIFORM = SCALE;
    /** What the quick feedback animation moves: the like glyph's scale and its dark background's opacity. */
    public static final AnimatedProperty LIKE_SCALE = SCALE;
    public static final AnimatedProperty BACKGROUND_SCALE = ALPHA;

    /** Both scales together, under the name an axis of "both" picks. */
    public static final AnimatedProperty BOTH = SCALE;

    /** The horizontal scale about the view's start edge, so the view grows from its left. */
    public static final AnimatedProperty X_START = new PivotedScale("scale_x_start", true, 0.0f);

    /** The horizontal scale about the view's far edge, so the view grows from its right. */
    public static final AnimatedProperty X_EDGE = new PivotedScale("scale_x_edge", true, 1.0f);

    /** The vertical scale about the view's middle. */
    public static final AnimatedProperty Y_CENTER = new PivotedScale("scale_y_center", false, 0.5f);

    /** The vertical scale about the view's bottom edge, so the view grows upward. */
    public static final AnimatedProperty Y_EDGE = new PivotedScale("scale_y_edge", false, 1.0f);

    /** The left edge in the parent, moved by translation so that layout is left alone. */
    public static final AnimatedProperty X = new ViewProperty("x") {
        @Override
        public float get(View view) {
            return view.getX();
        }

        @Override
        public void set(View view, float value) {
            view.setX(value);
        }

        @Override
        public void reset(View view) {
            view.setTranslationX(0.0f);
        }
    };

    public static final AnimatedProperty Y = new ViewProperty("y") {
        @Override
        public float get(View view) {
            return view.getY();
        }

        @Override
        public void set(View view, float value) {
            view.setY(value);
        }

        @Override
        public void reset(View view) {
            view.setTranslationY(0.0f);
        }
    };

    /** Both coordinates of the view's position, animated together. */
    public static final AnimatedProperty[] POSITION = {X, Y};

    /** What a view moving into place animates by default: its position. */
    public static final AnimatedProperty[] STANDARD = POSITION;

    public static final AnimatedProperty TRANSLATION_X = new ViewProperty("translation_x") {
        @Override
        public float get(View view) {
            return view.getTranslationX();
        }

        @Override
        public void set(View view, float value) {
            view.setTranslationX(value);
        }

        @Override
        public void reset(View view) {
            view.setTranslationX(0.0f);
        }
    };

    /** The property a card slides along as it gives way to the next: its horizontal translation. */
    public static final AnimatedProperty SCALE_DOWN = TRANSLATION_X;

    public static final AnimatedProperty TRANSLATION_Y = new ViewProperty("translation_y") {
        @Override
        public float get(View view) {
            return view.getTranslationY();
        }

        @Override
        public void set(View view, float value) {
            view.setTranslationY(value);
        }

        @Override
        public void reset(View view) {
            view.setTranslationY(0.0f);
        }
    };

    /** The laid-out width; each frame lays the view out again from its left edge. */
    public static final AnimatedProperty WIDTH = new ViewProperty("width") {
        @Override
        public float get(View view) {
            return view.getWidth();
        }

        @Override
        public void set(View view, float value) {
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + (int) value, view.getBottom());
        }

        @Override
        public void reset(View view) {
            view.requestLayout();
        }
    };

    public static final AnimatedProperty HEIGHT = new ViewProperty("height") {
        @Override
        public float get(View view) {
            return view.getHeight();
        }

        @Override
        public void set(View view, float value) {
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + (int) value);
        }

        @Override
        public void reset(View view) {
            view.requestLayout();
        }
    };

    /** The laid-out width and height together; each frame lays the view out again from its top left corner. */
    public static final AnimatedProperty SIZE = new ViewProperty("size") {
        @Override
        public float get(View view) {
            return view.getWidth();
        }

        @Override
        public void set(View view, float value) {
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + (int) value, view.getTop() + (int) value);
        }

        @Override
        public void reset(View view) {
            view.requestLayout();
        }
    };

    /** What a view growing into place animates: its width and height. */
    public static final AnimatedProperty EXPAND = SIZE;

    private ScaleFunctions() {
    }

    private abstract static class ViewProperty implements AnimatedProperty {
        private final String name;

        ViewProperty(String name) {
            this.name = name;
        }

        abstract float get(View view);

        abstract void set(View view, float value);

        abstract void reset(View view);

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final float get(Object mountContent) {
            return get(view(mountContent));
        }

        @Override
        public final void set(Object mountContent, float value) {
            set(view(mountContent), value);
        }

        @Override
        public final void reset(Object mountContent) {
            reset(view(mountContent));
        }

        private View view(Object mountContent) {
            if (!(mountContent instanceof View)) {
                throw new IllegalArgumentException("Cannot animate " + this.name + " on " + mountContent);
            }
            return (View) mountContent;
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    /** One axis's scale about a pivot placed at a fraction of the view's size on that axis. */
    private static final class PivotedScale extends ViewProperty {
        private final boolean horizontal;
        private final float pivotFraction;

        PivotedScale(String name, boolean horizontal, float pivotFraction) {
            super(name);
            this.horizontal = horizontal;
            this.pivotFraction = pivotFraction;
        }

        @Override
        float get(View view) {
            return this.horizontal ? view.getScaleX() : view.getScaleY();
        }

        @Override
        void set(View view, float value) {
            if (this.horizontal) {
                view.setPivotX(view.getWidth() * this.pivotFraction);
                view.setScaleX(value);
            } else {
                view.setPivotY(view.getHeight() * this.pivotFraction);
                view.setScaleY(value);
            }
        }

        @Override
        void reset(View view) {
            if (this.horizontal) {
                view.setScaleX(1.0f);
            } else {
                view.setScaleY(1.0f);
            }
        }
    }
}
