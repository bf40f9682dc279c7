package app.livingroom;

import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;

/** The keyword alerts screen's save button: sends the edited keywords. */
public final class KeywordAlertsHolder extends BaseHolder {
    public final GroupEditKeywordAlertsFragment fragment;

    public KeywordAlertsHolder(GroupEditKeywordAlertsFragment fragment) {
        this.fragment = fragment;
    }
}
