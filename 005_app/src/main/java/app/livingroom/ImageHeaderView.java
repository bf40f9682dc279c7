/*
 * Builds its layout in code as a vertical stack: a full-width image view above a full-width text
 * view. setUpView fills both from a header model or hides the whole header, and
 * setBlurForImageNewDesign sets only the image's alpha from the page position.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of a lead-gen form page: the advertiser's image over its name. On the pages after
 * the first the image is shown dimmed, so the questions stand out.
 */
public class ImageHeaderView extends LinearLayout {
    private static final float DIMMED_ALPHA = 0.4f;

    public final DraweeImageView imageView;
    public final TextView nameView;

    public ImageHeaderView(Context context) {
        this(context, null);
    }

    public ImageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.imageView = new DraweeImageView(context);
        addView(this.imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.nameView = new TextView(context);
        addView(this.nameView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Position 0, or any negative position, gives full alpha 1.0; position 2, for example, gives
     * 0.4.
     */
    public void setBlurForImageNewDesign(int position) {
        this.imageView.setAlpha(position > 0 ? DIMMED_ALPHA : 1.0f);
    }

    public void setUpView(ItemModel header, LeadGenDeferredAction action) {
        // A null header sets GONE so it takes no space, and a later non-null header sets VISIBLE
        // again; the action argument is never read.
        if (header == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.nameView.setText(header.name);
        // With no image uri the image view keeps whatever it showed before.
        if (header.imageUri != null) {
            this.imageView.setImageURI(Uri.parse(header.imageUri));
        }
    }
}
