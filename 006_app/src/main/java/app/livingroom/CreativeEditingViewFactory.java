/*
 * Builds the view used to edit a piece of media, choosing by the factory's runtime class. A plain
 * factory wraps the media in a PhotoView, while a FaceBoxEditingFactory builds a PhotoEditingView
 * with the photo's face-box rectangles and editing data attached.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class CreativeEditingViewFactory {
    public final CreativeEditingView createEditingView(CreativeEditingMedia editingMedia, Context context, CreativeEditingData editingData) {
        if (!(this instanceof FaceBoxEditingFactory)) {
            PhotoView photoEditingView = new PhotoView(context);
            photoEditingView.setMedia(editingMedia);
            return photoEditingView;
        }
        FaceBoxEditingFactory factory = (FaceBoxEditingFactory) this;
        // The face-box path accepts only PhotoMedia; any other media type fails the state check
        // with IllegalStateException.
        Preconditions.checkState(editingMedia instanceof PhotoMedia);
        PhotoEditingView photoEditingView2 = new PhotoEditingView(context);
        ImmutableList.Builder faceBoxRectListBuilder = ImmutableList.builder();
        FaceBoxSource faceBoxHelper = factory.faceBoxHelper;
        PhotoMedia photoMedia = (PhotoMedia) editingMedia;
        if (faceBoxHelper.hasFaceBoxes(photoMedia)) {
            // Face boxes are looked up by the id of the media cast to LocalPhoto, so the media
            // must also be a LocalPhoto.
            ImmutableList faceBoxes = (ImmutableList) factory.faceBoxHelper.getFaceBoxes(((LocalPhoto) editingMedia).getId());
            Iterator it = faceBoxes.iterator();
            while (it.hasNext()) {
                FaceBox faceBox = (FaceBox) it.next();
                faceBoxRectListBuilder.add(faceBox.getBoxRect());
            }
        }
        // Without editing data the view gets neither a TagsModel nor editing data, only the media
        // source set below.
        if (editingData != null) {
            // The face-box rectangles reach the view only through this tags model, which is keyed
            // by the editing id.
            photoEditingView2.tagsModel = new TagsModel(factory.viewProvider, editingData.getEditingId(), (ImmutableList) faceBoxRectListBuilder.build());
            photoEditingView2.setCreativeEditingData(editingData);
        }
        photoEditingView2.setMediaSource(photoMedia);
        return photoEditingView2;
    }
}
