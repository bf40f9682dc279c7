/*
 * Mutable builder for SelectablePrivacyData. It can start empty, from a required
 * PrivacyOptionsResult, or as a field-by-field copy of existing data. toSelectablePrivacyData
 * hands the builder itself to the data constructor, which reads its current fields.
 * setPrivacyOption also rebuilds an option whose title is null or empty.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class SelectablePrivacyDataBuilder {
    public GraphQLPrivacyOption privacyOption = null;
    public boolean isInherited = false;
    public boolean isHidden = false;
    public PrivacyOptionsResult optionsResult;

    public final SelectablePrivacyData toSelectablePrivacyData() {
        return new SelectablePrivacyData(this);
    }

    /**
     * Leaves optionsResult null and the two flags false.
     */
    public SelectablePrivacyDataBuilder() {
    }

    /**
     * A null argument throws IllegalArgumentException with the given message.
     */
    public SelectablePrivacyDataBuilder(PrivacyOptionsResult optionsResult2) {
        Preconditions.checkArgument(optionsResult2 != null, "privacy options cannot be null");
        this.optionsResult = optionsResult2;
    }

    /**
     * Copies the four values by reference, so the option model and options result are shared with
     * the source data.
     */
    public SelectablePrivacyDataBuilder(SelectablePrivacyData selectablePrivacyData) {
        this.optionsResult = selectablePrivacyData.optionsResult;
        this.privacyOption = selectablePrivacyData.privacyOption;
        this.isInherited = selectablePrivacyData.isInherited;
        this.isHidden = selectablePrivacyData.isHidden;
    }

    public final void setPrivacyOption(GraphQLPrivacyOption graphQLPrivacyOption) {
        this.privacyOption = graphQLPrivacyOption;
        // An option without a title gets an empty one
        if (graphQLPrivacyOption != null && Strings.isNullOrEmpty(graphQLPrivacyOption.getTitle())) {
            GraphQLPrivacyOption graphQLPrivacyOption2 = this.privacyOption;
            GQLTypeModelMBuilderShape0S0000000 optionBuilder;
            if (graphQLPrivacyOption2 == null) {
                optionBuilder = new GQLTypeModelMBuilderShape0S0000000(-1672777488, null);
            } else {
                optionBuilder = GQLTypeModelMBuilderShape0S0000000.fromModel(graphQLPrivacyOption2);
            }
            optionBuilder.A2X("", 27);
            // From here on, the builder holds the rebuilt model, not the object the caller passed
            // in.
            this.privacyOption = optionBuilder.buildModel();
        }
    }
}
