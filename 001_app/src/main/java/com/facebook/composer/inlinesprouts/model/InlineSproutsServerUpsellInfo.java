/*
 * Immutable value for a server-sent upsell list, with its fetch time and version. It is built from
 * a builder and bound by annotations to the custom JSON serializer and deserializer. Equality and
 * hashing use all three fields.
 */
package com.facebook.composer.inlinesprouts.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.InlineSproutsServerUpsellInfoBuilder;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

/**
 * These annotations make Jackson use the two custom classes rather than its default binding.
 */
@JsonDeserialize(using = InlineSproutsServerUpsellInfo$Deserializer.class)
@JsonSerialize(using = InlineSproutsServerUpsellInfo$Serializer.class)
public final class InlineSproutsServerUpsellInfo {
    public final long fetchedTime;
    public final ImmutableList serverUpsellList;
    public final int version;

    public InlineSproutsServerUpsellInfo(InlineSproutsServerUpsellInfoBuilder builder) {
        this.fetchedTime = builder.fetchedTime;
        ImmutableList list = builder.serverUpsellList;
        // The list is null-checked once more at construction, which also covers builders filled
        // without the deserializer.
        ArgumentChecks.checkNotNull(list, "serverUpsellList");
        this.serverUpsellList = list;
        this.version = builder.version;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof InlineSproutsServerUpsellInfo) && this.fetchedTime == ((InlineSproutsServerUpsellInfo) o).fetchedTime && ArgumentChecks.equal(this.serverUpsellList, ((InlineSproutsServerUpsellInfo) o).serverUpsellList) && this.version == ((InlineSproutsServerUpsellInfo) o).version);
    }

    @Override
    public final int hashCode() {
        // The hash starts from fetchedTime with seed 1, then folds in the list, then multiplies by
        // 31 and adds version. Equal objects match on all three fields, so they hash alike.
        return ArgumentChecks.combineHash(ArgumentChecks.hashLong(1, this.fetchedTime), this.serverUpsellList) * 31 + this.version;
    }
}
