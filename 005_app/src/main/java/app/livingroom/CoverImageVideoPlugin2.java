/*
 * Shows a video's cover image from CoverImageParams placed in the player params extras. On each
 * params update it builds a new Drawee controller for the image, passing the previous controller
 * in. The controller's listener tells the host when the final image is set. When a media id is
 * present, it also loads a thumbnail asynchronously and sets it as the placeholder once the
 * thumbnail arrives.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.plugins.CoverImagePlugin;

import java.util.concurrent.Executor;

public final class CoverImageVideoPlugin2 extends CoverImagePlugin {
    private final CallerContext callerContext;
    public final CoverImageHost callback;
    public ScopeSnapshot provider;

    public CoverImageVideoPlugin2(Context context, CoverImageHost callback, CallerContext caller) {
        super(context, caller);
        this.provider = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        this.callback = callback;
        this.callerContext = caller;
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean isViewAttached) {
        super.onParamsUpdated(params, isViewAttached);
        // Extras without a CoverImageParams under this key leave the cover as the base plugin set
        // it.
        Object coverImageParamsObj = params.extras.get("CoverImageParamsKey");
        if (coverImageParamsObj instanceof CoverImageParams) {
            CoverImageParams cip = (CoverImageParams) coverImageParamsObj;
            ImageRequestBuilder2 builder = 
                (ImageRequestBuilder2) ServiceLocator.getService(0, 41633, this.provider);
            builder.setCallerContext(this.callerContext);
            builder.setImageRequest(cip.imageUri);
            // Passing the current controller lets the builder reuse it instead of creating a fresh
            // one on each update.
            builder.setOldController(((DraweeView) ((CoverImagePlugin2) this).coverImage).getController());
            builder.setControllerListener(new CoverImageControllerListener(this));
            DraweeController controller = builder.build();
            ((DraweeView) ((CoverImagePlugin2) this).coverImage).setController(controller);
            
            String mediaId = cip.mediaId;
            // Float division: 1280x720 gives about 1.78, and a zero height gives Infinity or NaN
            // instead of throwing.
            float aspectRatio = ((float) cip.width) / cip.height;
            if (mediaId != null) {
                VideoThumbnailLoader thumbLoader = 
                    (VideoThumbnailLoader) ServiceLocator.getService(2, 33428, this.provider);
                CoverImageLoadCallback loadCallback = new CoverImageLoadCallback(this);
                Executor executor = (Executor) ServiceLocator.getService(1, 33966, this.provider);
                FutureCallbacks.addCallback(thumbLoader.load(mediaId, aspectRatio), loadCallback, executor);
            }
        }
    }
}
