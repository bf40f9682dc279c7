package app.livingroom;

import android.widget.TextView;

/**
 * Draws the current lyric line into its text view. The line is kept until cleared, so a redraw
 * after the lyrics were hidden shows it again.
 */
public final class LyricsRenderer extends LivingRoomController2 {
    public final ScopeSnapshot injector;
    public CharSequence line;
    /** The broadcast the lyrics are drawn over. */
    public BroadcastHost session;

    public LyricsRenderer(InjectorContext injectorContext, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public final void onDraw() {
        if (super.view instanceof TextView && this.line != null) {
            ((TextView) super.view).setText(this.line);
        }
    }

    public final void setSession(BroadcastHost session) {
        this.session = session;
    }

    public final void clear() {
        this.line = null;
    }
}
