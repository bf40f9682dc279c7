package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.SectionContext;

/**
 * The place picker with an action: the same rows, then the action label, which also goes to
 * placePicker when tapped.
 */
public final class PlacePickerActionSection extends PlacePickerSection {
    @Comparable(type = 13)
    public String actionLabel;

    public PlacePickerActionSection(Context context) {
        super("RecommendationsPlacePickerActionSection");
    }

    @Override
    public SectionTree buildChildren(SectionContext c) {
        SectionTree tree = super.buildChildren(c);
        SectionTreeBuilder builder = SectionTree.create();
        builder.tree.sections.addAll(tree.sections);
        addRow(builder, c, this.actionLabel, Typeface.BOLD, this.placePicker);
        return builder.children;
    }
}
