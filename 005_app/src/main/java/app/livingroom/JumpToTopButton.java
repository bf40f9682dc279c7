package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

/**
 * The button over a document that scrolls its list back to the top. It fades in and out with the
 * list's scrolling (HeaderAnimator) and leaves once it has been used.
 */
public final class JumpToTopButton extends ImageView {
    public JumpToTopButton(Context context) {
        super(context);
    }
}
