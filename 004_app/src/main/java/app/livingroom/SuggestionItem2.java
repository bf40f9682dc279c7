package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** An item of a suggestion row: a suggestion, or (synthetic) the row's mention or sticker button. */
public final class SuggestionItem2 {
    public final GQLTypeModelWTreeShape1S0000000 model;
    public final boolean synthetic;

    public SuggestionItem2(GQLTypeModelWTreeShape1S0000000 model, boolean synthetic) {
        this.model = model;
        this.synthetic = synthetic;
    }
}
