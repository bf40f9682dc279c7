package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * The live-with guest's video, picture in picture over the broadcast: a loading view shows until
 * the video first redraws (GuestJoinRedrawListener), then the video and the guest's name show.
 */
public final class GuestPipPlugin extends FacecastPlugin {
    @Nullable
    public GuestInfo guestInfo;
    public final PrimaryLoadingView loadingView;
    public View pipView;
    @Nullable
    public GuestView guestView;
    /** True once the guest's video has drawn and the join is recorded. */
    public boolean redrawn;

    public GuestPipPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.loadingView = new PrimaryLoadingView(context);
        addView(this.loadingView);
    }
}
