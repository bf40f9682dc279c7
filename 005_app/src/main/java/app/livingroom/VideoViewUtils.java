/*
 * Static helpers that size, place, rotate and animate video views. layoutVideoView works out a
 * target size from a container size and ratio, writes it to the view's layout params only when it
 * differs by more than a tolerance, then resets or sets the translation. rotateAndScale rotates a
 * view and scales it to match a second view. animateImageIn pops an image in from half scale.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.graphql.enums.GraphQLCoverOffsetType;

public final class VideoViewUtils {
    private static final Class TAG = VideoViewUtils.class;

    /**
     * Here i is the container height, i2 its width, d the target width-to-height ratio, d2 an
     * optional minimum ratio, z chooses crop-to-fill over fit, z2 centres a cropped view, and f is
     * a percent tolerance, or -1 for a fixed pixel one.
     */
    public static void layoutVideoView(int i, int i2, View view, double d, double d2, boolean z, boolean z2, DummyValue dummyValue, float f) {
        int i3;
        int ceil;
        // Unless height, width and d are all positive, the method returns without touching the
        // view.
        if (i2 > 0 && i > 0 && !(d <= 0.0d)) {
            double d3 = (((double) i2) * 1.0d) / ((double) i);
            // With a positive d2 the box is reshaped to exactly that ratio: a box narrower than d2
            // loses height, and any other box gets width height × d2.
            if (d2 > 0.0d) {
                if (d2 > d3) {
                    i = (int) Math.ceil(((double) i2) / d2);
                } else {
                    i2 = (int) Math.ceil(((double) i) * d2);
                }
                d3 = (((double) i2) * 1.0d) / ((double) i);
            }
            // Example: width 1080, height 1920 and d = 16/9 give d3 = 0.5625; without crop the
            // else branch keeps width 1080 and sets the height to ceil(1080 / 1.777…) = 608.
            if ((d < d3 && !z) || (d > d3 && z)) {
                ceil = (int) Math.ceil(((double) i) * d);
                i3 = i;
            } else {
                i3 = (int) Math.ceil(((double) i2) / d);
                ceil = i2;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            boolean changed;
            if (f == -1.0f) {
                // Without a tolerance in percent, differences of up to 5 pixels are ignored.
                changed = layoutParams.height < i3 - 5 || layoutParams.height > i3 + 5 || layoutParams.width < ceil - 5 || layoutParams.width > ceil + 5;
            } else if (layoutParams.height == -1 || layoutParams.width == -1) {
                changed = true;
            } else {
                // Example: a stored height of 600 and a target of 612 differ by 2 percent, which
                // is more than f = 1 and so triggers an update.
                float abs = ((float) Math.abs(i3 - layoutParams.height)) / layoutParams.height * 100.0f;
                float f2 = ((float) Math.abs(ceil - layoutParams.width)) / layoutParams.width * 100.0f;
                changed = abs > f || f2 > f;
            }
            // Unchanged params are not set again, because setLayoutParams requests a new layout.
            if (changed) {
                layoutParams.height = i3;
                layoutParams.width = ceil;
                view.setLayoutParams(layoutParams);
            }
            if (!z) {
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
            } else if (z2) {
                // This is half the overflow: width 1080 with a 1778 target gives -349, which
                // shifts the view left to centre it, and the sign flips for right-to-left layouts.
                int i4 = (i2 - ceil) >> 1;
                view.setTranslationX(RtlUtil.isRtl(view.getContext()) ? (float) (-i4) : (float) i4);
                view.setTranslationY((float) ((i - i3) >> 1));
            } else if (dummyValue != null && view != null) {
                if (null == GraphQLCoverOffsetType.HORIZONTAL) {
                    view.setTranslationX((float) ((int) ((-0.0d / 100.0d) * (i3 * d))));
                    view.setTranslationY(0.0f);
                } else {
                    view.setTranslationX(0.0f);
                    view.setTranslationY((float) ((int) ((-0.0d / 100.0d) * (ceil / d))));
                }
            }
        }
    }

    public static void rotateAndScale(View view, View view2, float f) {
        // A zero measured size would make the scale a division by zero, so unmeasured views are
        // skipped and only logged.
        if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
            Logger2.log(TAG, "Can't rotate and scale video view. Invalid width or height.");
            return;
        }
        view.setRotation(f);
        float measuredHeight;
        // The scale maps view onto view2, using the height ratio when the widths match and the
        // width ratio otherwise, for both axes; a 1920-wide view in a 1080-wide view2 scales by
        // 0.5625.
        if (view2.getMeasuredWidth() == view.getMeasuredWidth()) {
            measuredHeight = ((float) view2.getMeasuredHeight()) / ((float) view.getMeasuredHeight());
        } else {
            measuredHeight = ((float) view2.getMeasuredWidth()) / ((float) view.getMeasuredWidth());
        }
        view.setScaleX(measuredHeight);
        view.setScaleY(measuredHeight);
    }

    /**
     * i is the animation duration in milliseconds and i2 the drawable resource. Cancelling first
     * stops a running animation from carrying on. The image then starts at half size and fully
     * opaque, and grows to full size while fading to half alpha.
     */
    public static void animateImageIn(ImageView imageView, int i, int i2, Animator.AnimatorListener animatorListener) {
        imageView.animate().cancel();
        imageView.setImageResource(i2);
        imageView.setScaleX(0.5f);
        imageView.setScaleY(0.5f);
        imageView.setAlpha(1.0f);
        imageView.setVisibility(View.VISIBLE);
        imageView.animate().scaleX(1.0f).scaleY(1.0f).alpha(0.5f).setDuration((long) i).setListener(animatorListener);
    }
}
