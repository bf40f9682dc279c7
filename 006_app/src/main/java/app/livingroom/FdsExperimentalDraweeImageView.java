package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The design system's drawee image view; the slideshow player draws its frames into it. */
public class FdsExperimentalDraweeImageView extends DraweeImageView {

    public FdsExperimentalDraweeImageView(Context context) {
        super(context);
    }

    public FdsExperimentalDraweeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
