package com.facebook.inspiration.reshare.ipc;

public final class ReshareToStoryMetadata {
}
