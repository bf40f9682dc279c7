package com.facebook.payments.shipping.model;

import app.livingroom.ActionPayloadBuilder;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.Map;

public class MailingAddress$Deserializer extends JsonDeserializer<Object> {
    /**
     * Only the type name "simple" is registered, naming SimpleMailingAddress.
     */
    public static final Map deserializerTypes = ActionPayloadBuilder.create("simple", "com.facebook.payments.shipping.model.SimpleMailingAddress");
}
