/*
 * Builds and drives the offer ads bar in the browser. onRestoreState inflates the bar into the
 * root view's stub, binds click targets from the argument bundle and logs the view. Status updates
 * arrive through handleIntentUrl, which posts an OfferStatusRunnable to the main thread; that
 * runnable fills the public fields here, then calls startSlideAnimation and updateSaveState.
 * slideAnimator and the expand toggle's listener exist only after startSlideAnimation has run, so
 * setExpandedState does nothing before the first status update. The helpers are static and take
 * the controller explicitly.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class OfferAdsBarController extends BrowserExtension implements BrowserBarListener, BrowserBarCallbacks {
    public final Context context2;

    public final Bundle arguments;
    public LinearLayout barLayout;
    
    private View expandToggle;
    
    private GlyphButton saveIcon;
    public Button claimButton;
    private GlyphButton collapsedIcon;
    private GlyphButton expandedIcon;
    private TextView actionLabel;
    
    public LinearLayout codeLayout;
    public LiveIndicatorView loadingView;
    public ImageView offerImage;
    /**
     * Drives the save icon and label through updateSaveState; OfferStatusRunnable sets it from
     * each claim status.
     */
    public boolean saved = false;
    /**
     * The code shown in the code container; an offer_update without a new code keeps the previous
     * one.
     */
    public String uniqueCode;
    /**
     * Starts as an empty map after restore and is replaced by the LOGGING_INFO map of an
     * offer_update or expired status.
     */
    public Map loggingInfo;
    /**
     * Starts true. AdsBarExpandClickListener passes the current value into setExpandedState, which
     * flips it after each slide.
     */
    public boolean expanded = true;

    /**
     * True when the latest offer_update hides the code; the code container then still counts
     * toward the slide distance.
     */
    public boolean hideUniqueCode = false;
    /**
     * Set from SHOW_LOCK_COMPONENT; it selects the "unlocked" or "locked" display modes passed to
     * showCode.
     */
    public boolean unlocked = false;
    public String sessionId;
    /**
     * Null until startSlideAnimation runs, and rebuilt on each call.
     */
    public ValueAnimator slideAnimator;

    public OfferAdsBarController(Context context, Bundle bundle) {
        context2 = context;
        arguments = bundle;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        // Without a root view nothing is bound and every view field stays null, but the rest of
        // the class assumes they are set.
        if (rootView != null) {
            ViewStub stub = rootView.findViewById(R.id.browser_offer_ads_browser_bar);
            stub.setLayoutResource(R.layout.browser_like_ads_row);
            // A ViewStub inflates only once, so this binding must run at most once per root view.
            barLayout = (LinearLayout) stub.inflate();
            expandToggle = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_expand_holder);
            // Stored before any status arrives so that an expired update can show this code.
            uniqueCode = arguments.getString("offer_code");

            claimButton = barLayout.findViewById(R.id.browser_offer_ads_claim_button);
            codeLayout = barLayout.findViewById(R.id.browser_offer_ads_code_container);
            
            expandedIcon = expandToggle.findViewById(R.id.browser_offer_ads_browser_bar_expand_icon);
            collapsedIcon = expandToggle.findViewById(R.id.browser_offer_ads_browser_bar_collapse_icon);
            
            loadingView = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_loading);
            ((TextView) barLayout.findViewById(R.id.browser_offer_ads_browser_bar_message)).setText(arguments.getString("title"));
            
            offerImage = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_avatar);
            View rowTarget = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_row);
            View imageTarget = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_avatar_container);
            
            String offerId = arguments.getString("offer_view_id");
            String shareId = arguments.getString("share_id");
            String adId = arguments.getString("ad_id");
            String impressionToken = arguments.getString("ad_impression_token");
            String batchId = arguments.getString("offer_id");
            sessionId = arguments.getString("session_id");
            
            // Each target gets its own listener built from the same ids, so the avatar container,
            // the row and the image all fire the same callback.
            imageTarget.setOnClickListener(new CallbackClickListener(this, offerId, shareId, adId, impressionToken));
            rowTarget.setOnClickListener(new CallbackClickListener(this, offerId, shareId, adId, impressionToken));
            offerImage.setOnClickListener(new CallbackClickListener(this, offerId, shareId, adId, impressionToken));
            
            View saveTarget = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_action_holder);
            saveIcon = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_action_icon);
            actionLabel = barLayout.findViewById(R.id.browser_offer_ads_browser_bar_action_text);
            
            // Starts empty, so save events logged before the first offer_update carry no fields.
            loggingInfo = new HashMap();
            // Shows the save icon and label first because saved starts false.
            updateSaveState(this);
            
            saveTarget.setOnClickListener(new UnlockClickListener(this));
            
            // logOfferView gets the batch id from "offer_id", while the event below carries only
            // the view and session ids.
            ClipboardHelper.logOfferView(batchId, offerId, shareId, adId, sessionId);
            Map logParams = new HashMap();
            logParams.put("offer_view_id", offerId);
            logParams.put("session_id", sessionId);
            
            // getInstance can return null, and then the event is dropped.
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("OFFER_ADS_BROWSER_BAR_DATA_FETCH", logParams);
            }
        }
    }

    /**
     * Chooses the icon and label from saved: true shows the unsave pair and false the save pair.
     * It needs saveIcon and actionLabel, which onRestoreState binds.
     */
    public static void updateSaveState(OfferAdsBarController controller) {
        if (controller.saved) {
            ((DrawableImageView) controller.saveIcon).setImageResource(R.drawable.offer_ads_unsave_icon);
            controller.actionLabel.setText(R.string.offer_ads_unsave_label);
        } else {
            ((DrawableImageView) controller.saveIcon).setImageResource(R.drawable.offer_ads_save_icon);
            controller.actionLabel.setText(R.string.offer_ads_save_label);
        }
    }

    // Runs the slide animation only when the requested state matches the current one and no animation is running.
    public static void setExpandedState(OfferAdsBarController controller, boolean state) {
        if (controller.expanded == state) {
            ValueAnimator animator = controller.slideAnimator;
            // A click during a slide is ignored and leaves expanded unchanged, so start and
            // reverse never overlap.
            if (animator != null && !animator.isRunning()) {
                // Trace from expanded true: state true runs the animator from 0 to the full
                // height, moving the bar down, sets expanded false and shows expandedIcon. The
                // next click passes false, reverses the bar back up, sets expanded true and shows
                // collapsedIcon.
                if (state) {
                    controller.slideAnimator.start();
                } else {
                    controller.slideAnimator.reverse();
                }
                controller.expanded = !state;
                controller.expandedIcon.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
                controller.collapsedIcon.setVisibility(!state ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * The slide distance comes from resources. For example, a bar height of 120 px plus a 90 px
     * code container gives 0 to 210 when hasUniqueCode is true, or 0 to 120 when it is false. Each
     * call builds a new animator with a new FooterSlideListener whose lastValue starts at 0.
     */
    public static void startSlideAnimation(OfferAdsBarController controller, boolean hasUniqueCode) {
        float height = controller.context2.getResources().getDimension(R.dimen.browser_offer_ads_offerlessbar_height);
        float totalHeight = (hasUniqueCode ? controller.context2.getResources().getDimension(R.dimen.browser_offer_ads_codecontainer_height) : 0.0F) + height;
        controller.slideAnimator = ValueAnimator.ofFloat(0.0F, totalHeight);
        controller.slideAnimator.setDuration(300);
        controller.slideAnimator.setInterpolator(new LinearInterpolator());
        controller.slideAnimator.addUpdateListener(new FooterSlideListener(controller));
        // The toggle first becomes clickable here; setOnClickListener replaces the listener set by
        // any earlier call.
        controller.expandToggle.setOnClickListener(new AdsBarExpandClickListener(controller));
    }

    @Override
    public final boolean handleIntentUrl(String action, Intent intent) {
        // Comparing from the constant means a null action returns false instead of throwing.
        if (!"ACTION_UPDATE_OFFERS_BAR".equals(action)) {
            return false;
        }
        // Posting to the main looper lets OfferStatusRunnable touch views even when this method is
        // called from another thread; true is returned as soon as the work is queued.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new OfferStatusRunnable(this, intent));
        return true;
    }

}
