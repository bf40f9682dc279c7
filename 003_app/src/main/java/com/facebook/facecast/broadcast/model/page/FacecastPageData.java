/*
 * Holds a page id and name, copied from a builder at construction and never changed afterwards.
 * The Jackson annotations route JSON through the custom serializer and deserializer. equals and
 * hashCode both use the two fields, so equal instances hash alike.
 */
package com.facebook.facecast.broadcast.model.page;

import app.livingroom.ArgumentChecks;
import app.livingroom.FacecastPageDataBuilder;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FacecastPageData$Deserializer.class)
@JsonSerialize(using = FacecastPageData$Serializer.class)
public final class FacecastPageData {
    public final String pageId;
    public final String pageName;

    public FacecastPageData(FacecastPageDataBuilder builder) {
        this.pageId = builder.pageId;
        this.pageName = builder.pageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacecastPageData)) {
            return false;
        }
        FacecastPageData data = (FacecastPageData) obj;
        return ArgumentChecks.equal(this.pageId, data.pageId) && ArgumentChecks.equal(this.pageName, data.pageName);
    }

    @Override
    public final int hashCode() {
        // Chains the two field hashes from a seed of 1, in the same field order that equals
        // compares.
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.pageId), this.pageName);
    }
}
