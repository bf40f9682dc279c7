package app.livingroom;

import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableList;

/** The face boxes of a photo (service 17757): those the face check found on it, empty before. */
public final class FaceBoxFactory {
    private final ScopeSnapshot injector;

    public FaceBoxFactory(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final ImmutableList detectFaces(PhotoItem photo) {
        if (photo == null) {
            return ImmutableList.of();
        }
        return ((FaceBoxSource) ServiceLocator.get(0, 17759, this.injector)).getFaces(MediaIdKeys.keyFor(photo));
    }
}
