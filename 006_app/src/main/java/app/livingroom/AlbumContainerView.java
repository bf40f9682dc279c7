package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

/** The root view of an album screen; a change of configuration sets the screen's header again. */
public final class AlbumContainerView extends FrameLayout {
    public final AlbumFragment fragment;

    public AlbumContainerView(Context context, AlbumFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AlbumFragment.refreshHeader(this.fragment, false);
    }
}
