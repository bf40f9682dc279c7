/*
 * Vertical list that adds one inflated row for each attribution entry whose text is non-empty. For
 * each row, the text's entities and entity ranges become RangedValue items over code point ranges,
 * which are passed with the plain text to the row's text view. Entities carry their entity's
 * description as the value, and entity ranges carry null. Rows are only appended, so calling
 * setAttributions twice shows both sets.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLAttributionEntry;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.List;

public class AttributionListView extends BaseLinearLayout implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.vertex_attribution.PageIdentityVertexAttributionList";
    private final LayoutInflater inflater;

    public void setAttributions(List<GraphQLAttributionEntry> attributions) {
        Preconditions.checkNotNull(attributions);
        for (GraphQLAttributionEntry attribution : attributions) {
            // Entries with a null text object or empty text are skipped, and no row is added for
            // them.
            if (attribution.getText() != null && !StringUtil.isNullOrEmpty(attribution.getText().getText())) {
                // The view is inflated with this as the parent for its layout params but is not
                // attached; addView below attaches it once it is filled.
                View view = inflater.inflate(2132279896, this, false);
                BoostedAudienceView text = (BoostedAudienceView) view.findViewById(2131301844);
                view.findViewById(2131301845);
                // LinkMovementMethod lets clickable spans in the text respond to taps.
                text.setMovementMethod(LinkMovementMethod.getInstance());
                Preconditions.checkNotNull(attribution.getText());
                String plainText = attribution.getText().getText();
                GraphQLTextWithEntities entitiesHolder = attribution.getText();
                // Collects one RangedValue per entity and one per entity range, with entities
                // first.
                List<RangedValue<?>> rangedValues = ListFactory.newArrayList();
                ImmutableList entities = entitiesHolder.getEntities();
                if (entities != null) {
                    Iterator iterator = entities.iterator();
                    while (iterator.hasNext()) {
                        // Each model's two int fields give the code point range. The value is the
                        // entity's description, or null when the model has no entity.
                        GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                        String entityDescription = null;
                        GraphQLEntity entity = model.getEntity();
                        if (entity != null) {
                            entityDescription = entity.getDescription();
                        }
                        rangedValues.add(
                                new RangedValue(
                                        new CodePointRange(model.getIntField(175), model.getIntField(0x7f)),
                                        entityDescription));
                    }
                }
                // Entity ranges read the same two fields but always carry a null value.
                ImmutableList entityRanges = entitiesHolder.getEntityRanges();
                if (entityRanges != null) {
                    Iterator iterator = entityRanges.iterator();
                    while (iterator.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                        rangedValues.add(
                                new RangedValue(
                                        new CodePointRange(model.getIntField(175), model.getIntField(0x7f)),
                                        null));
                    }
                }
                // A null entities or entity ranges list contributes nothing, so a text with
                // neither is set with an empty list.
                text.setTextWithEntities(plainText, rangedValues);
                addView(view);
            }
        }
    }

    public AttributionListView(Context context) {
        this(context, null);
    }

    /**
     * Rows stack top to bottom, and the inflater is taken once from the view's context.
     */
    public AttributionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(getContext());
    }
}
