package com.facebook.audience.snacks.model;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** A story upload shown in the tray before the server has it: the items still being uploaded. */
public final class StoryUploadOptimisticModel {
    public final ImmutableList pendingItems;

    public StoryUploadOptimisticModel(List pendingItems) {
        this.pendingItems = pendingItems == null ? ImmutableList.of() : ImmutableList.copyOf(pendingItems);
    }
}
