/*
 * Represents one choice in a tree of options: display text plus a list of child choices. The model
 * constructor builds the whole subtree by recursion. The second constructor takes text and
 * children as given, so children may be null there, as it is for leaves.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ChoiceOption extends  FormModel {
    public ImmutableList<ChoiceOption> children;
    public String text;


    public ChoiceOption(GQLTypeModelWTreeShape1S0000000 rawData) {
        if (rawData != null) {
            this.text = rawData.getStringProperty(984);
            rawData.getStringProperty(222);
            ImmutableList.Builder<ChoiceOption> children = ImmutableList.builder();
            Iterator<GQLTypeModelWTreeShape1S0000000> it = ((ImmutableList<GQLTypeModelWTreeShape1S0000000>) rawData.getListValue(218)).iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 subItem = it.next();

                // Each child model builds its own children the same way, so the depth of the tree
                // follows the data.
                children.add(new ChoiceOption(subItem));
            }
            this.children = children.build();
        }

    }

    public ChoiceOption(String text, ImmutableList<ChoiceOption> children) {
        this.text = text;
        this.children = children;
    }
}
