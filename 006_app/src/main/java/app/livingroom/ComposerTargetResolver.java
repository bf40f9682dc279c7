package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.google.common.base.Function;

/**
 * Last step for page targets: the composer posts as the page whose viewer context was fetched,
 * under the target's name, with its subtitle as the page category.
 */
public final class ComposerTargetResolver implements Function {
    public final ViewerContext viewerContext;
    public final ComposerConfigBuilder builder;
    public final String targetName;
    public final String targetSubtitle;

    public ComposerTargetResolver(ViewerContext viewerContext, ComposerConfigBuilder builder, String targetName, String targetSubtitle) {
        this.viewerContext = viewerContext;
        this.builder = builder;
        this.targetName = targetName;
        this.targetSubtitle = targetSubtitle;
    }

    @Override
    public final Object apply(Object targetNode) {
        ComposerPageTargetDataBuilder pageData = ComposerPageTargetData.A00();
        pageData.pageId = this.viewerContext == null ? null : this.viewerContext.mUserId;
        pageData.pageName = this.targetName;
        pageData.primaryCategory = this.targetSubtitle;
        this.builder.pageTargetData = pageData.build();
        ComposerConfiguration configuration = this.builder.build();
        return configuration;
    }
}
