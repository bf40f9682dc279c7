/*
 * Handles the dialog's second button: it closes the dialog, builds the seller profile URL for the
 * story and hands the click to the avatar router with share launch parameters. The URL builder,
 * router and parameter factory come from the shared CommerceDependencies bundle, and the component
 * context supplies the Android context.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public final class CommerceDialogClickListener implements View.OnClickListener {
    public final ActionContext environment;
    public final ComponentContext callbacks;
    public final LogContext clickSource;
    public final CommerceDependencies deps;
    public final BaseDialog2 dialog;
    public final FeedProps storyItem;

    public CommerceDialogClickListener(CommerceDependencies commerceDependencies, BaseDialog2 dialog, FeedProps storyItem, ActionContext environment, ComponentContext callbacks, LogContext clickSource) {
        this.deps = commerceDependencies;
        this.dialog = dialog;
        this.storyItem = storyItem;
        this.environment = environment;
        this.callbacks = callbacks;
        this.clickSource = clickSource;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog is gone before routing starts.
        this.dialog.dismiss();
        FeedProps feedProps = this.storyItem;
        GraphQLStory story = (GraphQLStory) feedProps.story;
        // When the action context has no info, the viewer type is null, and the builder then
        // leaves the referral surface null instead of picking one.
        String buildSellerProfileUrl = this.deps.profileUrlBuilder.buildSellerProfileUrl(story, this.environment.getInfo() != null ? this.environment.getInfo().getViewerType() : null, ArrayNodeFactory.create(feedProps));
        CommerceDependencies commerceDependencies = this.deps;
        StoryAvatarTextBuilder storyAvatarTextBuilder = commerceDependencies.storyRouter;
        Context context = this.callbacks.context;
        LogContext logContext = this.clickSource;
        FeedProps clickedItem = this.storyItem;
        ShareLaunchParams launchParams = commerceDependencies.ctaBuilder.buildParams(context, clickedItem);
        storyAvatarTextBuilder.handleAvatarClick(context, logContext, view, clickedItem, buildSellerProfileUrl, launchParams);
    }
}
