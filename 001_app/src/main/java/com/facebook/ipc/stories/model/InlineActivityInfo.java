/*
 * Holds six strings copied once from an InlineActivityInfoBuilder. Later changes to the builder do
 * not reach an instance already made. equals and hashCode cover all six fields through Guava's
 * null-safe Objects helpers, so two instances with the same strings, nulls included, are equal.
 */
package com.facebook.ipc.stories.model;

import app.livingroom.InlineActivityInfoBuilder;

import com.google.common.base.Objects;

/**
 * What a story's owner says they are doing ("feeling happy", "watching ..."): the activity, the
 * object it names and their pictures.
 */
public final class InlineActivityInfo {
    public final String activityDescription;
    public final String objectName;
    public final String objectCategory;
    public final String objectId;
    public final String imageUri;
    public final String iconUri;

    public InlineActivityInfo(InlineActivityInfoBuilder builder) {
        this.activityDescription = builder.activityDescription;
        this.objectName = builder.objectName;
        this.objectCategory = builder.objectCategory;
        this.objectId = builder.objectId;
        this.imageUri = builder.imageUri;
        this.iconUri = builder.iconUri;
    }

    @Override
    public final boolean equals(Object obj) {
        // No identity check comes first. A null obj fails the instanceof test and gives false.
        if (!(obj instanceof InlineActivityInfo)) {
            return false;
        }
        InlineActivityInfo other = (InlineActivityInfo) obj;
        return Objects.equal(this.activityDescription, other.activityDescription) && Objects.equal(this.objectName, other.objectName)
                && Objects.equal(this.objectCategory, other.objectCategory) && Objects.equal(this.objectId, other.objectId)
                && Objects.equal(this.imageUri, other.imageUri) && Objects.equal(this.iconUri, other.iconUri);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields, in the same order, that equals compares, so equal instances
        // hash alike.
        return Objects.hashCode(this.activityDescription, this.objectName, this.objectCategory, this.objectId, this.imageUri, this.iconUri);
    }
}
