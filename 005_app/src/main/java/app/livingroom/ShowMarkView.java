/*
 * A LiveIndicatorView that inflates a layout holding the show mark image and exposes that image
 * and its URI loading. It also records the screen height in pixels, which ShowMarkVisibilityTask
 * uses for its visibility test.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

public class ShowMarkView extends LiveIndicatorView {
    public final DraweeImageView showMarkImage;
    public final int screenHeight;

    public View getShowMarkview() {
        return this.showMarkImage;
    }

    public void setImageURI(Uri uri, CallerContext callerContext) {
        this.showMarkImage.setImageURI(uri, callerContext);
    }

    public ShowMarkView(Context context) {
        this(context, null);
    }

    public ShowMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), 2132280081, this);
        this.showMarkImage = (DraweeImageView) findViewById(2131303778);
        // Read once at construction, so a later change in display size does not update it.
        this.screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
