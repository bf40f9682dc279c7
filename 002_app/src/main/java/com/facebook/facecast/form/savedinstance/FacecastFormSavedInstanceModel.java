package com.facebook.facecast.form.savedinstance;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/** The broadcast form as it was left: its status text, chosen privacy option and chosen audience. */
public final class FacecastFormSavedInstanceModel {
    public final GraphQLTextWithEntities statusText;
    public final GraphQLPrivacyOption privacyOption;
    public final Object selectedAudience;

    public FacecastFormSavedInstanceModel(GraphQLTextWithEntities statusText, GraphQLPrivacyOption privacyOption, Object selectedAudience) {
        this.statusText = statusText;
        this.privacyOption = privacyOption;
        this.selectedAudience = selectedAudience;
    }

    public final GraphQLTextWithEntities getStatusText() {
        return this.statusText;
    }
}
