/*
 * Token-based typeahead selector fragment with two behaviours chosen by runtime type: the
 * PlacesTargetingSelectorFragment branch, and otherwise a branch that casts itself to
 * SuggestionsFragmentBase, so any other subclass fails with ClassCastException. onFragmentCreate
 * builds the adapter, keyboard manager and background task manager, and must run before
 * onActivityCreated. onActivityCreated binds views, restores picked tokens and attaches the
 * listeners. Typing reaches fetchTypeaheadResults through QueryTextWatcher, and
 * SuggestionsSubscriber turns the results into adapter sections via buildSections. The picked
 * tokens in the token input are the selection itself: refreshSelection mirrors them into the
 * adapter, and onSaveInstanceState stores their values under "initialData".
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.AssistedProvider;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class BaseTargetingSelectorFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.ui.selector.BaseTargetingSelectorFragment";
    /**
     * Created in onFragmentCreate; holds the displayed sections and, through refreshSelection, a
     * copy of the currently picked items.
     */
    public TokenListAdapter adapter;
    public TextView emptyStateText;
    public InputMethodManager inputMethodManager;
    public ListViewWithHeader resultsList;
    public View rootView;
    public AssistedProvider typeaheadProvider;
    /**
     * Runs typeahead fetches; isFetching selects the empty-state text, and every pending fetch is
     * cancelled when the query empties and on destroy.
     */
    public BackgroundTaskManager typeaheadController;
    /**
     * Its picked token spans are the selection state that getPickedItems, getSelectedValues and
     * onSaveInstanceState read.
     */
    public SearchEditText2 tokenInput;
    /**
     * Built at construction, so it exists before any view; QueryTextWatcher passes it to the
     * adapter's local filter.
     */
    public final TypeaheadListener typeaheadListener = new TypeaheadResultListener(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached here (false) because the fragment machinery attaches the
        // returned view itself.
        return layoutInflater.inflate(2132280146, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        // Cancels outstanding typeahead work so no result callback touches the fragment after it
        // is destroyed.
        this.typeaheadController.cancelAll();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Drops the list reference so the destroyed view hierarchy is not held between
        // onDestroyView and a later onActivityCreated.
        this.resultsList = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // requireViewById throws if the id is absent, so the layout must contain all four views
        // looked up here.
        SearchEditText2 searchEditText = (SearchEditText2) requireViewById(2131304452);
        this.tokenInput = searchEditText;
        searchEditText.setHint(getHint());
        // The places variant has no content description (null), so the default one on the input is
        // left untouched.
        if (getContentDescription() != null) {
            this.tokenInput.setContentDescription(getContentDescription());
        }
        this.resultsList = (ListViewWithHeader) requireViewById(2131304454);
        this.rootView = requireViewById(2131304455);
        this.emptyStateText = (TextView) requireViewById(2131304453);
        List<SuggestionItem> list = null;
        // Saved state is read when it holds initialData; arguments are read only when there is no
        // saved state. A null or empty initialData list leaves list null.
        if (bundle == null || bundle.containsKey("initialData")) {
            Bundle arguments = bundle != null ? bundle : getArguments();
            if (arguments != null) {
                // The list holds the values written by onSaveInstanceState (or passed in the
                // arguments); toListItem turns each back into a SuggestionItem of the matching
                // variant.
                List list2 = IntentExtras.getList(arguments, "initialData");
                if (!(list2 == null || list2.isEmpty())) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (Object listItem : list2) {
                        builder.add(toListItem(listItem));
                    }
                    list = builder.build();
                }
            }
        }
        // Setup must come before setItems; the initial sections come from an empty list, giving
        // one empty section, or three or four empty sections for places.
        this.adapter.setup(new SectionAdapterItem(), new ListSpec(true), true);
        this.adapter.setItems(buildSections(ImmutableList.of()));
        this.resultsList.setAdapter(this.adapter);
        ListViewWithHeader listViewWithHeader = this.resultsList;
        listViewWithHeader.setOnScrollListener(new ScrollListener(this));
        listViewWithHeader.setOnItemClickListener(new ItemClickListener(this));
        // With nothing restored, the empty-state text is shown and the list hidden.
        if (list == null || list.isEmpty()) {
            updateEmptyState(this, true);
        } else {
            // Each restored token is added and then committed once, and refreshSelection copies
            // the picks into the adapter.
            for (SuggestionItem item : list) {
                this.tokenInput.addToken(item);
            }
            this.tokenInput.commitTokens();
            refreshSelection(this);
        }
        // The watcher is registered only after the restored tokens are added, so restoring them
        // does not start a typeahead fetch.
        this.tokenInput.addTextChangedListener(new QueryTextWatcher(this));
        this.tokenInput.setOnFocusChangeListener(new TargetingFocusListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Only a non-empty selection is saved; when the key is then absent from a non-null saved
        // bundle, onActivityCreated reads neither the bundle nor the arguments, so the screen
        // restarts empty.
        ArrayList pickedItems = getPickedItems();
        if (!pickedItems.isEmpty()) {
            ArrayList list = ListFactory.newArrayList();
            for (SuggestionItem item : (ArrayList<SuggestionItem>) pickedItems) {
                list.add(item.getValue());
            }
            IntentExtras.putList(bundle, "initialData", list);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Injector injector = Injector.get(getContext());
        // Obtains one injector and uses it for the adapter, the keyboard manager and the task
        // controller below.
        new ScopeSnapshot(1, injector);
        this.typeaheadProvider = new APAProviderShape0S0000000(injector, 2297);
        this.adapter = new TokenListAdapter(ResourcesProvider.getInputMethodManager(injector), this.typeaheadProvider);
        this.inputMethodManager = ResourcesProvider.getInputMethodManager(injector);
        this.typeaheadController = BackgroundTaskManager.create(injector);
    }

    /**
     * Needs tokenInput, so it may only run after onActivityCreated; onPause calls it so the
     * keyboard does not stay open.
     */
    public static void hideKeyboard(BaseTargetingSelectorFragment baseTargetingSelectorFragment) {
        baseTargetingSelectorFragment.inputMethodManager.hideSoftInputFromWindow(baseTargetingSelectorFragment.tokenInput.getWindowToken(), 0);
    }

    /**
     * Gives the same value shape that onSaveInstanceState stores, in token order.
     */
    public ArrayList getSelectedValues() {
        ArrayList pickedItems = getPickedItems();
        ArrayList newArrayList = ListFactory.newArrayList();
        for (SuggestionItem item : (ArrayList<SuggestionItem>) pickedItems) {
            newArrayList.add(item.getValue());
        }
        return newArrayList;
    }

    /**
     * Builds a new list on each call from the picked spans in input order, so callers may modify
     * it freely.
     */
    public final ArrayList getPickedItems() {
        TokenSpan[] pickedTokenSpans = this.tokenInput.getPickedTokenSpans();
        ArrayList newArrayList = ListFactory.newArrayList();
        for (TokenSpan tokenSpan : pickedTokenSpans) {
            newArrayList.add((SuggestionItem) tokenSpan.item);
        }
        return newArrayList;
    }

    /**
     * Clearing the composing text removes the typed query, so the committed input holds only
     * tokens, and refreshSelection then updates the adapter marks.
     */
    public void addPickedItem(SuggestionItem item) {
        this.tokenInput.addToken(item);
        this.tokenInput.clearComposingText();
        this.tokenInput.commitTokens();
        refreshSelection(this);
    }

    @Override
    public final void onPause() {
        hideKeyboard(this);
        super.onPause();
    }

    /**
     * Shows the empty state when the selection becomes empty; with picks left it leaves the
     * current visibility as it is.
     */
    public static void refreshSelection(BaseTargetingSelectorFragment baseTargetingSelectorFragment) {
        ArrayList pickedItems = baseTargetingSelectorFragment.getPickedItems();
        TokenListAdapter tokenListAdapter = baseTargetingSelectorFragment.adapter;
        tokenListAdapter.selectedItems = pickedItems;
        tokenListAdapter.notifyDataSetChanged();
        if (pickedItems.isEmpty()) {
            updateEmptyState(baseTargetingSelectorFragment, true);
        }
    }

    /**
     * Chooses the text by priority: a fetch in progress gives one resource string; no typed text
     * and no picks gives getEmptyText; no typed text but some picks gives ""; otherwise typed text
     * gives a second resource string. With z false the text is computed but only the list is shown
     * and the text hidden.
     */
    public static void updateEmptyState(BaseTargetingSelectorFragment baseTargetingSelectorFragment, boolean z) {
        String string;
        if (baseTargetingSelectorFragment.typeaheadController.isFetching()) {
            string = baseTargetingSelectorFragment.getString(2131821185);
        } else if (baseTargetingSelectorFragment.tokenInput.getUserEnteredPlainText().toString().isEmpty() && baseTargetingSelectorFragment.getPickedItems().isEmpty()) {
            string = baseTargetingSelectorFragment.getEmptyText();
        } else if (baseTargetingSelectorFragment.tokenInput.getUserEnteredPlainText().toString().isEmpty()) {
            string = "";
        } else {
            string = baseTargetingSelectorFragment.getString(2131821569);
        }
        if (z) {
            // getEmptyText can return null for places with no selected country; TextView shows
            // null as empty text.
            baseTargetingSelectorFragment.emptyStateText.setText(string);
            TextView textView = baseTargetingSelectorFragment.emptyStateText;
            textView.setVisibility(View.VISIBLE);
            ListViewWithHeader listViewWithHeader = baseTargetingSelectorFragment.resultsList;
            listViewWithHeader.setVisibility(View.GONE);
            return;
        }
        baseTargetingSelectorFragment.emptyStateText.setVisibility(View.GONE);
        baseTargetingSelectorFragment.resultsList.setVisibility(View.VISIBLE);
    }

    /**
     * Saved values must match the variant: places expects CtaTreeFactory objects, the other branch
     * GST models, which checkNotNull rejects when null.
     */
    private SuggestionItem toListItem(Object obj) {
        if (!(this instanceof PlacesTargetingSelectorFragment)) {
            GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
            Preconditions.checkNotNull(gSTModelShape1S0000000);
            return new FriendListItem(gSTModelShape1S0000000);
        }
        CtaTreeFactory ctaTreeFactory = (CtaTreeFactory) obj;
        return new FriendItemComparatorHolder(ctaTreeFactory);
    }

    private String getEmptyText() {
        if (!(this instanceof PlacesTargetingSelectorFragment)) {
            return getString(2131821555);
        }
        PlacesTargetingSelectorFragment placesTargetingSelectorFragment = (PlacesTargetingSelectorFragment) this;
        // Formats the selected country into a resource pattern, or returns null when no country is
        // selected.
        return placesTargetingSelectorFragment.selectedCountry != null ? StringFormatUtil.formatStrLocaleSafe(placesTargetingSelectorFragment.getString(2131821561), placesTargetingSelectorFragment.selectedCountry) : null;
    }

    private String getHint() {
        return !(this instanceof PlacesTargetingSelectorFragment) ? getString(2131821556) : ((PlacesTargetingSelectorFragment) this).getString(2131821564);
    }

    private String getContentDescription() {
        return !(this instanceof PlacesTargetingSelectorFragment) ? getString(2131821557) : null;
    }

    /**
     * Both branches put the text in a "query" parameter, and null text throws at checkNotNull;
     * places also limits results to country, region, city and country-group types. The transform
     * runs on the direct executor, so result conversion happens on whichever thread completes the
     * request.
     */
    public final ListenableFuture fetchTypeaheadResults(String str) {
        if (!(this instanceof PlacesTargetingSelectorFragment)) {
            GraphServiceClient suggestionsGraphClient = ((SuggestionsFragmentBase) this).graphClient;
            Preconditions.checkNotNull(str);
            GraphQLQueryString gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(24);
            gQSQStringShape0S0000000_0.putStringParam("query", str);
            return FutureChain.transform(suggestionsGraphClient.execute(GraphQLRequest.create(gQSQStringShape0S0000000_0)), new TypeaheadResultsFunction(), MoreExecutors.directExecutor());
        }
        PlacesTargetingSelectorFragment placesTargetingSelectorFragment = (PlacesTargetingSelectorFragment) this;
        GraphServiceClient suggestionsGraphClient2 = placesTargetingSelectorFragment.graphClient;
        Preconditions.checkNotNull(str);
        GraphQLQueryString gQSQStringShape0S0000000_02 = new GQSQStringShape0S0000000_0(25);
        gQSQStringShape0S0000000_02.putStringParam("query", str);
        gQSQStringShape0S0000000_02.putList("types", ImmutableList.of(GraphQLAdGeoLocationType.COUNTRY.toString(), GraphQLAdGeoLocationType.REGION.toString(), GraphQLAdGeoLocationType.CITY.toString(), GraphQLAdGeoLocationType.COUNTRY_GROUP.toString()));
        return FutureChain.transform(suggestionsGraphClient2.execute(GraphQLRequest.create(gQSQStringShape0S0000000_02)), new PlacesResultsFunction(), MoreExecutors.directExecutor());
    }

    /**
     * The non-places branch sorts every result into one titled section using
     * FriendListItem.COMPARATOR.
     */
    public final List buildSections(List list) {
        Comparator comparator;
        if (!(this instanceof PlacesTargetingSelectorFragment)) {
            SuggestionsFragmentBase suggestionsFragmentBase = (SuggestionsFragmentBase) this;
            comparator = FriendListItem.COMPARATOR;
            SortedBuffer sortedBuffer = new SortedBuffer(comparator);
            for (GSTModelShape1S0000000 gSTModelShape1S0000000 : (List<GSTModelShape1S0000000>) list) {
                sortedBuffer.add(new FriendListItem(gSTModelShape1S0000000));
            }
            return ImmutableList.of(new TokenSection(suggestionsFragmentBase.getString(2131821554), ImmutableList.copyOf(sortedBuffer.toList())));
        }
        PlacesTargetingSelectorFragment placesTargetingSelectorFragment = (PlacesTargetingSelectorFragment) this;
        comparator = FriendItemComparatorHolder.COMPARATOR;
        SortedBuffer sortedBuffer2 = new SortedBuffer(comparator);
        SortedBuffer sortedBuffer3 = new SortedBuffer(comparator);
        SortedBuffer sortedBuffer4 = new SortedBuffer(comparator);
        SortedBuffer sortedBuffer5 = new SortedBuffer(comparator);
        for (CtaTreeFactory ctaTreeFactory : (List<CtaTreeFactory>) list) {
            FriendItemComparatorHolder friendItemComparatorHolder = new FriendItemComparatorHolder(ctaTreeFactory);
            // Bucket each location by its type.
            switch (ctaTreeFactory.getLocationType().ordinal()) {
                case 1:
                    sortedBuffer2.add(friendItemComparatorHolder);
                    break;
                case 2:
                    sortedBuffer3.add(friendItemComparatorHolder);
                    break;
                case 3:
                    sortedBuffer4.add(friendItemComparatorHolder);
                    break;
                case 4:
                    sortedBuffer5.add(friendItemComparatorHolder);
                    break;
                default:
                    break;
            }
        }
        // With the config flag on, four sections are returned; with it off, the ordinal-1 bucket
        // is left out. For example, results of ordinals 1 and 3 with the flag off give the 1
        // dropped, the 3 shown, and two empty sections.
        return placesTargetingSelectorFragment.mobileConfig.getBoolean(288411348902410L) ? ImmutableList.of(new TokenSection(placesTargetingSelectorFragment.getString(2131821563), ImmutableList.copyOf(sortedBuffer2.toList())), new TokenSection(placesTargetingSelectorFragment.getString(2131821560), ImmutableList.copyOf(sortedBuffer3.toList())), new TokenSection(placesTargetingSelectorFragment.getString(2131821565), ImmutableList.copyOf(sortedBuffer4.toList())), new TokenSection(placesTargetingSelectorFragment.getString(2131821559), ImmutableList.copyOf(sortedBuffer5.toList()))) : ImmutableList.of(new TokenSection(placesTargetingSelectorFragment.getString(2131821560), ImmutableList.copyOf(sortedBuffer3.toList())), new TokenSection(placesTargetingSelectorFragment.getString(2131821565), ImmutableList.copyOf(sortedBuffer4.toList())), new TokenSection(placesTargetingSelectorFragment.getString(2131821559), ImmutableList.copyOf(sortedBuffer5.toList())));
    }
}
