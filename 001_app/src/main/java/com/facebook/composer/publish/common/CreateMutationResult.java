package com.facebook.composer.publish.common;

public final class CreateMutationResult {
}
