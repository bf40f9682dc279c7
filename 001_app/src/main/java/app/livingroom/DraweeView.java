/*
 * An ImageView that leaves drawing to a DraweeHierarchy and loading to a DraweeController. The
 * hierarchy is built lazily on first use. Installing a new one re-attaches the current controller,
 * and swapping controllers detaches the old one first.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An image view that shows a drawee hierarchy and lets a controller load the image into it.
 * With an aspect ratio set, the height follows the measured width.
 */
public class DraweeView extends ImageView {
    private DraweeHierarchy hierarchy;
    private DraweeController controller;
    private float aspectRatio;

    public DraweeView(Context context) {
        super(context);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeHierarchy getHierarchy() {
        if (hierarchy == null) {
            setHierarchy(new DraweeHierarchyBuilder(getResources()).build());
        }
        return hierarchy;
    }

    public void setHierarchy(DraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        // The hierarchy is attached before the controller because onAttach reads getHierarchy and
        // loads into it.
        hierarchy.attach(this);
        if (controller != null) {
            controller.onAttach(this);
        }
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        // Detaching first lets the old controller's listener hear its release before the new one
        // loads.
        if (this.controller != null) {
            this.controller.onDetach();
        }
        this.controller = controller;
        if (controller != null) {
            controller.onAttach(this);
        } else {
            // With no controller the image is dropped and the placeholder shows again.
            getHierarchy().reset();
        }
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout makes onMeasure run again so the new ratio takes effect.
        requestLayout();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setActualImageScaleType(ImageScaleType scaleType) {
        getHierarchy().setActualImageScaleType(scaleType);
    }

    /** Clips the view to a circle or to rounded corners; null options leave it unclipped. */
    void applyRounding(final ImageSizeOptions options) {
        if (options == null || !options.enabled) {
            setClipToOutline(false);
            return;
        }
        // The provider reads the view's size each time an outline is requested, so the clip
        // follows resizing.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (options.roundAsCircle) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), options.getCornerRadius());
                }
            }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // Width 300 at ratio 1.5 gives height 200. A ratio of 0 or less keeps the height super
            // measured.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
