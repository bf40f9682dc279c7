package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A view whose content is inflated from the given layout resource. */
public final class LayoutBackedView extends FrameLayout {
    public LayoutBackedView(Context context, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }
}
