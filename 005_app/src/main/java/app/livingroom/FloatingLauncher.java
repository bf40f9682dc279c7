/*
 * Plays a set of animated reactions in a non-touchable popup placed above a given view.
 * showReactions validates the request, resets any earlier run, builds a container with one image
 * view per reaction, and either binds a reaction at once or first loads its extra images through
 * ImagesLoader. bindAndShow builds a keyframes session and image controller for each view and
 * shows the popup. AnimationControllerListener and ScrollUpdateListener update the popup position,
 * container, animator list and analytics logger held here, and dismissAndReset clears all of it
 * when the last animation ends or a new run starts.
 */
package app.livingroom;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShapeImpl;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ContextScoped
public final class FloatingLauncher implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.delights.mle.launcher.DelightsMLEFloatingLauncher";
    public static final Class logTag = FloatingLauncher.class;
    public static ContextScopedInjection sFactory;
    private View anchorView;
    /**
     * Pixel height of 120 dp at the screen's density, passed to BitmapTransformer.transform for
     * each loaded reaction image.
     */
    public int minPopupHeight;
    public RecyclerScrollListener scrollListener;
    public final APAProviderShapeImpl imageLoaderProvider;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;
    public final ScreenMetrics2 screenSizeProvider;
    /**
     * Reactions of the current run; its size is the drawable count onFinalImageSet waits for
     * before playing.
     */
    public ImmutableList reactions = null;
    public DelightsAnalyticsLogger analyticsLogger = null;
    public AnimationEndCallback animationEndCallback = null;
    public boolean animationsComplete = false;
    private final GatekeeperStore2 gatekeepers;
    /**
     * Drawables registered by onFinalImageSet in load order; AnimatorEndListener scans them for
     * any still visible.
     */
    public final List animators = new ArrayList();
    public ReactionContainer container = null;
    private final ImageRequestBuilder2 draweeBuilder;
    private ScopeSnapshot scope;
    /**
     * Popup window coordinates, set above the anchor by onFinalImageSet and shifted by scroll
     * deltas in ScrollUpdateListener.
     */
    public int popupX = 0;
    public int popupY = 0;
    /**
     * Reused by updateWindowPosition on every call, including each scroll event.
     */
    private final int[] locationBuffer = new int[2];

    public FloatingLauncher(InjectorContext injector, Resources res) {
        this.scope = new ScopeSnapshot(0, injector);
        this.draweeBuilder = ImageRequestBuilder2.get(injector);
        this.screenSizeProvider = ScreenMetrics2.get(injector);
        this.imageLoaderProvider = new APAProviderShapeImpl(injector, 468);
        this.gatekeepers = GatekeeperProvider.get(injector);
        this.minPopupHeight = DensityUtil.dpToPx(res, 120.0f);
    }

    public static void bindAndShow(FloatingLauncher floatingLauncher, View view, DraweeImageView draweeImageView, RelatedItem relatedItem, Map map) {
        HashMap hashMap;
        View view2 = view;
        DraweeImageView draweeImageView2 = draweeImageView;
        RelatedItem relatedItem2 = relatedItem;
        // The reaction id, used as the key into the analytics maps.
        String str = relatedItem2.subtitle;
        // Unwraps each reference into a plain map for the session, dropping null values; the
        // references themselves go to the controller listener, which closes them later.
        if (map != null) {
            hashMap = new HashMap();
            for (String str2 : (Set<String>) map.keySet()) {
                if (map.get(str2) != null) {
                    hashMap.put(str2, ((CloseableReference) map.get(str2)).get());
                }
            }
        } else {
            hashMap = null;
        }
        KeyframesSessionBuilder requestBuilder = (KeyframesSessionBuilder) ServiceLocator.get(34076, floatingLauncher.scope);
        requestBuilder.category = "mle_reactions";
        requestBuilder.id = relatedItem2.subtitle;
        requestBuilder.title = relatedItem2.title;
        requestBuilder.urls = hashMap;
        KeyframesSession build = requestBuilder.build();
        DelightsAnalyticsLogger delightsAnalyticsLogger = floatingLauncher.analyticsLogger;
        // Stores the bind time under the reaction id, which onFinalImageSet subtracts for the
        // construct duration; only ids set up by showReactions are recorded.
        if (delightsAnalyticsLogger != null) {
            String sessionId = build.sessionId.toString();
            if (delightsAnalyticsLogger.eventParams.containsKey(str)) {
                delightsAnalyticsLogger.counts.put(str, Clock6.INSTANCE.now());
                ((Map) delightsAnalyticsLogger.eventParams.get(str)).put("keyframes_session_id", sessionId);
            }
        }
        // Reuses the view's current controller and attaches AnimationControllerListener, which
        // receives the original reference map for later release.
        ImageRequestBuilder2 builder = floatingLauncher.draweeBuilder;
        ((ImageRequestBuilderBase) builder).setOldController(draweeImageView2.getController());
        builder.setCallerContext(CallerContext.forClass(FloatingLauncher.class));
        builder.setDrawableHolder(new SparkleDrawableHolder(build, true));
        ((ImageRequestBuilderBase) builder).setControllerListener(new AnimationControllerListener(floatingLauncher, str, map, view2));
        ((ImageRequestBuilderBase) builder).setImageRequest(build.createImageRequest());
        draweeImageView2.setController(builder.build());
        // The popup is created once per run, sized to the whole screen until the first loaded
        // image resizes it, and takes neither touches nor focus.
        if (floatingLauncher.popupWindow == null) {
            PopupWindow popupWindow = new PopupWindow((View) floatingLauncher.container, ((ScreenMetrics3) floatingLauncher.screenSizeProvider).getWidth(), ((ScreenMetrics3) floatingLauncher.screenSizeProvider).getHeight());
            floatingLauncher.popupWindow = popupWindow;
            popupWindow.setTouchable(false);
            floatingLauncher.popupWindow.setFocusable(false);
            floatingLauncher.popupWindow.setClippingEnabled(false);
            floatingLauncher.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            floatingLauncher.popupWindow.setInputMethodMode(2);
        }
        // Later reactions in the same run find the popup already showing and skip this.
        if (!floatingLauncher.popupWindow.isShowing() && !isActivityFinishing(floatingLauncher.container)) {
            showWindow(floatingLauncher, view2);
        }
    }

    /**
     * Listeners are removed from each animator before the list is cleared, so a late end event
     * cannot call back into a run that has been cleared.
     */
    public static void dismissAndReset(FloatingLauncher floatingLauncher) {
        if (floatingLauncher.container != null) {
            floatingLauncher.container.removeAllViews();
        }
        floatingLauncher.container = null;
        for (AnimatableDrawable animatableDrawable : (List<AnimatableDrawable>) floatingLauncher.animators) {
            animatableDrawable.animator.removeAllListeners();
        }
        floatingLauncher.animators.clear();
        if (floatingLauncher.recyclerView != null) {
            floatingLauncher.recyclerView.A11(floatingLauncher.scrollListener);
        }
        floatingLauncher.scrollListener = null;
        floatingLauncher.reactions = null;
        floatingLauncher.analyticsLogger = null;
        PopupWindow popupWindow = floatingLauncher.popupWindow;
        // Dismissal is skipped when the hosting activity is finishing or gone, and an
        // IllegalArgumentException from dismiss is logged rather than thrown; the field is nulled
        // either way.
        if (popupWindow != null && popupWindow.isShowing() && !isActivityFinishing(floatingLauncher.popupWindow.getContentView())) {
            try {
                floatingLauncher.popupWindow.dismiss();
            } catch (IllegalArgumentException e) {
                Logger2.logError(logTag, "Failed to dismiss window", e);
            }
        }
        floatingLauncher.popupWindow = null;
    }

    /**
     * A null view, or one whose context chain holds no Activity, counts as finishing.
     */
    private static boolean isActivityFinishing(View view) {
        if (view == null) {
            return true;
        }
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
        return activity == null || activity.isFinishing();
    }

    /**
     * Closes each reference in the map; a null map does nothing.
     */
    public static void releaseImages(Map map) {
        if (map != null) {
            for (CloseableReference closeableReference : (Collection<CloseableReference>) map.values()) {
                CloseableReference.close(closeableReference);
            }
        }
    }

    /**
     * Does nothing without a popup or when the activity is finishing.
     */
    public static void showWindow(final FloatingLauncher floatingLauncher, View view) {
        if (isActivityFinishing(floatingLauncher.container) || floatingLauncher.popupWindow == null) {
            return;
        }
        try {
            // With the gate off the popup is shown now; with it on, the show is posted to the main
            // looper and performed later by DelayedShowRunnable.
            if (!floatingLauncher.gatekeepers.isEnabled(593, false)) {
                floatingLauncher.popupWindow.showAtLocation(view, 51, floatingLauncher.popupX, floatingLauncher.popupY);
            } else {
                new Handler(Looper.getMainLooper()).post(new DelayedShowRunnable(floatingLauncher, view));
            }
        } catch (WindowManager.BadTokenException e) {
            // Only a direct show can raise this here, because a posted show runs outside this try
            // block.
            Logger2.logError(logTag, "Failed to attach to window", e);
            DelightsAnalyticsLogger delightsAnalyticsLogger = floatingLauncher.analyticsLogger;
            if (delightsAnalyticsLogger != null) {
                delightsAnalyticsLogger.logClientException(StringUtil2.format("Failed to attach to window", e.toString()));
            }
        }
    }

    /**
     * Does nothing without an anchor found by showReactions or without a container.
     */
    public static void updateWindowPosition(FloatingLauncher floatingLauncher) {
        if (floatingLauncher.anchorView == null || floatingLauncher.container == null) {
            return;
        }
        floatingLauncher.anchorView.getLocationInWindow(floatingLauncher.locationBuffer);
        // The anchor's bottom edge in popup coordinates: an anchor at window y 1500 with height
        // 100 and popupY 960 gives top 640.
        int top = floatingLauncher.locationBuffer[1] + floatingLauncher.anchorView.getHeight() - floatingLauncher.popupY;
        // Region from the anchor's bottom edge downwards, relative to the popup
        Rect rect = floatingLauncher.container.bounds;
        rect.left = 0;
        rect.top = top;
        rect.right = Integer.MAX_VALUE;
        rect.bottom = Integer.MAX_VALUE;
    }

    /**
     * Rejects a null or empty list and any reaction that is null or has a null title.
     */
    private static boolean isValidReactionList(ImmutableList immutableList) {
        if (immutableList == null || immutableList.isEmpty()) {
            return false;
        }
        Iterator it2 = immutableList.iterator();
        while (it2.hasNext()) {
            RelatedItem relatedItem = (RelatedItem) it2.next();
            if (relatedItem == null || relatedItem.title == null || Uri.parse(relatedItem.title) == null) {
                return false;
            }
        }
        return true;
    }

    public final void showReactions(View view, ImmutableList immutableList, AnimationEndCallback animationEndCallback, DelightsAnalyticsLogger delightsAnalyticsLogger) {
        // The run is skipped for a null view, a screen wider than it is tall, an invalid list or a
        // finishing activity; every early exit still invokes the callback.
        if (view == null || Build.VERSION.SDK_INT < 5 || ((ScreenMetrics3) this.screenSizeProvider).getWidth() > ((ScreenMetrics3) this.screenSizeProvider).getHeight() || !isValidReactionList(immutableList) || isActivityFinishing(view)) {
            if (animationEndCallback != null) {
                animationEndCallback.onAnimationEnd();
                return;
            }
            return;
        }
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
        if (activity != null) {
            // The view found by this fixed id may be null, which turns updateWindowPosition into a
            // no-op.
            this.anchorView = activity.findViewById(2131299711);
        }
        // Any earlier run is torn down before the new run's state is stored, since dismissAndReset
        // nulls the logger, the reaction list and the container.
        dismissAndReset(this);
        this.analyticsLogger = delightsAnalyticsLogger;
        this.animationEndCallback = animationEndCallback;
        this.reactions = immutableList;
        this.animationsComplete = !isValidReactionList(immutableList);
        this.container = new ReactionContainer(view.getContext());
        // onFinalImageSet shows the container once every animation is ready.
        this.container.setVisibility(View.INVISIBLE);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        // A view at window y 0 ends the call with nothing loaded, after invoking the
        // callback.
        if (iArr[1] == 0) {
            if (animationEndCallback != null) {
                animationEndCallback.onAnimationEnd();
            }
            return;
        }
        Iterator it2 = immutableList.iterator();
        while (it2.hasNext()) {
            RelatedItem relatedItem = (RelatedItem) it2.next();
            // Analytics are recorded only when an analytics logger was supplied.
            if (this.container != null) {
                DelightsAnalyticsLogger delightsAnalyticsLogger2 = this.analyticsLogger;
                String str = relatedItem.subtitle;
                if (delightsAnalyticsLogger2 != null) {
                    // Starts each reaction with a parameter map holding only its id, and stores
                    // its start time.
                    if (delightsAnalyticsLogger2.eventParams.containsKey(str)) {
                        ((Map) delightsAnalyticsLogger2.eventParams.get(str)).clear();
                    } else {
                        delightsAnalyticsLogger2.eventParams.put(str, new HashMap());
                    }
                    ((Map) delightsAnalyticsLogger2.eventParams.get(str)).put("animation_fbid", str);
                    delightsAnalyticsLogger2.startTimesMs.put(str, Clock6.INSTANCE.now());
                }
                DraweeImageView draweeImageView = new DraweeImageView(view.getContext());
                this.container.addView(draweeImageView);
                ImmutableMap immutableMap = relatedItem.extras;
                // Without extras the reaction binds at once with no images and a swap count of 0.
                if (immutableMap == null || immutableMap.isEmpty()) {
                    if (this.analyticsLogger != null) {
                        this.analyticsLogger.recordSwap(relatedItem.subtitle, 0);
                    }
                    bindAndShow(this, view, draweeImageView, relatedItem, null);
                } else {
                    // Extras values are image URLs; ImagesLoader fetches them all and calls
                    // bindAndShow after the last fetch reports, keying images by the extras keys.
                    ImmutableMap immutableMap2 = relatedItem.extras;
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = immutableMap2.values().iterator();
                    while (it3.hasNext()) {
                        arrayList.add((String) it3.next());
                    }
                    APAProviderShapeImpl imageLoaderProvider = this.imageLoaderProvider;
                    AnimationBundle animationBundle = new AnimationBundle(this, immutableMap2, relatedItem, immutableMap2.size(), view, draweeImageView);
                    ImagesLoader imagesLoader = new ImagesLoader(imageLoaderProvider, arrayList, animationBundle);
                    ImageFetcher fetcher = ImagePipelineFactory.getInstance().getImageFetcher();
                    // Starts from an empty result map; each fetch below is subscribed with an
                    // ImageFetchCallback2 on the loader's executor, so results arrive in whatever
                    // order the fetches finish.
                    imagesLoader.loadedImages.clear();
                    for (String str3 : (List<String>) imagesLoader.urls) {
                        fetcher.fetch(ImageRequest2.fromUrl(str3), CallerContext.forClass(imagesLoader.getClass())).subscribe(new ImageFetchCallback2(imagesLoader, str3), imagesLoader.executor);
                    }
                }
            }
        }
    }
}
