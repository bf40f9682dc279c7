/*
 * Immutable bundle of text-format metadata, text-with-entities, production prompts, media post
 * params and a reshare post id, carried between Android components as a Parcelable. Instances come
 * either from a CtaSharesheetIntentLaunchDataBuilder, whose five values each pass through
 * Preconditions4.checkNotNull before being stored, or from a Parcel written by writeToParcel.
 * writeToParcel and the Parcel constructor share one fixed layout: each list is an int count
 * followed by its elements, in the order metadata, text, prompts, media, and then the id string
 * comes last. Any change to one side must be mirrored in the other. equals and hashCode cover all
 * five fields.
 */
package com.facebook.audience.cta.model;

import app.livingroom.CtaSharesheetIntentLaunchDataBuilder;
import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;
import app.livingroom.BundleUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.graphql.model.GraphQLProductionPrompt;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CtaSharesheetIntentLaunchData implements Parcelable {

    /**
     * Parcelable.Creator that Android looks up by the field name CREATOR when unparceling this
     * type.
     */
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape10S0000000_10(1);
    private final ImmutableList<GraphQLProductionPrompt> inspirationPrompts;
    private final ImmutableList<MediaPostParam> mediaPostParams;
    private final String reshareFromPostId;
    private final ImmutableList<GraphQLTextFormatMetadata> textFormatMetadatas;
    private final ImmutableList<GraphQLTextWithEntities> textWithEntities;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A reference to this same object returns true at once; otherwise obj must be this final
        // class and all five fields must match under ArgumentChecks.objectsEqual.
        if (this != obj) {
            if (obj instanceof CtaSharesheetIntentLaunchData) {
                CtaSharesheetIntentLaunchData other = (CtaSharesheetIntentLaunchData) obj;
                if (ArgumentChecks.objectsEqual(this.textFormatMetadatas, other.textFormatMetadatas) && ArgumentChecks.objectsEqual(this.textWithEntities, other.textWithEntities) && ArgumentChecks.objectsEqual(this.inspirationPrompts, other.inspirationPrompts) && ArgumentChecks.objectsEqual(this.mediaPostParams, other.mediaPostParams) && ArgumentChecks.objectsEqual(this.reshareFromPostId, other.reshareFromPostId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = 1;
        // Folds the fields into a seed of 1 in the same order that equals compares them, so
        // objects that are equal feed combineHash the same inputs.
        return Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(result, this.textFormatMetadatas), this.textWithEntities), this.inspirationPrompts), this.mediaPostParams), this.reshareFromPostId);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Each list's size goes first so the reader knows how many elements follow; calling size()
        // also means each list must be non-null here.
        dest.writeInt(this.textFormatMetadatas.size());
        Iterator it2 = ((ImmutableList) this.textFormatMetadatas).iterator();
        while (it2.hasNext()) {
            BundleUtil.writeParcelable(dest, (GraphQLTextFormatMetadata) it2.next());
        }
        dest.writeInt(this.textWithEntities.size());
        Iterator it3 = ((ImmutableList) this.textWithEntities).iterator();
        while (it3.hasNext()) {
            BundleUtil.writeParcelable(dest, (GraphQLTextWithEntities) it3.next());
        }
        dest.writeInt(this.inspirationPrompts.size());
        Iterator it4 = ((ImmutableList) this.inspirationPrompts).iterator();
        while (it4.hasNext()) {
            BundleUtil.writeParcelable(dest, (GraphQLProductionPrompt) it4.next());
        }
        // Media params carry no per-element type or presence marker: each one writes itself
        // directly and is read back with MediaPostParam.CREATOR, so a null element would fail at
        // its writeToParcel call.
        dest.writeInt(this.mediaPostParams.size());
        Iterator it5 = ((ImmutableList) this.mediaPostParams).iterator();
        while (it5.hasNext()) {
            ((MediaPostParam) it5.next()).writeToParcel(dest, flags);
        }
        // Written last, so it is the final value the Parcel constructor reads.
        dest.writeString(this.reshareFromPostId);
    }

    /**
     * Builder path: every value is checked before assignment, in field order.
     */
    public CtaSharesheetIntentLaunchData(CtaSharesheetIntentLaunchDataBuilder builder) {
        ImmutableList<GraphQLTextFormatMetadata> immutableList = builder.textFormatMetadatas;
        Preconditions4.checkNotNull(immutableList, "graphQLTextFormatMetadata");
        this.textFormatMetadatas = immutableList;
        ImmutableList<GraphQLTextWithEntities> immutableList2 = builder.textWithEntities;
        Preconditions4.checkNotNull(immutableList2, "graphQLTextWithEntities");
        this.textWithEntities = immutableList2;
        ImmutableList<GraphQLProductionPrompt> immutableList3 = builder.inspirationPrompts;
        Preconditions4.checkNotNull(immutableList3, "inspirationPrompts");
        this.inspirationPrompts = immutableList3;
        ImmutableList<MediaPostParam> immutableList4 = builder.mediaPostParams;
        Preconditions4.checkNotNull(immutableList4, "mediaPostParams");
        this.mediaPostParams = immutableList4;
        String str = builder.reshareFromPostId;
        Preconditions4.checkNotNull(str, "reshareFromPostId");
        this.reshareFromPostId = str;
    }

    /**
     * Reads back exactly the layout writeToParcel produces. For example, counts 2, 0, 1, 0 give
     * two metadata entries, empty text and media lists and one prompt, followed by the id string.
     * A count of 0 yields an empty ImmutableList, and a negative count would throw
     * NegativeArraySizeException at the array allocation. The builder's null checks are not
     * repeated on this path.
     */
    public CtaSharesheetIntentLaunchData(Parcel in) {
        int length = in.readInt();
        GraphQLTextFormatMetadata[] graphQLTextFormatMetadataArray = new GraphQLTextFormatMetadata[length];
        for (int i = 0; i < length; i++) {
            graphQLTextFormatMetadataArray[i] = (GraphQLTextFormatMetadata) BundleUtil.readParcelable(in);
        }
        // ImmutableList.copyOf rejects null elements, so every item BundleUtil.readParcelable
        // returns must be non-null.
        this.textFormatMetadatas = ImmutableList.copyOf(graphQLTextFormatMetadataArray);
        int length2 = in.readInt();
        GraphQLTextWithEntities[] graphQLTextWithEntitiesArray = new GraphQLTextWithEntities[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            graphQLTextWithEntitiesArray[i2] = (GraphQLTextWithEntities) BundleUtil.readParcelable(in);
        }
        this.textWithEntities = ImmutableList.copyOf(graphQLTextWithEntitiesArray);
        int length3 = in.readInt();
        GraphQLProductionPrompt[] graphQLProductionPromptArray = new GraphQLProductionPrompt[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            graphQLProductionPromptArray[i3] = (GraphQLProductionPrompt) BundleUtil.readParcelable(in);
        }
        this.inspirationPrompts = ImmutableList.copyOf(graphQLProductionPromptArray);
        int length4 = in.readInt();
        MediaPostParam[] mediaPostParamArray = new MediaPostParam[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            mediaPostParamArray[i4] = (MediaPostParam) MediaPostParam.CREATOR.createFromParcel(in);
        }
        this.mediaPostParams = ImmutableList.copyOf(mediaPostParamArray);
        this.reshareFromPostId = in.readString();
    }
}
