package app.livingroom;

import android.view.View;

/** A tap on a photo of the photo-layout banner: logs the tap and opens the attachment's photos full screen. */
public final class AlbumClickBinding implements View.OnClickListener {
    public final ActionLogger2 actions;
    public final FeedProps props;
    public final PhotoViewerLauncher launcher;
    public final FeedEnvironment environment;

    public AlbumClickBinding(ActionLogger2 actions, FeedProps props, PhotoViewerLauncher launcher, FeedEnvironment environment) {
        this.actions = actions;
        this.props = props;
        this.launcher = launcher;
        this.environment = environment;
    }

    @Override
    public void onClick(View view) {
        this.actions.log(this.props);
        this.launcher.launch(this.props, 0, view);
    }
}
