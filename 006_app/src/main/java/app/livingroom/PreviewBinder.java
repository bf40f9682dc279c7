package app.livingroom;

import com.facebook.litho.LithoView;

/**
 * Ties the staging ground's preview to its temporary-picture session: the preview tells the
 * session's expiry day.
 */
public final class PreviewBinder {
    public final StagingGroundContext context;
    public final LithoView lithoView;
    public final StagingSession session;

    public PreviewBinder(StagingGroundContext context, LithoView lithoView, StagingSession session) {
        this.context = context;
        this.lithoView = lithoView;
        this.session = session;
    }

    public final void bind() {
        session.ensurePrepared();
        lithoView.setContentDescription(session.getTitle());
    }
}
