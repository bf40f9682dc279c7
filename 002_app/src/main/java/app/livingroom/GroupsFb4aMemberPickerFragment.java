/*
 * Member picker for group creation that shares its state with a GroupCreateState obtained from the
 * service locator. It builds its preselection from that state, writes the current tokens back on
 * every selection change, and stores the user id returned by the nudge activity. Search and pause
 * follow the same MemberSearchController and SearchSession pattern, with results going to
 * SectionsCallbackAdapter. A MemberPickerNudgeHelper wires the nudge click and the tooltip, and a
 * gate value picks the title text.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public final class GroupsFb4aMemberPickerFragment extends MemberPickerBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.fb4a.create.FB4AGroupsCreateMemberPickerFragment";
    public AlternateHeaderAdapter presenter;
    @LoggedInUser
    public User loggedInUser;
    /**
     * Set to true only when the state has a non-empty pageId.
     */
    public boolean hasPrefilledUsers = false;
    public ScopeSnapshot serviceHolder;
    public AnalyticsProvider selectionLogger;
    public GroupCreateState pickerState;
    public MemberPickerNudgeHelper nudgeHelper;
    public Boolean showsSkipLabel;

    /**
     * The typed text is trimmed; an empty result makes the controller load its default list
     * instead of searching.
     */
    public static void runSearch(GroupsFb4aMemberPickerFragment fragment) {
        String query = ((MemberPickerBaseFragment) fragment).searchEditText.getUserEnteredPlainText().toString().trim();
        ScopeSnapshot serviceHolder2 = fragment.serviceHolder;
        MemberSearchController memberSearchController = (MemberSearchController) ServiceLocator.getService(1, 25983, serviceHolder2);
        SearchSession searchSession = (SearchSession) ServiceLocator.getService(0, 25984, serviceHolder2);
        SectionsCallbackAdapter callback = new SectionsCallbackAdapter(fragment);
        memberSearchController.search(query, 1, ((MemberPickerBaseFragment) fragment).contextId, searchSession, callback, false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Depends on onFragmentCreate having set pickerState and loggedInUser first.
        GroupCreateState groupCreateState = this.pickerState;
        boolean hasPage = !Strings.isNullOrEmpty(groupCreateState.pageId);
        String memberIds = groupCreateState.pageName;
        if (hasPage) {
            this.hasPrefilledUsers = true;
            // Example: with pageId set, pageName "5,6" and user "9", the ids become "5,6,9"; with
            // pageName empty they become "9". Without a pageId, pageName is parsed as it stands.
            memberIds = StringUtil.isEmpty(memberIds) ? this.loggedInUser.userId : StringUtil.join(",", memberIds, this.loggedInUser.userId);
        }
        // Assigned before super.onCreateView so the base view setup sees the preselection.
        initialSelections = MemberPickerBaseFragment.parseIds(memberIds);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 17791 with RESULT_OK (-1) is handled; parseResult repeats these checks
        // and also needs the extra.
        if (requestCode != 17791 || resultCode != -1) return;
        String userId = this.nudgeHelper.parseResult(requestCode, resultCode, intent);
        MemberPickerNudgeHelper.updateNudgeVisibility(userId, this);
        // Stored even when null, which happens when the intent lacks the extra.
        this.pickerState.pendingUserId = userId;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.nudgeHelper.bindNudgeClick(this);
        View titleView = this.titleView;
        if (!(titleView instanceof TextView)) return;
        TextView textView = (TextView) titleView;
        // Unboxes the gate value set in onFragmentCreate, which must therefore have run first.
        int textRes = this.showsSkipLabel.booleanValue() ? 2131831340 : 2131827771;
        textView.setText(textRes);
        textView.setMaxLines(1);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        textView.setEllipsize(truncateAt);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        serviceHolder = new ScopeSnapshot(2, serviceLocator);
        Boolean skipLabelEnabled = SkipLabelGate.isEnabled(serviceLocator);
        showsSkipLabel = skipLabelEnabled;
        presenter = new AlternateHeaderAdapter(ResourcesProvider.getInputMethodManager(serviceLocator), new APAProviderShape0S0000000(serviceLocator, 2297), new APAProviderShape0S0000000(serviceLocator, 2158), new APAProviderShape0S0000000(serviceLocator, 871), BooleanProvider.getBoolean(serviceLocator));
        selectionLogger = AnalyticsProvider.get(serviceLocator);
        pickerState = GroupCreateState.getInstance(serviceLocator);
        loggedInUser = UserIdProviderFactory.getLoggedInUser(serviceLocator);
        nudgeHelper = MemberPickerNudgeHelper.get(serviceLocator);
    }

    @Override
    public final void onSelectionChanged() {
        super.onSelectionChanged();
        if (!this.selectedTokens.isEmpty()) {
            // The helper shows the tooltip only while its stored flag is unset, so repeated
            // selections do not show it again.
            this.nudgeHelper.showNudgeTooltip(this);
        }
        // Written on every change, including when the selection becomes empty.
        this.pickerState.tokens = this.selectedTokens;
    }

    @Override
    public final void onListItemClicked(int position) {
        super.onListItemClicked(position);
        SuggestionItem suggestionItem = (SuggestionItem) this.adapter.getItem(position);
        String enteredText = this.searchEditText.getUserEnteredPlainText().toString();
        SimpleUserToken simpleUserToken = (SimpleUserToken) suggestionItem;
        // Logs only selectable tokens; the last argument records whether text was typed.
        if (((MemberPickerBaseFragment) this).canSelectToken(simpleUserToken, this.searchEditText)) {
            this.selectionLogger.logSelection(position, simpleUserToken.getUserId(), !StringUtil.isEmpty(enteredText));
        }
        SearchEditText2 searchEditText2 = this.searchEditText;
        // The typed text is cleared after the click so the next search starts from an empty query.
        if (!searchEditText2.getUserEnteredPlainText().equals("")) {
            SearchEditText2.setPlainText(searchEditText2, "");
            return;
        }
    }

    @Override
    public final void onPause() {
        ((SearchSession) ServiceLocator.getService(0, 25984, this.serviceHolder)).cancel();
        BaseFetchQuery fetchQuery = ((MemberSearchController) ServiceLocator.getService(1, 25983, this.serviceHolder)).searchFetcher;
        if (fetchQuery != null) {
            fetchQuery.cancel();
        }
        super.onPause();
    }
}
