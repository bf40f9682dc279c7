/*
 * Colors a group page's title bar and window from the group's theme model, which is fetched by
 * group id. fetchTheme records the target and the default-color flag, applies any cached theme at
 * once, and then starts a fetch whose results go to a ThemeFetchCallback. applyTheme skips a model
 * that matches the current one by id and field 222, caches it, and hands it to applyToWindow and
 * applyColors, which pick the window and the title bar. Lifecycle callbacks pause, resume and
 * destroy the fetch controller, and ON_START reapplies a theme that has not yet reached a title
 * bar.
 */
package com.facebook.groups.color.controllers;

import android.content.Context;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.livingroom.ActionBarContainer;
import app.livingroom.BaseFragment;
import app.livingroom.CachePolicy4;
import app.livingroom.ColorHelper;
import app.livingroom.ColorHost;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.CrfDataStore;
import app.livingroom.ExecutorProvider;
import app.livingroom.GraphQLRequest;
import app.livingroom.GroupThemeUtils;
import app.livingroom.InjectorContext;
import app.livingroom.LinkedGroupsStore;
import app.livingroom.Preconditions4;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil2;
import app.livingroom.WindowOverrideProvider;
import app.livingroom.ThemeFetchCallback;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBarProviderFactory;
import app.livingroom.ThemedTitleBarView;
import app.livingroom.TitleBarView;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class GroupsThemeController implements LifecycleObserver {
    public GSTModelShape1S0000000 theme;
    public String groupId;
    public ColorHost colorHost;
    private ActionBarContainer themeTarget;
    /**
     * When true, a theme that has no theme color is still colored through computeBackground
     * instead of resetting the title bar to its defaults.
     */
    private boolean useDefaultColor;
    /**
     * Set once colors reach a title bar; onAfterViewCreated reapplies the stored theme only while
     * this is false.
     */
    private boolean themeApplied;
    public ScopeSnapshot injector;
    public final LinkedGroupsStore themeCache;
    private final CrfDataStore fetchController;
    private final ColorHelper colorHelper;
    private final ExecutorService executor;
    private final TitleBarHolder3 targetResolver;
    public final BaseFragment fragment;

    public GroupsThemeController(
            InjectorContext injector,
            BaseFragment fragment) {
        this.injector = new ScopeSnapshot(1, injector);
        this.themeCache = LinkedGroupsStore.getInstance(injector);
        this.fetchController = CrfDataStore.getInstance(injector);
        this.colorHelper = new ColorHelper(injector);
        this.targetResolver = TitleBarProviderFactory.create(injector);
        this.executor = ExecutorProvider.getExecutorService(injector);
        this.fragment = fragment;
        // The @OnLifecycleEvent methods below run only if this registration adds the observer to a
        // lifecycle.
        fragment.B5s().A06(this);
    }

    /**
     * Returns false when no title bar is found or theme is null, and true once the title bar has
     * been handled. The explicit themeTarget set by fetchTheme takes precedence. Otherwise the
     * title bar is looked up from the fragment that the window override provider holds weakly, and
     * that reference may already be cleared.
     */
    private boolean applyColors(Context context, Window window, GSTModelShape1S0000000 theme) {
        int background;
        ActionBarContainer target = themeTarget;
        if (target == null) {
            TitleBarHolder3 titleBarHolder3 = targetResolver;
            WeakReference weakReference = ((WindowOverrideProvider) ServiceLocator.getInstance(0, 25293, injector)).fragmentRef;
            target = titleBarHolder3.findTitleBar(weakReference == null ? null : (Fragment) weakReference.get());
        }
        if (target != null && theme != null) {
            // Without a theme color the title bar falls back to its defaults
            if (!useDefaultColor && GroupThemeUtils.getThemeColor(theme) == null) {
                themeApplied = true;
                if (target instanceof ThemedTitleBarView) {
                    ThemedTitleBarView titleBarProvider = (ThemedTitleBarView) target;
                    titleBarProvider.colorManaged = false;
                }
                if (target instanceof TitleBarView) {
                    TitleBarView view = (TitleBarView) target;
                    view.resetToDefaults();
                }
                return true;
            }
            // Both title bar kinds receive the same computed background through attachWindow.
            background = this.colorHelper.computeBackground(context, theme);
            if (target instanceof ThemedTitleBarView) {
                ThemedTitleBarView titleBarProvider = (ThemedTitleBarView) target;
                int bgColor = ColorResolver2.resolveColor(context, ColorToken.SURFACE_BACKGROUND_FIX_ME);
                int accentColor = this.colorHelper.computeAccent(context, theme);

                titleBarProvider.colorManaged = true;
                titleBarProvider.backgroundColor = bgColor;
                titleBarProvider.accentColor = accentColor;
                int defaultBackground = ColorResolver2.resolveColor(context, ColorToken.SURFACE_BACKGROUND_FIX_ME);
                boolean isDefault = false;
                // defaultBackground is true only when the theme's computed background resolves to
                // the same int as the SURFACE_BACKGROUND_FIX_ME surface color.
                if (background == defaultBackground) {
                    isDefault = true;
                }

                titleBarProvider.defaultBackground = isDefault;
                TitleBarView tb = titleBarProvider;
                // The divider follows scroll progress only on a default background: it shows at
                // progress 1.0 and hides below that. On a colored background the progress reads as
                // 0, so the divider hides. A value above 1.0 leaves the divider unchanged.
                float tbDefaultScrollProgress = titleBarProvider.defaultBackground ? titleBarProvider.scrollProgress : 0.0f;
                if (tbDefaultScrollProgress == 1.0f) {
                    tb.setBottomDividerVisibility(true);
                } else if (tbDefaultScrollProgress < 1.0f) {
                    tb.setBottomDividerVisibility(false);
                }
                titleBarProvider.attachWindow(window, background);

            } else if (target instanceof TitleBarView) {
                TitleBarView view2 = (TitleBarView) target;
                view2.attachWindow(window, background);
            }
            themeApplied = true;
            return true;
        }
        return false;
    }

    /**
     * With a window override, colors go to the override's window using the fragment's context.
     * Otherwise they go to the hosting activity's window, and only when fragment.A0O is null.
     * Returns false if any of these is missing, so applyTheme does not record the theme.
     */
    private boolean applyToWindow(GSTModelShape1S0000000 theme) {
        Context context;
        if (((WindowOverrideProvider) ServiceLocator.getInstance(0, 25293, injector)).hasOverride) {
            context = this.fragment.getContext();
            if (context != null) {
                Window window = ((WindowOverrideProvider) ServiceLocator.getInstance(0, 25293, injector)).getWindow();
                if (window != null) {
                    return applyColors(context, window, theme);
                }
            }
        } else {
            if (!(this.fragment.A0O != null)) {
                FragmentActivity activity = this.fragment.A0t();
                if (activity != null) {
                    Window window2 = activity.getWindow();
                    if (window2 != null) {
                        return applyColors(activity, window2, theme);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Fetches with no explicit title bar and with default-color handling off.
     */
    public final void setGroup(String groupId) {
        fetchTheme(this, groupId, null, false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAfterViewCreated() {
        if (this.theme != null && !this.themeApplied) {
            applyToWindow(this.theme);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases the fetch controller and drops the title bar and color host references, so they
        // are not held after destruction.
        this.fetchController.destroy();
        this.themeTarget = null;
        this.colorHost = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.fetchController.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.fetchController.resume();
    }

    /**
     * A null model falls back to the default theme, which is applied but neither cached nor
     * checked against the current theme. A non-null model with the same id as the current theme is
     * skipped unless field 222 differs. For example, a refetch that returns the same id and an
     * identical field 222 does nothing. Any other model is cached under groupId before it is
     * applied.
     */
    public static void applyTheme(GroupsThemeController theme, GSTModelShape1S0000000 themeModel) {
        if (themeModel == null) {
            themeModel = GroupThemeUtils.getDefaultTheme();
        } else {
            // Skip when the same theme is already applied
            boolean shouldUpdateTheme = true;
            if (theme.theme != null && Objects.equal(themeModel.getId(), theme.theme.getId())) {
                shouldUpdateTheme = !Objects.equal(themeModel.getFieldValue(222), theme.theme.getFieldValue(222));
            }
            if (!shouldUpdateTheme) {
                return;
            }
            theme.themeCache.store.put(theme.groupId, themeModel);
        }
        // The current theme and the header color change only when the window took the colors, so a
        // failed apply leaves the previous theme in place.
        if (theme.applyToWindow(themeModel)) {
            theme.theme = themeModel;
            ColorHost colorHost = theme.colorHost;
            if (colorHost != null) {
                colorHost.fragment.mHeaderView.setThemeColor(GroupThemeUtils.getThemeColor(themeModel));
            }
        }
    }

    /**
     * Target, flag and groupId must be set before applyTheme runs, because it caches under groupId
     * and colors the chosen target. Before id is stored, it is passed to
     * Preconditions4.checkNotEmpty with a message requiring a valid group id.
     */
    public static final void fetchTheme(GroupsThemeController groupsThemeController, String id, ActionBarContainer actionBarContainer, boolean shouldUseDefaultColor) {
        groupsThemeController.themeTarget = actionBarContainer;
        groupsThemeController.useDefaultColor = shouldUseDefaultColor;
        Preconditions4.checkNotEmpty(id, "GroupsThemeController can be used only with valid group id");
        groupsThemeController.groupId = id;
        applyTheme(groupsThemeController, (GSTModelShape1S0000000) groupsThemeController.themeCache.store.get(id));
        GQSQStringShape0S0000000_0 q = new GQSQStringShape0S0000000_0(437);
        q.putStringArgument(groupsThemeController.groupId, 51);
        GraphQLRequest request = GraphQLRequest.forQuery(q);
        boolean hasExistingCacheForGroup;
        // This check runs after applyTheme, so it sees the cache as that call left it; a null
        // cached model is not stored by applyTheme, so the flag stays false.
        if (groupsThemeController.themeCache.store.get(groupsThemeController.groupId) != null) {
            hasExistingCacheForGroup = true;
        } else {
            hasExistingCacheForGroup = false;
        }
        WindowOverrideProvider windowOverride = (WindowOverrideProvider) ServiceLocator.getInstance(0, 25293, groupsThemeController.injector);
        // With no cached theme the request prefers the network; without a window override this
        // also requires fragment.A0O to be null. For example, an empty cache, no override and a
        // non-null A0O give PREFER_CACHE.
        boolean preferNetwork = !hasExistingCacheForGroup;
        if (!windowOverride.hasOverride) {
            preferNetwork = preferNetwork && groupsThemeController.fragment.A0O == null;
        }
        request.setFetchPolicy(preferNetwork ? CachePolicy4.PREFER_NETWORK : CachePolicy4.PREFER_CACHE);
        // 604800 seconds is seven days (7 × 24 × 3600).
        request.setCacheTtlSeconds(604800L);
        CrfDataStore crfDataStore = groupsThemeController.fetchController;
        // The key joins a fixed prefix with the group id, so group 123 gives
        // fetch_theme_color_123. Results go to a ThemeFetchCallback holding this controller, and
        // the injected executor is passed along with it.
        crfDataStore.fetch(StringUtil2.concat("fetch_theme_color_", groupsThemeController.groupId), request, new ThemeFetchCallback(groupsThemeController), groupsThemeController.executor);
    }
}
