/*
 * Runs one instant game session inside a fragment. onCreate resets the shared GameSessionState and
 * makes this fragment its host; onCreateView builds a black RelativeLayout holding the WebView, a
 * hidden spinner, a hidden countdown and the dialog view; the first onResume starts the game-info
 * fetch. A supported answer loads its url into the WebView, whose page-finished hook fades the
 * spinner out, and every failure ends in handleError and the dialog controller. The static helpers
 * take the fragment as an argument and share its fields, with activeStates and stateViews tracking
 * which overlays show.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLInstantGameSupportCheckResponseCode;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plays an instant game in its host activity. Its arguments are the launch extras (app_id,
 * source, source_id); on first resume it fetches the game's info and loads the game into its web
 * view, with a spinner while loading and the session countdown in the corner. A failed load shows
 * the load-failure dialog, whose button closes the game; leaving a game that loaded first offers
 * a home-screen shortcut.
 */
public final class InstantGameFragment extends Fragment {
    /**
     * Codes handleError stores in lastErrorCode: 1 when the launch extras carry no app id, 2 when
     * the info query fails on its retry as well, 3 when the game is refused or can only be played
     * elsewhere.
     */
    public static final int ERROR_NO_GAME = 1;
    public static final int ERROR_GAME_INFO = 2;
    public static final int ERROR_UNSUPPORTED = 3;
    /** The shortcut kind offered on leaving a game: a home-screen shortcut back into it. */
    public static final Integer SHORTCUT_HOME_SCREEN = 1;
    // InstantGameController reads this scope up to slot 35.
    private static final int SCOPE_SIZE = 36;

    /**
     * Built in onCreate with SCOPE_SIZE slots, and every ServiceLocator.get lookup in this class
     * (timer, SDK controller, animator) reads through it, so none of them can run before onCreate.
     */
    public ScopeSnapshot scope;
    public ActivityHolder activityHolder;
    /**
     * The view onCreateView returns; the game view, spinner, countdown and dialog are added to it
     * in that order, so later children draw above earlier ones and the dialog is on top.
     */
    public RelativeLayout container;
    /**
     * Null until onCreateView; pauseSession, resumeSession and onDestroy skip it while it is null.
     */
    public WebView gameView;
    public FullBleedManager fullBleedManager;
    /**
     * Created last in onCreateView; while it is null, handleError only records the error and
     * showFallbackDialog finishes at once.
     */
    public QuicksilverDialogController dialogController;
    public QuicksilverErrorReporter errorReporter;
    public ShortcutDialogHandler resultHandler;
    public QuicksilverIntentExtras extras;
    public GameSessionState gameSession;
    /**
     * The last state passed to setGameState; null until the game reports one.
     */
    public Integer gameState;
    /**
     * Null until handleGameInfo accepts a game. endSession passes it to ResultCallbackTask, and
     * showFallbackDialog offers the shortcut only for SHORTCUT_HOME_SCREEN, so leaving before a
     * game was accepted skips the offer.
     */
    public Integer shortcutType;
    /**
     * handleError records the message and code before checking whether a dialog can be shown, so
     * they are kept even when none is.
     */
    public String lastErrorMessage;
    public int lastErrorCode;
    /**
     * Visibility states switched on by activateState and not yet removed by deactivateState; a
     * state is tracked here even when it has no view.
     */
    public final Set<Integer> activeStates = new HashSet<>();
    public final List<GameStateListener> gameStateListeners = new ArrayList<>();
    public QuicksilverFunnelLogger funnel;
    /** Times the game's load, from the session's start until it stops. */
    public final LoadTracker loadTracker = new LoadTracker();
    /** Whether the game has told it is ready to start. */
    public boolean ready;
    /** A reset asked for while a game started, run once its session is cleared; or null. */
    public Runnable pendingReset;
    /**
     * The overlay for each visibility state, filled in onCreateView: LOADING maps to the spinner
     * and COUNTDOWN to the countdown text. Any other state has no view and is only tracked in
     * activeStates.
     */
    private final Map<Integer, View> stateViews = new HashMap<>();
    /**
     * Runs work on the main looper after the current call returns: session end, the error path
     * after a failed info query, and the root layout update.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BannerModule bannerModule;
    private GameInfoFetcher infoFetcher;
    /**
     * False until the first onResume, which starts the session; later resumes only resume the game
     * view and the SDK controller.
     */
    private boolean started;
    /**
     * Lets the info query fail once and be retried before the failure is reported.
     */
    private boolean retried;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(requireContext());
        // The scope is built first because the service lookups in the other callbacks read it.
        this.scope = new ScopeSnapshot(SCOPE_SIZE, injector);
        this.extras = QuicksilverIntentExtras.fromBundle(getArguments());
        this.gameSession = GameSessionState.get(injector);
        // The session state is shared through the injector, so it is reset before this fragment
        // claims it as host.
        GameSessionState.reset(this.gameSession);
        this.gameSession.hostFragment = this;
        this.gameSession.extras = this.extras;
        this.funnel = new QuicksilverFunnelLogger(injector);
        // The session params must exist before the next two lines read their context holder and
        // its id.
        this.gameSession.sessionParams = SessionParamsFactory.createSessionParams(this.extras, false, null);
        this.gameSession.sessionStateHolder = this.gameSession.sessionParams.sessionContext;
        this.gameSession.contextId = this.gameSession.sessionStateHolder.contextId;
        this.bannerModule = new BannerModule(injector);
        this.fullBleedManager = new FullBleedManager();
        this.errorReporter = new QuicksilverErrorReporter(ErrorReporter.getInstance(injector));
        this.resultHandler = new ShortcutDialogHandler(this);
        this.infoFetcher = new GameInfoFetcher(injector);
        // Registered here so it hears every state the game reports through setGameState.
        this.gameStateListeners.add(new CountdownStateListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        this.container = new RelativeLayout(context);
        this.container.setBackgroundColor(Color.BLACK);
        this.gameView = new WebView(context);
        // When the page finishes, the spinner fades out and the SDK visibility controller is told
        // the SDK is now visible.
        this.gameView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                deactivateState(InstantGameFragment.this, VisibilityState2.LOADING, true);
                new SdkVisibilityController(InstantGameFragment.this).onSdkVisibilityChanged(true);
            }
        });
        this.container.addView(this.gameView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The spinner starts GONE; startSession shows it at once, without a fade.
        ProgressBar loadingView = new ProgressBar(context);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setVisibility(View.GONE);
        this.container.addView(loadingView, loadingParams);
        this.stateViews.put(VisibilityState2.LOADING, loadingView);

        // The countdown sits in the top-right corner, 18sp white text, hidden until its state is
        // activated.
        TextView countdownView = new TextView(context);
        countdownView.setTextColor(Color.WHITE);
        countdownView.setTextSize(18);
        countdownView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams countdownParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countdownParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        countdownParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        countdownView.setVisibility(View.GONE);
        this.container.addView(countdownView, countdownParams);
        this.stateViews.put(VisibilityState2.COUNTDOWN, countdownView);
        // The shared session timer gets this view as the place it writes the countdown and is
        // refreshed right away; onDestroy stops it and drops the view again.
        SessionTimer timer = (SessionTimer) ServiceLocator.get(28, 40991, this.scope);
        timer.countdownView = countdownView;
        SessionTimer.refresh(timer);

        this.dialogController = new QuicksilverDialogController(context);
        // The dialog view covers the whole container and is added last, so it draws over the game,
        // spinner and countdown.
        this.container.addView(this.dialogController.view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted, so RootLayoutUpdateTask runs only after onCreateView has returned the container.
        this.mainHandler.post(new RootLayoutUpdateTask(this, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        return this.container;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume starts the session, so a fragment resumed after a pause does not
        // fetch the game again.
        if (!this.started) {
            this.started = true;
            startSession();
        } else {
            resumeSession(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the game view and marks the SDK controller paused; the next onResume undoes both
        // through resumeSession.
        pauseSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is shared, so it is stopped and its link to this fragment's countdown view is
        // cleared.
        SessionTimer timer = (SessionTimer) ServiceLocator.get(28, 40991, this.scope);
        timer.stop();
        timer.countdownView = null;
        // The host is cleared only if no newer fragment has claimed the session since.
        if (this.gameSession.hostFragment == this) {
            this.gameSession.hostFragment = null;
        }
        if (this.gameView != null) {
            this.gameView.destroy();
        }
    }

    public final BannerModule getBannerModule() {
        return this.bannerModule;
    }

    /** The back key: closes an open dialog, else ends the session. Always handled. */
    public final boolean onBackPressed() {
        // An open dialog takes the back key first; only when none shows does back end the session.
        if (this.dialogController != null && this.dialogController.isShowing()) {
            hideDialog(this);
        } else {
            // Posted, so endSession runs on the main looper after this key event has been handled.
            this.mainHandler.post(new SessionEndTask(this));
        }
        // Returning true means the back key is never passed on, even while a dialog fades out.
        return true;
    }

    /** Takes the state the running game reports and tells the state listeners. */
    public final void setGameState(Integer state) {
        this.gameState = state;
        // Iterates over a copy, so a listener may add or remove listeners while it is being
        // called.
        for (GameStateListener listener : new ArrayList<>(this.gameStateListeners)) {
            listener.onGameStateChanged(state);
        }
    }

    private void startSession() {
        // The load timer starts before the app id check, so it also runs when the session fails at
        // once.
        this.loadTracker.start();
        activateState(this, VisibilityState2.LOADING, false);
        String appId = this.extras.appId;
        // A null or empty app id ends in the error dialog with ERROR_NO_GAME, and no query is
        // sent.
        if (Strings.isNullOrEmpty(appId)) {
            handleError(this, "No game to open", ERROR_NO_GAME);
            return;
        }
        this.infoFetcher.fetch(appId, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // handleGameInfo itself returns early when the fragment is no longer added.
                handleGameInfo(InstantGameFragment.this, (GameInfoResult) result);
            }

            @Override
            public void onFailure(Throwable error) {
                // The first failure retries with this same callback, so a second failure comes
                // back here with retried already set and is reported.
                if (!retried) {
                    retried = true;
                    infoFetcher.retry(appId, this);
                    return;
                }
                errorReporter.report(InstantGameParam.FUNNEL_GAME_INFO_QUERY_FAILURE, "Game info query failed", error);
                // The report goes out first, then the error path is posted to the main looper;
                // String.valueOf turns a null message into the text "null".
                mainHandler.post(new DelayedFragmentActionRunnable(InstantGameFragment.this, String.valueOf(error.getMessage()), ERROR_GAME_INFO));
            }
        });
    }

    /** Where inline notices (such as the carrier notice) show: the game's container. */
    public final View getNoticeAnchor() {
        return this.container;
    }

    /** The game can only be played in the Facebook app: the error dialog tells so. */
    public static void showUnsupported(InstantGameFragment fragment) {
        // Uses the same ERROR_UNSUPPORTED code that handleGameInfo sets for a refused game.
        handleError(fragment, "Game " + fragment.extras.appId + " can only be played on Facebook", ERROR_UNSUPPORTED);
    }

    /** A playable game is loaded into the game view; any other answer ends in the error dialog. */
    public static void handleGameInfo(InstantGameFragment fragment, GameInfoResult result) {
        // The answer may arrive after the fragment has left its activity, and then nothing is
        // touched.
        if (!fragment.isAdded()) {
            return;
        }
        // The game info is stored before the checks, so it is kept even when the game is refused.
        fragment.gameSession.gameInfo = result.gameInfo;
        // Any of three conditions refuses the game: no game info, a response code other than
        // SUPPORTED, or an empty url. For example, a SUPPORTED answer whose url is "" still ends
        // in the error dialog with ERROR_UNSUPPORTED.
        if (result.gameInfo == null || !GraphQLInstantGameSupportCheckResponseCode.SUPPORTED.equals(result.getResponseCode()) || Strings.isNullOrEmpty(result.url)) {
            handleError(fragment, "Game " + fragment.extras.appId + " can't be played: " + result.getResponseCode(), ERROR_UNSUPPORTED);
            return;
        }
        // This is the only place the shortcut type is set, so only a game that got this far is
        // offered the shortcut on leaving.
        fragment.shortcutType = SHORTCUT_HOME_SCREEN;
        SdkController sdkController = (SdkController) ServiceLocator.get(19, 40966, fragment.scope);
        // The SDK controller is set to LOADED before the url load starts.
        sdkController.setState(VisibilityState2.LOADED);
        fragment.gameView.loadUrl(result.url);
    }

    /** Shows the view of state (the loading spinner, the countdown), fading it in when animate. */
    public static void activateState(InstantGameFragment fragment, Integer state, boolean animate) {
        // The state is recorded before the view lookup, so it is tracked even when no view belongs
        // to it.
        fragment.activeStates.add(state);
        View view = fragment.stateViews.get(state);
        if (view == null) {
            return;
        }
        // animate fades the view in through the shared ViewAnimator; otherwise it is made visible
        // at once.
        if (animate) {
            ((ViewAnimator) ServiceLocator.get(0, 25999, fragment.scope)).show(view, null);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The mirror of activateState: drops the state from activeStates, then hides its view, fading
     * it out when animate and otherwise setting it GONE at once.
     */
    public static void deactivateState(InstantGameFragment fragment, Integer state, boolean animate) {
        fragment.activeStates.remove(state);
        View view = fragment.stateViews.get(state);
        if (view == null) {
            return;
        }
        if (animate) {
            ((ViewAnimator) ServiceLocator.get(0, 25999, fragment.scope)).animateOut(view, null);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** Stops the game and shows the load-failure dialog; its button closes the game. */
    public static void handleError(InstantGameFragment fragment, String message, int errorCode) {
        // Recorded first, so a fragment that is detached or has no dialog yet still keeps the
        // message and code.
        fragment.lastErrorMessage = message;
        fragment.lastErrorCode = errorCode;
        // Without a dialog controller or an attached fragment there is nothing to show, so it
        // stops after recording.
        if (fragment.dialogController == null || !fragment.isAdded()) {
            return;
        }
        // Both overlays are hidden without a fade, so the spinner and countdown don't show beneath
        // the dialog.
        deactivateState(fragment, VisibilityState2.LOADING, false);
        deactivateState(fragment, VisibilityState2.COUNTDOWN, false);
        fragment.gameView.stopLoading();
        ActivityFinisher finisher = new ActivityFinisher(fragment);
        // The dialog's only button runs finisher.onClose; the two nulls take the place where
        // showFallbackDialog passes its second button.
        fragment.dialogController.show(fragment.getString(R.string.quicksilver_backup_dialog_load_failure_header),
                fragment.getString(R.string.quicksilver_backup_dialog_load_failure_someone_caused_a_black_hole),
                fragment.getString(R.string.quicksilver_backup_dialog_load_failure_open_another_game), v -> finisher.onClose(), null, null);
    }

    /** The native shortcut dialog: Add pins a shortcut to the game and finishes, Not now closes. */
    public static void showFallbackDialog(InstantGameFragment fragment, Integer shortcutType, FinishListener finishListener) {
        // Any other shortcut type, including null when no game was accepted, or a missing dialog
        // controller, finishes at once without a dialog.
        if (!SHORTCUT_HOME_SCREEN.equals(shortcutType) || fragment.dialogController == null) {
            finishListener.onFinish();
            return;
        }
        fragment.dialogController.show(fragment.getString(R.string.quicksilver_shortcut_dialog_title), fragment.getString(R.string.quicksilver_shortcut_dialog_message),
                fragment.getString(R.string.quicksilver_shortcut_dialog_add), v -> {
                    addHomeScreenShortcut(fragment);
                    hideDialog(fragment);
                    finishListener.onFinish();
                }, fragment.getString(R.string.quicksilver_shortcut_dialog_not_now), v -> {
                    hideDialog(fragment);
                    finishListener.onClose();
                });
    }

    /** Asks the launcher to pin a shortcut that reopens this game; false when it can't. */
    public static boolean addHomeScreenShortcut(InstantGameFragment fragment) {
        Context context = fragment.getContext();
        // The context is null once the fragment is detached, and then no shortcut is asked for.
        ShortcutManager shortcutManager = context == null ? null : context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported()) {
            return false;
        }
        GameInfo gameInfo = fragment.gameSession.gameInfo;
        // The label is the game's name, or the app id when there is no game info or its name is
        // empty; with no name and app id "123", the label is "123".
        String label = gameInfo != null && !Strings.isNullOrEmpty(gameInfo.name) ? gameInfo.name : fragment.extras.appId;
        // The intent reopens the game activity for the same app id, with "shortcut" as its source.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClass(context, QuicksilverActivity.class)
                .putExtra(QuicksilverIntentExtras.EXTRA_APP_ID, fragment.extras.appId)
                .putExtra(QuicksilverIntentExtras.EXTRA_SOURCE, "shortcut");
        // The shortcut id is built from the app id alone, so pinning the same game again asks for
        // the same id.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, "quicksilver_" + fragment.extras.appId).setShortLabel(label).setIntent(intent).build();
        return shortcutManager.requestPinShortcut(shortcut, null);
    }

    /** Fades the dialog out; DismissListener dismisses it once the fade ends. */
    public static void hideDialog(InstantGameFragment fragment) {
        ((ViewAnimator) ServiceLocator.get(0, 25999, fragment.scope)).animateOut(fragment.dialogController.view, new DismissListener(fragment));
    }

    /**
     * Pauses the game view if it exists and marks the SDK controller paused; resumeSession undoes
     * both in the same order.
     */
    public static void pauseSession(InstantGameFragment fragment) {
        if (fragment.gameView != null) {
            fragment.gameView.onPause();
        }
        ((SdkController) ServiceLocator.get(19, 40966, fragment.scope)).setPaused(true);
    }

    public static void resumeSession(InstantGameFragment fragment) {
        if (fragment.gameView != null) {
            fragment.gameView.onResume();
        }
        ((SdkController) ServiceLocator.get(19, 40966, fragment.scope)).setPaused(false);
    }

    /**
     * Stops the game and its countdown, then lets the result handler close the screen, offering
     * the shortcut when the game had loaded.
     */
    public static void endSession(InstantGameFragment fragment) {
        // The page stops loading and the countdown is hidden without a fade before the timer
        // stops.
        fragment.gameView.stopLoading();
        deactivateState(fragment, VisibilityState2.COUNTDOWN, false);
        ((SessionTimer) ServiceLocator.get(28, 40991, fragment.scope)).stop();
        // Posted, so ResultCallbackTask runs on the main looper with the shortcut type as it
        // stands at this moment.
        fragment.mainHandler.post(new ResultCallbackTask(fragment, fragment.shortcutType, new ActivityFinisher(fragment)));
    }

    /** Lays the game view out with params, under the system bars in full-bleed mode. */
    public static void applyLayoutParams(InstantGameFragment fragment, int mode, View rootView, RelativeLayout.LayoutParams params) {
        // Full-bleed lays the content out behind the status and navigation bars with stable
        // insets; any other mode sets the flags back to SYSTEM_UI_FLAG_VISIBLE.
        if (mode == FullBleedManager.MODE_FULL_BLEED) {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // Only the game view takes the new params; the root view just gets its system UI flags.
        fragment.gameView.setLayoutParams(params);
    }
}
