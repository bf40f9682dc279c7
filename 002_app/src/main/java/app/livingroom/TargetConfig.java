package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** Where the broadcast goes and as whom: its target, the page's data when it goes to a page, and the viewer context. */
public class TargetConfig implements TargetDataProvider {
    public ComposerTargetData targetData;
    public ComposerPageTargetData pageTargetData;
    public ViewerContext viewerContext;

    @Override
    public ComposerTargetData getTargetData() {
        return this.targetData;
    }

    public ComposerPageTargetData getPageTargetData() {
        return this.pageTargetData;
    }
}
