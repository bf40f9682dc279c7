package com.facebook.rapidreporting.model;

import app.livingroom.AdditionalDataRequestProvider;
import app.livingroom.DialogConfigBuilder;
import app.livingroom.ResultListener6;

import com.google.common.collect.ImmutableMap;

/**
 * How a report dialog is opened: what is reported (graphQlId), from where (entryPoint, surface),
 * its title and feature, the provider that adds data to the report and who hears the result. The client token,
 * product id, preselected tag and feedback input travel in extraParams.
 */
public final class DialogConfig {
    public final String entryPoint;
    public final String feature;
    public final AdditionalDataRequestProvider provider;
    public final String title;
    public final String graphQlId;
    public final ImmutableMap extraParams;
    public final ResultListener6 listener;
    public final String surface;
    public final String clientToken;
    public final String productId;
    public final String selectedTag;
    public final Object submitFeedbackInput;

    public DialogConfig(DialogConfigBuilder builder) {
        this.entryPoint = builder.entryPoint;
        this.feature = builder.feature;
        this.provider = builder.provider;
        this.title = builder.title;
        this.graphQlId = builder.graphQlId;
        this.extraParams = builder.extraParams;
        this.listener = builder.listener;
        this.surface = builder.surface;
        this.clientToken = (String) extra("client_token");
        this.productId = (String) extra("product_id");
        this.selectedTag = (String) extra("selected_tag");
        this.submitFeedbackInput = extra("submit_feedback_input");
    }

    private Object extra(String key) {
        return this.extraParams == null ? null : this.extraParams.get(key);
    }
}
