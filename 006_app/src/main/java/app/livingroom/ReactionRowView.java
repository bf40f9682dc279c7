package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;

/**
 * A reaction card row that inflates its own layout into itself; the row's parts then bind the
 * views in it by id and hand it the row icon.
 */
public abstract class ReactionRowView extends CustomFrameLayout {

    public ReactionRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getContentViewId(), this);
    }

    public abstract int getContentViewId();

    public abstract void setIconUri(Uri uri);
}
