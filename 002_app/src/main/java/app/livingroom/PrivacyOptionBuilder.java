package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a privacy option from the fields set on its model builder, new or copied from an option.
 * The ids of the people tagged into an only-me or friends option are kept beside it.
 */
public final class PrivacyOptionBuilder {
    /** The type id of GraphQLPrivacyOption. */
    public static final int TYPE_TAG = -1672777488;

    public final GQLTypeModelMBuilderShape0S0000000 modelBuilder;
    public final List<String> selfTagIds = new ArrayList<>();
    public final List<String> friendTagIds = new ArrayList<>();

    public PrivacyOptionBuilder() {
        this(new GQLTypeModelMBuilderShape0S0000000(TYPE_TAG));
    }

    public PrivacyOptionBuilder(GQLTypeModelMBuilderShape0S0000000 modelBuilder) {
        this.modelBuilder = modelBuilder;
    }

    public final GraphQLPrivacyOption build() {
        return this.modelBuilder.build(GraphQLPrivacyOption.class);
    }
}
