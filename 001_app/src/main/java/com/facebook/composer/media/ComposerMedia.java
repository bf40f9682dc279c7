package com.facebook.composer.media;

public final class ComposerMedia {
}
