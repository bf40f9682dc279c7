package com.facebook.quicksilver;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.livingroom.ActivityHolder;
import app.livingroom.ArcadeNavBarFactory;
import app.livingroom.ArcadeNavBarListener;
import app.livingroom.ArcadeToastDelayedTask;
import app.livingroom.GameSessionState;
import app.livingroom.GraphQlConfig;
import app.livingroom.HeaderState;
import app.livingroom.InstantGameFragment;
import app.livingroom.InstantGamesStartScreenFragment;
import app.livingroom.NavBarController;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.GraphQLGamesInstantPlayNavigationBar;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The instant game player. Started with the game's "app_id" extra (and "source", "source_id"), it
 * shows the arcade nav bar on top and the game fragment below. Tapping the game icon in the bar
 * pauses the game and shows continue and quit: continue resumes the game, quit ends the session.
 */
public class QuicksilverActivity extends FbFragmentActivity {
    public static final long TOAST_DURATION_MS = 3000L;
    private static final int SCOPE_SIZE = 27;

    public ScopeSnapshot scope;
    public ComponentContext context;
    public LithoView lithoView;
    public FrameLayout contentView;
    public ArcadeNavBarFactory navBarFactory;
    public ArcadeNavBarListener navBarListener;
    public InstantGameFragment gameFragment;
    public GameSessionState gameSessionState;
    public GraphQlConfig graphQlConfig;
    public QuicksilverIntentExtras extras;
    /** Toast launches waiting their turn; the head is the one showing. */
    public final Queue<Runnable> toastQueue = new ArrayDeque<>();
    public boolean gamePaused;
    public InstantGamesStartScreenFragment startScreenFragment;
    public boolean startScreenDismissed;
    public final NavBarController navBarController = new NavBarController();
    public final HeaderState headerState = new HeaderState();
    /** Whether the content is laid out under a nav bar header. */
    public boolean navBarLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        this.scope = new ScopeSnapshot(SCOPE_SIZE, injector);
        this.graphQlConfig = new GraphQlConfig(injector);
        this.gameSessionState = GameSessionState.get(injector);
        this.extras = QuicksilverIntentExtras.fromIntent(getIntent());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.context = new ComponentContext(this);
        this.lithoView = new LithoView(this.context);
        this.lithoView.setId(R.id.header_navbar);
        root.addView(this.lithoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.contentView = new FrameLayout(this);
        this.contentView.setId(R.id.quicksilver_content);
        root.addView(this.contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        setContentView(root);

        this.navBarFactory = new ArcadeNavBarFactory();
        this.navBarListener = new ArcadeNavBarListener(this);
        showNavBar(this, true, null, 0);
        if (savedInstanceState == null) {
            InstantGameFragment fragment = new InstantGameFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(this.contentView.getId(), fragment).commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof InstantGameFragment) {
            this.gameFragment = (InstantGameFragment) fragment;
            this.gameFragment.activityHolder = new ActivityHolder(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.gameFragment == null || !this.gameFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Shows the nav bar: collapsed to the game icon when iconHidden, with toast as the badge model
     * and badgeOffset added to its count.
     */
    public static void showNavBar(QuicksilverActivity activity, boolean iconHidden, Object toast, int badgeOffset) {
        activity.lithoView.setComponent(activity.navBarFactory.createArcadeNavBar(activity.context, isCompactLayout(activity), iconHidden, toast, badgeOffset, isGameRunning(activity), activity.navBarListener, false));
    }

    /** Landscape games get the compact bar, its buttons stacked in a column. */
    public static boolean isCompactLayout(QuicksilverActivity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A game that asks for no static nav bar is played under the instant play header. */
    public static boolean isInstantPlayLayout(QuicksilverActivity activity) {
        return activity.gameSessionState == null || activity.gameSessionState.gameInfo == null
                || !GraphQLGamesInstantPlayNavigationBar.STATIC_NAV_BAR.equals(activity.gameSessionState.gameInfo.navigationBar);
    }

    public static void setLayoutMode(QuicksilverActivity activity, boolean navBarLayout) {
        activity.navBarLayout = navBarLayout;
        if (activity.contentView != null) {
            activity.contentView.requestLayout();
        }
    }

    public static void showHeader(QuicksilverActivity activity) {
        activity.headerState.view.setVisibility(View.VISIBLE);
    }

    public static boolean isGameRunning(QuicksilverActivity activity) {
        return activity.gameFragment != null && !activity.gamePaused;
    }

    /** The game icon was tapped: the game pauses while the continue and quit buttons show. */
    public static void openArcade(QuicksilverActivity activity) {
        activity.gamePaused = true;
        if (activity.gameFragment != null) {
            InstantGameFragment.pauseSession(activity.gameFragment);
        }
    }

    public static void resumeGame(QuicksilverActivity activity) {
        activity.gamePaused = false;
        if (activity.gameFragment != null) {
            InstantGameFragment.resumeSession(activity.gameFragment);
        }
    }

    /** Quit: with endSession the game fragment ends the session (and may offer its shortcut), else the screen closes. */
    public final void quitGame(boolean endSession) {
        this.gamePaused = false;
        if (endSession && this.gameFragment != null && this.gameFragment.isAdded()) {
            InstantGameFragment.endSession(this.gameFragment);
        } else {
            finish();
        }
    }

    /** A toast is showing: after TOAST_DURATION_MS the bar goes back and the next toast, if any, follows. */
    public static void scheduleToastDismiss(QuicksilverActivity activity, Boolean iconHidden) {
        activity.handler.postDelayed(new ArcadeToastDelayedTask(activity, iconHidden), TOAST_DURATION_MS);
    }

    /** Takes the start screen off the game, when it is showing. */
    public final void closeStartScreen() {
        if (this.startScreenFragment != null && this.startScreenFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(this.startScreenFragment).commitAllowingStateLoss();
        }
    }

    /** The start screen was dismissed without a vote: it closes and the game goes on. */
    public final void setDismissed(boolean dismissed) {
        this.startScreenDismissed = dismissed;
        if (dismissed) {
            closeStartScreen();
        }
    }
}
