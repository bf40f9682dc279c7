/*
 * Hosts the games screen. On creation it pulls dependencies from the service locator, copies
 * launch parameters from the intent into fields and sets up the toolbar. It may then start another
 * screen (a fullscreen video, an instant game or a native-template page), or count visits toward a
 * home-screen shortcut prompt. Whatever branch runs, it then logs the entry point, registers a
 * player-origin listener, and shows a FeedStory fragment built from the chosen initial tab, entry
 * point and story. Each navigation query shown, and back handling, is forwarded to a
 * GamesNavigationDelegate fetched from the injection context on every call.
 */
package com.facebook.games;

import app.livingroom.StringTable;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.AttachmentSponsorship;
import app.livingroom.BundleHelper;
import app.livingroom.ConfigDefaults;
import app.livingroom.DonationLinkHandler;
import app.livingroom.EventBus5;
import app.livingroom.ExperimentConfig3;
import app.livingroom.ExternalIntentFactory;
import app.livingroom.FeedProps;
import X.FeedStory;
import app.livingroom.FullScreenHost;
import X.GamesInstanceManager;
import X.GamesMenuItemClickListener;
import X.GamesNavigationClickListener;
import X.GamesNavigationDelegate;
import X.GamesPlayerOriginListener;
import X.GamesShortcutHelper;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorHolder2;
import app.livingroom.IntentExtras;
import app.livingroom.IntentLauncher;
import app.livingroom.MobileConfigProvider;
import app.livingroom.PlayerOrigin;
import app.livingroom.PrefsEditor;
import app.livingroom.Refreshable3;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants2;
import app.livingroom.StringConstants5;
import app.livingroom.StringResources2;
import app.livingroom.VideoPlayer4;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.games.videoplayer.VideoPlayerParams;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.activity.FullscreenVideoPlayerActivity;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public class GamesActivity extends FbFragmentActivity implements FullScreenHost, Refreshable3 {
    /**
     * Scope used for most service lookups in this class. It is created at the start of
     * onActivityCreate, so every method that uses it must run after that.
     */
    public ScopeSnapshot injectionContext;
    public AnalyticsEventFactory3 analyticsEventFactory;
    public GamesInstanceManager gamesInstanceManager;
    public GatekeeperStore gatekeeperStore;
    /**
     * The launch parameters below are read from intent extras in onActivityCreate and stay null
     * when the intent lacks them. initTab may also be overwritten by the launch branch chosen
     * there.
     */
    public String entryPoint;
    public String initTab;
    public String instantGameAppId;
    public String instantGameContextId;
    public String instantGameContextType;
    public String instantGameSource;
    /**
     * Filled only when the intent carries a "story" extra and the config flag is on; otherwise it
     * is null when the fragment is built.
     */
    public GraphQLStory story;
    public String uri;
    public String vanity;
    public String videoId;
    /**
     * Parsed from the intent with null as the fallback, then replaced by GAMING_ENTRY_ORIGIN when
     * the entry point matches a fixed constant. It is passed to the fullscreen player in the
     * video-id branch.
     */
    public PlayerOrigin videoPlayerOrigin;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The locator is resolved once and shared by the snapshot and the three direct lookups
        // that follow. injectionContext must exist before any getScopedInstance call below.
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.injectionContext = new ScopeSnapshot(8, serviceLocator);
        this.gamesInstanceManager = GamesInstanceManager.fromInjector(serviceLocator);
        this.gatekeeperStore = MobileConfigProvider.fromInjector(serviceLocator);
        this.analyticsEventFactory = AnalyticsClientModule.provideEventFactory(serviceLocator);
        Intent intent = getIntent();
        if (intent != null) {
            this.initTab = intent.getStringExtra("init_tab");
            this.entryPoint = intent.getStringExtra("entry_point");
            this.videoId = intent.getStringExtra("video_id");
            this.vanity = intent.getStringExtra("vanity");
            this.videoPlayerOrigin = PlayerOrigin.fromString(intent.getStringExtra("video_player_origin"), null);
            this.instantGameAppId = intent.getStringExtra("instant_game_app_id");
            this.instantGameContextId = intent.getStringExtra("instant_game_context_id");
            this.instantGameContextType = intent.getStringExtra("instant_game_context_type");
            this.instantGameSource = intent.getStringExtra("instant_game_source");
            this.uri = intent.getStringExtra("uri");
        }
        // The layout must be set before the toolbar lookup. The menu is cleared before inflating
        // so its items are not added twice.
        setContentView(2132213779);
        Toolbar toolbar = (Toolbar) findView(2131304635);
        Menu menu = toolbar.getMenu();
        menu.clear();
        getMenuInflater().inflate(2131558402, menu);
        MenuItem findItem = menu.findItem(2131296308);
        findItem.setTitle(2131823354);
        GamesShortcutHelper gamesShortcutHelper = (GamesShortcutHelper) ServiceLocator.getScopedInstance(1, 17794, this.injectionContext);
        // The add-shortcut menu item is hidden once the shared preference records that the
        // shortcut was added. The flag defaults to false, so the item shows until then.
        if (((FbSharedPreferences) ServiceLocator.getScopedInstance(3, 25872, gamesShortcutHelper.injectionContext)).getBoolean(GamesShortcutHelper.SHORTCUT_ADDED_KEY, false)) {
            findItem.setVisible(false);
        }
        toolbar.setOnMenuItemClickListener(new GamesMenuItemClickListener(this));
        toolbar.setNavigationOnClickListener(new GamesNavigationClickListener(this));
        // The constant is on the left of equals, so a null entry point simply fails the match.
        if (StringConstants5.$const$string(447).equals(this.entryPoint)) {
            this.videoPlayerOrigin = PlayerOrigin.GAMING_ENTRY_ORIGIN;
        }
        // story is reset here and is filled only by the last branch of the chain below.
        this.story = null;
        Bundle extras = getIntent().getExtras();
        // Branch priority: a video bundle comes first, then a story extra with the flag on, then
        // an instant-game app id, a video id, a vanity with its flag, and finally the shortcut
        // counter.
        if (extras != null && extras.getParcelable("OPEN_VIDEO_BUNDLE") != null) {
            // The class loader is set before reading so the VideoPlayerParams parcelable can be
            // unmarshalled.
            extras.setClassLoader(VideoPlayerParams.class.getClassLoader());
            VideoPlayerParams videoPlayerParams = (VideoPlayerParams) extras.getParcelable("OPEN_VIDEO_BUNDLE");
            // Without params or attachment props no player starts, but initTab is still set to
            // GAMING_VIDEO below.
            if (!(videoPlayerParams == null || videoPlayerParams.attachmentProps == null)) {
                GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) videoPlayerParams.attachmentProps.value;
                if (graphQLStoryAttachment != null) {
                    graphQLStoryAttachment.getMedia();
                }
                FeedProps feedProps = videoPlayerParams.attachmentProps;
                PlayerOrigin playerOrigin = videoPlayerParams.playerOrigin;
                int startPosition = videoPlayerParams.startPosition;
                FeedProps propsFromRichVideoPlayerParams = feedProps;
                FeedProps parentProps = AttachmentSponsorship.getParentProps(propsFromRichVideoPlayerParams);
                // Parent props are required; checkNotNull throws NullPointerException when the
                // attachment has no parent.
                Preconditions.checkNotNull(parentProps);
                GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) propsFromRichVideoPlayerParams.value;
                FeedProps commercialSpecificFeedProps = parentProps.withChild(graphQLStoryAttachment2);
                // Media props hang off the parent chain when the parent yields props; otherwise
                // they are built from the media alone.
                FeedProps associatedStory = commercialSpecificFeedProps == null ? FeedProps.create(graphQLStoryAttachment2.getMedia()) : commercialSpecificFeedProps.withChild(graphQLStoryAttachment2.getMedia());
                Intent playerIntent = new Intent(this, FullscreenVideoPlayerActivity.class);
                BundleHelper.putFeedProps(playerIntent, "com.facebook.katana.EXTRA_ATTACHMENT_PROPS", propsFromRichVideoPlayerParams);
                BundleHelper.putFeedProps(playerIntent, "com.facebook.katana.EXTRA_MEDIA_PROPS", associatedStory);
                playerIntent.putExtra("com.facebook.katana.EXTRA_LAST_START_POSITION", startPosition);
                playerIntent.putExtra("com.facebook.katana.EXTRA_ENTRY_POINT", "NEWSFEED");
                // playerOrigin must be non-null here, since toString is called on it.
                playerIntent.putExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN", playerOrigin.toString());
                playerIntent.putExtra("com.facebook.katana.EXTRA_PLAYER_TYPE_OVERRIDE", (Serializable) null);
                // The start position fills both the last-start and the current-position extras.
                playerIntent.putExtra("com.facebook.katana.EXTRA_CURRENT_POSITION", startPosition);
                playerIntent.putExtra("com.facebook.katana.EXTRA_ADDITIONAL_PARAMS", (Serializable) null);
                IntentLauncher.startActivity(playerIntent, this);
            }
            this.initTab = "GAMING_VIDEO";
        } else if (extras == null || extras.getParcelable("story") == null || !((ExperimentConfig3) this.gatekeeperStore).getBoolean(287560946359725L, ConfigDefaults.STANDARD)) {
            String appId = this.instantGameAppId;
            if (appId != null) {
                // The game screen is addressed by class name, and the intent is wrapped by
                // ExternalIntentFactory before launch. The source, context type and context id
                // extras may be null.
                Intent quicksilverIntent = new Intent().setClassName(this, "com.facebook.quicksilver.QuicksilverActivity");
                quicksilverIntent.putExtra("app_id", appId);
                quicksilverIntent.putExtra("source", this.instantGameSource);
                quicksilverIntent.putExtra(StringTable.$const$string(8), this.instantGameContextType);
                quicksilverIntent.putExtra("source_id", this.instantGameContextId);
                IntentLauncher.startActivity(((ExternalIntentFactory) ServiceLocator.getInstance(49429, this.injectionContext)).wrapIntent(quicksilverIntent, null), this);
                this.initTab = StringConstants2.$const$string(0);
            } else if (!TextUtils.isEmpty(this.videoId)) {
                IntentLauncher.startActivity(FullscreenVideoPlayerActivity.createIntentWithParams(this, this.videoId, this.videoPlayerOrigin, null, "UNKNOWN", true, null), this);
                this.initTab = "GAMING_VIDEO";
            } else if (TextUtils.isEmpty(this.vanity) || !((GatekeeperStore) ServiceLocator.getScopedInstance(0, 41425, ((InjectorHolder2) ServiceLocator.getScopedInstance(2, 10514, this.injectionContext)).injector)).getBoolean(2306130574454037947L)) {
                GamesShortcutHelper gamesShortcutHelper2 = (GamesShortcutHelper) ServiceLocator.getScopedInstance(1, 17794, this.injectionContext);
                // Counts visits and prompts once the configured visit count is reached
                if (!((FbSharedPreferences) ServiceLocator.getScopedInstance(3, 25872, gamesShortcutHelper2.injectionContext)).getBoolean(GamesShortcutHelper.SHORTCUT_ADDED_KEY, false)) {
                    // Example: with threshold 3 and a stored count of 2, visitCount becomes 3, is
                    // saved, and the prompt shows. On the next visit 4 does not match, so it does
                    // not show again. With the default -1 it never matches, since visitCount is at
                    // least 1.
                    int threshold = ((GatekeeperStore) ServiceLocator.getScopedInstance(1, 41425, gamesShortcutHelper2.injectionContext)).getInt(569044512016525L, -1);
                    int visitCount = ((FbSharedPreferences) ServiceLocator.getScopedInstance(3, 25872, gamesShortcutHelper2.injectionContext)).getInt(GamesShortcutHelper.VISIT_COUNT_KEY, 0) + 1;
                    PrefsEditor edit2 = ((FbSharedPreferences) ServiceLocator.getScopedInstance(3, 25872, gamesShortcutHelper2.injectionContext)).edit();
                    edit2.putInt(GamesShortcutHelper.VISIT_COUNT_KEY, visitCount);
                    // The new count is committed before the comparison, so it persists whether or
                    // not the prompt shows.
                    edit2.commit();
                    if (visitCount == threshold) {
                        gamesShortcutHelper2.promptToAddShortcut(this);
                    }
                }
            } else {
                ((DonationLinkHandler) ServiceLocator.getScopedInstance(0, 9766, this.injectionContext)).launchUri(this, String.format("fb://native_template_shell/?id=gaming_nt?vanity=%s&search=0&title=Games&analytics=gaming_nt", new Object[]{this.vanity}));
            }
        } else {
            // Reached only when a story extra exists and the config flag is on; the story is then
            // handed to the fragment.
            this.story = (GraphQLStory) IntentExtras.getParcelableModel(extras, "story");
        }
        // Runs after every branch, and the entry point is logged only when the event is sampled.
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.getScopedInstance(3, 33633, this.injectionContext)).createEvent(StringTable.$const$string(35), false);
        if (event.isSampled()) {
            event.addParameter("entry_point", this.entryPoint);
            event.log();
        }
        ((EventBus5) ServiceLocator.getScopedInstance(6, 33289, this.injectionContext)).register(new GamesPlayerOriginListener(this));
        // The fragment receives initTab as possibly overwritten by a launch branch; for example, a
        // started video leads to GAMING_VIDEO.
        FeedStory feedStory = FeedStory.newInstance(this.initTab, this.entryPoint, this.story);
        FragmentTransaction transaction = BJ3().A0g();
        transaction.A09(2131299363, feedStory);
        transaction.A03();
    }

    @Override
    public final String getTabName() {
        // Fixed tab name reported for this screen.
        return "games_destination";
    }

    public final VideoPlayer4 getNavigationController() {
        // Each navigation accessor below fetches the delegate anew from the injection context
        // instead of caching it.
        return ((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).getNavigationController();
    }

    @Override
    public final VideoPlayer4 getNavigationControllerForState(boolean z) {
        return ((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).getNavigationControllerForState(z);
    }

    public final VideoPlayer4 getTopNavigationController() {
        return ((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).getTopNavigationController();
    }

    @Override
    public final VideoPlayer4 getNavigationControllerOrNull() {
        return ((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).getNavigationControllerOrNull();
    }

    public final VideoPlayer4 getBottomNavigationController() {
        return ((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).getBottomNavigationController();
    }

    @Override
    public final boolean canPopNavigation() {
        return ((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).canPopNavigation();
    }

    @Override
    public final void onBackPressed() {
        // When the delegate has nothing to pop, the default back handling runs. If this activity
        // is the task's root, the home URI is launched first so another screen is started before
        // back is processed.
        if (!((GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext)).canPopNavigation()) {
            if (isTaskRoot()) {
                ((DonationLinkHandler) ServiceLocator.getScopedInstance(0, 9766, this.injectionContext)).launchUri(this, StringResources2.HOME_URI);
            }
            super.onBackPressed();
            return;
        }
        // Otherwise the delegate's controller pops one entry, and canPopNavigation is checked
        // again on the freshly fetched delegate.
        GamesNavigationDelegate gamesNavigationDelegate = (GamesNavigationDelegate) ServiceLocator.getScopedInstance(7, 17795, this.injectionContext);
        if (gamesNavigationDelegate.canPopNavigation()) {
            gamesNavigationDelegate.controller.pop();
        }
    }
}
