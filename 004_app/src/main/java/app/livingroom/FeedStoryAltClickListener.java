/*
 * Turns a view click into an event for a handler registered in the component context, looked up by
 * a fixed id and a key derived from the story props.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import android.view.View;

public final class FeedStoryAltClickListener implements View.OnClickListener {
    public final ComponentContext mRuntime;
    public final FeedProps mStoryProps;

    public FeedStoryAltClickListener(ComponentContext runtime, FeedProps storyProps) {
        this.mRuntime = runtime;
        this.mStoryProps = storyProps;
    }

    @Override
    public final void onClick(View view) {
        InvocationKey invocationKey = ComponentUtils.getInvocationKey(this.mRuntime, 1456745665, FeedStoryMessageFlyoutComponent.getChildClickEventKey(this.mStoryProps));
        // When no handler is registered under that key, the click is dropped without error.
        if (invocationKey != null) {
            ViewClickEvent clickEvent = new ViewClickEvent();
            clickEvent.view = view;
            // The handler receives an empty argument array, so the view reaches it only through
            // the event.
            invocationKey.invoke(clickEvent, new Object[0]);
        }
    }
}
