/*
 * Supplies every view the invite suggestion list asks for and binds items to them. Rows are
 * InviteRowViews bound from user tokens, headers and the more row are plain TextViews, and the
 * enabled flag sets the search state.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.util.TriState;

import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;

/**
 * Makes and binds the rows of the single-click invite list: a header per titled section and an
 * InviteRowView per user. While enabled every row takes taps.
 */
public final class InviteRowBinder implements RowViewFactory {
    /**
     * Read only by getSearchState. Callers set it directly.
     */
    public boolean enabled;

    public static InviteRowBinder getInstance(InjectorLike injector) {
        return new InviteRowBinder();
    }

    @Override
    public final View createTokenView(ViewGroup viewGroup) {
        // Token, selected and placeholder rows are all InviteRowViews, so bindRow's cast holds for
        // any of them.
        return new InviteRowView(viewGroup.getContext());
    }

    @Override
    public final View createSelectedTokenView(ViewGroup viewGroup) {
        return new InviteRowView(viewGroup.getContext());
    }

    @Override
    public final View createPlaceholderView(ViewGroup viewGroup) {
        return new InviteRowView(viewGroup.getContext());
    }

    @Override
    public final View createMoreView(ViewGroup viewGroup) {
        TextView more = new TextView(viewGroup.getContext());
        more.setText(R.string.single_click_invite_more);
        return more;
    }

    @Override
    public final View createHeaderView(ViewGroup viewGroup) {
        TextView header = new TextView(viewGroup.getContext());
        // The padding is 8dp converted to pixels, for example 16 px at density 2.0, applied to the
        // left, top and right with no bottom padding.
        int padding = (int) (8 * viewGroup.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, 0);
        return header;
    }

    /**
     * The casts require a view made by this binder and an item that is a
     * SingleClickInviteUserToken; anything else throws ClassCastException.
     */
    @Override
    public final void bindRow(View view, SuggestionItem suggestionItem, boolean selected) {
        ((InviteRowView) view).bind((SingleClickInviteUserToken) suggestionItem);
    }

    @Override
    public final void bindSelectableRow(View view, SuggestionItem suggestionItem, boolean selected) {
        // Selectable rows are bound exactly like plain rows.
        bindRow(view, suggestionItem, selected);
    }

    @Override
    public final void bindActionRow(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }

    /** An untitled section shows no header. */
    @Override
    public final void bindSectionHeader(View view, SuggestionSection suggestionSection) {
        String title = suggestionSection.getTitle();
        ((TextView) view).setText(title);
        // A null title leaves the header's text empty and hides the view entirely.
        view.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public final TriState getSearchState() {
        // Gives YES or NO from enabled, never UNSET.
        return TriState.valueOf(this.enabled);
    }
}
