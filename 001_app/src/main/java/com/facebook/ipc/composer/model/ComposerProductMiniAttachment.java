package com.facebook.ipc.composer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A product attached to a post; the product picker tells attachments apart by the product id. */
public final class ComposerProductMiniAttachment {
    @JsonProperty("product_id")
    public String A00;
}
