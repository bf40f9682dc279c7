/*
 * Instances come either from a builder started with newBuilder, which takes the params wrapper and
 * attempt info up front, or from a parcel. writeToParcel and the parcel constructor walk the seven
 * fields in the same order, and changing one side alone shifts every later field. The params
 * wrapper and attempt info are private behind getters; the other fields are public and final.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PendingStoryPersistentDataBuilder;
import app.livingroom.PendingStoryPublishStep;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.redex.ComposerPublishParcelableCreator;

/** What the pending story database row holds for one post: its params, attempt, story, optimistic data, result and state. */
public final class PendingStoryPersistentData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(0);
    private final PostParamsWrapper postParamsWrapper;
    private final PublishAttemptInfo publishAttemptInfo;
    public final GraphQLStory story;
    public final StoryOptimisticData optimisticData;
    public final CreateMutationResult mutationResult;
    public final String publishState;
    public final PendingStoryPublishStep publishStep;

    public PendingStoryPersistentData(PendingStoryPersistentDataBuilder builder) {
        this.postParamsWrapper = builder.postParamsWrapper;
        this.publishAttemptInfo = builder.publishAttemptInfo;
        this.story = builder.story;
        this.optimisticData = builder.optimisticData;
        this.mutationResult = builder.mutationResult;
        this.publishState = builder.publishState;
        this.publishStep = builder.publishStep;
    }

    public PendingStoryPersistentData(Parcel parcel) {
        // One class loader, taken from this class, serves every nested read so that the app's own
        // types can be resolved while unparcelling.
        ClassLoader loader = PendingStoryPersistentData.class.getClassLoader();
        this.postParamsWrapper = (PostParamsWrapper) parcel.readParcelable(loader);
        this.publishAttemptInfo = (PublishAttemptInfo) parcel.readParcelable(loader);
        // The story goes through readValue to pair with writeValue on the write side, which tags
        // the value's kind before it; the two calls must stay paired.
        this.story = (GraphQLStory) parcel.readValue(loader);
        this.optimisticData = (StoryOptimisticData) parcel.readParcelable(loader);
        this.mutationResult = (CreateMutationResult) parcel.readParcelable(loader);
        this.publishState = parcel.readString();
        // The step travels as its enum constant name; null stands for no step, and a name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        String step = parcel.readString();
        this.publishStep = step == null ? null : PendingStoryPublishStep.valueOf(step);
    }

    public static PendingStoryPersistentDataBuilder newBuilder(PostParamsWrapper postParamsWrapper, PublishAttemptInfo publishAttemptInfo) {
        return new PendingStoryPersistentDataBuilder(postParamsWrapper, publishAttemptInfo);
    }

    public final PostParamsWrapper getPostParamsWrapper() {
        return this.postParamsWrapper;
    }

    public final PublishAttemptInfo getPublishAttemptInfo() {
        return this.publishAttemptInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.postParamsWrapper, flags);
        parcel.writeParcelable(this.publishAttemptInfo, flags);
        parcel.writeValue(this.story);
        parcel.writeParcelable(this.optimisticData, flags);
        parcel.writeParcelable(this.mutationResult, flags);
        parcel.writeString(this.publishState);
        // Writes the step's name, or null when there is none, which the parcel constructor turns
        // back into the constant with valueOf.
        parcel.writeString(this.publishStep == null ? null : this.publishStep.name());
    }
}
