/*
 * Stacks a picture, a title line and a subtitle line vertically. setPlaceInfo fills all three,
 * hiding the picture when there is no URI and hiding the subtitle when it is empty.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A card for a place: its name line and its address line, with the place's picture when given. */
public class PlaceCardView extends LinearLayout {
    public final DraweeImageView pictureView;
    public final TextView titleView;
    public final TextView subtitleView;

    public PlaceCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.pictureView = new DraweeImageView(context);
        this.titleView = new TextView(context);
        this.subtitleView = new TextView(context);
        addView(this.pictureView);
        addView(this.titleView);
        addView(this.subtitleView);
    }

    public void setPlaceInfo(Uri pictureUri, String title, String subtitle) {
        // When pictureUri is null, the view is only hidden, so an earlier image stays loaded in
        // it.
        this.pictureView.setVisibility(pictureUri == null ? View.GONE : View.VISIBLE);
        if (pictureUri != null) {
            this.pictureView.setImageURI(pictureUri, null);
        }
        this.titleView.setText(title);
        this.subtitleView.setText(subtitle);
        // The title is always shown, even when empty. The subtitle collapses to GONE on null or
        // empty text, so it takes no space.
        this.subtitleView.setVisibility(StringUtil.isNullOrEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }
}
