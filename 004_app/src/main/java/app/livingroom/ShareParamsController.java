package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The composer's share params controller: it holds its composer weakly and the scope its services
 * come from; its actions reset the share mode through the composer's model editor.
 */
public final class ShareParamsController {
    public static final Logger3 LOG = Logger3.forClass(ShareParamsController.class);
    /** Names this controller as the maker of the changes it makes to the model. */
    public static final Logger3 MODEL_EDITOR = LOG;
    public final WeakReference<ComposerModelHolder> hostRef;
    public final ScopeSnapshot injector;

    public ShareParamsController(InjectorContext injector, ComposerModelHolder composerHost) {
        this.injector = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
    }
}
