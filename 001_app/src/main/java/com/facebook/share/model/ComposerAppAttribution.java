package com.facebook.share.model;

public final class ComposerAppAttribution {
}
