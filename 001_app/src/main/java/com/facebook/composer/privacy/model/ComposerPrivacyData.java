package com.facebook.composer.privacy.model;

public final class ComposerPrivacyData {
}
