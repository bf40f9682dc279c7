/*
 * Decides whether a photo or video story shows a timed-out component, and builds that component
 * wrapped by the call-to-action factory. isEligible requires UploadListenerRegistry.isActive to be
 * true. It also requires a publish state whose ordinal is 1, 4 or 6, and the story id to be
 * present in the storyIds set of OfflinePostHeaderController. OfflinePostHeaderRunnable fills that
 * set.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class MediaUploadTimedOutPartDefinition
		extends ComponentPartDefinition {
	public static ContextScopedInjection scopedCache;
	private final MediaUploadTimeoutServices services;
	/**
	 * Wraps each built component with a ComponentConfig and the render state.
	 */
	private final CallToActionComponentFactory factory;
	public MediaUploadTimedOutPartDefinition(
			final InjectorContext __context,
			final Context context) {
		super(context);
		this.services = new MediaUploadTimeoutServices(__context);
		this.factory = CallToActionComponentFactory.getInstance(__context);
	}
	private Component buildComponent(
			final ComponentContext componentContext,
			final StoryAttachmentHolder storyAttachmentHolder,
			final ActionCallback4 storyDelegate) {
		final CallToActionComponentFactory wrapped = factory;
		// The delegate must be a StoryRenderState, or this cast throws.
		final StoryRenderState stateStore = (StoryRenderState) storyDelegate;
		final ComponentConfig config = new ComponentConfig(storyAttachmentHolder);
		final MediaUploadTimedOutComponent component = new MediaUploadTimedOutComponent(
				componentContext.androidContext);
		final Component parent = componentContext.parent;
		if (parent != null) {
			((Component) component).parentKey = parent.key;
		}
		component.attachment = storyAttachmentHolder;
		// The factory returns the wrapped result, not the bare MediaUploadTimedOutComponent.
		return wrapped.createComponent(componentContext, stateStore, config, component);
	}
	public Shareable findFeedUnit(
			final Object modelObject) {
		return ComponentPartHelper.getFeedUnitForNode((StoryAttachmentHolder) modelObject);
	}
	public Component createComponentInstance(
			final ComponentContext componentContext,
			final Object modelObject,
			final ActionCallback4 storyDelegate) {
		return buildComponent(componentContext, (StoryAttachmentHolder) modelObject, storyDelegate);
	}
	public Component createComponent(
			final ComponentContext componentContext,
			final Object modelObject,
			final ComponentEnvironment storyDelegate) {
		return buildComponent(componentContext, (StoryAttachmentHolder) modelObject,
				(ActionCallback4) storyDelegate);
	}
	@Override
	public boolean isEligible(
			final Object modelObject) {
		final StoryAttachmentHolder holder = (StoryAttachmentHolder) modelObject;
		final MediaUploadTimeoutServices services = this.services;
		final GraphQLStory story = (GraphQLStory) holder.model;
		// All three conditions are checked before the publish state is looked up. A null story, a
		// non-photo and non-video story, or an inactive registry returns false.
		if ((story != null) && (StoryUtil.isPhotoPost(story) || StoryUtil.isVideoPost(story)) &&
				(((UploadListenerRegistry) ServiceLocator.get(2, 16517, services.injector)).isActive())) {
			// Publish states are matched by their ordinal
			switch (((FeedStoryPublisher) ServiceLocator.get(0, 9699, services.injector))
					.getPublishState(story).ordinal()) {
				case 1:
				case 4:
				case 6: {
					final OfflinePostHeaderController controller = (OfflinePostHeaderController) ServiceLocator
							.get(1, 61017, services.injector);
					final String storyId = OfflinePostHeaderController.getStoryId(story);
					// A story without an id counts as untracked.
					final boolean tracked = storyId == null ? false : controller.storyIds.contains(storyId);
					if (!tracked) {
						// An untracked story that has an id still goes through removeStoryId
						// before falling through to false.
						final OfflinePostHeaderController staleController = (OfflinePostHeaderController) ServiceLocator
								.get(1, 61017, services.injector);
						final String staleStoryId = OfflinePostHeaderController.getStoryId(story);
						if (staleStoryId != null) {
							OfflinePostHeaderController.removeStoryId(staleController, staleStoryId);
						}
						break;
					}
					return true;
				}
				// Any other ordinal returns false.
				default:
					break;
			}
		}
		return false;
	}
}
