/*
 * Base adapter for sectioned lists that renders each section header as a button showing the
 * section title. Only the section list and the loading flag are read here; the other public fields
 * are set and used elsewhere. A header is hidden while sections load, for index 0, for indexes
 * past the section list, and when a section has no title.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.google.common.collect.ImmutableList;

public abstract class SectionedAdapter extends ItemAdapter implements SectionIndexer {
    private final Context context;
    public boolean showEmptyState;
    public boolean showHeaders;
    public int[] sectionPositions;
    public SectionHeaderRenderer sectionHeaderRenderer;
    public ImmutableList sections = EmptyListHolder.EMPTY;
    public boolean isLoadingSections = false;

    @Override
    public final boolean areAllItemsEnabled() {
        // False makes the list ask each row whether it is enabled.
        return false;
    }

    @Override
    public final int getViewTypeCount() {
        return VisibilityState2.values(4).length;
    }

    @Override
    public final View getGroupView(int i, View view, ViewGroup viewGroup) {
        ViewGroup groupView;
        if (view != null) {
            groupView = (ViewGroup) view;
        } else {
            // A recycled view is reused as is; otherwise the layout is inflated without attaching
            // it.
            groupView = (ViewGroup) LayoutInflater.from(this.context).inflate(2132214375, viewGroup, false);
        }
        ColorableButton colorableButton = (ColorableButton) groupView.findViewById(2131298561);
        // Index 0 has no button, so with 3 sections only indexes 1 to 3 show titles.
        if (this.isLoadingSections || i <= 0 || i >= this.sections.size() + 1) {
            colorableButton.setVisibility(View.GONE);
        } else {
            SuggestionSection suggestionSection = (SuggestionSection) getSection(i);
            colorableButton.setText(suggestionSection.getTitle());
            int visibility = View.VISIBLE;
            // The text is set even for a null title; the button is then just hidden.
            if (suggestionSection.getTitle() == null) {
                visibility = View.GONE;
            }
            colorableButton.setVisibility(visibility);
        }
        return groupView;
    }

    public SectionedAdapter(Context context) {
        this.context = context;
    }
}
