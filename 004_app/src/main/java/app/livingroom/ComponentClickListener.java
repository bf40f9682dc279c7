/*
 * Forwards each click on a view to the component context as a story click, passing the stored
 * story props.
 */
package app.livingroom;

import android.view.View;

public final class ComponentClickListener implements View.OnClickListener {
    /**
     * Cast to ActionListener only when a click arrives, so a context without that type fails at
     * click time.
     */
    public final ActionCallback4 componentContext;
    public final StoryWithFlag2 storyInfo;

    public ComponentClickListener(ActionCallback4 componentContext, StoryWithFlag2 storyInfo) {
        this.componentContext = componentContext;
        this.storyInfo = storyInfo;
    }

    @Override
    public final void onClick(View view) {
        ((ActionListener) this.componentContext).onStoryClick(view, this.storyInfo.story);
    }
}
