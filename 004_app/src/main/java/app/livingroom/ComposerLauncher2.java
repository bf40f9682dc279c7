/*
 * Starts the page composer for the page supplied by pageSource, passing the page's id, name,
 * picture and model fields to composerHelper.startComposer. The private constructor builds a menu
 * handler whose launcher points back at this object, which is how ComposerMenuClickListener
 * reaches launchComposer. No constructor here sets pageSource, so it has to be assigned before any
 * launch.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

public final class ComposerLauncher2 {
    public ComposerPageSource pageSource;
    private ComposerHelper composerHelper;
    public ComposerMenuHandler menuHandler;
    public ComposerStarter composerStarter;
    public Long initialPageId;

    public static final ComposerLauncher2 create(InjectorContext injectorContext) {
        return new ComposerLauncher2(injectorContext);
    }

    public static void launchComposer(ComposerLauncher2 launcher, ComposerTargetData targetData, ComposerPageTargetData pageTargetData, ViewerContext viewerContext) {
        // A null page model is allowed: the three model-derived arguments then go through as null,
        // while id, name and picture still come from pageSource.
        GSTModelShape1S0000000 pageModel = launcher.pageSource.getPageModel();
        launcher.composerHelper.startComposer(launcher.pageSource.getId(), launcher.pageSource.getName(),
                pageModel != null ? pageModel.getStringField(231) : null,
                pageModel != null ? pageModel.getStringField(310) : null,
                pageModel != null ? ((TreeJNI) pageModel).getTypeName() : null,
                ProfilePictureUtil.getUrl(launcher.pageSource.getProfilePicture()),
                503, GraphQLEventsLoggerActionSurface.PAGE_COMPOSER, GraphQLEventsLoggerActionMechanism.COMPOSER_LAUNCH,
                targetData, pageTargetData, viewerContext);
    }

    public ComposerLauncher2() {
    }

    /** A launcher for the page whose id it is given; the id may be null. */
    public ComposerLauncher2(InjectorContext injectorContext, Long initialPageId) {
        this(injectorContext);
        this.initialPageId = initialPageId;
    }

    private ComposerLauncher2(InjectorContext injectorContext) {
        this();
        new EventInviteLogger(injectorContext);
        this.composerHelper = new ComposerHelper(injectorContext);
        this.menuHandler = new ComposerMenuHandler(injectorContext);
        // Back-reference read by ComposerMenuClickListener, which calls launchComposer on
        // menuHandler.launcher.
        this.menuHandler.launcher = this;
        this.composerStarter = ComposerStarter.create(injectorContext);
    }
}
