package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Picks users from sections of tokens: the list shows the sections named by getSectionKeys (or
 * getSearchSectionKeys while text is typed), a tap toggles a token in the search field, and Next
 * returns the chosen ids to the activity.
 */
public class MemberPickerBaseFragment extends BaseFragment {
    public static final String SECTION_KEY = "members_section";
    public static final String MERGED_SECTION_KEY = "merged_section";
    public static final String LOG_TAG = "MemberPickerBaseFragment";
    /** How many more rows each loadMore asks the contacts query for. */
    public static final int PAGE_SIZE = 50;
    private static final ListeningExecutorService LOADER = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    public FragmentActivity activity;
    public InputMethodManager inputMethodManager;
    public String contextId;
    public ImmutableList initialSelections = ImmutableList.of();
    /** Whole text of the field at the last change; null before the first. */
    public String lastQuery;
    /** With a fixed selection, deleting text does not drop tokens. */
    public boolean fixedSelection;
    public final ArrayList<SimpleUserToken> selectedTokens = new ArrayList<>();
    public TokenSelectionListener tokenSelectionListener;
    public ItemAdapter adapter;
    /** The viewer, shown in the self section when hasSelfSection. */
    public User selfUser;
    /** The user whose connections the contacts query keeps. */
    public User currentUser;
    public LoggerProvider queryParamsFactory;
    public UserDataSource dataSource;
    public final ImageScrollController imageScrollController = new ImageScrollController();
    /** Whether the clear control shows; TokenTextWatcher sets it while the selection is fixed. */
    public final VisibilityFlagHolder clearState = new VisibilityFlagHolder(false);
    public ImageButton clearButton;
    private int limit = PAGE_SIZE;
    public ListViewWithHeader listView;
    public SearchEditText2 searchEditText;
    public TextView titleView;
    public View headerView;
    public View loadingView;
    public TextView emptyView;
    public Button nextButton;
    public BaseDialog tokenDialog;
    public SelectedTokensAdapter tokenAdapter;
    public ListView dialogList;
    private Map sections = ImmutableMap.of();
    private String loadedQuery = "";
    private final Set<Object> appliedInitialIds = new HashSet<>();

    /** Splits comma-separated ids; a null or empty string gives no ids. */
    public static ImmutableList parseIds(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                builder.add(id.trim());
            }
        }
        return builder.build();
    }

    /** With true the tap-to-search title shows and the search field hides; false the reverse. */
    public static void setSearchVisible(MemberPickerBaseFragment picker, boolean visible) {
        picker.titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        picker.searchEditText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.queryParamsFactory = LoggerProvider.getInstance(ServiceLocator.get(context));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        // The tap-to-search title says what a tap does until a picker gives it its own text.
        titleView.setText(R.string.member_picker_search_prompt);
        titleView.setOnClickListener(new PickerSearchClickListener(this));
        searchEditText = new SearchEditText2(context);
        searchEditText.setOnFocusChangeListener(new PickerFocusListener(this));
        searchEditText.addTextChangedListener(new TokenTextWatcher(this));
        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setOnClickListener(v -> searchEditText.setText(""));
        clearButton.setVisibility(View.GONE);
        nextButton = new Button(context);
        nextButton.setText(android.R.string.ok);
        nextButton.setOnClickListener(v -> finishSelection());
        // A picker inside another screen's form leaves the submit to that form.
        nextButton.setVisibility(getParentFragment() == null ? View.VISIBLE : View.GONE);
        loadingView = new ProgressBar(context);
        // The header over the list, hidden until a picker sets it up on its first load.
        headerView = new MemberPickerHeaderView(context);
        headerView.setVisibility(View.GONE);
        emptyView = new TextView(context);
        emptyView.setId(R.id.member_picker_empty_view);
        emptyView.setText(R.string.friend_selector_empty_state);
        emptyView.setGravity(android.view.Gravity.CENTER);
        emptyView.setPadding(0, 48, 0, 48);
        emptyView.setVisibility(View.GONE);
        listView = new ListViewWithHeader(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new SectionsAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PickerItemClickListener(this));
        listView.setOnScrollListener(new PickerScrollListener(this));
        root.addView(titleView);
        root.addView(searchEditText);
        root.addView(clearButton);
        root.addView(headerView);
        root.addView(loadingView);
        root.addView(emptyView);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(nextButton);
        setSearchVisible(this, true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reloadUsers();
    }

    public ImmutableList getSectionKeys() {
        return hasSelfSection() ? ImmutableList.of("user_self_section", getSectionKey()) : ImmutableList.of(getSectionKey());
    }

    public ImmutableList getSearchSectionKeys() {
        return ImmutableList.of(SECTION_KEY);
    }

    public String getSectionKey() {
        return SECTION_KEY;
    }

    public boolean hasSelfSection() {
        return false;
    }

    /** Ids the contacts query leaves out; subclasses name members already in. */
    public Collection getExcludedIds() {
        return ImmutableList.of();
    }

    public final int getLimit() {
        return limit;
    }

    /** Near the end of a full page, asks for one page more and loads again. */
    public final void loadMore() {
        if (adapter.getCount() - adapter.getSectionCount() >= limit) {
            limit += PAGE_SIZE;
            reloadUsers();
        }
    }

    public final boolean isSearching() {
        return searchEditText != null && searchEditText.getUserEnteredPlainText().trim().length() > 0;
    }

    /** Runs loadTokens off the main thread; UserLoaderCallback shows its sections on the main thread. */
    public final void reloadUsers() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        loadedQuery = searchEditText == null ? "" : searchEditText.getUserEnteredPlainText().trim();
        Handler handler = new Handler(Looper.getMainLooper());
        Futures.addCallback(LOADER.submit(new PickerSelectionCallable(this)), new UserLoaderCallback(this), handler::post);
    }

    public final void onUsersLoaded(ImmutableMap loaded) {
        setSections(loaded);
    }

    public final void showUsers(Map users) {
        onSectionsLoaded(users);
    }

    /** Loads again when the typed query differs from the one last loaded. */
    public final void updateUi() {
        if (clearButton != null) {
            clearButton.setVisibility(clearState.visible ? View.VISIBLE : View.GONE);
        }
        if (searchEditText != null && !searchEditText.getUserEnteredPlainText().trim().equals(loadedQuery)) {
            reloadUsers();
        }
    }

    /**
     * Up to getLimit users of the user store matching the typed text, ranked by name while
     * searching; the section holds the users themselves, as LiveWithInviteFragment reads them.
     */
    public Map loadTokens() {
        String query = loadedQuery;
        QueryParams params = queryParamsFactory.newQueryParams();
        params.rankingType = query.isEmpty() ? RankingType.COMMUNICATION_RANK : RankingType.NAME;
        params.nameQuery = query.isEmpty() ? null : query;
        ImmutableList.Builder builder = ImmutableList.builder();
        CloseableIterator users = UserQueryRunner.getInstance(ServiceLocator.get(getContext())).query(params);
        if (users != null) {
            try {
                Collection excluded = getExcludedIds();
                for (int i = 0; i < limit && users.hasNext(); ) {
                    Object user = users.next();
                    if (user instanceof User && excluded.contains(new SimpleUserToken((User) user).getUserId())) {
                        continue;
                    }
                    builder.add(user);
                    i++;
                }
            } finally {
                users.close();
            }
        }
        return ImmutableMap.of(getSectionKey(), builder.build());
    }

    /** A null map shows the last loaded sections again. */
    public final void setSections(Map map) {
        onSectionsLoaded(map == null ? sections : map);
    }

    public void onSectionsLoaded(Map map) {
        this.sections = map;
        if (adapter == null) {
            return;
        }
        List<List<SimpleUserToken>> shown = new ArrayList<>();
        ImmutableList keys = isSearching() ? getSearchSectionKeys() : getSectionKeys();
        for (Object key : keys) {
            List items = (List) map.get(key);
            if (items == null || items.isEmpty()) {
                continue;
            }
            List<SimpleUserToken> tokens = new ArrayList<>();
            for (Object item : items) {
                tokens.add(item instanceof User ? new SimpleUserToken((User) item) : (SimpleUserToken) item);
            }
            shown.add(tokens);
        }
        ((SectionsAdapter) adapter).setSections(shown);
        for (List<SimpleUserToken> tokens : shown) {
            for (SimpleUserToken token : tokens) {
                if (initialSelections.contains(token.getUserId()) && appliedInitialIds.add(token.getUserId()) && !selectedTokens.contains(token)) {
                    addSelectedToken(token, searchEditText);
                }
            }
        }
        refreshChecks();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        showEmpty(adapter.isEmpty());
    }

    public final void showEmpty(boolean empty) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (listView != null) {
            listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows or hides the note that no one matches; the list stays as it is. */
    public final void setNoneSelected(boolean none) {
        if (emptyView != null) {
            emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
        }
    }

    public final void clearResults() {
        this.sections = ImmutableMap.of();
        if (adapter != null) {
            ((SectionsAdapter) adapter).setSections(new ArrayList<>());
        }
    }

    /** A tap adds the token, or removes it when it is already selected. */
    public void onListItemClicked(int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof SimpleUserToken)) {
            return;
        }
        SimpleUserToken token = (SimpleUserToken) item;
        if (selectedTokens.contains(token)) {
            deselectToken(token, searchEditText);
        } else if (token.isSelectable()) {
            addSelectedToken(token, searchEditText);
        }
    }

    /** Whether the token stands picked in the field. */
    public final boolean canSelectToken(SimpleUserToken token, SearchEditText2 editText) {
        for (TokenSpan span : editText.getPickedTokenSpans()) {
            if (token.equals(span.item)) {
                return true;
            }
        }
        return false;
    }

    public final void addSelectedToken(SimpleUserToken token, SearchEditText2 editText) {
        selectedTokens.add(token);
        editText.addToken(token);
        if (tokenSelectionListener != null) {
            tokenSelectionListener.onTokenSelectionChanged(token, true);
        }
        onSelectionChanged();
    }

    public final void deselectToken(SimpleUserToken token, SearchEditText2 editText) {
        selectedTokens.remove(token);
        editText.removeToken(token, true);
        if (tokenSelectionListener != null) {
            tokenSelectionListener.onTokenSelectionChanged(token, false);
        }
        onSelectionChanged();
    }

    public static void removeToken(MemberPickerBaseFragment picker, SimpleUserToken token, SearchEditText2 editText, List selected) {
        selected.remove(token);
        editText.removeToken(token, false);
        if (picker.tokenSelectionListener != null) {
            picker.tokenSelectionListener.onTokenRemoved(token);
        }
    }

    public final void refreshTokens() {
        onSelectionChanged();
    }

    public final void clearSelection() {
        for (SimpleUserToken token : ImmutableList.copyOf(selectedTokens)) {
            deselectToken(token, searchEditText);
        }
    }

    /** Rebuilds the field's tokens from selectedTokens after they changed behind its back. */
    public final void refreshSelection() {
        searchEditText.setText("");
        for (SimpleUserToken token : selectedTokens) {
            searchEditText.addToken(token);
        }
        onSelectionChanged();
    }

    public void onSelectionChanged() {
        refreshChecks();
        if (nextButton != null) {
            nextButton.setEnabled(!selectedTokens.isEmpty());
        }
    }

    public final ImmutableList getSelectedMembers() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (SimpleUserToken token : selectedTokens) {
            builder.add(token.getUserId());
        }
        return builder.build();
    }

    /** Hands the chosen ids to the activity and closes it. */
    public final void finishSelection() {
        Activity host = getActivity();
        Intent data = new Intent();
        data.putExtra("profiles", getSelectedMembers().toArray(new String[0]));
        host.setResult(Activity.RESULT_OK, data);
        host.finish();
    }

    /** Called before the host activity finishes with RESULT_CANCELED. */
    public void onCancelled() {
        clearSelection();
    }

    private void refreshChecks() {
        if (listView == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            listView.setItemChecked(i + listView.getHeaderViewsCount(), selectedTokens.contains(adapter.getItem(i)));
        }
    }

    /** The loaded sections, each a bare group row followed by its tokens as checkable rows. */
    private static final class SectionsAdapter extends ItemAdapter {
        private List<List<SimpleUserToken>> sections = new ArrayList<>();

        final void setSections(List<List<SimpleUserToken>> sections) {
            this.sections = sections;
            notifyDataSetChanged();
        }

        @Override
        public int getSectionCount() {
            return sections.size();
        }

        @Override
        public Object getSection(int section) {
            return sections.get(section);
        }

        @Override
        public int getSectionSize(int section) {
            return sections.get(section).size();
        }

        @Override
        public Object getChildItem(int section, int child) {
            return sections.get(section).get(child);
        }

        @Override
        public int getChildViewType(int section, int child) {
            return 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getGroupView(int section, View view, ViewGroup viewGroup) {
            return view != null ? view : new View(viewGroup.getContext());
        }

        @Override
        public View getChildView(int section, int child, boolean isLastChild, View view, ViewGroup viewGroup) {
            CheckedTextView row = (CheckedTextView) (view != null ? view : LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, viewGroup, false));
            row.setText(sections.get(section).get(child).getDisplayName());
            return row;
        }
    }
}
