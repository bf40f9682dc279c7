/*
 * Gathers the pieces a reshare into the composer works with: the context, the edit navigation
 * helper, a provider factory, the composer config builder and session store, the post and story
 * reshare info, the callback and a list. It only stores them in public final fields, and callers
 * read those fields directly.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import java.util.List;

public class InspirationReshareController {
    public final Context context;
    public final InspirationEditNavigationUtil inspirationEditNavigationUtil;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final ComposerConfigBuilder composerConfigBuilder;
    public final ComposerSessionStore composerSessionStore;
    public final InspirationPostAndStoryReshareInfo inspirationPostAndStoryReshareInfo;
    public final ReshareCallback reshareCallback;
    public final List spec;

    /**
     * Sets every field in this one call and checks none of the arguments, so a null passed in is
     * kept as given.
     */
    public InspirationReshareController(Context context, InspirationEditNavigationUtil inspirationEditNavigationUtil, APAProviderShape0S0000000 providerShapeFactory, ComposerConfigBuilder composerConfigBuilder, ComposerSessionStore composerSessionStore, InspirationPostAndStoryReshareInfo inspirationPostAndStoryReshareInfo, ReshareCallback reshareCallback, List spec) {
        this.context = context;
        this.inspirationEditNavigationUtil = inspirationEditNavigationUtil;
        this.providerShapeFactory = providerShapeFactory;
        this.composerConfigBuilder = composerConfigBuilder;
        this.composerSessionStore = composerSessionStore;
        this.inspirationPostAndStoryReshareInfo = inspirationPostAndStoryReshareInfo;
        this.reshareCallback = reshareCallback;
        this.spec = spec;
    }
}
