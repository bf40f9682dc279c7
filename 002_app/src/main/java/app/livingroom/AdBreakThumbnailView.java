package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * The host video's thumbnail with the ad break countdown over it. Expanded it shows both;
 * collapsed only the countdown.
 */
public class AdBreakThumbnailView extends FrameLayout {
    private final DraweeImageView thumbnail;
    private final TextView countdownText;
    private boolean hasThumbnail;
    private Integer state = VisibilityState2.EXPANDED;
    public int displayedSeconds = -1;

    public AdBreakThumbnailView(Context context) {
        this(context, null);
    }

    public AdBreakThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thumbnail = new DraweeImageView(context);
        addView(this.thumbnail, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.countdownText = new TextView(context);
        addView(this.countdownText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        this.thumbnail.setVisibility(View.GONE);
    }

    /** Loads the host video's image; without one the thumbnail stays hidden. */
    public final void setHostVideoThumbnail(GraphQLMedia media, CallerContext callerContext) {
        GraphQLImage image = media != null ? media.getImage() : null;
        String uri = image != null ? image.getUri() : null;
        this.hasThumbnail = uri != null;
        if (this.hasThumbnail) {
            this.thumbnail.setImageURI(Uri.parse(uri), callerContext);
        }
        setState(this.state);
    }

    /** Expanded (or any other state) shows the thumbnail when there is one; COLLAPSED hides it. */
    public final void setState(Integer newState) {
        this.state = newState;
        boolean showThumbnail = this.hasThumbnail && !VisibilityState2.COLLAPSED.equals(newState);
        this.thumbnail.setVisibility(showThumbnail ? View.VISIBLE : View.GONE);
    }

    public final void expand() {
        setState(VisibilityState2.EXPANDED);
    }

    public final void collapse() {
        setState(VisibilityState2.COLLAPSED);
    }

    /** Shows the countdown through the string resource, which takes the seconds left. */
    public final void setCountdownText(int textResId, int seconds) {
        this.displayedSeconds = seconds;
        this.countdownText.setText(getResources().getString(textResId, seconds));
    }

    public final void updateCountdown(int textResId, int seconds) {
        setCountdownText(textResId, seconds);
    }

    public final void setCountdownSeconds(Integer seconds) {
        this.displayedSeconds = seconds != null ? seconds : -1;
        this.countdownText.setText(seconds != null ? String.valueOf(seconds) : "");
    }

    /** Clears the countdown and shows the thumbnail expanded again. */
    public final void reset() {
        this.displayedSeconds = -1;
        this.countdownText.setText("");
        expand();
    }
}
