package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Covers a live video with its warning screen while the video carries a warning; a tap on the
 * screen logs it, remembers the video's feedback as appealed and uncovers the video.
 */
public final class LiveVideoStatusPlugin2 extends BasePlugin {
    public final ScopeSnapshot scope;
    public final View view;

    public LiveVideoStatusPlugin2(Context context) {
        super(context);
        this.scope = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.view = new FrameLayout(context);
        this.view.setVisibility(View.GONE);
        addView(this.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the warning screen for warningInfo; one whose feedback was already appealed stays hidden. */
    public final void showWarning(WarningInfo warningInfo) {
        ObjectionableContentStore store = (ObjectionableContentStore) ServiceLocator.getInstance(1, 9921, this.scope);
        if (warningInfo.feedbackId != null && store.appealedIds.contains(warningInfo.feedbackId)) {
            this.view.setVisibility(View.GONE);
            return;
        }
        this.view.setOnClickListener(new LiveVideoFullScreenClickListener(this, warningInfo));
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveVideoStatusPlugin";
    }
}
