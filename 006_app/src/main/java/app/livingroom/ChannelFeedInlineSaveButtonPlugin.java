/*
 * Shows a save or unsave button over a video player for stories that can be saved, keeping its
 * icon and content description in step with the story's saved state. The constructor must run
 * first. It inflates the layout, finds the button and progress bar, loads both descriptions and
 * reads the gate that picks the save flow. When the player passes new params, onParamsUpdated
 * pulls the story props from the params' additional data and checks the attachment target and the
 * save info. It then either shows the button with a SaveButtonClickListener bound to that story or
 * disables the plugin. SaveButtonClickListener and SaveButtonCallback read and change this
 * plugin's saved flag, button and progress bar directly.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public class ChannelFeedInlineSaveButtonPlugin extends RichVideoPlayerPlugin {
    /**
     * Last known saved state of the bound story. onParamsUpdated sets it from the save info, and
     * the click listener reads it to choose SAVE or UNSAVE.
     */
    public boolean saved;
    public ScopeSnapshot injector;
    public GlyphButton saveButton;
    public ProgressBar progressBar;
    public String unsavedDescription;
    public String savedDescription;
    /**
     * Read once in the constructor from a mobile config gate. When true, a click hides the button
     * behind the progress bar until the save action calls back, instead of flipping the icon at
     * once.
     */
    public boolean useNewSaveFlow;

    public String getLogContextTag() {
        return "ChannelFeedInlineSaveButtonPlugin";
    }

    /**
     * Swaps the icon and the accessibility description together, so the spoken label matches the
     * shown icon. It is static so the click listener can call it with the plugin it holds.
     */
    public static void setButtonState(ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin, boolean isSaved) {
        if (isSaved) {
            channelFeedInlineSaveButtonPlugin.saveButton.setImageResource(2131231747);
            channelFeedInlineSaveButtonPlugin.saveButton.setContentDescription(channelFeedInlineSaveButtonPlugin.savedDescription);
            return;
        }
        channelFeedInlineSaveButtonPlugin.saveButton.setImageResource(2132148920);
        channelFeedInlineSaveButtonPlugin.saveButton.setContentDescription(channelFeedInlineSaveButtonPlugin.unsavedDescription);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean updateVisibility) {
        // Stays null unless every check below passes, and a null value sends the method to
        // disable() at the end.
        FeedProps feedProps = null;
        if (!richVideoPlayerParams.isEmpty()) {
            ImmutableMap additionalData = richVideoPlayerParams.additionalData;
            FeedProps storyProps;
            // If the key is missing, storyProps stays null and the button is skipped. If the key
            // is present but the value is not FeedProps, checkArgument throws instead of ignoring
            // it.
            if (additionalData != null && additionalData.containsKey("GraphQLStoryProps")) {
                Object props = richVideoPlayerParams.additionalData.get("GraphQLStoryProps");
                Preconditions.checkArgument(props instanceof FeedProps);
                storyProps = (FeedProps) props;
            } else {
                storyProps = null;
            }
            // Only a story whose attachment target has the expected type and a savable state gets the button
            if (storyProps != null) {
                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment((GraphQLStory) storyProps.storyObject);
                if (attachment != null && attachment.getTarget() != null) {
                    BaseModelWithTree target = attachment.getTarget();
                    if (target != null && target.getBoolean(-1079161984, 61)) {
                        GraphQLStory story = FeedItemUtils.getStory(storyProps);
                        GQLTypeModelWTreeShape1S0000000 saveInfo = story.getSaveInfo();
                        if (saveInfo != null) {
                            GraphQLSavedState savedState = saveInfo.getSavedState(0);
                            // UNSET and NOT_SAVABLE leave nothing to toggle. Any other state, such
                            // as SAVED, wraps the story in fresh FeedProps for the click listener.
                            if (savedState != GraphQLSavedState.NOT_SAVABLE && savedState != GraphQLSavedState.UNSET) {
                                feedProps = FeedProps.create(story);
                            }
                        }
                    }
                }
            }
        }
        // Rechecks the wrapped story and also requires the save coordinator service to be present.
        // The button is wired up only when all of these hold.
        if (((SaveActionCoordinator) ServiceLocator.getService(0, 25388, this.injector)) != null && feedProps != null && feedProps.storyObject != null && ((GraphQLStory) feedProps.storyObject).getSaveInfo() != null && ((GraphQLStory) feedProps.storyObject).getSaveInfo().getSavedState(0) != null && ((GraphQLStory) feedProps.storyObject).getSaveInfo().getSavedState(0) != GraphQLSavedState.NOT_SAVABLE) {
            // When updateVisibility is false, the state and listener are refreshed without forcing
            // the button visible.
            if (updateVisibility) {
                this.saveButton.setVisibility(View.VISIBLE);
            }
            // Any state that passed the checks other than SAVED shows the unsaved icon and
            // description.
            this.saved = ((GraphQLStory) feedProps.storyObject).getSaveInfo().getSavedState(0) == GraphQLSavedState.SAVED;
            ChannelFeedInlineSaveButtonPlugin.setButtonState(this, this.saved);
            // A new listener is made on each update, so a click acts on the story from the latest
            // params.
            this.saveButton.setOnClickListener(new SaveButtonClickListener(this, feedProps));
            return;
        }
        ((RichVideoPlayerPlugin) this).disable();
    }

    public ChannelFeedInlineSaveButtonPlugin(Context context) {
        this(context, null);
    }

    public ChannelFeedInlineSaveButtonPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChannelFeedInlineSaveButtonPlugin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // This injector scope must exist before the gate lookup at the end of the constructor and
        // before onParamsUpdated looks up the save coordinator.
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        ((PluginHost) this).setContentView(2132214075);
        // The button and progress bar are looked up after the layout is set, so they come from
        // this plugin's own inflated view.
        this.saveButton = (GlyphButton) ((PluginHost) this).findView(2131303398);
        this.progressBar = (ProgressBar) ((PluginHost) this).findView(2131303405);
        this.unsavedDescription = context.getString(2131832530);
        this.savedDescription = context.getString(2131832531);
        this.useNewSaveFlow = ((SaveGates) ServiceLocator.getService(2, 25385, this.injector)).mobileConfig.isEnabled(283798554217483L);
    }
}
