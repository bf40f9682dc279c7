package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * Shows the living room banner in a popup over the attached view while the activity is resumed,
 * hides it after its display duration, and follows the banner events on the event bus.
 */
public final class LivingRoomBannerController implements AnnouncementDelegate {
    private final InjectorLike injector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BannerHideTask hideTask = new BannerHideTask(this);
    private final BannerHideSubscriber hideSubscriber = new BannerHideSubscriber(this);
    private final BannerRefreshSubscriber refreshSubscriber = new BannerRefreshSubscriber(this);
    public final BannerPopupHolder popupHolder = new BannerPopupHolder(this);
    public LithoView anchorView;
    public ComponentContext componentContext;
    public Component bannerComponent;
    public BannerVisibilityListener visibilityListener;
    public PopupWindow popupWindow;
    public Integer dismissDirection = EnumValues.FIRST;
    /** The living room whose banner events are shown, and the banner shown for it. */
    public LivingRoomObserver6 queueSource;
    public BannerModel bannerModel;
    public boolean activityResumed = true;
    public boolean bannerVisible;
    public boolean started;
    /**
     * Seconds the banner stays up; 0 or less keeps it until it is hidden.
     */
    public int displayDuration;
    public int priority;

    /** The live comment context of the video the banner shows over; null until bound. */
    public LiveCommentContext commentContext;

    public final void bind(LiveCommentContext context) {
        this.commentContext = context;
    }

    public LivingRoomBannerController(InjectorLike injector) {
        this.injector = injector;
    }

    private EventBus7 getEventBus() {
        return (EventBus7) ServiceLocator.get(0, 9655, this.injector);
    }

    public final void attachView(LithoView view) {
        this.anchorView = view;
        this.componentContext = new ComponentContext(view.getContext());
    }

    /**
     * Moves the banner to the given view, showing it there again if it was up.
     */
    public final void relayout(LithoView view) {
        boolean showing = this.popupWindow != null && this.popupWindow.isShowing();
        dismissPopup();
        attachView(view);
        if (showing) {
            showBanner();
        }
    }

    public final void reattachView(LithoView view) {
        relayout(view);
    }

    public final void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        EventBus7 bus = getEventBus();
        bus.register(this.refreshSubscriber);
        bus.register(this.hideSubscriber);
    }

    public final void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        EventBus7 bus = getEventBus();
        bus.unregister(this.refreshSubscriber);
        bus.unregister(this.hideSubscriber);
        this.handler.removeCallbacks(this.hideTask);
        dismissPopup();
    }

    /**
     * Drops the banner and its state; the attached view stays.
     */
    public final void clear() {
        this.handler.removeCallbacks(this.hideTask);
        dismissPopup();
        this.bannerComponent = null;
        this.bannerVisible = false;
        this.displayDuration = 0;
        this.priority = 0;
    }

    public final void reset() {
        clear();
    }

    /**
     * Puts the banner component up over the attached view and schedules its hiding.
     */
    public final void showBanner() {
        LithoView anchor = this.anchorView;
        if (!this.bannerVisible || !this.activityResumed || this.bannerComponent == null || anchor == null
                || anchor.getWindowToken() == null) {
            return;
        }
        PopupWindow popup = this.popupWindow;
        if (popup == null) {
            LithoView content = new LithoView(anchor.getContext());
            popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LivingRoomBannerController.this.popupWindow = null;
                }
            });
            this.popupWindow = popup;
        }
        ((LithoView) popup.getContentView()).setComponent(this.bannerComponent);
        if (!popup.isShowing()) {
            popup.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        this.handler.removeCallbacks(this.hideTask);
        if (this.displayDuration > 0) {
            this.handler.postDelayed(this.hideTask, this.displayDuration * 1000L);
        }
    }

    /**
     * Shows or takes down the popup to match bannerVisible.
     */
    public final void updateBanner() {
        if (this.bannerVisible) {
            showBanner();
        } else {
            this.handler.removeCallbacks(this.hideTask);
            dismissPopup();
        }
    }

    /**
     * Draws the current banner again in the popup that shows it.
     */
    public final void refreshBanner() {
        PopupWindow popup = this.popupWindow;
        if (popup != null && popup.isShowing() && this.bannerComponent != null) {
            ((LithoView) popup.getContentView()).setComponent(this.bannerComponent);
        }
    }

    @Override
    public final void show() {
        this.bannerVisible = true;
        showBanner();
    }

    @Override
    public final void hide() {
        this.bannerVisible = false;
        updateBanner();
    }

    @Override
    public final void setContext(LiveCommentContext liveCommentContext) {
        bind(liveCommentContext);
    }

    @Override
    public final void refresh() {
        refreshBanner();
    }

    private void dismissPopup() {
        PopupWindow popup = this.popupWindow;
        this.popupWindow = null;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
