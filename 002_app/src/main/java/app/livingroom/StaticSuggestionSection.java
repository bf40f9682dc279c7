/*
 * Suggestion section with fixed full and visible member lists that starts collapsed. A null click
 * listener makes the constructor throw NullPointerException.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

import java.util.List;

public final class StaticSuggestionSection extends BaseSuggestionSection {
    public final List allMembers;
    public final List visibleMembers;

    public StaticSuggestionSection(String title, List allMembers, List visibleMembers, View.OnClickListener onClickListener) {
        super(title);
        this.allMembers = allMembers;
        this.visibleMembers = visibleMembers;
        Preconditions.checkNotNull(onClickListener);
        setExpanded(false);
    }
}
