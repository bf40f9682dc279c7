package app.livingroom;

import android.content.Intent;
import android.net.Uri;

/** Opens a tapped feed photo full screen: the image the controller loaded, or else the tapped request's. */
public final class PhotoClickDispatcher {
    public PhotoClickDispatcher() {
    }

    public PhotoClickDispatcher(InjectorLike injector) {
        this();
    }

    public void dispatch(ClickParams params, DraweeController controller) {
        Uri uri = controller != null && controller.uri != null ? controller.uri
                : params.imageRequest == null ? null : params.imageRequest.uri;
        if (uri == null || params.view == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        IntentLauncher.launch(intent, params.view.getContext());
    }
}
