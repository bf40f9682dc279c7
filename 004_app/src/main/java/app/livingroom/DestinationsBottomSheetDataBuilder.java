/*
 * Copies an existing bottom sheet data object's album and visibility into public, changeable
 * fields.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;

/** Builds a ComposerDestinationsBottomSheetData, starting from the values of another one. */
public final class DestinationsBottomSheetDataBuilder {
    public AlbumModel album;
    public GraphQLGroupVisibility visibility;

    /**
     * Only these two values are taken from data, which must not be null.
     */
    public DestinationsBottomSheetDataBuilder(ComposerDestinationsBottomSheetData data) {
        this.album = data.album;
        this.visibility = data.visibility;
    }
}
