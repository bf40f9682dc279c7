package com.facebook.ipc.composer.config;

public final class ComposerConfiguration {
}
