package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * The view a SendButton mounts, found under VIEW_ID. clickListener clicks it as a tap would, so
 * the send runs through the click handler the button was given.
 */
public final class SendButtonView extends ImageView {
    public static final int VIEW_ID = View.generateViewId();

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.performClick();
        }
    };

    public SendButtonView(Context context) {
        super(context);
        setId(VIEW_ID);
    }
}
