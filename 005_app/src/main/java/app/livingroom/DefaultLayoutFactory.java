package app.livingroom;

import android.content.Context;
import android.view.View;

/** Makes the plain view a component part is drawn in: an empty feed Litho view. */
public final class DefaultLayoutFactory extends LayoutViewFactory {
    @Override
    public View inflateView(Context context) {
        return new FeedLithoView(context);
    }
}
