/*
 * Turns upsell promo data held by a host fragment into a bound UpsellView. createView dispatches
 * on the runtime subclass and fills an UpsellViewModel from the host's recommendedResult or
 * promoResult screens, promoData and string resources. It then attaches listeners that dismiss,
 * navigate to a PromoScreenType, open links or run purchases. Shared helpers give every branch the
 * same base model, log parameters and default click action. Several branches first log a shown
 * event and launch a token request when no token is held. promoData and host are shared state that
 * most branches read, so both must be set before createView runs.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlStringQuery;
import com.facebook.iorg.common.upsell.model.PromoDataModel;
import com.facebook.iorg.common.upsell.server.UpsellDialogScreenContent;
import com.facebook.iorg.common.upsell.server.UpsellPromo;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoParams;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class UpsellComponent {
    /**
     * Promo text and location for this component; buildViewModel and buildLogParams accept null,
     * but the Retry and PromoSignup paths read its fields directly and need it set.
     */
    public PromoDataModel promoData;
    /**
     * Host read for recommendedResult, promoResult and feature; it is cast to Fragment for strings
     * and context, and to UpsellFragment for dialtoneFeature, so it must be both.
     */
    public UpsellHost host;

    /**
     * Base model shared by most branches: promoData's title, kept hidden, and the promo id from
     * the host's recommended result, each only when present. host must be non-null because it is
     * dereferenced unconditionally. Callers usually overwrite title afterwards with screen
     * content.
     */
    private final UpsellViewModel buildViewModel() {
        UpsellViewModel upsellViewModel = new UpsellViewModel();
        PromoDataModel promoData = this.promoData;
        if (promoData != null) {
            upsellViewModel.title = promoData.title;
            upsellViewModel.showTitle = false;
        }
        ZeroRecommendedPromoResult recommendedResult = this.host.recommendedResult;
        if (recommendedResult != null) {
            upsellViewModel.promoId = recommendedResult.promoId;
        }
        return upsellViewModel;
    }

    /**
     * Builds the promo_id and location pair logged with shown events, converting the location
     * through PromoParamsHelper.locationFor. With no promoData an empty map is returned instead of
     * null, so callers can pass the result straight to logEvent.
     */
    private final Map buildLogParams() {
        PromoDataModel promoData = this.promoData;
        if (promoData != null) {
            String str = promoData.promoId;
            String locationFor = PromoParamsHelper.locationFor(promoData.location);
            HashMap s = new HashMap<>();
            s.put("promo_id", str);
            s.put("location", locationFor);
            return s;
        }
        return new HashMap<>();
    }

    /**
     * The one place the default button action is chosen: banner components get a
     * BannerClickListener, every other subclass a DefaultClickListener bound to itself. createView
     * uses it for primary, secondary or unmatched smart-upsell buttons.
     */
    public final View.OnClickListener createClickListener() {
        if (!(this instanceof PromoBannerComponent)) {
            return new DefaultClickListener(this);
        }
        PromoBannerComponent promoBannerComponent = (PromoBannerComponent) this;
        return new BannerClickListener(promoBannerComponent);
    }

    /**
     * Acts only for PromoSignupComponent; for any other subclass the view is left unbound. The
     * primary button runs PromoSignupListener with the component's host, dialtone, logger and
     * gate, a close button is shown, and the body and secondary button depend on whether promoData
     * has a heading.
     */
    public final void bindPromo(UpsellView upsellView) {
        if (this instanceof PromoSignupComponent) {
            PromoSignupComponent promoSignupComponent = (PromoSignupComponent) this;
            UpsellViewModel buildViewModel = ((UpsellComponent) promoSignupComponent).buildViewModel();
            PromoDataModel promoDataModel = promoSignupComponent.promoData;
            // promoData is read without a null check here, so a signup component needs promo data
            // before binding.
            String str = promoDataModel.primaryText;
            PromoSignupListener promoSignupListener = new PromoSignupListener(promoSignupComponent, promoSignupComponent.host, promoSignupComponent.dialtone, promoSignupComponent.logger, promoSignupComponent.featureGate);
            buildViewModel.primaryText = str;
            buildViewModel.primaryListener = promoSignupListener;
            buildViewModel.showCloseButton = true;
            // Non-empty heading: the heading becomes the description and the secondary button
            // opens the promo's own screenType, defaulting to PROMOS_LIST when null. Example:
            // heading "Free data" with no screenType gives a secondary button leading to
            // PROMOS_LIST.
            if (!StringUtil.isNullOrEmpty(promoDataModel.heading)) {
                PromoDataModel promoDataModel2 = promoSignupComponent.promoData;
                PromoScreenType promoScreenType = promoDataModel2.screenType;
                if (promoScreenType == null) {
                    promoScreenType = PromoScreenType.PROMOS_LIST;
                }
                buildViewModel.description = promoDataModel2.heading;
                String string = ((Fragment) promoSignupComponent.host).getString(2131832379);
                PromoActionListener promoActionListener = new PromoActionListener(promoSignupComponent, promoScreenType);
                buildViewModel.secondaryText = string;
                buildViewModel.secondaryListener = promoActionListener;
            } else {
                PromoDataModel promoDataModel3 = promoSignupComponent.promoData;
                String str2 = promoDataModel3.title;
                String str3 = promoDataModel3.subtitle;
                String str4 = promoDataModel3.bodyText;
                String str5 = promoDataModel3.footerText;
                buildViewModel.titleText = str2;
                buildViewModel.subtitleText = str3;
                buildViewModel.bodyText = str4;
                buildViewModel.footerText = str5;
                String string2 = ((Fragment) promoSignupComponent.host).getString(2131832385);
                PromoScreenType promoScreenType2 = PromoScreenType.PROMOS_LIST;
                PromoActionListener promoActionListener2 = new PromoActionListener(promoSignupComponent, promoScreenType2);
                buildViewModel.secondaryText = string2;
                buildViewModel.secondaryListener = promoActionListener2;
            }
            upsellView.bind(buildViewModel);
        }
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onPrepare() {
    }

    /**
     * Chooses the layout by runtime subclass in this order: PromoBanner, Retry, SmartUpsell,
     * BorrowLoan, PromoList, StandardData, DataOnly, UpsellConfirm, PromoCard, PromoSignup; any
     * remaining subclass is cast to SecondaryPromoComponent. Retry, BorrowLoan, DataOnly and
     * UpsellConfirm only fill upsellViewModel and reach the shared bind at the end, while every
     * other branch creates and returns its own view.
     */
    public View createView(Context context, ViewGroup viewGroup) {
        // Assigned by the fall-through branches and bound by the shared code at the end of the
        // method.
        UpsellViewModel upsellViewModel;
        if (!(this instanceof PromoBannerComponent)) {
            // Carry the primary label and listener for the DataOnly and Retry branches only.
            String string;
            View.OnClickListener listener;
            if (!(this instanceof RetryComponent)) {
                if (this instanceof SmartUpsellComponent) {
                    // Maps the server's smart upsell payload onto up to three buttons in payload
                    // order. With no recommended result or no smartUpsell payload, the view is
                    // returned empty and unbound and lastResult is left unchanged.
                    SmartUpsellComponent smartUpsellComponent = (SmartUpsellComponent) this;
                    UpsellView upsellView = new UpsellView(context);
                    UpsellHost upsellHost = smartUpsellComponent.host;
                    ZeroRecommendedPromoResult recommendedResult = upsellHost.recommendedResult;
                    if (!(upsellHost == null || recommendedResult == null)) {
                        ZeroSmartUpsellResult zeroSmartUpsellResult = recommendedResult.smartUpsell;
                        if (zeroSmartUpsellResult != null) {
                            UpsellViewModel upsellViewModel2 = new UpsellViewModel();
                            upsellViewModel2.promoId = recommendedResult.promoId;
                            upsellViewModel2.title = zeroSmartUpsellResult.title;
                            upsellViewModel2.showTitle = false;
                            upsellViewModel2.description = zeroSmartUpsellResult.description;
                            upsellViewModel2.subtitle = zeroSmartUpsellResult.subtitle;
                            // The server sends a hide flag, so the close button is shown unless it
                            // is set.
                            upsellViewModel2.showCloseButton = !zeroSmartUpsellResult.hideCloseButton;
                            // Slot counter: 0 is primary, 1 secondary, 2 tertiary; buttons past
                            // the third are dropped.
                            int i = 0;
                            Iterator iterator = zeroSmartUpsellResult.buttons.iterator();
                            while (iterator.hasNext()) {
                                ZeroSmartUpsellButton zeroSmartUpsellButton = (ZeroSmartUpsellButton) iterator.next();
                                // Null buttons and buttons with an empty label are skipped without
                                // taking a slot. A labeled button whose action gives no listener
                                // still takes its slot. Example: go_to_conf "A", an unlabeled
                                // button, unknown "C", cancel "D" give primary A, an empty
                                // secondary slot (C used it) and tertiary D.
                                if (zeroSmartUpsellButton != null && !StringUtil.isNullOrEmpty(zeroSmartUpsellButton.label)) {
                                    String str = zeroSmartUpsellButton.label;
                                    String str2 = zeroSmartUpsellButton.action;
                                    // Match the button's action name against the known actions; missing or unmatched names use DEFAULT_ACTION
                                    Integer actionType = VisibilityState.DEFAULT_ACTION;
                                    if (str2 != null) {
                                        // Candidates 1 to 4 have fixed names and any other
                                        // candidate is compared with "go_to_paid"; matching
                                        // ignores case and stops at the first hit, so "CANCEL"
                                        // selects 3 and "Go_To_Conf" selects 1.
                                        for (Integer candidate : VisibilityState.range(5)) {
                                            String actionName;
                                            switch (candidate) {
                                                case 1:
                                                    actionName = "go_to_conf";
                                                    break;
                                                case 2:
                                                    actionName = "purchase_api";
                                                    break;
                                                case 3:
                                                    actionName = "cancel";
                                                    break;
                                                case 4:
                                                    actionName = "unknown";
                                                    break;
                                                default:
                                                    actionName = "go_to_paid";
                                                    break;
                                            }
                                            if (str2.equalsIgnoreCase(actionName)) {
                                                actionType = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    // 0 uses this component's createClickListener, 1 a
                                    // SmartUpsellButtonListener, 2 a SmartUpsellActionListener
                                    // carrying host, dialtone, gate and logger, 3 a dismiss
                                    // listener. Any other value, such as the "unknown" candidate
                                    // 4, leaves the listener null, so the label is never placed in
                                    // the model.
                                    int intValue = actionType.intValue();
                                    View.OnClickListener buttonListener = null;
                                    if (intValue != 0) {
                                        if (intValue == 1) {
                                            buttonListener = new SmartUpsellButtonListener(smartUpsellComponent, zeroSmartUpsellButton);
                                        } else if (intValue != 2) {
                                            if (intValue == 3) {
                                                buttonListener = new UpsellDismissListener(smartUpsellComponent);
                                            }
                                        } else {
                                            buttonListener = new SmartUpsellActionListener(smartUpsellComponent, smartUpsellComponent.host, smartUpsellComponent.dialtone, smartUpsellComponent.featureGate, smartUpsellComponent.logger, zeroSmartUpsellButton);
                                        }
                                    } else {
                                        buttonListener = smartUpsellComponent.createClickListener();
                                    }
                                    if (buttonListener != null) {
                                        if (i == 0) {
                                            upsellViewModel2.primaryText = str;
                                            upsellViewModel2.primaryListener = buttonListener;
                                        } else if (i == 1) {
                                            upsellViewModel2.secondaryText = str;
                                            upsellViewModel2.secondaryListener = buttonListener;
                                        } else if (i != 2) {
                                        } else {
                                            upsellViewModel2.tertiaryText = str;
                                            upsellViewModel2.tertiaryListener = buttonListener;
                                        }
                                    }
                                    i++;
                                }
                            }
                            upsellView.bind(upsellViewModel2);
                            // Recorded only after a model was actually bound.
                            smartUpsellComponent.lastResult = recommendedResult;
                        }
                    }
                    return upsellView;
                } else if (this instanceof BorrowLoanComponent) {
                    // Logs the shown event, requests a token when none is held, then builds a
                    // three-button dialog from the first screen of host.promoResult. That result
                    // must be non-null with at least one screen.
                    BorrowLoanComponent borrowLoanComponent = (BorrowLoanComponent) this;
                    borrowLoanComponent.logger.logEvent(ZeroEventType.BORROW_LOAN_SHOWN, ((UpsellComponent) borrowLoanComponent).buildLogParams());
                    // When hasTokenSupplier reports false, the token request activity is launched
                    // with reason "upsell"; the dialog is still built either way. The Confirm,
                    // PromoCard, Secondary and DataOnly branches repeat this step.
                    if (!((Boolean) borrowLoanComponent.hasTokenSupplier.get()).booleanValue()) {
                        ZeroTokenRequester zeroTokenRequester = borrowLoanComponent.zeroTokenRequester;
                        zeroTokenRequester.activityLauncher.launch(new Intent(ConstantStrings.get(2)).putExtra("zero_token_request_reason", "upsell"));
                    }
                    UpsellDialogScreenContent upsellDialogScreenContent = (UpsellDialogScreenContent) borrowLoanComponent.host.promoResult.screens.get(0);
                    upsellViewModel = ((UpsellComponent) borrowLoanComponent).buildViewModel();
                    upsellViewModel.title = upsellDialogScreenContent.title;
                    upsellViewModel.showTitle = false;
                    upsellViewModel.description = upsellDialogScreenContent.description;
                    String str3 = upsellDialogScreenContent.primaryText;
                    // Primary advances to BORROW_LOAN_CONFIRM, secondary uses the default click
                    // listener, and tertiary dismisses.
                    PromoActionListener promoActionListener = new PromoActionListener(borrowLoanComponent, PromoScreenType.BORROW_LOAN_CONFIRM);
                    upsellViewModel.primaryText = str3;
                    upsellViewModel.primaryListener = promoActionListener;
                    String str4 = upsellDialogScreenContent.secondaryText;
                    View.OnClickListener createClickListener = borrowLoanComponent.createClickListener();
                    upsellViewModel.secondaryText = str4;
                    upsellViewModel.secondaryListener = createClickListener;
                    String str5 = upsellDialogScreenContent.tertiaryText;
                    UpsellDismissListener dismissClickListener2 = new UpsellDismissListener(borrowLoanComponent);
                    upsellViewModel.tertiaryText = str5;
                    upsellViewModel.tertiaryListener = dismissClickListener2;
                } else if (this instanceof PromoListComponent) {
                    PromoListComponent promoListComponent = (PromoListComponent) this;
                    // Kept on the component and returned even when nothing gets bound, so a
                    // missing result or empty promo list yields an empty view.
                    promoListComponent.view = new UpsellView(context);
                    UpsellHost upsellHost2 = promoListComponent.host;
                    ZeroRecommendedPromoResult recommendedResult2 = upsellHost2.recommendedResult;
                    if (!(upsellHost2 == null || recommendedResult2 == null)) {
                        PromoListData promoListData = new PromoListData();
                        Iterator iterator = recommendedResult2.promos.iterator();
                        while (iterator.hasNext()) {
                            UpsellPromo upsellPromo = (UpsellPromo) iterator.next();
                            // Each promo becomes one list item carrying its title, subtitle, image
                            // URL and the UpsellPromo itself, with an empty leading text and a
                            // false flag.
                            promoListData.items.add(new PromoListItem("", upsellPromo.title, upsellPromo.subtitle, upsellPromo.imageUrl, upsellPromo, false));
                        }
                        // With zero promos nothing is bound, no footer is added and lastResult
                        // keeps its previous value.
                        if (!ImmutableList.copyOf(promoListData.items).isEmpty()) {
                            UpsellViewModel upsellViewModel3 = new UpsellViewModel();
                            upsellViewModel3.headerImageResId = ((Fragment) promoListComponent.host).A0H.getInt("title_extra_image_resource_id");
                            upsellViewModel3.promoId = recommendedResult2.promoId;
                            upsellViewModel3.showCloseButton = true;
                            // promoTitle wins when non-empty; otherwise fallbackTitle is used. The
                            // subtitle is copied only when non-empty, leaving the model default
                            // otherwise.
                            upsellViewModel3.title = StringUtil.isNullOrEmpty(recommendedResult2.promoTitle) ? recommendedResult2.fallbackTitle : recommendedResult2.promoTitle;
                            upsellViewModel3.showTitle = false;
                            if (!StringUtil.isNullOrEmpty(recommendedResult2.subtitle)) {
                                upsellViewModel3.subtitle = recommendedResult2.subtitle;
                            }
                            // With the data-only gate on, the one extra button leads to
                            // USE_DATA_OR_STAY_IN_FREE and no description is set. Otherwise the
                            // description is shown, a dismiss button is added only when
                            // showSecondary is set, and the footer link depends on
                            // PROMO_FOOTER_LINK.
                            if (((Boolean) promoListComponent.dataOnlyGate.get()).booleanValue()) {
                                String string2 = ((Fragment) promoListComponent.host).getString(2131832385);
                                PromoActionListener promoActionListener2 = new PromoActionListener(promoListComponent, PromoScreenType.USE_DATA_OR_STAY_IN_FREE);
                                upsellViewModel3.secondaryText = string2;
                                upsellViewModel3.secondaryListener = promoActionListener2;
                            } else {
                                upsellViewModel3.description = recommendedResult2.description;
                                if (recommendedResult2.showSecondary) {
                                    String string3 = ((Fragment) promoListComponent.host).getString(2131827121);
                                    UpsellDismissListener dismissClickListener3 = new UpsellDismissListener(promoListComponent);
                                    upsellViewModel3.secondaryText = string3;
                                    upsellViewModel3.secondaryListener = dismissClickListener3;
                                }
                                if (promoListComponent.dialtone.featureGate.isEnabled(DialtoneFeature.PROMO_FOOTER_LINK)) {
                                    promoListData.footerListener = new PromoListFooterListener(promoListComponent);
                                    // Visibility is a separate gate, so the footer listener can
                                    // exist while the footer stays hidden.
                                    promoListData.showFooter = promoListComponent.dialtone.featureGate.isEnabled(DialtoneFeature.PROMO_FOOTER_SHOWN);
                                }
                            }
                            promoListComponent.view.bind(upsellViewModel3);
                            // Built from the host's context, bound with the collected items and
                            // footer settings, and appended to the card's container after the card
                            // model is bound; its button runs PromoListAddListener.
                            PromoListFooter promoListFooter = new PromoListFooter(((Fragment) promoListComponent.host).getContext());
                            promoListFooter.setButtonOnClickListener(new PromoListAddListener(promoListComponent));
                            promoListFooter.bind(promoListData);
                            promoListComponent.view.container.addView(promoListFooter);
                            promoListComponent.lastResult = recommendedResult2;
                        }
                    }
                    return promoListComponent.view;
                } else if (this instanceof StandardDataComponent) {
                    StandardDataComponent standardDataComponent = (StandardDataComponent) this;
                    // Logs and returns an empty, visible view at once; later content depends on an
                    // asynchronous fetch whose future is tracked with StandardDataCallback. If
                    // neither STANDARD_DATA nor PROMO_RECOMMENDATIONS is enabled, the host is
                    // switched straight to STANDARD_DATA_CHARGES_APPLY instead.
                    standardDataComponent.logger.logEvent(ZeroEventType.STANDARD_DATA_SHOWN, ((UpsellComponent) standardDataComponent).buildLogParams());
                    UpsellView upsellView2 = new UpsellView(context);
                    upsellView2.rootView.setVisibility(View.VISIBLE);
                    if (standardDataComponent.featureGate.isEnabled(DialtoneFeature.STANDARD_DATA) || standardDataComponent.featureGate.isEnabled(DialtoneFeature.PROMO_RECOMMENDATIONS)) {
                        ZeroRecommendedPromoController zeroRecommendedPromoController = standardDataComponent.promoController;
                        // The same params feed both fetch paths: screen density from the host, the
                        // PROMO_ENTRY location and the host fragment's feature.
                        ZeroRecommendedPromoParams zeroRecommendedPromoParams = new ZeroRecommendedPromoParams(2, DensityUtil.getDensity(((Fragment) standardDataComponent.host).A0n()), VisibilityState.PROMO_ENTRY, ((UpsellFragment) standardDataComponent.host).dialtoneFeature);
                        ListenableFuture listenableFuture;
                        // rawProvider picks the path: a GraphQL query with network-first caching,
                        // or an operation started with the params parceled into a Bundle. In both,
                        // the result is mapped on the executor from loggerProvider.
                        if (((Boolean) zeroRecommendedPromoController.rawProvider.get()).booleanValue()) {
                            GraphQlStringQuery query = new GraphQlStringQuery(131);
                            query.setVariable("location", PromoParamsHelper.locationFor(zeroRecommendedPromoParams.location));
                            query.setVariable("feature", zeroRecommendedPromoParams.feature.prefString);
                            query.setVariable("size", "MEGAPHONE_2X");
                            GraphQlQueryParamSet graphQlQueryParamSet = query.params;
                            // Cache lifetime comes from prefs, 3600 when unset.
                            long j = zeroRecommendedPromoController.prefs.getLong(ZeroConfigKey.CACHE_TTL, 3600L);
                            GraphQLRequest create = GraphQLRequest.create(new GraphQlStringQuery(131));
                            create.setParams(graphQlQueryParamSet);
                            create.setCachePolicy(CachePolicy4.NETWORK_FIRST);
                            create.setCacheTtl(j);
                            ZeroManager zeroManager = (ZeroManager) zeroRecommendedPromoController.clockProvider.get();
                            String string4 = zeroManager.preferences.getString(ZeroTokenType.CARRIER.mCarrierNameKey, "");
                            // lastFetchKey follows the carrier name read from preferences at each
                            // GraphQL fetch.
                            if (!string4.equals(zeroRecommendedPromoController.lastFetchKey)) {
                                zeroRecommendedPromoController.lastFetchKey = string4;
                            }
                            listenableFuture = FutureChain.transform(zeroRecommendedPromoController.graphQl.execute(create), new ZeroRecommendedPromoMapper(zeroRecommendedPromoController), (Executor) zeroRecommendedPromoController.loggerProvider.get());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(ConstantStrings.get(968), zeroRecommendedPromoParams);
                            listenableFuture = FutureChain.transform(zeroRecommendedPromoController.operationFactory.newInstance(ConstantStrings.get(970), bundle).getFuture(), new ZeroPromoMapper(), (Executor) zeroRecommendedPromoController.loggerProvider.get());
                        }
                        standardDataComponent.requestRunner.futureTracker.track(listenableFuture, new StandardDataCallback(standardDataComponent));
                    } else {
                        standardDataComponent.host.showScreen(PromoScreenType.STANDARD_DATA_CHARGES_APPLY);
                    }
                    return upsellView2;
                } else if (!(this instanceof DataOnlyComponent)) {
                    if (this instanceof UpsellConfirmComponent) {
                        // Same logging and token steps as BorrowLoan, but with one primary button
                        // that dismisses; it falls through to the shared bind.
                        UpsellConfirmComponent confirmComponent = (UpsellConfirmComponent) this;
                        confirmComponent.logger.logEvent(ZeroEventType.CONFIRM_SHOWN, ((UpsellComponent) confirmComponent).buildLogParams());
                        if (!((Boolean) confirmComponent.hasTokenSupplier.get()).booleanValue()) {
                            ZeroTokenRequester zeroTokenRequester2 = confirmComponent.zeroTokenRequester;
                            zeroTokenRequester2.activityLauncher.launch(new Intent(ConstantStrings.get(2)).putExtra("zero_token_request_reason", "upsell"));
                        }
                        UpsellDialogScreenContent upsellDialogScreenContent2 = (UpsellDialogScreenContent) confirmComponent.host.promoResult.screens.get(0);
                        upsellViewModel = ((UpsellComponent) confirmComponent).buildViewModel();
                        upsellViewModel.title = upsellDialogScreenContent2.title;
                        upsellViewModel.showTitle = false;
                        upsellViewModel.description = upsellDialogScreenContent2.description;
                        String str6 = upsellDialogScreenContent2.primaryText;
                        UpsellDismissListener dismissClickListener4 = new UpsellDismissListener(confirmComponent);
                        upsellViewModel.primaryText = str6;
                        upsellViewModel.primaryListener = dismissClickListener4;
                    } else if (this instanceof PromoCardComponent) {
                        // Without a promoResult, builds a fallback card from promoData, using
                        // resource strings for any missing field; with one, it uses the first
                        // screen's content and buttons.
                        PromoCardComponent promoCardComponent = (PromoCardComponent) this;
                        promoCardComponent.logger.logEvent(ZeroEventType.PROMO_CARD_SHOWN, ((UpsellComponent) promoCardComponent).buildLogParams());
                        if (!((Boolean) promoCardComponent.hasTokenSupplier.get()).booleanValue()) {
                            ZeroTokenRequester zeroTokenRequester3 = promoCardComponent.zeroTokenRequester;
                            zeroTokenRequester3.activityLauncher.launch(new Intent(ConstantStrings.get(2)).putExtra("zero_token_request_reason", "upsell"));
                        }
                        ZeroPromoResult zeroPromoResult = promoCardComponent.host.promoResult;
                        UpsellViewModel buildViewModel = ((UpsellComponent) promoCardComponent).buildViewModel();
                        if (zeroPromoResult == null) {
                            PromoDataModel promoDataModel = promoCardComponent.promoData;
                            // Each field checks promoData for null on its own, so a null promoData
                            // yields all three resource strings. This is the only place createView
                            // shows the title.
                            buildViewModel.title = (promoDataModel == null || StringUtil.isNullOrEmpty(promoDataModel.title)) ? ((Fragment) promoCardComponent.host).getString(2131832384) : promoCardComponent.promoData.title;
                            buildViewModel.showTitle = true;
                            PromoDataModel promoDataModel2 = promoCardComponent.promoData;
                            buildViewModel.description = (promoDataModel2 == null || StringUtil.isNullOrEmpty(promoDataModel2.heading)) ? ((Fragment) promoCardComponent.host).getString(2131832383) : promoCardComponent.promoData.heading;
                            PromoDataModel promoDataModel3 = promoCardComponent.promoData;
                            // The fallback button sits in the secondary slot and dismisses; no
                            // primary button is set in this path.
                            String string5 = (promoDataModel3 == null || StringUtil.isNullOrEmpty(promoDataModel3.primaryText)) ? ((Fragment) promoCardComponent.host).getString(2131832381) : promoCardComponent.promoData.primaryText;
                            UpsellDismissListener dismissClickListener5 = new UpsellDismissListener(promoCardComponent);
                            buildViewModel.secondaryText = string5;
                            buildViewModel.secondaryListener = dismissClickListener5;
                        } else {
                            UpsellDialogScreenContent upsellDialogScreenContent3 = (UpsellDialogScreenContent) zeroPromoResult.screens.get(0);
                            buildViewModel.title = upsellDialogScreenContent3.title;
                            buildViewModel.showTitle = false;
                            buildViewModel.description = upsellDialogScreenContent3.description;
                            String str7 = upsellDialogScreenContent3.primaryText;
                            UpsellDismissListener dismissClickListener6 = new UpsellDismissListener(promoCardComponent);
                            buildViewModel.primaryText = str7;
                            buildViewModel.primaryListener = dismissClickListener6;
                            String str8 = upsellDialogScreenContent3.secondaryText;
                            // Screen-driven cards dismiss on the primary button and take the
                            // default action on the secondary.
                            View.OnClickListener createClickListener2 = promoCardComponent.createClickListener();
                            buildViewModel.secondaryText = str8;
                            buildViewModel.secondaryListener = createClickListener2;
                        }
                        UpsellView upsellView3 = new UpsellView(context);
                        upsellView3.bind(buildViewModel);
                        return upsellView3;
                    } else if (this instanceof PromoSignupComponent) {
                        PromoSignupComponent promoSignupComponent2 = (PromoSignupComponent) this;
                        // Logs, then delegates to bindPromo, which binds because this is a
                        // PromoSignupComponent.
                        promoSignupComponent2.logger.logEvent(ZeroEventType.PROMO_SIGNUP_SHOWN, ((UpsellComponent) promoSignupComponent2).buildLogParams());
                        UpsellView upsellView4 = new UpsellView(context);
                        promoSignupComponent2.bindPromo(upsellView4);
                        return upsellView4;
                    } else {
                        // Reads the second screen, so promoResult must hold at least two screens.
                        // The primary button runs SecondaryPromoListener and the secondary
                        // dismisses.
                        SecondaryPromoComponent secondaryPromoComponent = (SecondaryPromoComponent) this;
                        secondaryPromoComponent.logger.logEvent(ZeroEventType.SECONDARY_PROMO_SHOWN, ((UpsellComponent) secondaryPromoComponent).buildLogParams());
                        if (!((Boolean) secondaryPromoComponent.hasTokenSupplier.get()).booleanValue()) {
                            ZeroTokenRequester zeroTokenRequester4 = secondaryPromoComponent.zeroTokenRequester;
                            zeroTokenRequester4.activityLauncher.launch(new Intent(ConstantStrings.get(2)).putExtra("zero_token_request_reason", "upsell"));
                        }
                        UpsellDialogScreenContent upsellDialogScreenContent4 = (UpsellDialogScreenContent) secondaryPromoComponent.host.promoResult.screens.get(1);
                        UpsellViewModel buildViewModel2 = ((UpsellComponent) secondaryPromoComponent).buildViewModel();
                        buildViewModel2.title = upsellDialogScreenContent4.title;
                        buildViewModel2.showTitle = false;
                        buildViewModel2.description = upsellDialogScreenContent4.description;
                        String str9 = upsellDialogScreenContent4.primaryText;
                        SecondaryPromoListener secondaryPromoListener = new SecondaryPromoListener(secondaryPromoComponent, secondaryPromoComponent.host, secondaryPromoComponent.dialtone, secondaryPromoComponent.logger, secondaryPromoComponent.featureGate);
                        buildViewModel2.primaryText = str9;
                        buildViewModel2.primaryListener = secondaryPromoListener;
                        String str10 = upsellDialogScreenContent4.secondaryText;
                        UpsellDismissListener dismissClickListener7 = new UpsellDismissListener(secondaryPromoComponent);
                        buildViewModel2.secondaryText = str10;
                        buildViewModel2.secondaryListener = dismissClickListener7;
                        UpsellView upsellView5 = new UpsellView(context);
                        upsellView5.bind(buildViewModel2);
                        return upsellView5;
                    }
                } else {
                    // Single primary button from the first screen with the default click listener,
                    // bound by the shared code at the end.
                    DataOnlyComponent dataOnlyComponent = (DataOnlyComponent) this;
                    dataOnlyComponent.logger.logEvent(ZeroEventType.DATA_ONLY_SHOWN, ((UpsellComponent) dataOnlyComponent).buildLogParams());
                    if (!((Boolean) dataOnlyComponent.hasTokenSupplier.get()).booleanValue()) {
                        ZeroTokenRequester zeroTokenRequester5 = dataOnlyComponent.zeroTokenRequester;
                        zeroTokenRequester5.activityLauncher.launch(new Intent(ConstantStrings.get(2)).putExtra("zero_token_request_reason", "upsell"));
                    }
                    UpsellDialogScreenContent upsellDialogScreenContent5 = (UpsellDialogScreenContent) dataOnlyComponent.host.promoResult.screens.get(0);
                    upsellViewModel = ((UpsellComponent) dataOnlyComponent).buildViewModel();
                    upsellViewModel.title = upsellDialogScreenContent5.title;
                    upsellViewModel.showTitle = false;
                    upsellViewModel.description = upsellDialogScreenContent5.description;
                    string = upsellDialogScreenContent5.primaryText;
                    listener = dataOnlyComponent.createClickListener();
                    upsellViewModel.primaryText = string;
                    upsellViewModel.primaryListener = listener;
                }
            } else {
                RetryComponent retryComponent = (RetryComponent) this;
                // Logs with an empty map instead of buildLogParams, so no promo id or location is
                // sent.
                retryComponent.logger.logEvent(ZeroEventType.RETRY_SHOWN, new HashMap<>());
                upsellViewModel = ((UpsellComponent) retryComponent).buildViewModel();
                // The heading is read without a null check, so promoData must be set for retry.
                upsellViewModel.description = retryComponent.promoData.heading;
                String string6 = ((Fragment) retryComponent.host).getString(2131827121);
                UpsellDismissListener dismissClickListener8 = new UpsellDismissListener(retryComponent);
                upsellViewModel.secondaryText = string6;
                upsellViewModel.secondaryListener = dismissClickListener8;
                UpsellHost upsellHost3 = retryComponent.host;
                DialtoneFeature dialtoneFeature = ((UpsellFragment) upsellHost3).dialtoneFeature;
                string = ((Fragment) upsellHost3).getString(2131827122);
                // Zero-balance and data-exhausted features swap the primary label for another
                // resource string; the listener stays the default one.
                if (dialtoneFeature == DialtoneFeature.ZERO_BALANCE || dialtoneFeature == DialtoneFeature.DATA_EXHAUSTED) {
                    string = ((Fragment) retryComponent.host).getString(2131823599);
                }
                listener = retryComponent.createClickListener();
                upsellViewModel.primaryText = string;
                upsellViewModel.primaryListener = listener;
            }
        } else {
            PromoBannerComponent promoBannerComponent = (PromoBannerComponent) this;
            UpsellView upsellView6 = new UpsellView(context);
            ZeroRecommendedPromoResult recommendedResult3 = promoBannerComponent.host.recommendedResult;
            String str11 = recommendedResult3 == null ? "" : recommendedResult3.url;
            String str12 = recommendedResult3 == null ? "" : recommendedResult3.phone;
            // Link action in priority order: a non-empty url opens it, else a non-empty phone with
            // PROMO_RECOMMENDATIONS enabled uses phone or SMS, else the promo list opens. Example:
            // url null, phone "123", gate off gives PromoActionListener to PROMOS_LIST.
            View.OnClickListener phoneOrSmsClickListener = !Strings.isNullOrEmpty(str11) ? new UriClickListener(promoBannerComponent, str11) : (!promoBannerComponent.featureGate.isEnabled(DialtoneFeature.PROMO_RECOMMENDATIONS) || Strings.isNullOrEmpty(str12)) ? new PromoActionListener(promoBannerComponent, PromoScreenType.PROMOS_LIST) : new PhoneOrSmsClickListener(promoBannerComponent, str12);
            Resources resources = context.getResources();
            SpannableString spannableString = null;
            if (recommendedResult3 != null) {
                String str13 = recommendedResult3.description;
                if (!Strings.isNullOrEmpty(str13) && !Strings.isNullOrEmpty(recommendedResult3.linkSeparator)) {
                    // String.split treats the separator as a regex and drops trailing empty parts,
                    // and only exactly two parts produce rich text. Example: "Tap here## to learn
                    // more" with "##" gives two parts, while "Tap here##" gives one and no rich
                    // body.
                    String[] split = str13.split(recommendedResult3.linkSeparator);
                    if (split.length == 2) {
                        int color = resources.getColor(2131099682);
                        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(phoneOrSmsClickListener, color);
                        // Rich body order: first part, a clickable span sharing the banner's link
                        // listener, the separator text, a break, then the second part.
                        SpannableBuilder spannableBuilder = new SpannableBuilder(resources);
                        spannableBuilder.append(split[0]);
                        spannableBuilder.append(clickableLinkSpan, 33);
                        spannableBuilder.append(recommendedResult3.linkSeparator);
                        spannableBuilder.appendBreak();
                        spannableBuilder.append(split[1]);
                        spannableString = spannableBuilder.build();
                    }
                }
            }
            UpsellViewModel upsellViewModel2 = new UpsellViewModel();
            upsellViewModel2.headerImageResId = ((Fragment) promoBannerComponent.host).A0H.getInt("title_extra_image_resource_id");
            // With rich text the link lives inside the body, so only primary and dismiss buttons
            // plus a close button appear. Without it, the link action becomes a tertiary button
            // with its own label.
            if (spannableString != null) {
                String string9 = ((Fragment) promoBannerComponent.host).getString(2131823599);
                View.OnClickListener createClickListener3 = promoBannerComponent.createClickListener();
                upsellViewModel2.primaryText = string9;
                upsellViewModel2.primaryListener = createClickListener3;
                String string7 = ((Fragment) promoBannerComponent.host).getString(2131827121);
                UpsellDismissListener dismissClickListener9 = new UpsellDismissListener(promoBannerComponent);
                upsellViewModel2.secondaryText = string7;
                upsellViewModel2.secondaryListener = dismissClickListener9;
                upsellViewModel2.richBody = spannableString;
                upsellViewModel2.showCloseButton = true;
            } else {
                String string10 = ((Fragment) promoBannerComponent.host).getString(2131823599);
                View.OnClickListener createClickListener4 = promoBannerComponent.createClickListener();
                upsellViewModel2.primaryText = string10;
                upsellViewModel2.primaryListener = createClickListener4;
                String string8 = ((Fragment) promoBannerComponent.host).getString(2131827121);
                UpsellDismissListener dismissClickListener10 = new UpsellDismissListener(promoBannerComponent);
                upsellViewModel2.secondaryText = string8;
                upsellViewModel2.secondaryListener = dismissClickListener10;
                upsellViewModel2.tertiaryText = ((Fragment) promoBannerComponent.host).getString(2131832380);
                upsellViewModel2.tertiaryListener = phoneOrSmsClickListener;
            }
            if (promoBannerComponent.dialtone.featureGate.isEnabled(DialtoneFeature.PROMO_FOOTER_LINK)) {
                upsellViewModel2.footerListener = new UpsellFooterClickListener(promoBannerComponent);
                upsellViewModel2.showFooter = promoBannerComponent.dialtone.featureGate.isEnabled(DialtoneFeature.PROMO_FOOTER_SHOWN);
            }
            // When a recommended result exists, the title always comes from fallbackTitle in this
            // branch, and the plain description is set alongside any rich body.
            if (recommendedResult3 != null) {
                upsellViewModel2.promoId = recommendedResult3.promoId;
                upsellViewModel2.title = recommendedResult3.fallbackTitle;
                upsellViewModel2.showTitle = false;
                upsellViewModel2.description = recommendedResult3.description;
            }
            upsellView6.bind(upsellViewModel2);
            return upsellView6;
        }
        // Shared end for the branches that only filled upsellViewModel.
        UpsellView upsellView7 = new UpsellView(context);
        upsellView7.bind(upsellViewModel);
        return upsellView7;
    }
}
