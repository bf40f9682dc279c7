package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Uploads picked media in batches (videos and photos apart) through the upload services of its
 * scope. EMPTY is the result of a batch with nothing to upload.
 */
public final class MediaUploadHelper {
    public static final ImmutableList EMPTY = ImmutableList.of();
    public final InjectorLike context;

    public MediaUploadHelper(InjectorLike context) {
        this.context = context;
    }
}
