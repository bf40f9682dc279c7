/*
 * Decides whether a story attachment should show an upload-progress component, and builds that
 * component. Both create methods cast their environment to FeedEnvironment and pass it to
 * buildComponent, which links the component to the StoryCacheState for its story. isEligible works
 * in stages. First it rejects share stories and hidden-progress camera posts. Then it reads the
 * publish state and pending story through services looked up from __injector. A story that has no
 * pending record and has not reached SUCCESS gets a delayed header check instead of a component.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryCardStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class MediaUploadProgressPartDefinition
		extends ComponentPartDefinition {
	public static ContextScopedInjection scopedCache;
	/**
	 * isEligible passes this snapshot to ServiceLocator.get with indices 0, 1 and 2.
	 */
	private ScopeSnapshot __injector;
	/**
	 * Used only by isEligible, to schedule a recheck for stories that have no pending record.
	 */
	public final OfflinePostHeaderController offlinePostHeaderController;
	public MediaUploadProgressPartDefinition(
			final InjectorContext __context,
			final Context context) {
		super(context, "MediaUploadProgressComponentPartDefinition");
		this.__injector = new ScopeSnapshot(3, __context);
		offlinePostHeaderController = OfflinePostHeaderController.create(__context);
	}
	/**
	 * StoryIdKey keys the cache state by story id, so every row for the same story shares one
	 * StoryCacheState.
	 */
	private static Component buildComponent(
			final ComponentContext c,
			final StoryAttachmentHolder attachment,
			final FeedEnvironment storyDelegate) {
		final GraphQLStory story = (GraphQLStory) attachment.model;
		// The environment must also be a ClickEnvironmentMarker, or this cast throws.
		final StoryCacheState cacheState = (StoryCacheState) ((ClickEnvironmentMarker) storyDelegate)
				.getOrCreate(new StoryIdKey(story), story);
		final MediaUploadProgressComponent component = new MediaUploadProgressComponent(c.androidContext);
		final Component parent = c.parent;
		// A root context has no parent, so parentKey is left unset in that case.
		if (parent != null) {
			((Component) component).parentKey = parent.key;
		}
		component.attachment = attachment;
		component.cacheState = cacheState;
		component.storyDelegate = storyDelegate;
		// Visibility is read once, when the component is built, not when it renders.
		component.visibility = storyDelegate.getVisibility();
		return component;
	}
	public Shareable findFeedUnit(
			final Object modelObject) {
		return ComponentPartHelper.getFeedUnitForNode((StoryAttachmentHolder) modelObject);
	}
	/**
	 * The two create entry points take different environment types. Both cast to FeedEnvironment,
	 * so callers must pass one.
	 */
	public Component createComponentInstance(
			final ComponentContext c,
			final Object modelObject,
			final ActionCallback4 storyDelegate) {
		final StoryAttachmentHolder attachment = (StoryAttachmentHolder) modelObject;
		return buildComponent(c, attachment, (FeedEnvironment) storyDelegate);
	}
	public Component createComponent(
			final ComponentContext c,
			final Object modelObject,
			final ComponentEnvironment storyDelegate) {
		final StoryAttachmentHolder attachment = (StoryAttachmentHolder) modelObject;
		return buildComponent(c, attachment, (FeedEnvironment) storyDelegate);
	}
	@Override
	public boolean isEligible(
			final Object modelObject) {
		final StoryAttachmentHolder holder = (StoryAttachmentHolder) modelObject;
		final GraphQLStory story = (GraphQLStory) holder.model;
		// When StoryUtil.isShareStory returns true, the method skips every check below and returns
		// false.
		if (!StoryUtil.isShareStory(story)) {
			if (story != null) {
				final GraphQLStoryCardStoryInfo graphQLStoryCardStoryInfo = story.getStoryCardStoryInfo();
				if (graphQLStoryCardStoryInfo != null) {
					final GQLTypeModelWTreeShape1S0000000 cardInfo = graphQLStoryCardStoryInfo.getCardInfoModel();
					// A hidden-progress camera post never shows progress, whatever its publish
					// state.
					if ((cardInfo != null) && (cardInfo.getCameraPostType(2) ==
							GraphQLCameraPostTypesEnum.HIDDEN_PROGRESS)) {
						return false;
					}
				}
			}
			final GraphQLFeedOptimisticPublishState publishState = ((FeedStoryPublisher) ServiceLocator
					.get(2, 9699, this.__injector)).getPublishState(story);
			// DELETED, FAILED, TRANSCODING_FAILED and the unset state all fall through to return
			// false, with no check scheduled.
			if ((publishState != GraphQLFeedOptimisticPublishState.DELETED) &&
					(publishState != GraphQLFeedOptimisticPublishState.FAILED) &&
					(publishState != GraphQLFeedOptimisticPublishState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) &&
					(publishState != GraphQLFeedOptimisticPublishState.TRANSCODING_FAILED)) {
				final PendingStory pendingStory = ((PendingStoryStore) ServiceLocator
						.get(1, 17844, this.__injector))
								.getStory(story.getStoryKey());
				if (pendingStory != null) {
					final int elapsed = pendingStory
							.elapsedSince(((Clock3) ServiceLocator.get(0, 17468, this.__injector)).now());
					// Both conditions must hold. For example, a POSTING story with elapsed 400
					// returns true, while elapsed 1200 or state SUCCESS returns false.
					return (publishState != GraphQLFeedOptimisticPublishState.SUCCESS) &&
							(elapsed < 1000);
				}
				// With no pending record, a story that has not yet reached SUCCESS gets a check
				// after 3000. This call still returns false.
				if (publishState != GraphQLFeedOptimisticPublishState.SUCCESS) {
					this.offlinePostHeaderController.scheduleCheck(story, 3000L);
				}
			}
		}
		return false;
	}
}
