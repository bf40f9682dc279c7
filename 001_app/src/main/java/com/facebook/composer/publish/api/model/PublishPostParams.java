package com.facebook.composer.publish.api.model;

public final class PublishPostParams {
}
