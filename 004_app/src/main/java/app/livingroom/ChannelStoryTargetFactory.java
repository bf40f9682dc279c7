/*
 * Turns a story bucket into sharesheet channel data when the bucket belongs to a channel owner
 * with usable details, and otherwise returns null. The owner's id, name and profile picture are
 * copied into a SharesheetChannelDataBuilder, and the result is built from that builder.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.audience.model.SharesheetChannelData;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;

public final class ChannelStoryTargetFactory {
	public ScopeSnapshot provider;

	public ChannelStoryTargetFactory(InjectorContext lp) {
		this.provider = new ScopeSnapshot(5, lp);
	}

	public static SharesheetChannelData getChannelStoryTarget(StoryBucket storyBucket) {
		int isValidOwner;
		// An owner counts as valid only when it exists and both its id and name are non-empty.
		if (storyBucket.getOwner() == null || TextUtils.isEmpty(storyBucket.getOwner().id) || TextUtils.isEmpty(storyBucket.getOwner().name)) {
			isValidOwner = 0;
		} else {
			isValidOwner = 1;
		}
		// Returns null unless the owner is valid and the bucket type is 18, so later reads of
		// owner fields start from a non-null owner with non-empty id and name.
		if (isValidOwner == 0 || storyBucket.getBucketType() != 18 || storyBucket.getOwner() == null || storyBucket.getOwner().id == null || storyBucket.getOwner().name == null) {
			return null;
		}
		SharesheetChannelDataBuilder builder = new SharesheetChannelDataBuilder();
		AudienceControlData owner = storyBucket.getOwner();
		String ownerId = owner.id;
		builder.id = ownerId;
		ArgumentChecks.checkNotNull(ownerId, "id");
		AudienceControlData ownerName = storyBucket.getOwner();
		String name = ownerName.name;
		builder.name = name;
		ArgumentChecks.checkNotNull(name, "name");
		AudienceControlData profilePictureOwner = storyBucket.getOwner();
		String profilePictureUri = profilePictureOwner.profilePicUri;
		builder.profilePictureUri = profilePictureUri;
		// The picture URI is not checked before this point, so a missing URI reaches
		// ArgumentChecks.checkNotNull under the name "profilePictureUri".
		ArgumentChecks.checkNotNull(profilePictureUri, "profilePictureUri");
		AudienceControlData pagesOwner = storyBucket.getOwner();
		// hasPages is true only when the owner's pages collection has at least one entry.
		builder.hasPages = pagesOwner.pages.isEmpty() ? false : true;
		return new SharesheetChannelData(builder);
	}
}
