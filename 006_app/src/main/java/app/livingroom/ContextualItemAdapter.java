/*
 * Adapts a list of models into list rows, showing each model's context text in a TextView with its
 * entity ranges colored, and can append one extra row that shows a ProgressBar. getCount adds the
 * extra row when hasExtraRow is set, and getItem returns PLACEHOLDER_ITEM for any position past
 * the list. getItemViewType maps that sentinel, or a placeholder viewType, to the placeholder view
 * type, and createView turns that type into a ProgressBar. bindItemView then calls
 * buildColoredText only for TextViews that hold a model. Callers set items, viewType and
 * hasExtraRow, and every layout pass reads them.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.modelutil.TextWithEntitiesModel;
import com.google.common.collect.ImmutableList;

public final class ContextualItemAdapter extends BaseAdapter2 {

    /**
     * Sentinel that getItem returns for the trailing extra row; getItemViewType compares it by
     * identity.
     */
    public static final Object PLACEHOLDER_ITEM = new Object();

    public final Context context;
    public final LayoutInflater inflater;
    public final ItemDependencies dependencies;
    /**
     * Rows to show; while this is null, getCount reports zero rows.
     */
    public ImmutableList items;
    public Integer viewType;
    public String title;
    public Integer[] viewTypes;
    /**
     * When true, getCount counts one row past the end of items, so three items give a count of
     * four, and that last row is the placeholder.
     */
    public boolean hasExtraRow;

    public ContextualItemAdapter(InjectorContext injectorContext) {
        this.context = ContextProvider.get(injectorContext);
        this.inflater = ResourcesProvider.getLayoutInflater(injectorContext);
        this.dependencies = new ItemDependencies(injectorContext, ContextProvider.get(injectorContext));
    }

    /**
     * Returns the model's context text with each entity range tinted, or the plain text when the
     * colors can't be matched one-to-one to the entities; a missing context object yields an empty
     * string.
     */
    public static CharSequence buildColoredText(GSTModel model, Context context) {
        CharSequence coloredText = "";
        final Object contextText = model.getObject(200);

        if (contextText == null) {
            return coloredText;
        }

        final Object regularPeriodRangesOf = TextWithEntitiesModel.getEntitiesOf((PrivacyOptionSource) contextText);

        // Without entities there is nothing to color, so the raw text is returned.
        if (regularPeriodRangesOf == null) {
            return TextWithEntitiesModel.getTextOf((PrivacyOptionSource) contextText);
        }

        final int defaultColor = ColorResolver.resolve(context, 2131100055);
        ImmutableList<Integer> rangesColorsList = EmptyLists.EMPTY;
        // The model kind picks the color list: some kinds use one parsed primary color, one uses
        // that color plus the default for two ranges, one uses only the default, and any other
        // kind leaves the list empty.
        switch (model.getKind().ordinal()) {
            case 17:
            case 51:
            case 116:
                final String primaryColor = model.getString(520);
                if (primaryColor != null) {
                    // The stored color string has no leading '#', so one is added before parsing;
                    // "ff0000" becomes "#ff0000". Color.parseColor throws IllegalArgumentException
                    // on a string it can't parse.
                    final Integer colorInt = Color.parseColor(StringUtil2.concat("#", primaryColor));
                    rangesColorsList = ImmutableList.of(colorInt);
                }
                break;
            case 110:
                final String boldColor = model.getString(520);
                if (boldColor != null) {
                    final Integer boldColorInt = Color.parseColor(StringUtil2.concat("#", boldColor));
                    final Integer thinColorInt = defaultColor;
                    rangesColorsList = ImmutableList.of(boldColorInt, thinColorInt);
                }
                break;
            case 113:
                final Integer color = defaultColor;
                rangesColorsList = ImmutableList.of(color);
                break;
        }

        final GraphQLTextWithEntities textWithEntity = ModelConverters.toTextWithEntitiesFromBuilder(contextText);
        final ImmutableList entities = textWithEntity.getEntities();
        // Colors are applied by index, so any count mismatch falls back to the unstyled text. That
        // includes the empty list from an unhandled kind; two entities with one color also give
        // plain text.
        if (entities == null || rangesColorsList.size() != entities.size()) {
            coloredText = textWithEntity.getText();
        } else {
            final SpannableString spannableString = new SpannableString(textWithEntity.getText());
            coloredText = spannableString;
            for (int i = 0; i < entities.size(); i++) {
                final GraphQLTreeModel entity = (GraphQLTreeModel) entities.get(i);
                final int color2 = (Integer) rangesColorsList.get(i);
                final ForegroundColorSpan what = new ForegroundColorSpan(color2);
                // Each entity stores an offset and a length, and the span covers [offset, offset +
                // length); offset 4 with length 6 colors characters 4 through 9.
                final int start = entity.getInt(175);
                final int end = start + entity.getInt(127);
                // With exclusive-exclusive, text inserted at either edge of the range doesn't take
                // on the color.
                spannableString.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return coloredText;
    }

    @Override
    public final View createView(final int viewType, final ViewGroup parent) {
        // The placeholder row gets a spinner; every other type gets a plain TextView that
        // bindItemView fills in.
        if (viewType == VisibilityState2.PLACEHOLDER_VIEW) {
            return new ProgressBar(this.context);
        }
        return new TextView(this.context);
    }

    @Override
    public final void bindItemView(final int position, final Object item, final View view, final int viewType, final ViewGroup parent) {
        // Placeholder rows hold a ProgressBar and the sentinel object, so this check skips them.
        if (view instanceof TextView && item instanceof GSTModel) {
            ((TextView) view).setText(buildColoredText((GSTModel) item, this.context));
        }
    }

    @Override
    public final int getCount() {
        int innerCount = 0;
        final ImmutableList items = this.items;
        if (items != null) {
            final int size = items.size();
            final int i = (this.hasExtraRow ? 1 : 0) + size;
            innerCount = i;
        }
        return innerCount;
    }

    @Override
    public final Object getItem(final int position) {
        // Any position at or past the list size is the extra row, so it maps to the sentinel
        // instead of reading past the end of the list.
        if (position >= this.items.size()) {
            return PLACEHOLDER_ITEM;
        }
        return this.items.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Positions double as ids, so an id follows the row's position, not the item.
        return position;
    }

    @Override
    public final int getItemViewType(final int position) {
        final Object item = this.getItem(position);
        // A placeholder viewType turns every row into a spinner, not just the extra one.
        if (item == PLACEHOLDER_ITEM || this.viewType.equals(VisibilityState2.PLACEHOLDER)) {
            return VisibilityState2.PLACEHOLDER_VIEW;
        }
        // Items with this type tag get the broadcast row type; all others are ordinary items.
        return (GSTModel.hasTypeTag(item, 111201759)) ?
                VisibilityState2.BROADCAST_ITEM :
                VisibilityState2.ITEM;
    }

    @Override
    public final int getViewTypeCount() {
        // The view-type array is created on the first call and cached after that.
        if (this.viewTypes == null) {
            this.viewTypes = VisibilityState2.createViewTypes(4);
        }
        return this.viewTypes.length;
    }
}
