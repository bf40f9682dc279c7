/*
 * Follows the same flow as the alternate click listener but with a different fixed id: the handler
 * comes from the context and the story's child-click key, then gets a ViewClickEvent holding the
 * view.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import android.view.View;

public final class FeedStoryClickListener implements View.OnClickListener {
    public final ComponentContext mRuntime;
    public final FeedProps mStoryProps;

    public FeedStoryClickListener(ComponentContext runtime, FeedProps storyProps) {
        this.mRuntime = runtime;
        this.mStoryProps = storyProps;
    }

    @Override
    public final void onClick(View view) {
        InvocationKey invocationKey = ComponentUtils.getInvocationKey(this.mRuntime, 1208103177, FeedStoryMessageFlyoutComponent.getChildClickEventKey(this.mStoryProps));
        if (invocationKey != null) {
            ViewClickEvent clickEvent = new ViewClickEvent();
            clickEvent.view = view;
            invocationKey.invoke(clickEvent, new Object[0]);
        }
    }
}
