package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** The page a share sheet can send the post to, with its photos; the photos are null until set. */
public final class ComposerPageData {
    public final ComposerPageTargetData page;
    public GSTModelShape1S0000000 photos;

    public ComposerPageData(ComposerPageTargetData page) {
        this.page = page;
    }

    public GSTModelShape1S0000000 getPhotos() {
        return this.photos;
    }
}
