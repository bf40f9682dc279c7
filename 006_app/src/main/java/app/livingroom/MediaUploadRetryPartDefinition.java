/*
 * Decides whether a media story shows a retry component, and builds it. Qualifying stories are
 * photo, video or album posts, stories with a media-style attachment, and share stories. Such a
 * story then needs a live publish state, a pending record whose error is null or retryable, and
 * networkMonitor reporting inactive. Both create methods build the same component from the holder
 * and the delegate's visibility, so changes must go into both.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class MediaUploadRetryPartDefinition
		extends ComponentPartDefinition {
	public static ContextScopedInjection scopedCache;
	/**
	 * Supplies the publish state, the pending-story store and the activity check used by
	 * isEligible.
	 */
	private final MediaUploadRetryServices services;
	public MediaUploadRetryPartDefinition(
			final InjectorContext __context,
			final Context context) {
		super(context);
		this.services = new MediaUploadRetryServices(__context);
	}
	public Shareable findFeedUnit(
			final Object modelObject) {
		return ComponentPartHelper.getFeedUnitForNode((StoryAttachmentHolder) modelObject);
	}
	public Component createComponentInstance(
			final ComponentContext c,
			final Object modelObject,
			final ActionCallback4 storyDelegate) {
		final StoryAttachmentHolder holder = (StoryAttachmentHolder) modelObject;
		final FeedEnvironment retryStoryDelegate = (FeedEnvironment) storyDelegate;
		// This method and createComponent build identical components and must be kept in step.
		final MediaUploadRetryComponent component = new MediaUploadRetryComponent(c.androidContext);
		final Component parent = c.parent;
		if (parent != null) {
			((Component) component).parentKey = parent.key;
		}
		component.attachment = holder;
		component.visibility = retryStoryDelegate.getVisibility();
		return component;
	}
	public Component createComponent(
			final ComponentContext c,
			final Object modelObject,
			final ComponentEnvironment storyDelegate) {
		final StoryAttachmentHolder holder = (StoryAttachmentHolder) modelObject;
		final FeedEnvironment retryStoryDelegate = (FeedEnvironment) storyDelegate;
		final MediaUploadRetryComponent component = new MediaUploadRetryComponent(c.androidContext);
		final Component parent = c.parent;
		if (parent != null) {
			((Component) component).parentKey = parent.key;
		}
		component.attachment = holder;
		component.visibility = retryStoryDelegate.getVisibility();
		return component;
	}
	@Override
	public boolean isEligible(
			final Object modelObject) {
		final StoryAttachmentHolder holder = (StoryAttachmentHolder) modelObject;
		final MediaUploadRetryServices services = this.services;
		final GraphQLStory story = (GraphQLStory) holder.model;
		if (story == null) {
			return false;
		}
		// z becomes true for photo, video or album posts. The checks below are needed only when it
		// is false.
		boolean z = StoryUtil.isPhotoPost(story) || StoryUtil.isVideoPost(story) ||
				StoryUtil.isAlbumPost(story);
		if (!z) {
			// Any attachment in a media style also qualifies
			final ImmutableList attachments = story.getAttachments();
			if (!attachments.isEmpty()) {
				final Iterator iterator = attachments.iterator();
				// The loop stops at the first media-style attachment, so later attachments are not
				// examined.
				while (!z && iterator.hasNext()) {
					z = AttachmentStyleChecker.isMediaStyle((GraphQLStoryAttachment) iterator.next());
				}
			}
			z = z || StoryUtil.isShareStory(story);
		}
		if (z) {
			final GraphQLFeedOptimisticPublishState publishState = services.publishStateResolver.getPublishState(story);
			// Only DELETED and the unset state are rejected here. Other states, FAILED among them,
			// go on to the pending-story check.
			if ((publishState == GraphQLFeedOptimisticPublishState.DELETED) ||
					(publishState == GraphQLFeedOptimisticPublishState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
				return false;
			}
			final PendingStory pendingStory = services.pendingStoryManager
					.getStory(story.getStoryKey());
			if (pendingStory != null) {
				final ErrorDetails errorDetails = pendingStory.getErrorDetails();
				// A null ErrorDetails counts as retryable. For example, a pending story with no
				// error details and an inactive networkMonitor returns true, while a non-retryable
				// error returns false.
				return ((errorDetails == null) || errorDetails.retryable) &&
						!services.networkMonitor.isActive();
			}
			// A story without a pending record has nothing to retry.
			return false;
		}
		return false;
	}
}
