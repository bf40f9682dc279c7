/*
 * Presents one offer at a time in a dialog and reports how the dialog closes. The constructor
 * builds the dialog, inflates the layout and caches its views. onItemClicked turns a tapped
 * carousel model into an OfferViewModel and passes it to bindOffer, which fills the views, wires
 * the buttons and shows the dialog. The cancel, reminder-button and index-change paths close
 * through dismissWithResult, which hands a result code to the offer's listener first. Each show
 * schedules dismissRunnable, so outside touches can cancel only after 2000 ms.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLInlineStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Shows an offer in a bottom sheet dialog.
 */
public final class PaywallBottomSheetPresenter implements CarouselListener, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.paywall.StonehengeBottomSheetWithOfferPresenter";
    public static final CallerContext callerContext = CallerContext.A05(PaywallBottomSheetPresenter.class);
    /**
     * Scope used for ServiceLocator.getService lookups, both here and in the listeners and loggers
     * that hold this presenter.
     */
    public ScopeSnapshot injectorProvider;
    public BaseDialog2 dialog;
    /**
     * Shared with BottomSheetOnShowListener, which posts this same instance on every show. It is
     * assigned before the show listener is installed.
     */
    public final Runnable dismissRunnable;
    public DraweeImageView offerImage;
    public LinearLayout reminderRow;
    public PaywallButton primaryButton;
    public BaseLinearLayout componentContainer;
    public LinearLayout benefitsContainer;
    /**
     * Set by bindOffer, and dismissWithResult reads its listener, so bindOffer must run before any
     * closing path.
     */
    public OfferViewModel offer;
    public TextView titleView;
    public TextView subtitleView;
    public PaywallButton reminderButton;
    public TextView reminderLabel;
    public Context context;
    public TextView learnMoreView;
    public TextView detailView;
    /**
     * LithoView added for the current footer, kept so the next bind can remove it before adding a
     * new one.
     */
    private LithoView footerView;

    /**
     * Builds one dialog per presenter, and that dialog is reused by every later bindOffer call.
     */
    public PaywallBottomSheetPresenter(Context context) {
        this.dismissRunnable = new BottomSheetDismissRunnable(this);
        ServiceLocator locator = ServiceLocator.get(context);
        this.injectorProvider = new ScopeSnapshot(8, locator);
        this.context = context;
        this.dialog = new BaseDialog2(context);
        this.dialog.getWindow().addFlags(1024);
        this.dialog.getWindow().addFlags(256);
        this.dialog.setCancelable(true);
        // Outside touches do not cancel at first; BottomSheetDismissRunnable turns this on 2000 ms
        // after a show, while back-press cancel stays enabled.
        this.dialog.setCanceledOnTouchOutside(false);
        // A Handler made with no looper argument binds to the constructing thread's looper, so the
        // delayed runnable runs on that thread.
        Handler handler = new Handler();
        this.dialog.setOnShowListener(new BottomSheetOnShowListener(this, handler));
        int layoutId = R.layout.stonehenge_bottom_sheet_with_offer_item;
        View rootView = LayoutInflater.from(context).inflate(layoutId, null);
        RtlUtil rtlGate = (RtlUtil) ServiceLocator.getService(4, 33523, injectorProvider);
        // When the gate reports right-to-left, the price card gets the same direction values as
        // the root view, and both are set explicitly.
        if (rtlGate.isRtl()) {
            rootView.setLayoutDirection(1);
            rootView.setTextDirection(4);
            int priceCardId = R.id.stonehenge_offer_price_card;
            View priceCardView = rootView.findViewById(priceCardId);
            priceCardView.setLayoutDirection(1);
            priceCardView.setTextDirection(4);
        }
        // Views are looked up through the dialog after setContentView, and the reminder label is
        // searched for inside reminderRow.
        this.dialog.setContentView(rootView);
        this.componentContainer = (BaseLinearLayout) this.dialog.findViewById(R.id.stonehenge_offer_layout);
        this.titleView = (TextView) this.dialog.findViewById(R.id.stonehenge_offer_title_txt);
        this.benefitsContainer = (LinearLayout) this.dialog.findViewById(R.id.stonehenge_offer_benefits_container);
        this.subtitleView = (TextView) this.dialog.findViewById(R.id.stonehenge_offer_subtitle_txt);
        this.detailView = (TextView) this.dialog.findViewById(R.id.stonehenge_offer_details_txt);
        this.primaryButton = (PaywallButton) this.dialog.findViewById(R.id.stonehenge_offer_page_btn);
        this.learnMoreView = (TextView) this.dialog.findViewById(R.id.stonehenge_learn_more_txt);
        this.reminderRow = (LinearLayout) this.dialog.findViewById(R.id.stonehenge_offer_reminder_container);
        int reminderLabelId = R.id.stonehenge_offer_latest_reminder_txt;
        this.reminderLabel = (TextView) this.reminderRow.findViewById(reminderLabelId);
        this.offerImage = (DraweeImageView) this.dialog.findViewById(R.id.stonehenge_offer_image);
        this.reminderButton = (PaywallButton) this.dialog.findViewById(R.id.stonehenge_offer_reminder_btn);
    }

    /**
     * Notifies the listener first and then dismisses, so the listener runs before the dialog
     * closes. A null listener only skips the notification.
     */
    public static void dismissWithResult(PaywallBottomSheetPresenter presenter, Integer integer) {
        OfferActionListener listener = presenter.offer.listener;
        if (listener != null) {
            listener.onOfferAction(integer);
        }
        presenter.dialog.dismiss();
    }

    /**
     * Fills the cached views and shows the dialog. Calling it again rebinds the same dialog,
     * clearing the old benefit rows and footer first. With null details, only the colors, title,
     * learn-more link and cancel listener are set before showing.
     */
    public final void bindOffer(OfferViewModel offer) {
        this.offer = offer;
        // The offer color tints the subtitle text and the primary button background; the cast
        // requires that background to be a GradientDrawable.
        int color = offer.color;
        this.subtitleView.setTextColor(color);
        ((GradientDrawable) this.primaryButton.getBackground()).setColor(color);
        this.titleView.setText(offer.title);
        GSTModelShape1S0000000 header = offer.header;
        // Header string 508 is underlined over its full length, and a click on it goes to
        // MeterOfferClickListener with the header model.
        SpannableString spannableString = new SpannableString(header.A8i(508));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
        this.learnMoreView.setText(spannableString);
        this.learnMoreView.setOnClickListener(new MeterOfferClickListener(this, "meter_with_popular_offer", header));
        GSTModelShape1S0000000 details = offer.details;
        if (details != null) {
            int urlKey = 333;
            details.A8i(urlKey);
            int priceKey = 386;
            String priceText = details.A8i(priceKey);
            // This plain price text is replaced further down by a styled version whenever it is
            // non-empty.
            this.subtitleView.setText(priceText);
            int pickHeadlineKey = 519;
            String pickHeadline = details.A8i(pickHeadlineKey);
            this.detailView.setText(pickHeadline);
            int benefitsKey = 75;
            ImmutableList benefits = details.A8g(benefitsKey);
            this.benefitsContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            // At most three benefits are shown: with five entries the loop inflates rows for
            // indexes 0 to 2, and with none the container stays empty.
            int benefitCount = Math.min(3, benefits.size());
            for (int i = 0; i < benefitCount; i++) {
                int viewId = R.id.stonehenge_benefit_item_txt;
                int layoutId = R.layout.stonehenge_benefit_item_layout;
                // Inflated with attachToRoot false so the layout params come from the container,
                // then added explicitly at index i.
                View benefitView = inflater.inflate(layoutId, this.benefitsContainer, false);
                TextView benefitText = benefitView.findViewById(viewId);
                CharSequence value = (CharSequence) benefits.get(i);
                benefitText.setText(value);
                this.benefitsContainer.addView(benefitView, i);
            }
            this.offerImage.setImageURI(Uri.parse(offer.image.uri), callerContext);
            // The row appears only for non-empty text and is
            // tinted with the offer color.
            if (!TextUtils.isEmpty(details.A8i(332))) {
                String remindText = details.A8i(332);
                int reminderColor = offer.color;
                this.reminderRow.setVisibility(View.VISIBLE);
                ((GradientDrawable) this.reminderRow.getBackground()).setColor(reminderColor);
                this.reminderLabel.setText(remindText);
            } else {
                this.reminderRow.setVisibility(View.GONE);
            }
            // Rebuilds the subtitle from the price text in a style span. When nested model 442 has
            // string 508, a space is added followed by that string, coloured with the sub-item
            // color and styled by range.
            String details1 = details.A8i(priceKey);
            GSTModelShape1S0000000 priceDetails = details.A8R(442);
            if (!TextUtils.isEmpty(details1)) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(details1);
                String spannedDetails = null;
                if (priceDetails == null || (spannedDetails = priceDetails.A8i(508)) == null) {
                    ssb.setSpan(new StyleSpan(1), 0, details1.length(), 33);
                } else {
                    ssb.setSpan(new StyleSpan(1), 0, details1.length(), 33);
                    ssb.append(" ");
                    SpannableString spannableDetails = new SpannableString(spannedDetails);
                    spannableDetails.setSpan(new ForegroundColorSpan(ColorResolver.resolve(this.context, R.color.subscribe_bottomsheet_subitem_text_color)), 0, spannedDetails.length(), 33);
                    // Each node marks a range that starts at int key 89 and runs for int key 65;
                    // for example, offset 4 and length 6 cover characters 4 through 9. Nodes with
                    // a null style or an unlisted ordinal add nothing.
                    for (Object node : (ImmutableList) priceDetails.A8g(223)) {
                        GSTModelShape1S0000000 textNode = (GSTModelShape1S0000000) node;
                        GraphQLInlineStyle style = textNode.A5H();
                        if (style != null) {
                            // Cases are GraphQLInlineStyle ordinals.
                            switch (style.ordinal()) {
                                case 2:
                                    StyleSpan span1 = new StyleSpan(1);
                                    int offset1 = textNode.A4U(89);
                                    int end1 = offset1 + textNode.A4U(65);
                                    spannableDetails.setSpan(span1, offset1, end1, 33);
                                    break;
                                case 3:
                                    StyleSpan span = new StyleSpan(2);
                                    int offset = textNode.A4U(89);
                                    int end = offset + textNode.A4U(65);
                                    spannableDetails.setSpan(span, offset, end, 33);
                                    break;
                                case 4:
                                    UnderlineSpan span4 = new UnderlineSpan();
                                    int offset4 = textNode.A4U(89);
                                    int length2 = offset4 + textNode.A4U(65);
                                    spannableDetails.setSpan(span4, offset4, length2, 33);
                                    break;
                                case 6:
                                    StrikethroughSpan span3 = new StrikethroughSpan();
                                    int offset3 = textNode.A4U(89);
                                    int length1 = offset3 + textNode.A4U(65);
                                    spannableDetails.setSpan(span3, offset3, length1, 33);
                                    break;
                                case 9:
                                    QuoteSpan span2 = new QuoteSpan();
                                    int offset2 = textNode.A4U(89);
                                    int length = offset2 + textNode.A4U(65);
                                    spannableDetails.setSpan(span2, offset2, length, 33);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Ranges are set on spannableDetails before it is appended, so their offsets
                    // count from the start of that string, not from the start of the price.
                    ssb.append(spannableDetails);
                }
                this.subtitleView.setText(ssb);
            }
            PaywallButton purchaseButton = this.primaryButton;
            int buttonTextKey = 484;
            String buttonText = details.A8i(buttonTextKey);
            purchaseButton.setText(buttonText);
            // The primary button takes its label from details key 484, and its click listener gets
            // the whole details model.
            this.primaryButton.setOnClickListener(new OfferLinkClickListener(this, details));
            // From here on, details holds the footer model rather than the offer details.
            details = offer.footer;
            // Removes the previous bind's footer even when the new offer has none, so footers
            // never stack in componentContainer.
            if (this.footerView != null) {
                this.componentContainer.removeView(this.footerView);
                this.footerView = null;
            }
            if (details != null) {
                LithoView lithoView = new LithoView(this.context);
                ComponentContext componentContext = new ComponentContext(this.context);
                FooterComponentSpec spec = new FooterComponentSpec();
                Component component = componentContext.A04;
                if (component != null) {
                    ((Component) spec).A08 = component.A06;
                }
                spec.text = details.A8i(508);
                spec.items = details.A8g(200);
                spec.showDivider = true;
                lithoView.setComponent(spec);
                this.componentContainer.addView(lithoView);
                this.footerView = lithoView;
            }
            // The reminder button shows only when showReminder is true and reminderText is
            // non-empty. Each bind that shows it logs one remind_me_cta_impression event.
            if (offer.showReminder && !TextUtils.isEmpty(offer.reminderText)) {
                PaywallButton reminderBtn = this.reminderButton;
                reminderBtn.setVisibility(View.VISIBLE);
                this.reminderButton.setText(offer.reminderText);
                this.reminderButton.setOnClickListener(new OfferClaimClickListener(this));
                AnalyticsLogger3 analyticsLoggerSingleton = (AnalyticsLogger3) ServiceLocator.getService(0, 33491, this.injectorProvider);
                HashMap<String, String> fields = new HashMap<>();
                fields.put("stonehenge_entry_point", "meter_with_popular_offer");
                analyticsLoggerSingleton.logEvent("remind_me_cta_impression", fields);
            } else {
                PaywallButton reminderBtn2 = this.reminderButton;
                reminderBtn2.setVisibility(View.GONE);
            }
        }
        // The cancel listener is replaced on each bind, and it is set before show in every case.
        this.dialog.setOnCancelListener(new BottomSheetCancelListener(this));
        this.dialog.show();
    }

    /**
     * Any index change in the carousel closes the sheet and reports OPENED to the offer's
     * listener.
     */
    @Override
    public final void onIndexChanged(Integer integer) {
        dismissWithResult(this, VisibilityState2.OPENED);
    }

    /**
     * Title, details, reminder text and the reminder flag come from the tapped model. Header,
     * image and color come from its nested model 1497, and the footer comes from that model's
     * entry 1448 when it exists. The listener is a PresenterOfferActionLogger bound to this
     * presenter.
     */
    @Override
    public final void onItemClicked(RecyclerView recyclerView, GSTModelShape1S0000000 model, String entryPoint, String offerId) {
        GSTModelShape1S0000000 detailsModel = model.A8R(1497);
        OfferViewModelBuilder builder = new OfferViewModelBuilder(model.A8i(300), model.A8R(1165), detailsModel.A8R(759), offerId, OfferModelUtil.getImage(detailsModel), model.A8i(421), model.A8j(289));
        int color = OfferModelUtil.getColor(detailsModel);
        builder.color = color;
        GSTModelShape1S0000000 footerModel = detailsModel != null ? detailsModel.A8R(1448) : null;
        builder.footer = footerModel;
        builder.listener = new PresenterOfferActionLogger(this);
        OfferViewModel offerViewModel = new OfferViewModel(builder);
        bindOffer(offerViewModel);
    }
}
