package com.facebook.composer.system.systemimpl;

public final class ComposerSystemDataImpl {
}
