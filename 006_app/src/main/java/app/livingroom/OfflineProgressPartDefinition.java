/*
 * Decides whether a share story shows an offline progress bar, and builds that bar as an
 * OfflineProgressLayout wrapping an OfflineProgressComponent. The constructor takes the
 * OfflineProgressServices instance shared by its context scope. isEligible then reads the publish
 * state, pending story, clock and offline settings from that instance. Stories that are not shown,
 * and neither SUCCESS without a pending record nor in a rejected state, get an immediate header
 * check.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class OfflineProgressPartDefinition
		extends ComponentPartDefinition {
	public static ContextScopedInjection scopedCache;
	private final OfflineProgressServices services;
	/**
	 * Used only for the screen width in pixels that buildComponent assigns as the progress value.
	 */
	private final ScreenMetrics progressCache;
	public OfflineProgressPartDefinition(
			final InjectorContext __context,
			final Context context) {
		super(context, "OfflineProgressComponentPartDefinition");
		OfflineProgressServices scopedServices;
		// One services instance per context scope
		synchronized (OfflineProgressServices.class) {
			// obtain returns the cache slot, which is stored back in the static field. A new
			// instance is constructed only when enter returns true; otherwise the one already
			// stored is reused.
			final ContextScopedInjection injection = OfflineProgressServices.scopedCache =
					ContextScopedInjection.obtain(OfflineProgressServices.scopedCache);
			try {
				if (injection.enter(__context)) {
					final InjectorContext scopeContext =
							(InjectorContext) OfflineProgressServices.scopedCache.getScopeInjector();
					OfflineProgressServices.scopedCache.instance = new OfflineProgressServices(scopeContext);
				}
				scopedServices = (OfflineProgressServices) OfflineProgressServices.scopedCache.instance;
			} finally {
				// release runs in finally so the scope is released even if the services constructor
				// throws.
				OfflineProgressServices.scopedCache.release();
			}
		}
		this.services = scopedServices;
		progressCache = ScreenMetrics.create(__context);
	}
	private Component buildComponent(
			final ComponentContext c,
			final StoryAttachmentHolder attachment,
			final ClickEnvironmentMarker clickEnvironmentMarker) {
		final GraphQLStory story = (GraphQLStory) attachment.model;
		final StoryCacheState cacheState = (StoryCacheState) clickEnvironmentMarker
				.getOrCreate(new StoryIdKey(story), story);
		// Each name matches a bit index in setProps, 0 and 1. Adding a required prop means
		// extending the array, the BitSet and the count passed to checkRequired together.
		final String[] requiredProps = {"backgroundPropRes", "component"};
		final BitSet setProps = new BitSet(2);

		final OfflineProgressLayout progressLayout = new OfflineProgressLayout();
		final Component layoutParent = c.parent;
		if (layoutParent != null) {
			((Component) progressLayout).parentKey = layoutParent.key;
		}
		setProps.clear();
		// Setting the background resource marks bit 0 as supplied.
		progressLayout.backgroundPropRes = 2132150068;
		setProps.set(0);
		final OfflineProgressComponent progressComponent = new OfflineProgressComponent(c.androidContext);
		final Component parent = c.parent;
		if (parent != null) {
			((Component) progressComponent).parentKey = parent.key;
		}
		progressComponent.story = story;
		progressComponent.progressState = cacheState;
		progressComponent.callback = (OfflineProgressEnvironment) clickEnvironmentMarker;
		// The progress field receives the screen width in pixels, for example 1080 on a screen
		// 1080 pixels wide.
		progressComponent.progress = this.progressCache.getMetrics().widthPixels;
		progressLayout.component = progressComponent;
		setProps.set(1);
		// This throws if either bit is unset, so both props must be assigned before this call.
		LayoutBuilder2.checkRequired(2, setProps, requiredProps);
		return progressLayout;
	}
	public Shareable findFeedUnit(
			final Object modelObject) {
		return ComponentPartHelper.getFeedUnitForNode((StoryAttachmentHolder) modelObject);
	}
	public Component createComponentInstance(
			final ComponentContext c,
			final Object modelObject,
			final ActionCallback4 clickEnvironmentMarker) {
		return buildComponent(c, (StoryAttachmentHolder) modelObject, (ClickEnvironmentMarker) clickEnvironmentMarker);
	}
	public Component createComponent(
			final ComponentContext c,
			final Object modelObject,
			final ComponentEnvironment clickEnvironmentMarker) {
		return buildComponent(c, (StoryAttachmentHolder) modelObject, (ClickEnvironmentMarker) clickEnvironmentMarker);
	}
	@Override
	public boolean isEligible(
			final Object modelObject) {
		final StoryAttachmentHolder holder = (StoryAttachmentHolder) modelObject;
		final OfflineProgressServices services = this.services;
		final GraphQLStory story = (GraphQLStory) holder.model;
		// This part requires a share story that is neither an ad nor commerce.
		if (!StoryUtil.isShareStory(story) || StoryUtil.isAd(story) ||
				StoryUtil.isCommerce(story)) {
			return false;
		}
		final GraphQLFeedOptimisticPublishState publishState = services.publishStateResolver.getPublishState(story);
		final PendingStory pendingStory = services.pendingStoryManager.getStory(story.getStoryKey());
		// These states return false without scheduling any check.
		if ((publishState == GraphQLFeedOptimisticPublishState.DELETED) ||
				(publishState == GraphQLFeedOptimisticPublishState.RETRYING_IN_BACKGROUND) ||
				(publishState == GraphQLFeedOptimisticPublishState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
			return false;
		}
		// With no pending record, only SUCCESS returns early. Every other remaining state reaches
		// scheduleCheck below.
		if (pendingStory == null) {
			if (publishState == GraphQLFeedOptimisticPublishState.SUCCESS) {
				return false;
			}
		}
		else if ((publishState != GraphQLFeedOptimisticPublishState.POSTING) ||
				pendingStory.isInProgress()) {
			// This is reached when a pending record exists and the state is not POSTING, or the
			// story is in progress. A POSTING story that is not in progress falls through to
			// scheduleCheck.
			final int timeSinceCreation = pendingStory.elapsedSince(services.clock.now());
			// For example, a POSTING story that is in progress, with offline settings not enabled
			// for it and 300 elapsed, returns true. With 1500 elapsed, or with offline settings
			// enabled, it returns false.
			return (!(publishState == GraphQLFeedOptimisticPublishState.SUCCESS)) &&
					(!services.offlineSettings.isEnabledFor(story)) &&
					(pendingStory.isInProgress()) &&
					(timeSinceCreation < 1000);
		}
		// A zero delay requests the check at once. The method still returns false.
		services.offlinePostHeaderController.scheduleCheck(story, 0L);
		return false;
	}
}
