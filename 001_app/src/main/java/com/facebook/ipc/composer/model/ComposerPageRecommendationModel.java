/*
 * Carries a page recommendation for the composer: the page, a recommendation type string, a tree
 * model, the recommended page id and a list of selected tags. It is built either by Jackson from
 * the snake_case JSON keys or from a Parcel, and both paths end with an immutable tag list. The
 * parcel constructor must read the five fields in the order writeToParcel writes them: value,
 * string, value, string, list. Equality and hashing cover all five fields in that same order.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ComposerPageRecommendationModel implements Parcelable {

    public static final Parcelable.Creator<ComposerPageRecommendationModel> CREATOR = new Parcelable.Creator<ComposerPageRecommendationModel>() {
        @Override
        public ComposerPageRecommendationModel createFromParcel(Parcel parcel) {
            return new ComposerPageRecommendationModel(parcel);
        }

        @Override
        public ComposerPageRecommendationModel[] newArray(int size) {
            return new ComposerPageRecommendationModel[size];
        }
    };

    public final GraphQLPage page;
    public final String recType;
    public final BaseModelWithTree recommendationTree;
    public final String recommendedPageId;
    /**
     * Raw-typed, and never null after the JSON constructor, since it turns a missing list into an
     * empty one.
     */
    public final ImmutableList selectedTags;

    @JsonCreator
    public ComposerPageRecommendationModel(@JsonProperty("page") GraphQLPage page,
            @JsonProperty("rec_type") String recType,
            @JsonProperty("recommendation_tree") BaseModelWithTree recommendationTree,
            @JsonProperty("recommended_page_id") String recommendedPageId,
            @JsonProperty("selected_tags") List selectedTags) {
        this.page = page;
        this.recType = recType;
        this.recommendationTree = recommendationTree;
        this.recommendedPageId = recommendedPageId;
        // A null list becomes empty. Any other list is copied, so later changes to the caller's
        // list do not reach this model, and ImmutableList.copyOf throws if an element is null.
        this.selectedTags = selectedTags == null ? ImmutableList.of() : ImmutableList.copyOf(selectedTags);
    }

    public ComposerPageRecommendationModel(Parcel parcel) {
        // readValue needs this class's loader to find the classes of the page and of the tree when
        // rebuilding them from their parcelled form.
        this.page = (GraphQLPage) parcel.readValue(ComposerPageRecommendationModel.class.getClassLoader());
        this.recType = parcel.readString();
        this.recommendationTree = (BaseModelWithTree) parcel.readValue(ComposerPageRecommendationModel.class.getClassLoader());
        this.recommendedPageId = parcel.readString();
        // readArrayList gives back the elements that writeList wrote, in order; the copy makes the
        // list immutable, as on the JSON path.
        this.selectedTags = ImmutableList.copyOf(parcel.readArrayList(ComposerPageRecommendationModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerPageRecommendationModel)) {
            return false;
        }
        ComposerPageRecommendationModel other = (ComposerPageRecommendationModel) obj;
        // Checks the fields in the same order hashCode folds them, stopping at the first that
        // differs.
        return ArgumentChecks.equal(this.page, other.page)
                && ArgumentChecks.equal(this.recType, other.recType)
                && ArgumentChecks.equal(this.recommendationTree, other.recommendationTree)
                && ArgumentChecks.equal(this.recommendedPageId, other.recommendedPageId)
                && ArgumentChecks.equal(this.selectedTags, other.selectedTags);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.page);
        hash = ArgumentChecks.hash(hash, this.recType);
        hash = ArgumentChecks.hash(hash, this.recommendationTree);
        hash = ArgumentChecks.hash(hash, this.recommendedPageId);
        hash = ArgumentChecks.hash(hash, this.selectedTags);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.page);
        parcel.writeString(this.recType);
        parcel.writeValue(this.recommendationTree);
        parcel.writeString(this.recommendedPageId);
        // Each tag is written with Parcel.writeValue, so every element must be a type that Parcel
        // can write.
        parcel.writeList(this.selectedTags);
    }
}
