package com.facebook.ipc.composer.interception;

import com.facebook.graphql.enums.GraphQLPagesComposerInterceptionProductTypeEnum;
import com.google.common.collect.ImmutableList;

/**
 * When a page post is offered to one interception product: the product, the locales it runs in
 * ("en_US", or "en_XX" for every English locale), and the attachment types it takes and refuses.
 */
public final class ComposerPagesInterceptionConfig {
    public final GraphQLPagesComposerInterceptionProductTypeEnum productType;
    public final ImmutableList languages;
    public final ImmutableList allowedTypes;
    public final ImmutableList blockedTypes;
    public final boolean isActive;
    public final boolean isEligible;

    public ComposerPagesInterceptionConfig(GraphQLPagesComposerInterceptionProductTypeEnum productType,
                                           ImmutableList languages, ImmutableList allowedTypes,
                                           ImmutableList blockedTypes, boolean isActive, boolean isEligible) {
        this.productType = productType;
        this.languages = languages;
        this.allowedTypes = allowedTypes;
        this.blockedTypes = blockedTypes;
        this.isActive = isActive;
        this.isEligible = isEligible;
    }

    public final GraphQLPagesComposerInterceptionProductTypeEnum getProductType() {
        return this.productType;
    }
}
