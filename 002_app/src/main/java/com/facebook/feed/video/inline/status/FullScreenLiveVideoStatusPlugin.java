package com.facebook.feed.video.inline.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.livingroom.AnimatedVisibilityListener;
import app.livingroom.EventBus7;
import app.livingroom.FullScreenAlphaHandler;
import app.livingroom.FullScreenAnimationListener;
import app.livingroom.FullScreenStatusAnimator;
import app.livingroom.IndicatorTypeHandler;
import app.livingroom.LiveFlagUpdater;
import app.livingroom.LiveVideoStatusView;
import app.livingroom.PluginBase;
import app.livingroom.PluginListener;
import app.livingroom.RewindStateHandler;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StatusBoundsEvent;
import app.livingroom.StatusLayoutChangeListener;
import app.livingroom.VideoPlayerEventBus;
import app.livingroom.VideoPlayerEventSubscriber;

import com.facebook.graphql.model.GraphQLMedia;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The status of a live video over the full-screen player: it shows and hides with the player's
 * controls, fades with the overlay above the player, switches its badge for commercial breaks and
 * rewinds, and posts the bounds it takes on the app's event bus.
 */
public class FullScreenLiveVideoStatusPlugin extends PluginBase {
    public final ScopeSnapshot injector;
    /** The player's environment, as the player hands it to its plugins. */
    @Nullable
    public PluginListener playerEnvironment;
    public final LiveVideoStatusView statusView;
    /** Dims the video behind the status while it shows. */
    public final View overlayView;
    public final StatusBoundsEvent statusBounds = new StatusBoundsEvent();
    @Nullable
    public GraphQLMedia media;
    @Nullable
    public VideoPlayerEventBus eventBus;
    /** The overlay has made the status opaque; the controls' fades leave its alpha alone. */
    public boolean isStatusOpaque;
    public boolean isFadingIn;
    /** The action bar's alpha is held where it is. */
    public boolean actionBarAlphaLocked;
    /** The controls' show and hide also make the status VISIBLE and GONE. */
    public boolean togglesStatusVisibility = true;
    public boolean isLive;
    public boolean inCommercialBreak;
    private final FullScreenAnimationListener animatorListener;
    private final FullScreenAlphaHandler alphaHandler;
    private final List<VideoPlayerEventSubscriber> subscribers = new ArrayList<>();

    public FullScreenLiveVideoStatusPlugin(Context context) {
        this(context, null, 0);
    }

    public FullScreenLiveVideoStatusPlugin(Context context, @Nullable AttributeSet attrs, Integer defStyle) {
        super(context, attrs, defStyle);
        this.injector = new ScopeSnapshot(7, ServiceLocator.get(getContext()));
        this.overlayView = new View(context);
        this.overlayView.setBackgroundColor(0x66000000);
        this.overlayView.setVisibility(GONE);
        addView(this.overlayView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.statusView = new LiveVideoStatusView(context);
        addView(this.statusView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        this.statusView.addOnLayoutChangeListener(new StatusLayoutChangeListener(this));
        this.animatorListener = new FullScreenAnimationListener(this);
        this.alphaHandler = new FullScreenAlphaHandler(this);
        this.subscribers.add(new FullScreenStatusAnimator(this));
        this.subscribers.add(new IndicatorTypeHandler(this));
        this.subscribers.add(new LiveFlagUpdater(this));
        this.subscribers.add(new RewindStateHandler(this));
    }

    /** Moves the plugin's subscribers onto the player's bus. */
    public void setEventBus(@Nullable VideoPlayerEventBus eventBus) {
        if (eventBus == this.eventBus) {
            return;
        }
        for (VideoPlayerEventSubscriber subscriber : this.subscribers) {
            if (this.eventBus != null) {
                this.eventBus.unregister(subscriber);
            }
            if (eventBus != null) {
                eventBus.register(subscriber);
            }
        }
        this.eventBus = eventBus;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        appEventBus().register(this.alphaHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        appEventBus().unregister(this.alphaHandler);
        super.onDetachedFromWindow();
    }

    /** Tells the app's bus where the shown status lies, so other overlays keep clear of it. */
    public void onStatusShown() {
        this.statusBounds.bounds.set(this.statusView.getLeft(), this.statusView.getTop(), this.statusView.getRight(), this.statusView.getBottom());
        appEventBus().post(this.statusBounds);
    }

    public void onStatusHidden() {
        this.statusBounds.bounds.setEmpty();
        appEventBus().post(this.statusBounds);
    }

    private EventBus7 appEventBus() {
        return (EventBus7) ServiceLocator.get(2, 9655, this.injector);
    }

    /** A view that is not shown is left out for accessibility services. */
    public static void setShown(View view, boolean shown) {
        view.setImportantForAccessibility(shown ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public static AnimatedVisibilityListener getLiveVideoStatusViewAnimatorListener(FullScreenLiveVideoStatusPlugin plugin) {
        return plugin.animatorListener;
    }
}
