package com.facebook.composer.system.model;

public final class ComposerModelImpl {
}
