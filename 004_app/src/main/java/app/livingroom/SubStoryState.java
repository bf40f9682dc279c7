package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * A sub-story's state: whether its text may be truncated, the log context it logs under and the
 * transition of its last change. Update 1 toggles truncation; update 0 opens the story's permalink
 * (args: the story's props and the clicked view) and collapses the text again.
 */
public final class SubStoryState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean allowTruncation = Boolean.TRUE;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    public Object _transition;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.A01;
        switch (stateUpdate.A00) {
            case 1:
                this.allowTruncation = !this.allowTruncation;
                this._transition = "toggleAllowTruncation";
                return;
            case 0: {
                FeedProps props = (FeedProps) args[0];
                View view = (View) args[1];
                String url = StoryUtil.getShareUrl(props);
                if (url != null && view != null) {
                    IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), view.getContext());
                }
                this.allowTruncation = Boolean.TRUE;
                this._transition = "openPermalinkAndPrepareCollapse";
                return;
            }
            default:
                return;
        }
    }
}
