/*
 * Key with final fields that describes one item of the multimedia view: its type, media and index,
 * plus the text, location, tags, overlays, style and share params drawn with it. equals decides
 * whether two keys show the same content. It compares most fields by reference, the tagged text
 * through ComposerTextComparer, and the media by its item and edited image URI. hashCode hashes
 * every field except mediaIndex, which equals also ignores.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class MultimediaViewKey {
    public final ComposerLocationInfo locationInfo;
    public final ComposerMedia media;
    public final ImmutableList overlayList;
    public final MultimediaItemType itemType;
    /**
     * mediaIndex is stored but left out of equals and hashCode, so keys at different indexes can
     * be equal.
     */
    public final int mediaIndex;
    public final ComposerRichTextStyle richTextStyle;
    public final ComposerShareParams shareParams;
    public final ImmutableList tagList;
    /**
     * Typed as Object, but the constructor only sets it from a GraphQLTextWithEntities.
     */
    public final Object taggedEntities;

    @Override
    public final boolean equals(Object other) {
        if (!(other == null || !(other instanceof MultimediaViewKey))) {
            MultimediaViewKey other2 = (MultimediaViewKey) other;
            boolean equalSoFar;

            ImmutableList mTagList = this.tagList;
            ImmutableList otherMTagList = other2.tagList;
            // locationInfo, shareParams, tagList, overlayList and richTextStyle are compared by
            // reference, so equal but distinct objects make the keys differ.
            if (itemType == other2.itemType &&
            ComposerTextComparer.areEqual(this.taggedEntities, other2.taggedEntities) &&
            locationInfo == other2.locationInfo && shareParams == other2.shareParams && mTagList == otherMTagList) {
                ImmutableList mOverlayList = this.overlayList;
                ImmutableList otherMOverlayList = other2.overlayList;
                if (mOverlayList == otherMOverlayList) {
                    if (richTextStyle == other2.richTextStyle) {
                        // When either media is null, the keys are equal only if both are null.
                        if (!(this.media == null || other2.media == null)) {

                            // The values returned by A0B().A02() on each side must be equal, or
                            // the keys differ.
                            if (!this.media.mMediaItem.A0B().A02().equals((other2.media.mMediaItem.A0B().A02())))
                                return false;

                            InspirationEditingData mInspirationEditingData = this.media.mInspirationEditingData;
                            // With editing data on both sides, editedImageUri alone decides. If
                            // both URIs are non-null they must be equal; otherwise both must be
                            // null.
                            if (!(mInspirationEditingData == null || other2.media.mInspirationEditingData == null)) {
                                String mEditingId = mInspirationEditingData.editedImageUri;
                                String otherMEditingId = other2.media.mInspirationEditingData.editedImageUri;

                                if (otherMEditingId != null && mEditingId != null) {
                                    equalSoFar = mEditingId.equals(otherMEditingId);
                                    return equalSoFar;

                                }

                                equalSoFar = mEditingId == other2.media.mInspirationEditingData.editedImageUri;
                                return equalSoFar;
                            }

                            // Reached when at least one side has no editing data. Two nulls, or
                            // the same object on both sides, count as equal.
                            InspirationEditingData otherEditingData = other2.media.mInspirationEditingData;
                            if (mInspirationEditingData != otherEditingData) {
                                // Missing editing data on one side only matches the default editing data.
                                if (otherEditingData == null) {
                                    // When the other side is the null one, this side's data is
                                    // used instead, so the value tested is always the non-null
                                    // one.
                                    otherEditingData = mInspirationEditingData;
                                }
                                // The default editing data is built on first need and reused
                                // afterwards.
                                if (DefaultEditingDataHolder.instance == null) {
                                    DefaultEditingDataHolder.instance = InspirationEditingData.newBuilder().build();
                                }
                                // Example: this key has editing data whose editedImageUri is null,
                                // and the other key has none. The result is whether that data
                                // equals a freshly built default.
                                return otherEditingData.equals(DefaultEditingDataHolder.instance);
                            }
                            return true;

                        } else {
                            return this.media == other2.media;
                        }
                    } else {
                        return false;
                    }
                }
            }
            return false;
        }


        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.media, this.itemType, this.taggedEntities, this.locationInfo, this.tagList, this.overlayList, this.richTextStyle, this.shareParams});
    }

    /**
     * Builds a key with no media for the given type: index -1, empty tag and overlay lists, and
     * every other field null.
     */
    public MultimediaViewKey(MultimediaItemType multimediaItemType) {
        this(null, -1, multimediaItemType, null, null, EmptyListHolder.EMPTY, EmptyListHolder.EMPTY, null, null);
    }

    public MultimediaViewKey(ComposerMedia composerMedia,
                             int i,
                             MultimediaItemType multimediaItemType,
                             GraphQLTextWithEntities graphQLTextWithEntities,
                             ComposerLocationInfo composerLocationInfo,
                             ImmutableList immutableList,
                             ImmutableList immutableList2,
                             ComposerRichTextStyle composerRichTextStyle,
                             ComposerShareParams composerShareParams) {
        this.media = composerMedia;
        // A media key needs a non-null mId from A0B(), or construction throws
        // NullPointerException.
        if (composerMedia != null) {
            Preconditions.checkNotNull(composerMedia.mMediaItem.A0B().mId);
        }
        this.mediaIndex = i;
        this.itemType = multimediaItemType;
        this.taggedEntities = graphQLTextWithEntities;
        this.locationInfo = composerLocationInfo;
        this.tagList = immutableList;
        this.overlayList = immutableList2;
        this.richTextStyle = composerRichTextStyle;
        this.shareParams = composerShareParams;
    }
}
