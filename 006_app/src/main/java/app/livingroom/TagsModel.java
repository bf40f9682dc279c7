package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.google.common.collect.ImmutableList;

/** The tags of one edited photo: the face boxes found on it, where tags can be placed. */
public final class TagsModel {
    public final APAProviderShape viewProvider;
    public final String editingId;
    public final ImmutableList faceBoxRects;

    public TagsModel(APAProviderShape viewProvider, String editingId, ImmutableList faceBoxRects) {
        this.viewProvider = viewProvider;
        this.editingId = editingId;
        this.faceBoxRects = faceBoxRects;
    }
}
