package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;

/** Collects the fields of a ComposerFixedPrivacyData, a privacy that the viewer can't change. */
public final class PrivacyDataBuilder {
    public GraphQLPrivacyOptionType optionType;
    public String name;
    public String shortName;
    public String description;
    public GraphQLPrivacyOptionTagExpansionType tagExpansionType;
    public String label;
}
