package com.facebook.ipc.stories.model;

public final class StoryCardTextModel {
}
