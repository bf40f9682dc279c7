/*
 * Litho component that renders one story: it picks the post or the video GraphQLStory from the
 * story model, wraps a VoyagerPostComponent inside a VpvdLoggerComponent, and attaches two touch
 * handlers to the post. dispatchEvent routes those handlers by event id back to the owning
 * component's props. On touch up, each handler binds or unbinds the page listener depending on
 * isVideo, and the plain touch handler also performs a view click and consumes the event. The
 * event ids used in buildComponentTree must match the cases in dispatchEvent.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;

public final class NewsFeedStoryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHostController actionListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LoggingModel loggingModel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isVideo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NewsFeedStoryModel storyModel;

    public NewsFeedStoryComponent() {
        super("VoyagerNewsFeedStoryComponent");
    }

    /**
     * Returns null, so nothing is rendered, when the chosen story is null.
     */
    public final Component buildComponentTree(ComponentContext c) {
        StoryHostController controller = this.actionListener;
        NewsFeedStoryModel storyModel = this.storyModel;
        LoggingModel mLoggingModel = this.loggingModel;
        boolean isVideo = this.isVideo;
        GraphQLStory story;
        String typeName = storyModel.getTypeName();
        // Only the exact type name "VoyagerPostViewModel" selects the post story; a null or any
        // other type name uses the video story.
        if (typeName == null || !typeName.equals("VoyagerPostViewModel")) {
            story = storyModel.getVideoFeedStory();
        } else {
            story = storyModel.getPostFeedStory();
        }
        if (story == null) {
            return null;
        }
        FeedProps feedProps = FeedProps.of(story);
        // The names and bits track the logger component's two required props by index, 0 for the
        // child and 1 for the logging view model, and both are passed to
        // ComponentBuilder.checkArgs with the count 2.
        String[] strArr = new String[2];
        strArr[0] = "child";
        strArr[1] = "loggingViewModel";
        BitSet bitSet = new BitSet(2);
        VpvdLoggerComponent vpvdLoggerComponent = new VpvdLoggerComponent(c.androidContext);
        Component componentScope = c.componentScope;
        // When the build runs inside an enclosing component, the new component's owner key is set
        // to that component's global key.
        if (componentScope != null) {
            ((Component) vpvdLoggerComponent).ownerGlobalKey = componentScope.globalKey;
        }
        // The bits are cleared before marking; bit 1 is set once the logging model is assigned.
        bitSet.clear();
        vpvdLoggerComponent.loggingModel = mLoggingModel;
        bitSet.set(1);
        vpvdLoggerComponent.isFeedVideo = isVideo;
        VoyagerPostComponent voyagerPostComponent = new VoyagerPostComponent(c.androidContext);
        Component postComponentScope = c.componentScope;
        if (postComponentScope != null) {
            ((Component) voyagerPostComponent).ownerGlobalKey = postComponentScope.globalKey;
        }
        voyagerPostComponent.story = (GraphQLStory) feedProps.value;
        voyagerPostComponent.actionListener = controller;
        // Each handler carries the ComponentContext as its only param, and its id selects the
        // matching case in dispatchEvent.
        EventHandler touchHandler = ComponentUtils.newEventHandler(c, -1336101728, new Object[]{c});
        CommonProps commonProps = Component.getOrCreateCommonProps(voyagerPostComponent);
        commonProps.setTouchHandler(touchHandler);
        // The dispatch case for this intercept handler always returns false, so it does not take
        // over the touch stream.
        commonProps.setInterceptTouchHandler(ComponentUtils.newEventHandler(c, -1806852260, new Object[]{c}));
        vpvdLoggerComponent.childComponent = voyagerPostComponent;
        // Bit 0 marks the child as set, so both required props are present when checkArgs runs.
        bitSet.set(0);
        ComponentBuilder.checkArgs(2, bitSet, strArr);
        return vpvdLoggerComponent;
    }

    /**
     * Each handler reads props from the component held in eventHandler.componentHolder, so it sees
     * the props of the component that created the handler.
     */
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.eventId) {
            case -1806852260: {
                TouchEvent touchEvent2 = (TouchEvent) obj;
                NewsFeedStoryComponent newsFeedStoryComponent = (NewsFeedStoryComponent) (Object) eventHandler.componentHolder;
                MotionEvent motionEvent = touchEvent2.motionEvent;
                StoryHostController controller = newsFeedStoryComponent.actionListener;
                NewsFeedStoryModel mStoryModel = newsFeedStoryComponent.storyModel;
                LoggingModel mLoggingModel = newsFeedStoryComponent.loggingModel;
                boolean isVideo = newsFeedStoryComponent.isVideo;
                // Action 1 is MotionEvent.ACTION_UP, so only a finished touch binds or unbinds the
                // page listener; down and move events skip this block.
                if (motionEvent.getAction() == 1) {
                    // Video stories unbind the page listener for the logging model; other stories
                    // bind it with the story model.
                    if (isVideo) {
                        controller.unbindPageListener(mLoggingModel);
                    } else {
                        controller.bindPageListener(mStoryModel, mLoggingModel);
                    }
                }
                return Boolean.valueOf(false);
            }
            case -1336101728: {
                TouchEvent touchEvent = (TouchEvent) obj;
                NewsFeedStoryComponent newsFeedStoryComponent = (NewsFeedStoryComponent) (Object) eventHandler.componentHolder;
                View view = touchEvent.view;
                MotionEvent motionEvent = touchEvent.motionEvent;
                StoryHostController controller = newsFeedStoryComponent.actionListener;
                NewsFeedStoryModel mStoryModel = newsFeedStoryComponent.storyModel;
                LoggingModel mLoggingModel = newsFeedStoryComponent.loggingModel;
                boolean isVideo = newsFeedStoryComponent.isVideo;
                if (motionEvent.getAction() == 1) {
                    if (isVideo) {
                        controller.unbindPageListener(mLoggingModel);
                    } else {
                        controller.bindPageListener(mStoryModel, mLoggingModel);
                    }
                    // Fires the view's click after updating the page listener, so click listeners
                    // on the post still run even though this handler consumes the touch.
                    view.performClick();
                }
                // Returns true for every action, including down and move, so the touch is always
                // consumed here.
                return Boolean.valueOf(true);
            }
            // Error events go to ComponentUtils.handleEvent with the ComponentContext stored as
            // the handler's first param; these and unknown ids return null.
            case -1048037474:
                ComponentUtils.handleEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
        }
        return null;
    }
}
