package app.livingroom;

import android.content.Context;
import android.widget.TextView;

/** The guest's name over the guest's video; onStart fades it in once the video shows. */
public final class GuestView extends TextView {
    public GuestView(Context context) {
        super(context);
    }

    public void setName(String name) {
        setText(name);
    }

    public void onStart() {
        setAlpha(0.0f);
        animate().alpha(1.0f);
    }
}
