/*
 * Used as a Guava Function over a fetch's result. apply checks the result, then builds a composer
 * config from the stored entry point and launch source. The config targets ownerId as a page, and
 * its page target data carries the same id.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Function;

/**
 * Turns the fetched page into the config of a composer that posts on that page; null when the
 * page didn't come back, so no composer opens.
 */
public final class ComposerConfigTransform implements Function {
    public final ComposerConfigFactory configFactory;
    public final long ownerId;
    public final ComposerEntryPoint entryPoint;
    public final String launchSource;

    public ComposerConfigTransform(ComposerConfigFactory configFactory, long ownerId, ComposerEntryPoint entryPoint, String launchSource) {
        this.configFactory = configFactory;
        this.ownerId = ownerId;
        this.entryPoint = entryPoint;
        this.launchSource = launchSource;
    }

    @Override
    public final Object apply(Object result) {
        // A null or non-GraphQLResult input fails the instanceof test. A result whose value is
        // null also gives null.
        if (!(result instanceof GraphQLResult) || ((GraphQLResult) result).value == null) {
            return null;
        }
        ComposerConfigBuilder builder = ComposerConfigFactory.create(this.entryPoint, this.launchSource);
        builder.setTargetData(ComposerTargetData.newBuilder(this.ownerId, ComposerTargetType.PAGE).build());
        ComposerPageTargetDataBuilder pageData = ComposerPageTargetData.A00();
        // The id is written as text, so an ownerId of 123 gives a pageId of "123", matching the
        // target data's numeric id.
        pageData.pageId = String.valueOf(this.ownerId);
        builder.pageTargetData = pageData.build();
        // The builder is returned as it is, not a built configuration.
        return builder;
    }
}
