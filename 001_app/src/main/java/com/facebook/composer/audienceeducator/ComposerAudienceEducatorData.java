package com.facebook.composer.audienceeducator;

public final class ComposerAudienceEducatorData {
}
