package app.livingroom;

import android.view.View;

/**
 * Hands a tap on a link-open button to the link's own listener.
 */
public final class LinkOpenClickWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;

    public LinkOpenClickWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
