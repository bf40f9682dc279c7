/*
 * Shows a captured selfie for review in a square preview centered in the root view, with a frame
 * around it and the text and retry button placed below it. The image path must be set through
 * setImagePath before the view is created; the image is decoded in the background and only starts
 * once its view has a measured size. A root layout listener recomputes the preview, frame and
 * bottom margins whenever the root's bounds change, and the retry button asks the host's
 * SelfieReviewListener for a retake.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class DefaultSelfieReviewFragment extends SelfieReviewFragment implements View.OnLayoutChangeListener {
    private FilledView frameView;
    private LinearLayout bottomContainer;
    private View rootView;
    /**
     * Reused output of computePreviewBounds, overwritten on each layout change.
     */
    private final RectF previewBounds = new RectF();
    public FrameLayout previewContainer;
    /**
     * Set through SelfieReviewFragment.setImagePath and read only in onViewCreated, so a later
     * change does not reload the image.
     */
    public String imagePath;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.autofill_selfie_review_fragment, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void A16() {
        // Unregisters the layout listener before dropping the view references, so onLayoutChange
        // cannot run against the nulled fields.
        this.rootView.removeOnLayoutChangeListener(this);
        this.rootView = null;
        this.bottomContainer = null;
        this.frameView = null;
        this.previewContainer = null;
        super.A16();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        // Registered before the fields it uses are assigned below; they are all set before the
        // first layout pass reaches the listener.
        view.addOnLayoutChangeListener(this);
        this.bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container);
        FilledView filledView = (FilledView) view.findViewById(R.id.framing_view);
        this.frameView = filledView;
        filledView.setFilled(true);
        this.previewContainer = (FrameLayout) view.findViewById(R.id.footer_media_frame);
        Context context = view.getContext();
        FrameLayout frameLayout = this.previewContainer;
        frameLayout.setBackground(new ColorDrawable(ThemeUtil.resolveColor(frameLayout.getContext(), R.attr.widget_radius, R.color.autofill_default_tooltip_border)));
        // Clears the container so the image view added next is its only child.
        this.previewContainer.removeAllViews();
        ImageView icon = new ImageView(context);
        this.previewContainer.addView(icon);
        // The image view starts fully transparent; ViewRunnable is handed the same view and runs
        // after the bitmap is set.
        icon.setAlpha(0.0f);
        WeakReference imageViewRef = new WeakReference(icon);
        String imagePath = this.imagePath;
        ViewRunnable runnable = new ViewRunnable(imageViewRef);
        // With no path nothing is loaded and the transparent view stays empty.
        if (imagePath != null) {
            WeakReference weakView = new WeakReference(icon);
            // A newly created view has zero measured size, so loading waits for the first
            // pre-draw, when the real size can be passed to the decoder; a view already measured
            // loads at once.
            if (icon.getMeasuredWidth() == 0 || icon.getMeasuredHeight() == 0) {
                icon.getViewTreeObserver().addOnPreDrawListener(new ImagePreDrawListener(weakView, imagePath, true, runnable));
            } else {
                BitmapLoader.loadBitmapInto(weakView, imagePath, true, runnable);
            }
        }
        Button retry = (Button) view.findViewById(R.id.retry_button);
        retry.setOnClickListener(new SelfieReviewClickListener(this));
        Context context2 = view.getContext();
        ((TextView) view.findViewById(R.id.selfie_review_title)).setTextColor(ThemeUtil.resolveColor(context2, R.attr.onboarding_title_text_color, R.color.livingroom_light_neutral));
        ((TextView) view.findViewById(R.id.selfie_review_subtitle)).setTextColor(ThemeUtil.resolveColor(context2, R.attr.onboarding_subtitle_text_color, R.color.autofill_autofill_fragment_small_text_color));
        Context context3 = view.getContext();
        View privacyCard = view.findViewById(R.id.privacy_link);
        // The privacy card is rounded on all four corners with one radius from a dimension
        // resource.
        ShapeBuilder builder = new ShapeBuilder(view.getContext(), R.attr.review_privacy_card_bg, R.color.autofill_default_tooltip_bg);
        float dimension = builder.context.getResources().getDimension(R.dimen.service_uigroups_badging_largerangessecondary_badgemarginend);
        builder.radiusTopLeft = dimension;
        builder.radiusTopRight = dimension;
        builder.radiusBottomRight = dimension;
        builder.radiusBottomLeft = dimension;
        privacyCard.setBackground(builder.build());
        SmartCaptureDrawables config = SmartCaptureUtil.findSmartCaptureConfig(context3);
        IconImageView iconImageView = (IconImageView) view.findViewById(R.id.privacy_link_icon);
        iconImageView.setColorFilter(ThemeUtil.resolveColor(context3, R.attr.privacy_link_icon_color, R.color.autofill_default_divider_color));
        // Without a config the layout's own privacy icon is kept and only tinted.
        if (config != null) {
            iconImageView.setImageDrawable(config.getDrawable(context3));
        }
        ((TextView) view.findViewById(R.id.privacy_link_text)).setTextColor(ThemeUtil.resolveColor(context3, R.attr.privacy_warning_text_color, R.color.autofill_selfie_upload_review_text_color));
        ThemeUtil.styleButton(retry);
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Returns when the bounds did not move, so the requestLayout calls below do not repeat the
        // same work on passes that change nothing.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        // Fills previewBounds with a square centered in the root's width and starting one margin
        // below the top.
        SmartCaptureUtil.computePreviewBounds(view.getContext(), this.previewBounds, width, height);
        FrameLayout.LayoutParams previewParams = (FrameLayout.LayoutParams) this.previewContainer.getLayoutParams();
        // Casting to int truncates, so any fractional pixel is dropped.
        previewParams.width = (int) this.previewBounds.width();
        previewParams.height = (int) this.previewBounds.height();
        previewParams.topMargin = (int) this.previewBounds.top;
        this.previewContainer.requestLayout();
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) this.frameView.getLayoutParams();
        int frameBorder = (int) view.getContext().getResources().getDimension(R.dimen.service_uigroups_badging_large_backgroundwidthheight);
        int framePadding = (int) view.getContext().getResources().getDimension(R.dimen.service_uigroups_badging_extralargeranges_badgemarginend);
        // The frame is square and wider than the preview by a border and a padding on each side;
        // e.g. a 600 px preview with a 48 px border and 16 px padding gives 600 + 96 + 32 = 728
        // px, placed 64 px above the preview top.
        frameParams.height = frameParams.width = ((int) this.previewBounds.width()) + (frameBorder * 2) + (framePadding * 2);
        frameParams.topMargin = ((int) this.previewBounds.top) - frameBorder - framePadding;
        this.frameView.requestLayout();
        FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) this.bottomContainer.getLayoutParams();
        // The bottom container starts a fixed margin below the preview's bottom edge.
        bottomParams.topMargin = (int) (((int) view.getContext().getResources().getDimension(R.dimen.selfie_review_fragment_preview_margin)) + this.previewBounds.bottom);
        this.bottomContainer.requestLayout();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ThemeUtil.applyWindowColors(getActivity(), R.attr.selfie_review_window_status_bar_color, R.color.livingroom_neutral_57);
    }
}
