/*
 * Member picker screen that runs searches through a MemberSearchController and a SearchSession
 * taken from a ServiceLocator snapshot, with results going to SuggestionsSectionsCallback.
 * onFragmentCreate builds those services and reads preselected user ids from the arguments. A18
 * adds a search button and a title to the title bar. A list click logs the selection and clears
 * the typed text. The header is set up once, when sections first load, and onPause cancels the
 * session and any running fetcher.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public final class GroupsCreationMemberPickerFragment extends MemberPickerBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.creation.GroupsModernCreationMemberPickerFragment";
    /**
     * This listener is handed to the header in onSectionsLoaded, and only on the header's first
     * setup.
     */
    private final View.OnClickListener selectionClickListener = new SelectionClickListener(this);
    public AnalyticsProvider selectionLogger;
    public HiddenHeaderAdapter presenter;
    public ScopeSnapshot serviceHolder;
    public TitleBarHolder3 titleBarSupplier;
    public View memberListEmptyView;
    @FragmentChromeActivity
    public Provider chromeActivityProvider;

    /**
     * The typed text is trimmed, so whitespace-only input counts as empty and makes the controller
     * load its default list instead of searching.
     */
    public static void runSearch(GroupsCreationMemberPickerFragment fragment) {
        String query = ((MemberPickerBaseFragment) fragment).searchEditText.getUserEnteredPlainText().toString().trim();
        ScopeSnapshot serviceHolder2 = fragment.serviceHolder;
        MemberSearchController memberSearchController = (MemberSearchController) ServiceLocator.getService(1, 25983, serviceHolder2);
        SearchSession searchSession = (SearchSession) ServiceLocator.getService(0, 25984, serviceHolder2);
        SuggestionsSectionsCallback callback = new SuggestionsSectionsCallback(fragment);
        // Search type 1 and a false keepLoadingListenerActive flag are fixed here; contextId comes
        // from the base fragment.
        memberSearchController.search(query, 1, ((MemberPickerBaseFragment) fragment).contextId, searchSession, callback, false);
    }

    @Override
    public final void A18() {
        super.A18();
        // The supplier may return null or another bar type: the search button is wired only for
        // DefaultSearchTitleBar, and the title is set on any non-null bar.
        ActionBarContainer actionBarContainer = (ActionBarContainer) ((Supplier) this.titleBarSupplier).get();
        if (actionBarContainer instanceof DefaultSearchTitleBar) {
            SearchTitleBar searchTitleBar = (DefaultSearchTitleBar) actionBarContainer;
            searchTitleBar.setOnSearchClickListener(new SearchClickListener2(this));
            searchTitleBar.setSearchButtonVisible(true);
        }
        if (actionBarContainer != null) {
            actionBarContainer.setTitle(2131827897);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.memberListEmptyView = ((BaseFragment) this).findViewById(2131299427);
        View v2 = this.memberListEmptyView;
        // The empty view starts hidden.
        v2.setVisibility(View.GONE);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        // Must be set before runSearch or onPause, since both look services up through it.
        serviceHolder = new ScopeSnapshot(2, serviceLocator);
        this.presenter = new HiddenHeaderAdapter(ResourcesProvider.getInputMethodManager(serviceLocator), new APAProviderShape0S0000000(serviceLocator, 2297), new APAProviderShape0S0000000(serviceLocator, 2158), new APAProviderShape0S0000000(serviceLocator, 871), BooleanProvider.getBoolean(serviceLocator));
        selectionLogger = AnalyticsProvider.get(serviceLocator);
        this.titleBarSupplier = TitleBarProviderFactory.create(serviceLocator);
        this.chromeActivityProvider = ActivityResolver.getChromeActivityProvider(serviceLocator);
        // Two argument forms are accepted: a URL-encoded, comma-separated string, or a string
        // array. When the key is missing, initialSelections is left unchanged.
        if (((Fragment) this).A0H.containsKey("selected_user_ids")) {
            Bundle arguments = ((Fragment) this).A0H;
            String[] userIds = new String[]{};
            String encodedIds = arguments.getString("selected_user_ids");
            if (encodedIds != null) {
                try {
                    // Example: "1%2C2" decodes to "1,2" and splits into ["1", "2"]; split drops
                    // trailing empty pieces, so "1,2," also gives two ids.
                    String[] parts = URLDecoder.decode(encodedIds, "UTF-8").split(",");
                    int length = parts.length;
                    userIds = new String[length];
                    for (int i = 0; i < length; i++) {
                        userIds[i] = parts[i];
                    }
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    // Nothing is preselected when the ids cannot be decoded.
                }
            } else {
                // Reached when the value is not a string; a null array gives an empty selection
                // below.
                userIds = arguments.getStringArray("selected_user_ids");
            }
            // ImmutableList.copyOf rejects null elements, so null is mapped to an empty list.
            initialSelections = userIds == null ? ImmutableList.of() : ImmutableList.copyOf(userIds);
        }
    }

    @Override
    public final ImmutableList getSearchSectionKeys() {
        // The order of the keys decides the order of the sections: suggestions first, then the
        // merged section.
        return ImmutableList.of("suggestions", MemberPickerBaseFragment.MERGED_SECTION_KEY);
    }

    @Override
    public final void onListItemClicked(int position) {
        super.onListItemClicked(position);
        SuggestionItem suggestionItem = (SuggestionItem) this.adapter.getItem(position);
        String enteredText = this.searchEditText.getUserEnteredPlainText().toString();
        SimpleUserToken simpleUserToken = (SimpleUserToken) suggestionItem;
        // A selection is logged only when the token can be selected; the last argument records
        // whether text was typed at the time of the click.
        if (((MemberPickerBaseFragment) this).canSelectToken(simpleUserToken, this.searchEditText)) {
            this.selectionLogger.logSelection(position, simpleUserToken.getUserId(), !StringUtil.isEmpty(enteredText));
        }
        SearchEditText2 searchEditText2 = this.searchEditText;
        // The typed text is cleared after the click, so the next search starts from an empty
        // query.
        if (!searchEditText2.getUserEnteredPlainText().equals("")) {
            SearchEditText2.setPlainText(searchEditText2, "");
            return;
        }
    }

    @Override
    public final void onSectionsLoaded(Map map) {
        super.onSectionsLoaded(map);
        // An empty result set leaves the header untouched, so its one-time setup waits for a load
        // that has values.
        if (map.values().isEmpty()) return;
        MemberPickerHeaderView header = (MemberPickerHeaderView) this.headerView;
        boolean noSelection = this.selectedTokens.isEmpty();
        boolean finishOnSendKey = ((Fragment) this).A0H.getBoolean("should_finish_on_send_key");
        View.OnClickListener onClickListener = this.selectionClickListener;
        // The initialized flag keeps later loads from resetting the listener or replaying the
        // animation.
        if (header.initialized) return;
        header.clickListener = onClickListener;
        header.initialized = true;
        header.finishOnSend = finishOnSendKey;
        MemberPickerHeaderView.prepare(header);
        // With finish-on-send set and nothing selected the header is hidden; otherwise it is
        // shifted down by its own height and then animated in.
        if (finishOnSendKey && noSelection) {
            ((ComponentHost) header).setVisibility(View.GONE);
            return;
        }
        ((LithoView) header).setTranslationY(header.getHeight());
        MemberPickerHeaderView.animateIn(header);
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
