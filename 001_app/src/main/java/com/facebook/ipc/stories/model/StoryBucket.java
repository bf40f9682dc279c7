package com.facebook.ipc.stories.model;

public abstract class StoryBucket {
}
