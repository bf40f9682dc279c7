package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the music picker inside its container: shows the picker's header and search field, keeps
 * the search text, the picked track and its state, and tells the observer and the tray listener
 * what the user picks and searches.
 */
public final class SearchController {
    public final APAProviderShape0S0000000 providerFactory;
    /**
     * Slot 1 holds the MusicPickerConfig, 3 the MusicLibraryDownloader and 4 the conversion logger.
     */
    public final ScopeSnapshot scope;
    public final ViewGroup container;
    public final ComposerStateObserver composerObserver;
    public final TrayListener trayListener;
    public final PlaybackListener2 playbackListener;
    /**
     * The ids of the tracks being downloaded; shared with the other pickers of the same presenter.
     */
    public final Set pendingSongIds;
    public PickerParams pickerParams;
    public final String sessionId;
    public final String surface;
    public final View.OnTouchListener touchHandler;
    /**
     * A locked picker leaves the composer as it is when its search field is tapped.
     */
    public final boolean locked;
    public final ComposerStateObserver libraryModeListener;
    public final AtomicBoolean loading = new AtomicBoolean();
    public String searchQuery;
    public boolean disabled;
    /** Closes the tray the picker is shown in; null when nothing is to close. */
    public TrayDismisser trayDismisser;
    /** The composer session the picker edits, with its host and lyrics; null outside the composer. */
    public ComposerSessionHolder composerSession;
    /** Made on the first preview and reused for every later one. */
    public PlayCallback playCallback;
    private TrackItem currentTrack;
    private Integer searchState = VisibilityState2.VISIBLE;
    private Integer trackState = VisibilityState2.VISIBLE;
    private LinearLayout contentView;
    private TextView titleView;
    private EditText searchField;
    private LinearLayout trackList;

    public SearchController(APAProviderShape0S0000000 providerFactory, ViewGroup container, ComposerStateObserver composerObserver, TrayListener trayListener, PlaybackListener2 playbackListener, Set pendingSongIds, PickerParams pickerParams, String sessionId, String surface, View.OnTouchListener touchHandler, boolean locked, ComposerStateObserver libraryModeListener) {
        this.providerFactory = providerFactory;
        this.scope = new ScopeSnapshot(5, providerFactory);
        this.container = container;
        this.composerObserver = composerObserver;
        this.trayListener = trayListener;
        this.playbackListener = playbackListener;
        this.pendingSongIds = pendingSongIds;
        this.pickerParams = pickerParams;
        this.sessionId = sessionId;
        this.surface = surface;
        this.touchHandler = touchHandler;
        this.locked = locked;
        this.libraryModeListener = libraryModeListener;
        attach();
    }

    /**
     * Builds the picker's views into the container: the header components, the search field and
     * the title of the track list.
     */
    private void attach() {
        Context context = this.container.getContext();
        this.contentView = new LinearLayout(context);
        this.contentView.setOrientation(LinearLayout.VERTICAL);
        if (this.touchHandler != null) {
            this.contentView.setOnTouchListener(this.touchHandler);
        }
        ComponentContext componentContext = new ComponentContext(context);
        Column.Builder header = Column.create(componentContext);
        if (this.pickerParams.rightButtonConfig != null) {
            header.child(this.pickerParams.rightButtonConfig);
        }
        if (this.pickerParams.leftButtonConfig != null) {
            header.child(this.pickerParams.leftButtonConfig);
        }
        LithoView headerView = new LithoView(componentContext);
        headerView.setComponent(header.build());
        this.contentView.addView(headerView);
        this.searchField = new EditText(context);
        this.searchField.setSingleLine(true);
        // The action SearchDoneActionListener submits on.
        this.searchField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        SearchConfig2 searchConfig = this.pickerParams.emptyStateConfig;
        if (searchConfig != null) {
            this.searchField.setHint(searchConfig.hint);
        }
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SearchController.this.searchQuery = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.searchField.setOnEditorActionListener(new SearchDoneActionListener(this));
        this.contentView.addView(this.searchField);
        this.titleView = new TextView(context);
        TrackData listConfig = this.pickerParams.listConfig;
        this.titleView.setText(listConfig != null ? listConfig.title : null);
        this.contentView.addView(this.titleView);
        this.trackList = new LinearLayout(context);
        this.trackList.setOrientation(LinearLayout.VERTICAL);
        this.contentView.addView(this.trackList);
        this.container.addView(this.contentView, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Shows the track list again from the start: asks the server for the list's tracks and shows
     * a row with each one's title, or says that none was found or that they could not be loaded.
     * With clearSelection the picked track and the search text are dropped first.
     */
    public final void load(boolean clearSelection) {
        if (!this.loading.compareAndSet(false, true)) {
            return;
        }
        try {
            if (clearSelection) {
                this.currentTrack = null;
                this.trackState = VisibilityState2.VISIBLE;
                this.searchQuery = null;
                this.searchField.setText("");
            }
            this.searchState = VisibilityState2.VISIBLE;
            TrackData listConfig = this.pickerParams.listConfig;
            this.titleView.setText(listConfig != null ? listConfig.title : null);
            this.trackList.removeAllViews();
            Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this.container.getContext())).execute(new GraphQLRequest(listConfig != null ? listConfig.query : null)), new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object tracks) {
                    if (tracks instanceof List) {
                        for (Object track : (List) tracks) {
                            if (track instanceof TrackItem) {
                                addTrackRow(((TrackItem) track).title);
                            }
                        }
                    }
                    if (trackList.getChildCount() == 0) {
                        addTrackRow(container.getContext().getString(R.string.music_picker_no_results));
                    }
                    loading.set(false);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    addTrackRow(container.getContext().getString(R.string.music_picker_load_failed));
                    loading.set(false);
                }
            }, MoreExecutors.directExecutor());
        } catch (RuntimeException e) {
            this.loading.set(false);
            throw e;
        }
    }

    private void addTrackRow(String text) {
        TextView row = new TextView(this.container.getContext());
        row.setText(text);
        this.trackList.addView(row);
    }

    /**
     * Runs the search typed so far: the tray listener hears that a search started, the keyboard
     * closes and the list shows what was searched. Nothing happens for blank text or a disabled
     * picker.
     */
    public final void submitSearch() {
        String query = this.searchQuery == null ? "" : this.searchQuery.trim();
        if (this.disabled || TextUtils.isEmpty(query)) {
            return;
        }
        if (this.trayListener != null) {
            this.trayListener.onSearchStarted();
        }
        hideKeyboard();
        this.searchState = VisibilityState2.LOADING;
        this.titleView.setText(query);
    }

    public final TrackItem getCurrentTrack() {
        return this.currentTrack;
    }

    public final Integer getTrackState() {
        return this.trackState;
    }

    public final Integer getSearchState() {
        return this.searchState;
    }

    /**
     * Makes the track the picked one with the given states. A track in LOADING is counted among
     * the pending downloads until its state changes.
     */
    public static void updateTrackState(SearchController controller, TrackItem track, Integer searchState, Integer trackState) {
        TrackItem previous = controller.currentTrack;
        if (controller.pendingSongIds != null && previous != null) {
            controller.pendingSongIds.remove(previous.trackId);
        }
        controller.currentTrack = track;
        controller.searchState = searchState;
        controller.trackState = trackState;
        if (controller.pendingSongIds != null && track != null && VisibilityState2.LOADING.equals(trackState)) {
            controller.pendingSongIds.add(track.trackId);
        }
    }

    /**
     * Moves the search to the phase; IDLE ends a running search. clearQuery drops the search text
     * and closeKeyboard hides the keyboard.
     */
    public static void setSearchPhase(SearchController controller, SearchPhase phase, boolean clearQuery, boolean closeKeyboard) {
        if (phase == SearchPhase.IDLE) {
            controller.searchState = VisibilityState2.VISIBLE;
        }
        if (clearQuery) {
            controller.searchQuery = null;
            controller.searchField.setText("");
        }
        if (closeKeyboard) {
            controller.hideKeyboard();
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.container.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.searchField.getWindowToken(), 0);
        }
    }

    /** The player the picker's previews play in: the app's shared song player. */
    public static MusicPlayer getPlayer(SearchController controller) {
        return MusicPlayer.getInstance(controller.providerFactory.injector);
    }

    /** Tells the listener the track state a tap moves from, when it differs from the search state. */
    public static void logTransition(PlaybackListener2 listener, Integer searchState, Integer trackState) {
        if (listener != null && trackState != null && !trackState.equals(searchState)) {
            listener.onShortEventA(trackState.shortValue());
        }
    }

    /** The search tag a pick from the picker is reported with: the surface the picker serves. */
    public static SearchTagData buildSearchTagInfo(PickerParams pickerParams) {
        return new SearchTagData("surface", pickerParams == null ? null : pickerParams.sessionId);
    }

    /** How a track's preview plays: from its start offset, for the preview length, looping. */
    public static UploadRequest2 buildUploadRequest(TrackItem track, MusicPickerConfig config) {
        UploadRequestBuilder request = new UploadRequestBuilder();
        request.startOffsetMs = track.startOffset;
        request.playbackDurationMs = config.getPreviewDurationMs();
        request.looping = true;
        request.volume = 1.0F;
        return new UploadRequest2(request);
    }
}
