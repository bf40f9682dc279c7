/*
 * Plays sticker animations in a full-size layer added above a given view, with one child View per
 * running animation. startAnimation finds a key frame for the sticker id and asset type, places a
 * new view over the sticker's on-screen rectangle and starts its drawable. Views are tracked in
 * one map per asset type, keyed by sticker params. When an animation ends or is cancelled,
 * StickerAnimationListener calls onAnimationFinished, which drops finished views and, after a TAP,
 * may restart the AFFORDANCE loop. stopAnimation and clearViews tear views down early and strip
 * listeners first.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLInspirationsAnimationAssetType;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.stories.model.KeyFrameInfo;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StickerAnimationOverlay {
    /**
     * In this file it is only checked for null: while it is set, a finished tap animation may
     * restart the affordance loop.
     */
    public InspirationStickerParams activeStickerParams;
    public ScopeSnapshot scope;
    public final ViewGroup overlayContainer;
    public final ComposerLogger sessionTracker;
    public StickerControllerHolder controllerHolder;
    /**
     * Each list holds the views still tracked for one sticker. An entry is removed rather than
     * left empty, so containsKey means at least one view is tracked.
     */
    public Map<InspirationStickerParams, ImmutableList<View>> firstAssetTypeViews;
    public Map<InspirationStickerParams, ImmutableList<View>> secondAssetTypeViews;

    public StickerAnimationOverlay(
            InjectorContext injectorContext,
            ViewGroup view,
            ComposerLogger inspirationSessionTracker,
            StickerControllerHolder stickerControllerHolder) {
        this.scope = new ScopeSnapshot(6, injectorContext);
        // The given view must already sit in a ViewGroup parent.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        Context context = view.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        LayoutViewWrapper frameWrapper = new LayoutViewWrapper(frameLayout);
        frameWrapper.setSize(-1, -1);

        frameWrapper.setId(2131300074);

        this.overlayContainer = (ViewGroup) frameWrapper.view;

        // Inserted just after the view, so the overlay is drawn above it in the default order.
        viewGroup.addView(this.overlayContainer, viewGroup.indexOfChild(view) + 1);
        this.sessionTracker = inspirationSessionTracker;
        this.controllerHolder = stickerControllerHolder;
        this.firstAssetTypeViews = new HashMap();
        this.secondAssetTypeViews = new HashMap();
    }

    // views are kept per asset type, selected by the type's ordinal
    public static Map getViewMap(StickerAnimationOverlay stickerAnimationOverlay, GraphQLInspirationsAnimationAssetType graphQLInspirationsAnimationAssetType) {
        // Only two asset types have maps. Any other type throws, and so does every caller that
        // passes it.
        switch (graphQLInspirationsAnimationAssetType) {
            case AFFORDANCE:
                return stickerAnimationOverlay.firstAssetTypeViews;
            case TAP:
                return stickerAnimationOverlay.secondAssetTypeViews;
            default:
                throw new IllegalArgumentException("Animation asset type does not exist.");
        }
    }

    public static void startAnimation(StickerAnimationOverlay stickerAnimationOverlay,
                            InspirationStickerParams inspirationStickerParams,
                            GraphQLInspirationsAnimationAssetType graphQLInspirationsAnimationAssetType) {

        ((MainThreadExecutor2) ServiceLocator.get(5, 17994, stickerAnimationOverlay.scope)).assertMainThread();

        // The store is fetched and searched again for each of the three key frame lookups below,
        // always with the same sticker id and asset type.
        AnimationStateStore animationStateStore = ((AnimationStateStore) ServiceLocator.get(0, 18185, stickerAnimationOverlay.scope));

        String stickerId = inspirationStickerParams.stickerId;
        // The key frame is looked up by the sticker id, across every animator
        // in the store.
        KeyFrameInfo keyFrameInfo = KeyFrameSelector.selectKeyFrame(KeyFrameSelector.findStickerEntry(ImmutableList.copyOf(animationStateStore.animators.values()), stickerId), graphQLInspirationsAnimationAssetType);

        // Returns early, adding no view, unless the key frame cache reports a count above zero for
        // this key frame.
        if (!(KeyFrameCache.countStoppedDrawables((KeyFrameCache) ServiceLocator.get(0, 33417, animationStateStore.scope), keyFrameInfo) > 0)) {
            return;
        }


        // view to hold the animation
        View animationView = new View((Context) ServiceLocator.get(3, 41360, stickerAnimationOverlay.scope));

        // The new view is appended to any list already tracked, so repeated starts for the same
        // sticker and type stack views instead of replacing them.
        ImmutableList.Builder builder = ImmutableList.builder();

        // Add any existing views for this params + type
        if (getViewMap(stickerAnimationOverlay, graphQLInspirationsAnimationAssetType).containsKey(inspirationStickerParams)) {
            builder.addAll((Iterable) getViewMap(stickerAnimationOverlay, graphQLInspirationsAnimationAssetType).get(inspirationStickerParams));
        }

        builder.add(animationView);

        // cache view in the map and add to the overlay
        getViewMap(stickerAnimationOverlay, graphQLInspirationsAnimationAssetType).put(inspirationStickerParams, builder.build());
        stickerAnimationOverlay.overlayContainer.addView(animationView);

        // calculate the bounds onscreen to place the view

        StickerControllerHolder holder = stickerAnimationOverlay.controllerHolder;
        Object object;


        StickerController stickerController = holder.controller;
        object = stickerController.composerSupplier.get();
        Preconditions.checkNotNull(object);

        PersistableRect persistableRect;

        ComposerModel composerModel = (ComposerModel) ((ComposerModelHolder) ((ComposerStateHolder) object)).getComposerModel();
        ComposerModel composerModel2 = composerModel;
        // With an empty composer model, the sticker is mapped against a default-built rect;
        // otherwise it is mapped against the media preview rect.
        if (ComposerEventDispatcher.isEmpty((ComposerModelImpl) composerModel)) {
            persistableRect = PersistableRect.A00().build();
        } else {
            StickerController stickerController9;
            stickerController9 = holder.controller;
            MediaRectCalculator mediaRectCalculator = (MediaRectCalculator) ServiceLocator.get(3, 18001, stickerController9.scope);
            persistableRect = PersistableRectUtil.toPersistableRect(new RectF(mediaRectCalculator.getPreviewRect((ComposerModelAccessor) composerModel2)));
            Preconditions.checkNotNull(persistableRect);
        }

        RectF rectF = PersistableRectMapper.mapToOverlayRect(inspirationStickerParams, persistableRect);


        float rotation = (float) inspirationStickerParams.rotation;

        RectF rectF2;

        AnimationStateStore keyFrameStore2 = ((AnimationStateStore) ServiceLocator.get(0, 18185, stickerAnimationOverlay.scope));

        String stickerId2 = inspirationStickerParams.stickerId;

        KeyFrameInfo keyFrameInfo2 = KeyFrameSelector.selectKeyFrame(KeyFrameSelector.findStickerEntry(ImmutableList.copyOf(keyFrameStore2.animators.values()), stickerId2), graphQLInspirationsAnimationAssetType);


        // The rect mapped from the sticker params is scaled using the sticker's rotation and the
        // key frame's size, and the result is applied to the view with that rotation.
        rectF2 = RectScaler.scaleRect(rectF, rotation, KeyFrameSizeCalculator.computeSize(keyFrameInfo2));

        PlacementInfo placementInfo = new PlacementInfo(rectF2, rotation);

        ViewPlacer.applyPlacement(animationView, placementInfo);

        AnimationStateStore keyFrameStore4 = ((AnimationStateStore) ServiceLocator.get(0, 18185, stickerAnimationOverlay.scope));

        String stickerId4 = inspirationStickerParams.stickerId;


        KeyFrameInfo keyFrameInfo4 = KeyFrameSelector.selectKeyFrame(KeyFrameSelector.findStickerEntry(ImmutableList.copyOf(keyFrameStore4.animators.values()), stickerId4), graphQLInspirationsAnimationAssetType);


        // Each started view gets its own drawable built from the key frame.
        final AnimatableDrawable animatedDrawable = keyFrameStore4.createAnimator(keyFrameInfo4);
        int majorVer = Build.VERSION.SDK_INT;
        // View.setBackground only exists from API level 16, so older levels use the deprecated
        // setter.
        if (majorVer < 16) {
            animationView.setBackgroundDrawable(animatedDrawable);
        } else {
            animationView.setBackground(animatedDrawable);
        }

        // Only TAP animations carry a context; onAnimationFinished uses it to fall back to the
        // affordance loop.
        StickerAnimationContext stickerAnimationContext = null;
        if (graphQLInspirationsAnimationAssetType == GraphQLInspirationsAnimationAssetType.TAP) {
            stickerAnimationContext = new StickerAnimationContext(stickerAnimationOverlay, inspirationStickerParams);
        }


        StickerAnimationListener animationListener = new StickerAnimationListener(stickerAnimationOverlay,
                animatedDrawable,
                inspirationStickerParams,
                graphQLInspirationsAnimationAssetType,
                stickerAnimationContext);

        animatedDrawable.animator.addListener(animationListener);

        // Affordance animations get a repeat count of Integer.MAX_VALUE, so they in effect loop
        // until stopped; tap animations get 1.
        if (graphQLInspirationsAnimationAssetType == GraphQLInspirationsAnimationAssetType.AFFORDANCE) {
            animatedDrawable.setRepeatCount(Integer.MAX_VALUE);
        } else {
            animatedDrawable.setRepeatCount(1);
        }

        // Reset to the start of the full range before starting, matching what resetAnimator leaves
        // behind.
        animatedDrawable.setFraction(0.0f);
        animatedDrawable.setFloatRange(0.0f, 1.0f);

        animatedDrawable.start();
    }

    public static void stopAnimation(StickerAnimationOverlay stickerAnimationOverlay,
                           InspirationStickerParams inspirationStickerParams,
                           GraphQLInspirationsAnimationAssetType graphQLInspirationsAnimationAssetType) {

        ((MainThreadExecutor2) ServiceLocator.get(5, 17994, stickerAnimationOverlay.scope)).assertMainThread();

        // A params and type pair with nothing tracked makes this a no-op.
        Map map3 = getViewMap(stickerAnimationOverlay, graphQLInspirationsAnimationAssetType);
        ImmutableList immutableList3 = (ImmutableList) map3.remove(inspirationStickerParams);

        if (immutableList3 != null) {
            for (View view3 : (ImmutableList<View>) immutableList3) {

                // remove the listener so we don't get a callback telling interested parties that the animation has finished
                // Immediately stop the drawable
                ((AnimatableDrawable) view3.getBackground()).animator.removeAllListeners();
                ((AnimatableDrawable) view3.getBackground()).stop();

                // After stopping, the drawable is returned to fraction 0 with a linear
                // interpolator.
                resetAnimator((AnimatableDrawable) view3.getBackground());

                stickerAnimationOverlay.overlayContainer.removeView(view3);
            }
        }
    }

    public static void onAnimationFinished(
           final StickerAnimationOverlay stickerAnimationOverlay,
            final AnimatableDrawable animatableDrawable,
            final InspirationStickerParams inspirationStickerParams,
            final GraphQLInspirationsAnimationAssetType graphQLInspirationsAnimationAssetType,
            final StickerAnimationContext stickerAnimationContext
    ) {
        // Runs on each end or cancel of any animator for this sticker and type, so it sweeps the
        // whole list: views whose animators have stopped are detached and reset, and views still
        // running are kept.
        Map map = getViewMap(stickerAnimationOverlay, graphQLInspirationsAnimationAssetType);
        ImmutableList immutableList = (ImmutableList) map.remove(inspirationStickerParams);
        if (immutableList != null) {
            ImmutableList.Builder<Object> builder = ImmutableList.builder();
            for (View view : (ImmutableList<View>) immutableList) {

                if (!((AnimatableDrawable) view.getBackground()).animator.isRunning()) {
                    stickerAnimationOverlay.overlayContainer.removeView(view);
                    resetAnimator((AnimatableDrawable) view.getBackground());
                } else {
                    builder.add(view);
                }

            }

            ImmutableList a = builder.build();

            // The list is put back only when something is still running, which keeps the rule that
            // tracked lists are never empty.
            if (!a.isEmpty()) {
                getViewMap(stickerAnimationOverlay, graphQLInspirationsAnimationAssetType).put(inspirationStickerParams, a);
            }
        }

        // Removes every listener from the finished drawable's animator, this one included, and
        // rewinds it.
        resetAnimator(animatableDrawable);


        // after a tap animation ends, fall back to the affordance animation if none is showing
        if (stickerAnimationContext != null) {
            StickerAnimationOverlay stickerAnimationOverlay3 = stickerAnimationContext.overlay;
            // The fallback happens only while some sticker is marked active.
            if (stickerAnimationOverlay3.activeStickerParams != null) {
                InspirationStickerParams inspirationStickerParams4 = stickerAnimationContext.params;

                GraphQLInspirationsAnimationAssetType graphQLInspirationsAnimationAssetType5 = GraphQLInspirationsAnimationAssetType.AFFORDANCE;
                GraphQLInspirationsAnimationAssetType[] assetTypes = {graphQLInspirationsAnimationAssetType5};

                boolean hasViewsFor = stickerAnimationOverlay3.hasAnimation(inspirationStickerParams4, assetTypes);

                // Skipped when an affordance view for the tapped sticker is already tracked, so
                // the loop is never doubled.
                if (!hasViewsFor) {

                    // startAnimation checks the main thread again, and it may still return without
                    // adding a view.
                    startAnimation(stickerAnimationContext.overlay,
                            stickerAnimationContext.params,
                            graphQLInspirationsAnimationAssetType5);

                    // The trace point is marked after the restart attempt, whether or not a view
                    // was added.
                    Analytics analytics = ((Analytics) ServiceLocator.get(4, 18126, stickerAnimationContext.overlay.scope));
                    Analytics markers = analytics.getMarkers();
                    markers.markPoint(11927598, "end_trace_step");

                }
            }
        }
    }

    /**
     * Takes either asset-type map. Every view in it is reset, stopped and detached, and then the
     * map is emptied. resetAnimator runs before stop, so StickerAnimationListener is already
     * detached when the drawable stops.
     */
    public static void clearViews(StickerAnimationOverlay stickerAnimationOverlay,
            Map<InspirationStickerParams, ImmutableList<View>> map) {
        ((MainThreadExecutor2) ServiceLocator.get(5, 17994, stickerAnimationOverlay.scope)).assertMainThread();

        Iterator<ImmutableList<View>> iterator = map.values().iterator();
        while (iterator.hasNext()) {
            for (View view : (ImmutableList<View>) iterator.next()) {
                resetAnimator((AnimatableDrawable) view.getBackground());
                ((AnimatableDrawable) view.getBackground()).stop();
                stickerAnimationOverlay.overlayContainer.removeView(view);
            }
        }
        map.clear();
    }

    /**
     * Returns a drawable to its initial state: no listeners, linear timing, and fraction 0 over
     * the range 0 to 1. It is called on every path that retires a view.
     */
    private static void resetAnimator(AnimatableDrawable animatableDrawable) {
        animatableDrawable.animator.removeAllListeners();
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animatableDrawable.animator.setInterpolator(linearInterpolator);
        animatableDrawable.setFraction(0.0f);
        animatableDrawable.setFloatRange(0.0f, 1.0f);
    }

    public final boolean hasAnimation(
                            final InspirationStickerParams inspirationStickerParams,
                            final GraphQLInspirationsAnimationAssetType... types) {
        // With no types given, the loop never runs and the result is false.
        boolean bl = false;
        for (GraphQLInspirationsAnimationAssetType graphQLInspirationsAnimationAssetType4 : types) {
            if (getViewMap(this, graphQLInspirationsAnimationAssetType4).containsKey(inspirationStickerParams)) {
                bl = true;
                break;
            }
        }
        return bl;
    }
}
