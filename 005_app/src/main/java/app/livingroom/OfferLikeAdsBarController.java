/*
 * Shows the like-ads variant of the offer footer in the browser. onRestoreState fills the logging
 * map and passes the parcelable from the argument bundle to bindOfferData. bindOfferData inflates
 * the footer, wires its click targets and builds a slide animator one bar height long.
 * setFooterCollapsed plays that animator forward or in reverse and flips footerCollapsed.
 * handleIntentUrl posts bar updates to the main thread and logs or inverts save results.
 * updateSaveState maps the shared saved flag to the action icon and label.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.offers.OfferLikeAdsBrowserBarData;
import com.facebook.graphql.enums.GraphQLSavedState;

import java.util.HashMap;
import java.util.Map;

public final class OfferLikeAdsBarController extends BrowserExtension implements BrowserBarListener, BrowserBarCallbacks {
    private final Context context3;

    public final Bundle arguments;
    public LinearLayout footer;

    private View toggleView;
    private ImageView footerImage;
    private GlyphButton saveIcon;
    public GlyphButton primaryIcon;
    public GlyphButton secondaryIcon;
    private TextView actionLabel;

    public ValueAnimator slideAnimator;

    /**
     * Read from is_footer_collapsed at bind time and flipped by each slide in setFooterCollapsed.
     */
    public boolean footerCollapsed;

    public boolean saved = false;

    /**
     * Created once and filled in onRestoreState; every analytics event from this controller sends
     * this same map.
     */
    private final Map loggingInfo = new HashMap();

    public String offerLocation;

    public OfferLikeAdsBarController(Context context, Bundle bundle) {
        context3 = context;
        arguments = bundle;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        if (rootView != null) {
            String storyId = arguments.getString("story_id");
            String adId = arguments.getString("ad_id");
            String sessionId = arguments.getString("session_id");
            // Only the story, ad and session ids are passed; the first two arguments are null for
            // this variant.
            ClipboardHelper.logOfferView(null, null, storyId, adId, sessionId);
            loggingInfo.put("share_fbid", storyId);
            loggingInfo.put("ad_fbid", adId);
            loggingInfo.put("session_id", sessionId);
            // offer_location is fixed to splitview and is not taken from the bound data.
            loggingInfo.put("offer_location", "splitview");

            // The parcelable must be present, because bindOfferData reads its fields without a
            // null check.
            bindOfferData(this, (OfferLikeAdsBrowserBarData) arguments.getParcelable("offer_like_ads_browser_bar_extra_data"));
        }
    }

    /**
     * Same mapping as the other bar: saved shows the unsave icon and label, otherwise the save
     * pair. It needs saveIcon and actionLabel from bindOfferData.
     */
    public static void updateSaveState(OfferLikeAdsBarController controller) {
        if (controller.saved) {
            ((DrawableImageView) controller.saveIcon).setImageResource(R.drawable.offer_ads_unsave_icon);
            controller.actionLabel.setText(R.string.offer_ads_unsave_label);
        } else {
            ((DrawableImageView) controller.saveIcon).setImageResource(R.drawable.offer_ads_save_icon);
            controller.actionLabel.setText(R.string.offer_ads_save_label);
        }
    }

    /**
     * Requires rootView to be set and the stub not yet inflated, since a ViewStub inflates only
     * once.
     */
    public static void bindOfferData(OfferLikeAdsBarController controller, OfferLikeAdsBrowserBarData data) {
        ViewStub stub = controller.rootView.findViewById(R.id.browser_offer_ads_browser_bar);
        stub.setLayoutResource(R.layout.browser_like_ads_row);
        controller.footer = (LinearLayout) stub.inflate();
        LinearLayout codeContainer = controller.footer.findViewById(R.id.browser_offer_ads_code_container);
        // The code container takes no part in this variant, so it is removed from layout.
        codeContainer.setVisibility(View.GONE);
        controller.footerCollapsed = controller.arguments.getBoolean("is_footer_collapsed");

        controller.toggleView = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_avatar_container);
        // A collapsed footer starts with the avatar container gone; setFooterCollapsed makes it
        // visible again before sliding.
        controller.toggleView.setVisibility(controller.footerCollapsed ? View.GONE : View.VISIBLE);
        controller.footerImage = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_avatar);
        // Three views, the avatar container, the image and the title, each get their own
        // CollapseClickListener.
        controller.toggleView.setOnClickListener(new CollapseClickListener());
        controller.footerImage.setOnClickListener(new CollapseClickListener());
        float height = controller.context3.getResources().getDimension(R.dimen.browser_offer_ads_offerlessbar_height);
        // The slide distance is one bar height with no code container; a height of 120 px moves
        // the footer from 0 to 120.
        controller.slideAnimator = ValueAnimator.ofFloat(0.0F, height);
        controller.slideAnimator.setDuration(300);
        controller.slideAnimator.setInterpolator(new LinearInterpolator());
        controller.slideAnimator.addUpdateListener(new LikeAdsSlideListener(controller));

        View holder = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_expand_holder);
        TextView text = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_expand_text);
        text.setText(R.string.like_ads_caption);
        controller.secondaryIcon = holder.findViewById(R.id.browser_offer_ads_browser_bar_expand_icon);
        controller.primaryIcon = holder.findViewById(R.id.browser_offer_ads_browser_bar_collapse_icon);
        // secondaryIcon (the expand_icon view) shows while collapsed and primaryIcon (the
        // collapse_icon view) while expanded, so exactly one of them is visible.
        controller.secondaryIcon.setVisibility(controller.footerCollapsed ? View.VISIBLE : View.INVISIBLE);
        controller.primaryIcon.setVisibility(controller.footerCollapsed ? View.INVISIBLE : View.VISIBLE);
        holder.setOnClickListener(new LikeAdsBarToggleClickListener(controller));
        controller.saveIcon = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_action_icon);
        controller.actionLabel = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_action_text);
        // Compares the data's savedState string with the enum's name, so any other value,
        // including a different case, counts as unsaved; a null savedState throws.
        controller.saved = data.savedState.equals(GraphQLSavedState.SAVED.toString());
        LinearLayout barLayout = controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_row);
        // In this variant the offer row is replaced by the icon-and-text layout.
        barLayout.setVisibility(View.GONE);
        LinearLayout iconTextLayout = controller.footer.findViewById(R.id.like_ads_splitview_icon_and_text);
        iconTextLayout.setVisibility(View.VISIBLE);
        TextView title = controller.footer.findViewById(R.id.like_ads_splitview_title);
        title.setText(data.title);
        title.setOnClickListener(new CollapseClickListener());
        // A failure to start the image download is ignored so the rest of the binding still runs.
        try {
            AsyncImageLoader task = new ImageDownloadTask(controller.footerImage);
            String[] params = new String[]{data.imageUri};
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (Exception e) {
        }
        controller.offerLocation = data.offerLocation;
        controller.footer.findViewById(R.id.browser_offer_ads_browser_bar_action_holder).setOnClickListener(new UnlockOfferClickListener(controller));
        // Runs after saved is set from the data, so the icon matches the initial state.
        updateSaveState(controller);
        Map loggingInfo = controller.loggingInfo;
        AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
        if (logger != null) {
            logger.logEvent("offer_ads_splitview_fully_rendered", loggingInfo);
        }
    }

    /**
     * Does nothing when the requested state already holds or a slide is running. Trace from
     * expanded: state true runs the animator from 0 to the height, moving the footer down, shows
     * secondaryIcon and sets footerCollapsed true. State false then reverses the footer back up.
     */
    public static void setFooterCollapsed(OfferLikeAdsBarController controller, boolean state) {
        if (state != controller.footerCollapsed) {
            ValueAnimator animator = controller.slideAnimator;
            if (animator != null && !animator.isRunning()) {
                // Made visible before sliding, so an avatar hidden at bind time shows during and
                // after the slide.
                controller.toggleView.setVisibility(View.VISIBLE);
                if (controller.footerCollapsed) {
                    controller.slideAnimator.reverse();
                } else {
                    controller.slideAnimator.start();
                }
                controller.secondaryIcon.setVisibility(controller.footerCollapsed ? View.INVISIBLE : View.VISIBLE);
                controller.primaryIcon.setVisibility(controller.footerCollapsed ? View.VISIBLE : View.INVISIBLE);
                // Flipped last, because the icon choices above read the old value.
                controller.footerCollapsed = !controller.footerCollapsed;
            }
        }
    }

    @Override
    public final boolean handleIntentUrl(String action, Intent intent) {
        // action is dereferenced directly, so a null action throws NullPointerException.
        if (action.equals("UPDATE_OFFER_LIKE_ADS_BROWSER_BAR")) {
            OfferLikeAdsBrowserBarData data = (OfferLikeAdsBrowserBarData) intent.getParcelableExtra("offer_like_ads_browser_bar_extra_data");
            Handler handler = new Handler(Looper.getMainLooper());
            // BarUpdateRunnable runs on the main thread; true marks the action handled as soon as
            // it is queued.
            handler.post(new BarUpdateRunnable(this, data));
            return true;
        } else if (action.equals("OFFER_LIKE_ADS_CLICK_SAVE_SUCCESS")) {
            // The event is chosen from saved as it stands when the success arrives.
            String evt = !saved ? "offer_ads_unsaved" : "offer_ads_saved_explicit";
            Map loggingInfo = this.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent(evt, loggingInfo);
            }
            // The save results return false, like unknown actions.
            return false;
        } else if (action.equals("OFFER_LIKE_ADS_CLICK_SAVE_FAIL")) {
            // Inverts saved without refreshing the icon or label here.
            saved = !saved;
            return false;
        } else {
            return false;
        }
    }

}
