package com.facebook.composer.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.StoriesPrivacyDraft;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

/**
 * The composer's stories settings: the privacy the story is shared with. Edits go through a
 * StoriesPrivacyDraft and come back as a new state; ComposerPublishParcelableCreator (variant 8)
 * rebuilds it from a parcel.
 */
public final class ComposerStoriesState implements Parcelable {
    public final GSTModelShape1S0000000 privacyModel;

    public ComposerStoriesState(StoriesPrivacyDraft draft) {
        this.privacyModel = draft.privacyModel;
    }

    public ComposerStoriesState(Parcel parcel) {
        this.privacyModel = (GSTModelShape1S0000000) parcel.readValue(ComposerStoriesState.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.privacyModel);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof ComposerStoriesState && Objects.equal(this.privacyModel, ((ComposerStoriesState) other).privacyModel));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.privacyModel);
    }
}
