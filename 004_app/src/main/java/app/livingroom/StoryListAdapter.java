package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel feed's host over its list of stories: the story ids in feed order, by which parts
 * find a story's position, and the controller that holds the feed's items and ad gaps.
 */
public abstract class StoryListAdapter extends AbstractStoryHost implements ActionListener, Invalidatable, ActionHandler3 {
    public final List positions = new ArrayList();
    public final ChannelFeedAdGapController adGapController;

    public StoryListAdapter(Context context, Runnable onInvalidate, LifecycleCallback2 visibilityCallback, ChannelFeedAdGapController adGapController) {
        super(context, onInvalidate, visibilityCallback);
        this.adGapController = adGapController;
    }
}
