/*
 * Lays out faces left to right as fixed-size image views made from preview images or url strings.
 * The round flag and ring colour are kept as state, and applyRounding reapplies them to every
 * child whenever the faces or either setting change, so the calls may come in any order.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A row of people's faces, each a square picture or, when asked, a circle on a ring of one colour. */
public class FaceStripView extends LinearLayout {
    /**
     * Sets the outline to an oval filling the view's bounds; with clipping on, each square face
     * shows as a circle.
     */
    private static final ViewOutlineProvider ROUND = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setOval(0, 0, view.getWidth(), view.getHeight());
        }
    };

    private boolean showRoundFaces;
    private int roundingColor;

    public FaceStripView(Context context) {
        this(context, null);
    }

    public FaceStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the faces in order, a PreviewImage each; null or empty shows none. */
    public void setFaces(List faces) {
        // Clearing first makes each call replace the row rather than add to it, so a null list
        // leaves it empty.
        removeAllViews();
        if (faces == null) {
            return;
        }
        // 32 dp faces with 4 dp gaps in pixels; at density 2 that is 64 px faces and 8 px margins.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        int spacing = Math.round(4 * getResources().getDisplayMetrics().density);
        for (Object face : faces) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each element must be a PreviewImage, or the cast throws.
            view.setImageURI(((PreviewImage) face).uri);
            LayoutParams params = new LayoutParams(size, size);
            // Every face, the last one too, takes the right margin.
            params.rightMargin = spacing;
            addView(view, params);
        }
        // New children get the current round and ring settings.
        applyRounding();
    }

    /** Shows the faces whose pictures are at the urls, in order. */
    public void setFaceStrings(List urls) {
        List<PreviewImage> faces = new ArrayList<>();
        // The list must not be null, and each element must be a String.
        for (Object url : urls) {
            faces.add(new PreviewImage(Uri.parse((String) url)));
        }
        setFaces(faces);
    }

    public void setShowRoundFaces(boolean showRoundFaces) {
        this.showRoundFaces = showRoundFaces;
        applyRounding();
    }

    /** The colour of the ring round each circular face. */
    public void setRoundingColor(int roundingColor) {
        this.roundingColor = roundingColor;
        applyRounding();
    }

    private void applyRounding() {
        for (int i = 0; i < getChildCount(); i++) {
            View face = getChildAt(i);
            // Square faces go back to the background outline without clipping, undoing an earlier
            // rounding.
            face.setOutlineProvider(showRoundFaces ? ROUND : ViewOutlineProvider.BACKGROUND);
            face.setClipToOutline(showRoundFaces);
            // A colour of 0 draws no ring, so rounding alone only clips.
            if (showRoundFaces && roundingColor != 0) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                // The ring is 2 dp wide, 6 px at density 3, drawn as the face's foreground.
                ring.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), roundingColor);
                face.setForeground(ring);
            } else {
                // Clears any ring left from an earlier round setting.
                face.setForeground(null);
            }
        }
    }
}
