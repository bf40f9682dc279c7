/*
 * Reports the end of a photo save started by FullScreenPhotoComponent.savePhoto. Success shows a
 * saved toast. Failure logs the error under the component spec's tag and shows the same failure
 * toast that savePhoto uses when the folder can't be made.
 */
package app.livingroom;

import android.widget.Toast;
import com.facebook.litho.ComponentContext;

public final class PhotoSaveCallback implements ResultCallback6 {
    public final ComponentContext componentContext;

    public PhotoSaveCallback(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public final void onSuccess(Object result) {
        Toast.makeText(this.componentContext.androidContext, 2131829408, 0).show();
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logError("FullScreenPhotoComponentSpec", error, "Unable to save file");
        Toast.makeText(this.componentContext.androidContext, 2131829406, 0).show();
    }
}
