/*
 * Menu handler that logs a make-post event and opens the composer to share the page. It builds a
 * minimal Page entity carrying only the page id and wraps it in share parameters under the
 * sharePage name. It then starts the composer from the page-feed entry point for a result.
 */
package app.livingroom;

import android.app.Activity;
import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class MakePostMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PagesActionBarMenu owner;

    public MakePostMenuListener(PagesActionBarMenu owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.owner.pagesLogger.logEvent(
            Long.parseLong(this.owner.page.getStringField(231)),
            CtaType2.PAGE_SHARE_SHEET.name(),
            GraphQLPagesLoggerEventTargetEnum.MAKE_POST);
        PagesActionBarMenu menu = this.owner;
        ComposerLauncher composerLauncher = (ComposerLauncher) InjectorLookup.getInstance(1, 25975, menu.injector);
        ComposerEntryPoint entryPoint = ComposerEntryPoint.PAGE_FEED;
        GQLTypeModelMBuilderShape0S0000000 pageBuilder = GraphQLEntity.builderForTypeName("Page");
        // The page id is the only value set on the entity before it is built, so the composer
        // receives the page by id alone.
        pageBuilder.setStringField(menu.page.getStringField(231), 130);
        ComposerConfigBuilder configBuilder = ComposerConfigFactory.create(entryPoint, "sharePage",
            ShareParamsBuilder.create(pageBuilder.buildModel()).build());
        // The share prompt is switched on in the configuration builder before build, so the built
        // configuration carries it.
        configBuilder.showSharePrompt = true;
        ComposerConfiguration config = configBuilder.build();
        // Request code 10101 identifies this composer's result; the owner's context must be an
        // Activity or the cast throws.
        composerLauncher.startComposerForResult(null, config, 10101, (Activity) menu.context);
        return true;
    }
}
