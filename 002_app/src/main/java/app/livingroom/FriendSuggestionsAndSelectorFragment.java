/*
 * Runs the friend-tagging selector screen. onFragmentCreate resolves services and the
 * FriendSelectorConfig, and onCreateView builds the views and wires the adapter before calling
 * setUpSuggestions and updateDoneButton. List taps go through onSuggestionTapped to toggleToken,
 * which updates the edit text's tokens and selectedTokens; updateGroupSelection then adds or drops
 * group entries. finishSelection turns selectedTokens into an activity result or a place picker
 * launch, and onActivityResult forwards the picker's outcome. A16 and A19 undo the listeners,
 * observers and pending work set up earlier.
 */
package app.livingroom;

import com.google.common.collect.Sets;
import com.google.common.collect.Maps;
import com.google.common.base.Strings;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.litho.LithoView;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.facebook.user.model.UserKey;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Screen for picking friends to tag. The current picks live in selectedTokens, mirrored as tokens
 * in tokenEditText. Done either returns them as an activity result or opens the place picker
 * first.
 */
public final class FriendSuggestionsAndSelectorFragment extends BaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.tagging.conversion.FriendSuggestionsAndSelectorFragment";
    /**
     * Passed with the header image request in onCreateView.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(FriendSuggestionsAndSelectorFragment.class);
    public int titleResId;
    public DataSetObserver dataSetObserver;
    public View searchButton;
    public View tokenContainer;
    public ViewStub emptyStateStub;
    public InputMethodManager inputMethodManager;
    public TextView emptyStateText;
    public ErrorReporter errorReporter;
    public ScrollPerfMonitor scrollPerfMonitor;
    public TagSuggestionsHelper suggestionsSource;
    public LoggerProvider queryParamsFactory;
    public UserQueryExecutor friendsListLoader;
    public DrawableFactory drawableFactory;
    public GatekeeperStore2 gatekeeperStore;
    public ScopeSnapshot injectionScope;
    public LithoView headerLithoView;
    public LithoView clearButton;
    public SessionTracker sessionTracker;
    public FriendsSource friendsSource;
    public FriendSelectorConfig config;
    public FriendSuggestionsRunner suggestionsRunner;
    public BackgroundTaskManager taskManager;
    public TitleBar titleBar;
    public Toaster toaster;
    public PlainTokenListAdapter suggestionsAdapter;
    public ListViewWithHeader suggestionsListView;
    public SearchEditText2 tokenEditText;
    public CallbackExecutor callbackExecutor;
    /**
     * Picks the default title in onCreateView when the config gives no title resource.
     */
    public Boolean isLegacyMode;
    public List taggingProfiles;
    /**
     * Set when the place picker returns cancelled. It is written to the saved state and read back
     * in onFragmentCreate.
     */
    public boolean hasBackedOutOfPlacePicker;
    /**
     * Set in onCreateView when the edit text already holds tokens. updateDoneButton reads it under
     * gatekeeper 782.
     */
    public boolean hasPickedTokens;
    /**
     * While true, showPlaceholder never shows the empty-state text and always shows the editor.
     */
    public boolean placeholderDisabled;
    public boolean inputFocused;
    public View loadingView;
    private ContentResolver contentResolver;
    private ViewGroup rootView;
    private SearchTextWatcher2 textWatcher;
    /**
     * Recomputed by each finishSelection call and sent as the photo_tagged_set_modified extra.
     */
    public boolean taggedSetModified = false;
    /**
     * Filled by TaggedTokensCallable on the background executor with the tokens whose ids are in
     * config.preselectedIds.
     */
    public final Set preselectedTokens = new HashSet<>();
    /**
     * Holds SimpleUserToken entries and SuggestionGroup entries. onCreateView hands this same list
     * object to the adapter as its selectedItems, so any change here shows after
     * notifyDataSetChanged.
     */
    public final ArrayList selectedTokens = new ArrayList<>();
    /**
     * Read by updateGroupSelection and finishSelection. The index of each group in this list is
     * its position.
     */
    public final List suggestionGroups = new ArrayList<>();
    public final AbsListView.OnScrollListener scrollListener = new ScrollStateListener(this);
    /**
     * Its callbacks are posted on the main looper. It is registered in onCreateView and
     * unregistered in A16.
     */
    private final ContentObserver contentObserver = new SuggestionsObserver(this, new Handler(Looper.getMainLooper()));

    // Counts the selected items that refer to the same user as the given item.
    public static int countSameUserTokens(FriendSuggestionsAndSelectorFragment fragment, SuggestionItem suggestionItem) {
        // Items that are not user tokens get -1, and only user tokens in the selection are
        // compared. Each UserKey id must parse as a long, or Long.parseLong throws
        // NumberFormatException. For example, a selection of two tokens for user 42 plus one group
        // gives 2 for a user 42 item.
        long id = suggestionItem instanceof SimpleUserToken ? Long.parseLong(((UserKey) suggestionItem.getKey()).id) : -1L;
        int count = 0;
        for (SuggestionItem selected : (ArrayList<SuggestionItem>) fragment.selectedTokens) {
            if (selected instanceof SimpleUserToken && Long.parseLong(((UserKey) selected.getKey()).id) == id) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches by display name, not by id or identity, so two users with the same name resolve to
     * whichever token comes first. When nothing matches, the item itself is returned.
     */
    private SuggestionItem findPickedToken(SuggestionItem suggestionItem) {
        List pickedTokens = getPickedTokens(this.tokenEditText);
        String displayName = suggestionItem.getDisplayName();
        for (SuggestionItem pickedToken : (List<SuggestionItem>) pickedTokens) {
            if (pickedToken.getDisplayName().equals(displayName)) {
                return pickedToken;
            }
        }
        return suggestionItem;
    }

    /**
     * Builds a fresh list from the spans each time. Adding to or removing from the result never
     * changes the edit text.
     */
    private static List getPickedTokens(SearchEditText2 searchEditText2) {
        TokenSpan[] pickedTokenSpans = (TokenSpan[]) searchEditText2.getPickedTokenSpans();
        ArrayList arrayList = new ArrayList<>();
        for (TokenSpan span : pickedTokenSpans) {
            arrayList.add(span.item);
        }
        return arrayList;
    }

    /**
     * Needs rootView, tokenEditText, adapter and config already set. It shows the clear-tags row,
     * queues the contact sync followed by building the token map, attaches the text watcher, then
     * loads friend profiles.
     */
    public static void setUpSuggestions(FriendSuggestionsAndSelectorFragment fragment) {
        // rootView must already be inflated, which is why onCreateView calls this only after
        // inflating.
        LithoView lithoView = (LithoView) fragment.rootView.findViewById(2131297519);
        fragment.clearButton = lithoView;
        ComponentContext componentContext = lithoView.A0K;
        ClearTagComponent component = new ClearTagComponent();
        Component componentScope = componentContext.componentScope;
        if (componentScope != null) {
            component.parentKey = componentScope.key;
        }
        component.clearIcon = fragment.drawableFactory.getDrawable(fragment.clearButton.getContext(), IconName.CLEAR, IconStyle.DEFAULT, IconSize.MEDIUM);
        component.textColor = 2131100152;
        component.tagId = 2131822433;
        component.tagListener = new ClearTagClickListener(fragment);
        lithoView.setComponent(component);
        fragment.clearButton.setVisibility(View.VISIBLE);
        // Starts the contact sync. The task queued below waits on this future before building the
        // token map.
        OperationFuture syncOperation = ((EventInviteSyncService) ServiceLocator.getInstance(8484, fragment.injectionScope)).syncContacts();
        TaggedTokensCallable tokensCallable = new TaggedTokensCallable(fragment);
        BackgroundTaskManager backgroundTaskManager = fragment.taskManager;
        ListenableFuture[] futures = {syncOperation};
        FutureGroup futureGroup = new FutureGroup(false, ImmutableList.copyOf(futures));
        CallbackExecutor executor = fragment.callbackExecutor;
        // The task is keyed setup_tag_suggestions and runs TaggedTokensCallable on the callback
        // executor. Its outcome goes to ContactsLoadListener, and cancelAll in A16 stops it.
        backgroundTaskManager.addTask("setup_tag_suggestions", new BackgroundTask(futureGroup.allMustSucceed, futureGroup.futures, executor, tokensCallable), new ContactsLoadListener(fragment));
        // Kept in a field so A16 can remove the same watcher instance.
        SearchTextWatcher2 watcher = fragment.textWatcher = new SearchTextWatcher2(fragment);
        fragment.tokenEditText.addTextChangedListener(watcher);
        FriendsSource source = fragment.friendsSource;
        source.load();
        // TaggedTokensCallable reads this list. If it is still null or empty there, the profile
        // pass is skipped.
        fragment.taggingProfiles = source.profiles;
    }

    /**
     * Checks cases in order. With a place set and nothing selected, the button uses its own label
     * and is always enabled. With launchPlacePicker, it is enabled only while selectedTokens is
     * non-empty. With gatekeeper 782 on, it is enabled when tokens were present at start or
     * something is selected. Otherwise it is always enabled.
     */
    public static void updateDoneButton(FriendSuggestionsAndSelectorFragment fragment) {
        int resId;
        if (fragment.config.place != null && fragment.selectedTokens.isEmpty()) {
            resId = 2131825902;
        } else {
            if (fragment.config.launchPlacePicker) {
                fragment.setPrimaryButton(fragment.getString(2131825894), !fragment.selectedTokens.isEmpty());
                return;
            }
            if (fragment.gatekeeperStore.check(782, false)) {
                fragment.setPrimaryButton(fragment.getString(2131823652), fragment.hasPickedTokens || !fragment.selectedTokens.isEmpty());
                return;
            }
            resId = 2131823652;
        }
        fragment.setPrimaryButton(fragment.getString(resId), true);
    }

    // A token deleted from the edit text leaves the groups it completed.
    public static void onTokenRemoved(FriendSuggestionsAndSelectorFragment fragment, SuggestionItem suggestionItem) {
        updateGroupSelection(fragment, suggestionItem);
        // Group entries count toward the size here, so the placeholder returns only once no entry
        // of any kind is left.
        if (fragment.selectedTokens.isEmpty()) {
            fragment.showPlaceholder(true);
        }
    }

    // The suggestions content changed: the friend profiles are read again.
    public static void handleContentChange(FriendSuggestionsAndSelectorFragment fragment) {
        FriendsSource source = fragment.friendsSource;
        source.load();
        fragment.taggingProfiles = source.profiles;
        // The adapter is null after A16, so a late content change does not reach it.
        if (fragment.suggestionsAdapter != null) {
            fragment.suggestionsAdapter.notifyDataSetChanged();
        }
    }

    public static void showMaxTagsToast(FriendSuggestionsAndSelectorFragment fragment) {
        // The limit is passed as the format argument.
        Toast.makeText(fragment.getContext(),
                fragment.getContext().getString(2131832013, Integer.valueOf(fragment.config.maxTags)), Toast.LENGTH_LONG).show();
    }

    // A group is selected only while every one of its members is selected.
    public static void updateGroupSelection(FriendSuggestionsAndSelectorFragment fragment, SuggestionItem suggestionItem) {
        groups:
        for (SuggestionGroup suggestionGroup : (List<SuggestionGroup>) fragment.suggestionGroups) {
            List members = suggestionGroup.members;
            // Only groups that contain the item are revisited. Non-user items leave every group as
            // it was.
            if (members != null && suggestionItem instanceof SimpleUserToken && members.contains(suggestionItem)) {
                for (SimpleUserToken member : (List<SimpleUserToken>) suggestionGroup.members) {
                    // One member with no selected token drops the group, and the labeled continue
                    // moves on to the next group. For example, group {A, B} with only A selected
                    // is removed.
                    if (countSameUserTokens(fragment, member) == 0) {
                        fragment.selectedTokens.remove(suggestionGroup);
                        continue groups;
                    }
                }
                // The contains check keeps a complete group from being added twice on repeated
                // taps.
                if (!fragment.selectedTokens.contains(suggestionGroup)) {
                    fragment.selectedTokens.add(suggestionGroup);
                }
            }
        }
    }

    public static void onSuggestionTapped(FriendSuggestionsAndSelectorFragment fragment, SuggestionItem suggestionItem, SearchEditText2 searchEditText2) {
        if (suggestionItem instanceof SimpleUserToken) {
            // Toggling happens only when the adapter item at SECTION_INDEX_BASE + 6 is a
            // StaticSuggestionSection or a TokenSection.
            Object item = fragment.suggestionsAdapter.getItem(IntegerConstants.SECTION_INDEX_BASE.intValue() + 6);
            if (item instanceof StaticSuggestionSection || item instanceof TokenSection) {
                toggleToken(fragment, suggestionItem, searchEditText2);
            }
            // Runs for every user token tap, whether or not the toggle ran.
            updateGroupSelection(fragment, suggestionItem);
        }
    }

    /**
     * A first click adds the item, a second removes it. The item counts as already picked when the
     * edit text holds it or when selectedTokens contains that exact object.
     */
    public static void toggleToken(FriendSuggestionsAndSelectorFragment fragment, SuggestionItem suggestionItem, SearchEditText2 searchEditText2) {
        List pickedTokens = getPickedTokens(searchEditText2);
        if (!pickedTokens.contains(suggestionItem) && !fragment.selectedTokens.contains(suggestionItem)) {
            // The cap is checked against the edit text's tokens, not selectedTokens. At the limit
            // nothing changes except the toast.
            if (pickedTokens.size() >= fragment.config.maxTags) {
                showMaxTagsToast(fragment);
                return;
            }
            // The edit text gets a token only when no entry for the same user is selected yet.
            // selectedTokens still gets the item below, so one user can appear there more than
            // once.
            if (countSameUserTokens(fragment, suggestionItem) == 0) {
                searchEditText2.addToken(suggestionItem);
            }
            searchEditText2.clearComposingText();
            // Restarting input makes the keyboard drop the cleared composing text.
            fragment.inputMethodManager.restartInput(searchEditText2);
            // Updates the local copy only. A size of 1 means this is the first pick, so the editor
            // replaces the placeholder.
            pickedTokens.add(suggestionItem);
            if (pickedTokens.size() == 1) {
                fragment.showPlaceholder(false);
            }
            TaggingLogger logger = (TaggingLogger) ServiceLocator.getScopedInstance(0, 17928, fragment.injectionScope);
            Integer tagSource = IntegerConstants.TAG_SOURCE;
            Integer tagScreen = IntegerConstants.TAG_SCREEN;
            HashMap extras = Maps.newHashMap();
            extras.put("is_text", "true");
            extras.put("ex_tag_screen", TagScreenNames.of(tagScreen));
            extras.put("tag_src", TagSourceNames.of(tagSource));
            // The remaining extras also go to TaggingLogger.addExtras before the TAG_ADDED event
            // is logged.
            extras.put(StringTable.get(830), Integer.toString(0));
            extras.put("ex_tag_text_length", Integer.toString(logger.textLength));
            TaggingLogger.addExtras(logger, extras, 0L);
            TaggingLogger.log(logger, TaggingEvent.TAG_ADDED, extras, null);
            fragment.selectedTokens.add(suggestionItem);
        } else {
            // The edit text token is removed only when this is the last selected entry for that
            // user. For example, two entries for user 42 give a count of 2, so the token stays.
            if (countSameUserTokens(fragment, suggestionItem) == 1) {
                searchEditText2.removeToken(fragment.findPickedToken(suggestionItem), true);
            }
            // Updates the local copy only, so the placeholder appears when no picked tokens are
            // left.
            pickedTokens.remove(fragment.findPickedToken(suggestionItem));
            if (pickedTokens.isEmpty()) {
                fragment.showPlaceholder(true);
            }
            TaggingLogger logger = (TaggingLogger) ServiceLocator.getScopedInstance(0, 17928, fragment.injectionScope);
            Integer tagScreen = IntegerConstants.TAG_SCREEN;
            HashMap extras = Maps.newHashMap();
            extras.put("ex_tag_screen", TagScreenNames.of(tagScreen));
            TaggingLogger.log(logger, TaggingEvent.TAG_REMOVED, extras, null);
            // remove drops only the first equal entry, so other entries for the same user stay
            // selected.
            if (fragment.selectedTokens.contains(suggestionItem)) {
                fragment.selectedTokens.remove(suggestionItem);
            }
        }
        // The adapter shares selectedTokens, so this redraws the selection state.
        fragment.suggestionsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the result from selectedTokens, deduplicated by user id. Group entries contribute
     * nothing. With openPlacePicker it starts the picker and returns. Otherwise it sets RESULT_OK
     * and finishes the activity.
     */
    public static void finishSelection(FriendSuggestionsAndSelectorFragment fragment, boolean openPlacePicker) {
        Set ids = Sets.newHashSet();
        Set profiles = Sets.newHashSet();
        ArrayList selected = fragment.selectedTokens;
        boolean modified = false;
        // Iterates over a view of the whole list in order.
        for (SuggestionItem suggestionItem : (List<SuggestionItem>) selected.subList(0, selected.size())) {
            boolean added = false;
            if (suggestionItem instanceof SimpleUserToken) {
                SimpleUserToken simpleUserToken = (SimpleUserToken) suggestionItem;
                // The UserKey id must parse as a long, or Long.parseLong throws
                // NumberFormatException.
                long id = Long.parseLong(simpleUserToken.userKey.id);
                Long boxedId = id;
                // The first entry for each user wins, and later repeats add no second profile.
                if (!ids.contains(boxedId)) {
                    ids.add(boxedId);
                    profiles.add(new FacebookProfile(id, suggestionItem.getDisplayName(), suggestionItem.getText(), 0, simpleUserToken.name.firstName));
                    added = true;
                }
            }
            // This flag becomes true as soon as any user is collected. For example, a selection
            // holding only group entries leaves taggedSetModified false.
            if (added) {
                modified = true;
            }
        }
        fragment.taggedSetModified = modified;
        if (openPlacePicker) {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (FacebookProfile facebookProfile : (Set<FacebookProfile>) profiles) {
                TaggedUserBuilder taggedUserBuilder = ComposerTaggedUser.A00(facebookProfile.mId);
                String displayName = taggedUserBuilder.name = facebookProfile.mDisplayName;
                String shortName = facebookProfile.firstName;
                // When the first name is null or empty, the display name is used as the short
                // name.
                if (Strings.isNullOrEmpty(shortName)) {
                    shortName = displayName;
                }
                taggedUserBuilder.shortName = shortName;
                taggedUserBuilder.imageUrl = facebookProfile.mImageUrl;
                builder.add(new ComposerTaggedUser(taggedUserBuilder));
            }
            PlacePickerConfigurationBuilder placePickerConfigurationBuilder = new PlacePickerConfigurationBuilder();
            FriendSelectorConfig selectorConfig = fragment.config;
            placePickerConfigurationBuilder.searchType = selectorConfig.placeSearchType;
            placePickerConfigurationBuilder.sessionId = selectorConfig.sessionId;
            placePickerConfigurationBuilder.fromFriendSelector = true;
            ArgumentChecks.checkNotNull(placePickerConfigurationBuilder.selectedFullProfiles = builder.build(), StringTable.get(256));
            ArgumentChecks.checkNotNull(placePickerConfigurationBuilder.selectedProfileIds = ImmutableList.copyOf(ids), StringTable.get(257));
            ((SecureContextHelper) ServiceLocator.getInstance(17026, fragment.injectionScope))
                    .startActivityForResult(PlacePickerLauncher2.createIntent(fragment.getContext(), new PlacePickerConfiguration(placePickerConfigurationBuilder)), 1, fragment);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("photo_tagged_set_modified", fragment.taggedSetModified);
        // The ids go out both joined as one value here and as full profiles in the next extra.
        intent.putExtra("profiles", IdListFormatter.join(ids));
        intent.putExtra("full_profiles", ListFactory.newArrayListFromIterable(profiles));
        if (fragment.config.returnTaggedProfiles) {
            intent.putExtra("extra_tagged_profiles", ListFactory.newArrayListFromIterable(profiles));
        }
        IntentExtras.putParcelableExtra(intent, "extra_place", fragment.config.place);
        intent.putExtra(StringTable.get(52), fragment.config.composerExtra);
        MinutiaeObject minutiaeObject = fragment.config.minutiaeObject;
        if (minutiaeObject != null) {
            intent.putExtra("minutiae_object", minutiaeObject);
        }
        PlaceToPeopleSkipTracker placeToPeopleSkipTracker = (PlaceToPeopleSkipTracker) ServiceLocator.getInstance(26164, fragment.injectionScope);
        // Only when a place was configured: an empty id set records the prompt as shown, while any
        // tagged people reset the limiter's count to 0 and commit it.
        if (fragment.config.place != null) {
            if (ids.isEmpty()) {
                placeToPeopleSkipTracker.tracker.recordShown();
            } else {
                PromptFrequencyLimiter promptFrequencyLimiter = placeToPeopleSkipTracker.tracker;
                PrefsEditor editor = promptFrequencyLimiter.preferences.edit();
                editor.putInt(promptFrequencyLimiter.countKey, 0);
                editor.commit();
            }
        }
        List selectedList = fragment.selectedTokens;
        fragment.config.groupSuggestions.isEmpty();
        List groups = fragment.suggestionGroups;
        if (groups != null && !groups.isEmpty()) {
            groups.get(0);
            ArrayNode selectedIndexes = JsonNodeFactory.instance.arrayNode();
            for (int i = 0; i < groups.size(); i++) {
                if (selectedList.contains(groups.get(i))) {
                    selectedIndexes.add(i);
                }
            }
        }
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }

    /**
     * The button is always visible. Only its label and enabled state vary.
     */
    private void setPrimaryButton(String text, boolean enabled) {
        TitleBar bar = this.titleBar;
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = text;
        builder.visible = true;
        builder.enabled = enabled;
        bar.setPrimaryButton(builder.build());
    }

    private void showPlaceholder(boolean z) {
        // A false argument, or a disabled placeholder, takes the second path, which shows and
        // enables the editor.
        if (z && !this.placeholderDisabled) {
            this.emptyStateText.setVisibility(View.VISIBLE);
            this.tokenEditText.setVisibility(View.GONE);
            return;
        }
        this.emptyStateText.setVisibility(View.GONE);
        this.tokenEditText.setVisibility(View.VISIBLE);
        this.tokenEditText.setEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FriendSelectorConfig friendSelectorConfig = this.config;
        int i = friendSelectorConfig.titleResId;
        // A title resource of 0 means none was configured, so a default is picked by
        // isLegacyMode. A non-empty config.title string overrides either one.
        if (i == 0) {
            // The two default title resources are chosen by isLegacyMode.
            i = this.isLegacyMode ? 2131831716 : 2131831720;
        }
        this.titleResId = i;
        String title;
        if (friendSelectorConfig != null && !Strings.isNullOrEmpty(title = friendSelectorConfig.title)) {
            this.titleBar.setTitle(title);
        } else {
            this.titleBar.setTitle(i);
        }
        // attachToRoot is false, so the fragment framework attaches the returned view.
        this.rootView = (ViewGroup) layoutInflater.inflate(2132279653, viewGroup, false);
        this.tokenEditText = (SearchEditText2) this.rootView.findViewById(2131299446);
        this.tokenEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        if (this.config.useWhiteBackground) {
            // -1 as an ARGB int is opaque white, applied to the view inflated from the stub.
            ViewBackgrounds.apply(((ViewStub) this.rootView.findViewById(2131304409)).inflate(), new ColorDrawable(-1));
        }
        if (this.config.showHeader) {
            View inflate = ((ViewStub) this.rootView.findViewById(2131299740)).inflate();
            FbTextView textView = (FbTextView) inflate.findViewById(2131299736);
            FbTextView textView2 = (FbTextView) inflate.findViewById(2131299734);
            DraweeImageView fbDraweeView = (DraweeImageView) inflate.findViewById(2131299718);
            textView.setText(this.config.headerTitle);
            textView2.setText(this.config.headerSubtitle);
            String str = this.config.headerImageUrl;
            // A null image URL passes a null Uri to the image view.
            fbDraweeView.setImageURI(str == null ? null : Uri.parse(str), CALLER_CONTEXT);
        }
        ((TokenListAdapter) this.suggestionsAdapter).selectedItems = this.selectedTokens;
        this.contentResolver = getContext().getApplicationContext().getContentResolver();
        // The observer is registered on the application's resolver, so it stays registered until
        // A16 removes it.
        this.contentResolver.registerContentObserver(ContentUriFactory.get(IntegerConstants.SUGGESTIONS_URI_TYPE), false, this.contentObserver);
        this.searchButton = this.rootView.findViewById(2131299445);
        this.searchButton.setContentDescription(getString(2131829333));
        AccessibilityUtils.setLabel(this.searchButton, IntegerConstants.BUTTON_ROLE);
        this.emptyStateText = (TextView) this.rootView.findViewById(2131302216);
        this.tokenContainer = this.rootView.findViewById(2131299447);
        // Shown until the contact load (ContactsLoadListener) has filled the list.
        this.loadingView = new ProgressBar(getContext());
        this.rootView.addView(this.loadingView);
        // Gatekeeper 783 also decides unregistering in A16, so both checks must agree. The
        // observer is created lazily once so the same instance is registered and later
        // unregistered.
        if (this.gatekeeperStore.check(783, false)) {
            this.emptyStateStub = (ViewStub) this.rootView.findViewById(2131304407);
            PlainTokenListAdapter tokenAdapter = this.suggestionsAdapter;
            if (this.dataSetObserver == null) {
                this.dataSetObserver = new EmptyStateObserver(this);
            }
            tokenAdapter.registerDataSetObserver(this.dataSetObserver);
        }
        this.tokenContainer.setVisibility(View.VISIBLE);
        // Tokens already present at start put the screen in placeholder mode and set
        // hasPickedTokens, which updatePrimaryButton reads. Otherwise the editor stays disabled
        // until showPlaceholder(false) enables it.
        if (!getPickedTokens(this.tokenEditText).isEmpty()) {
            showPlaceholder(true);
            this.tokenEditText.setVisibility(View.GONE);
            this.hasPickedTokens = true;
        } else {
            this.tokenEditText.setEnabled(false);
        }
        this.searchButton.setOnClickListener(new SearchBarClickListener(this));
        FilterCallbacks filterCallbacks;
        // includeSelf picks which filter callbacks are fetched. Both get config.queryFilter before
        // being handed to the adapter.
        if (this.config.includeSelf) {
            IncludeSelfFilterCallbacks includeSelfFilterCallbacks = (IncludeSelfFilterCallbacks) ServiceLocator.getInstance(25987, this.injectionScope);
            filterCallbacks = includeSelfFilterCallbacks;
            includeSelfFilterCallbacks.queryFilter = this.config.queryFilter;
        } else {
            FriendsFilterCallbacks friendsFilterCallbacks = (FriendsFilterCallbacks) ServiceLocator.getInstance(25986, this.injectionScope);
            filterCallbacks = friendsFilterCallbacks;
            friendsFilterCallbacks.queryFilter = this.config.queryFilter;
        }
        this.suggestionsAdapter.setup(filterCallbacks, new ListSpec(true), true);
        ViewGroup viewGroup3 = this.rootView;
        ImmutableList.Builder sections = ImmutableList.builder();
        // Fills the adapter with one new TokenSection for each slot,
        // IntegerConstants.values(3).length + 6 in all.
        for (int i2 = 0; i2 < IntegerConstants.values(3).length + 5 + 1; i2++) {
            sections.add(new TokenSection());
        }
        this.suggestionsAdapter.setItems(sections.build());
        this.suggestionsListView = (ListViewWithHeader) viewGroup3.findViewById(2131300518);
        this.suggestionsListView.setAdapter(this.suggestionsAdapter);
        ListViewWithHeader listViewWithHeader = this.suggestionsListView;
        listViewWithHeader.setOnScrollListener(this.scrollListener);
        listViewWithHeader.setOnItemClickListener(new SuggestionItemClickListener(this));
        // Runs after the views and adapter are wired. updatePrimaryButton comes last because it
        // reads hasPickedTokens, set above.
        setUpSuggestions(this);
        updateDoneButton(this);
        ((MobileConfig) ServiceLocator.getInstance(41425, this.injectionScope)).getBoolean(284004712451222L, false);
        return this.rootView;
    }

    @Override
    public final void A16() {
        // Cancels the queued setup task first, so ContactsLoadListener gets no late result.
        BackgroundTaskManager backgroundTaskManager = this.taskManager;
        if (backgroundTaskManager != null) {
            backgroundTaskManager.cancelAll();
        }
        // Removes the watcher stored by setUpSuggestions, before the views are dropped.
        this.tokenEditText.removeTextChangedListener(this.textWatcher);
        this.suggestionsListView = null;
        if (this.gatekeeperStore.check(783, false)) {
            PlainTokenListAdapter tokenAdapter = this.suggestionsAdapter;
            if (this.dataSetObserver == null) {
                this.dataSetObserver = new EmptyStateObserver(this);
            }
            tokenAdapter.unregisterDataSetObserver(this.dataSetObserver);
        }
        // After this, handleContentChange skips the adapter refresh because of its null check.
        this.suggestionsAdapter = null;
        // Balances the registration in onCreateView. Without it, the application resolver would
        // keep calling into this fragment.
        this.contentResolver.unregisterContentObserver(this.contentObserver);
        super.A16();
    }

    @Override
    public final void A19() {
        // Stops the runner's pending timeout and cancels its API work, as FetchTimeoutRunnable
        // does, but reports no failure.
        FriendSuggestionsRunner friendSuggestionsRunner = this.suggestionsRunner;
        friendSuggestionsRunner.handler.removeCallbacks(friendSuggestionsRunner.timeoutRunnable);
        friendSuggestionsRunner.apiExecutor.cancelAll();
        super.A19();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK and 0 is RESULT_CANCELED. Only request code 1, the place picker, is
        // handled.
        if (resultCode == -1) {
            if (requestCode == 1) {
                // The picker's data gets one more flag and is passed on as this activity's result.
                data.putExtra(StringTable.get(1058), true);
                FragmentActivity activity = getActivity();
                Preconditions.checkNotNull(activity);
                activity.setResult(-1, data);
                getActivity().finish();
            }
        } else if (resultCode == 0 && requestCode == 1) {
            // Remembered so it survives recreation through onSaveInstanceState.
            this.hasBackedOutOfPlacePicker = true;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("has_backed_out_of_place_picker", this.hasBackedOutOfPlacePicker);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Injector injector = Injector.get(getContext());
        this.injectionScope = new ScopeSnapshot(1, injector);
        this.sessionTracker = new SessionTracker(injector);
        this.friendsSource = FriendsSource.get(injector);
        this.scrollPerfMonitor = ScrollPerfMonitor.get(injector);
        this.inputMethodManager = ResourcesProvider.getInputMethodManager(getContext());
        this.drawableFactory = DrawableFactory.get(injector);
        this.errorReporter = ErrorReporterProvider.get(injector);
        this.taskManager = BackgroundTaskManager.get(injector);
        AnalyticsClientModule.get(injector);
        // Creates AnalyticsBootstrap only when it is unset, under the class lock. The guard is
        // released in finally even if construction throws.
        if (AnalyticsBootstrap.instance == null) {
            synchronized (AnalyticsBootstrap.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(AnalyticsBootstrap.instance, injector);
                if (scopeGuard != null) {
                    try {
                        Injector applicationInjector = injector.getApplicationInjector();
                        AnalyticsBootstrap.instance = new AnalyticsBootstrap(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        this.isLegacyMode = BooleanProvider.getBoolean(injector);
        this.suggestionsSource = TagSuggestionsHelper.get(injector);
        this.suggestionsRunner = new FriendSuggestionsRunner(injector);
        this.callbackExecutor = ExecutorProvider.getBackgroundExecutor(injector);
        this.friendsListLoader = new UserQueryExecutor();
        this.queryParamsFactory = LoggerProvider.get(injector);
        this.suggestionsAdapter = new PlainTokenListAdapter(ResourcesProvider.getInputMethodManager(getContext()), new APAProviderShape0S0000000(injector, 2297), new APAProviderShape0S0000000(injector, 2158));
        this.toaster = Toaster.get(injector);
        this.gatekeeperStore = GatekeeperProvider.get(injector);
        // A saved state bundle is tried first. The arguments are read only when it gives no
        // config.
        if (bundle != null) {
            this.config = (FriendSelectorConfig) bundle.getParcelable("friend_selector_config");
            this.hasBackedOutOfPlacePicker = bundle.getBoolean("has_backed_out_of_place_picker");
        }
        if (this.config == null) {
            Bundle arguments = super.A0H;
            if (arguments != null && arguments.containsKey("friend_selector_config")) {
                this.config = (FriendSelectorConfig) super.A0H.getParcelable("friend_selector_config");
            }
        }
        // Throws IllegalArgumentException when neither source supplies a config.
        Preconditions.checkArgument(this.config != null);
        String str = this.config.sessionId;
        // The logger's session id is set only when one is given, but sessionTracker receives it
        // even when it is null.
        if (str != null) {
            ((TaggingLogger) ServiceLocator.getScopedInstance(0, 17928, this.injectionScope)).sessionId = str;
        }
        this.sessionTracker.sessionId = str;
    }
}
