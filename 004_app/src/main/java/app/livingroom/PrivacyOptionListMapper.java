/*
 * Converts a list of privacy option trees into newly built option models, one per source and in
 * the same order. For each source, it copies the id from TreeJNI.A1d and the values AH7 reads at
 * keys 3 and 6 into a fresh builder. It then adds the model that A1B(44) returns.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PrivacyOptionListMapper {
    public final ErrorReporter7 mapper;

    /**
     * An empty input yields an empty ImmutableList. Every element must be a TreeModel, or the cast
     * throws ClassCastException partway through.
     */
    public static ImmutableList toPrivacyOptionList(ImmutableList list) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object privacyOptionSource = it.next();
            String id = TreeJNI.A1d((TreeModel) privacyOptionSource);
            GQLTypeModelMBuilderShape0S0000000 optionBuilder = new GQLTypeModelMBuilderShape0S0000000(-779669276, null);
            optionBuilder.A2W(id, 287);
            optionBuilder.A2W(GQLTypeModelWTreeShape1S0000000.AH7((TreeModel) privacyOptionSource, 3), 130);
            optionBuilder.A2X(GQLTypeModelWTreeShape1S0000000.AH7((TreeModel) privacyOptionSource, 6), 28);
            builder.add(optionBuilder.A1B(44));
        }
        return builder.build();
    }

    public PrivacyOptionListMapper(InjectorContext injectorContext) {
        this.mapper = LoggerProvider2.get(injectorContext);
    }
}
