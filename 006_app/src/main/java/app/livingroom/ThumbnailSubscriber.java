/*
 * Receives a thumbnail fetch for a media component and stores its bitmap reference in state as
 * update type 3, unless a valid thumbnail was already supplied.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ThumbnailSubscriber extends BaseDataSubscriber {
    public final ComponentContext component;
    public final CloseableReference thumbnail;

    public ThumbnailSubscriber(CloseableReference closeableReference, ComponentContext componentContext) {
        this.thumbnail = closeableReference;
        this.component = componentContext;
    }

    @Override
    public final void onFailure(DataSource2 dataSource2) {
    }

    @Override
    public final void onNewResult(DataSource2 dataSource2) {
        // Nothing is stored and the data source is closed when there is no result, when the result
        // is not a single bitmap image, or when the thumbnail given at construction is still
        // valid.
        if (dataSource2.getResult() == null || !(((CloseableReference) dataSource2.getResult()).get() instanceof SingleBitmapImage) || (this.thumbnail != null && this.thumbnail.isValid())) {
            dataSource2.close();
            return;
        }
        SingleBitmapImage singleBitmapImage = (SingleBitmapImage) ((CloseableReference) dataSource2.getResult()).get();
        ComponentContext componentContext = this.component;
        CloseableReference underlyingBitmapReference = singleBitmapImage.getUnderlyingBitmapReference();
        // Without a component scope, no update is queued.
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(3, new Object[]{underlyingBitmapReference}), "updateState:MediaComponent.onThumbnailImageFetched");
        }
    }
}
