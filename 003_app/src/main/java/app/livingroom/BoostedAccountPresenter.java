/*
 * Binds a BoostPaymentView and its header RowState to the model in boostedModel. It shows the ad
 * account picker, the budget, tax and total amounts, the political ad switch with its disclaimer,
 * the bill date and the payment method rows. setDataModel must run first; bindComponent then
 * registers handlers on the shared stateHolder, fills the amount row and, depending on account
 * count and boost status, calls updateAdAccountSelection or updatePoliticalAndPaymentRows. The
 * static update methods take the presenter as argument and read its view, model and helper fields,
 * while unbind clears the view references. Account lookups that throw IllegalArgumentException go
 * to handleAdAccountError, which refetches or rethrows.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;
import com.facebook.graphql.enums.GraphQLCountryAbbreviation;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Currency;
import java.util.List;

/**
 * Holds view references only between bind and unbind; the model and the injected helpers stay for
 * the presenter's lifetime.
 */
public final class BoostedAccountPresenter extends BasePresenter {
    /**
     * Taken from the component node in bindComponent, after the preconditions pass.
     * updateAdAccountSelection reads it for the spinner entries, and updatePoliticalAndPaymentRows
     * reads it to decide whether the add-payment container is shown.
     */
    public ImmutableList adAccounts;
    public AdInterfacesBoostedComponentDataModel boostedModel;
    public final Provider secondaryViewerProvider;
    public final PromotionPresenter promotionPresenter;
    /**
     * Restored in restoreState; saveState writes a freshly computed checkHasPaymentMethod result
     * instead of this field.
     */
    public boolean hasPaymentMethod = true;
    /**
     * Stays true until setDataModel reads a category. If the model lacks the boosted component or
     * its creative node, the previous value is kept. setPoliticalAdChecked compares against it to
     * detect a real change.
     */
    public boolean isPoliticalAd = true;
    /**
     * Saved and restored under the add_payment_clicked key.
     */
    public boolean addPaymentClicked;
    /**
     * Set in bindComponent and cleared in unbind; bindAmountRow returns early when it is null, and
     * the other update methods need it set.
     */
    public BoostPaymentView view;
    /**
     * Supplies the Context for the account spinner adapter.
     */
    private final APAProviderShape0S0000000 shapeProvider;
    public final Provider viewerProvider;
    /**
     * Opens the editor with a pending model when the political switch changes in the edit flow.
     */
    private final CreativeEditor resourceHelper;
    public final BoostedAccountHelper accountHelper;
    private final LocaleProvider localeProvider;
    /**
     * Null until the first eligible-account pass of updatePoliticalAndPaymentRows builds it.
     * Nothing here resets it, so it keeps the variant chosen for the account present at that time.
     */
    public SpannableString learnMoreText;
    public final ShareModeHelper shareModeHelper;
    /**
     * Its gatekeepers map is queried with a false default, so a gate without a value counts as
     * off.
     */
    public final GatekeeperWrapper experiments;
    /**
     * Scope for the ServiceLocator lookups of the pending request factory, the eligibility checker
     * and the metrics fetcher.
     */
    public ScopeSnapshot scopeSnapshot;
    /**
     * Header row: it receives the call-to-action, the footer text and the header click listener,
     * and supplies the Context for the editor.
     */
    public RowState headerView;
    /**
     * Base of the tax details link; bindAmountRow appends the account id and a zero context id as
     * query parameters.
     */
    private static final String taxDetailsUrl = StringUtil2.concat(StringResources2.BASE_URL, "ads_payments_collect_tax_details");
    /**
     * Accounts in these countries get the second disclaimer, learn-more and title variant. This is
     * checked after gatekeeper 1117 and before isSpecialRegion. An account without a country reads
     * as A39, which is not in this list.
     */
    public static final ImmutableList supportedCountries = ImmutableList.of(GraphQLCountryAbbreviation.A01, GraphQLCountryAbbreviation.A02, GraphQLCountryAbbreviation.A03, GraphQLCountryAbbreviation.A0y, GraphQLCountryAbbreviation.A0H, GraphQLCountryAbbreviation.A0I, GraphQLCountryAbbreviation.A0L, GraphQLCountryAbbreviation.A0Q, GraphQLCountryAbbreviation.A0W, GraphQLCountryAbbreviation.A0b, GraphQLCountryAbbreviation.A0J, GraphQLCountryAbbreviation.A0p, GraphQLCountryAbbreviation.A10, GraphQLCountryAbbreviation.A12, GraphQLCountryAbbreviation.A1A, GraphQLCountryAbbreviation.A1Z, GraphQLCountryAbbreviation.A1X, GraphQLCountryAbbreviation.A1Y, GraphQLCountryAbbreviation.A1r, GraphQLCountryAbbreviation.A24, GraphQLCountryAbbreviation.A2H, GraphQLCountryAbbreviation.A2M, GraphQLCountryAbbreviation.A2R, GraphQLCountryAbbreviation.A2e, GraphQLCountryAbbreviation.A2c, GraphQLCountryAbbreviation.A0U, GraphQLCountryAbbreviation.A2Z);
    public final FunnelLogger funnelLogger;
    public final GraphQLServiceFactory graphQlServiceFactory;
    /**
     * Its FETCH_AD_ACCOUNTS task is cancelled in unbind.
     */
    public final BackgroundTaskManager backgroundTaskManager;
    public final AccountQueryHelper accountQueryHelper;
    public final BoostPaymentHelper paymentHelper;
    /** Set while the payments flow was opened to add a payment method. */
    public boolean isAddingPayment;

    /**
     * Pulls every collaborator from the injector. The account query helper is given Guava's direct
     * executor, which runs submitted work on the calling thread.
     */
    public BoostedAccountPresenter(InjectorContext lp) {
        this.scopeSnapshot = new ScopeSnapshot(3, lp);
        this.viewerProvider = ProviderFactory2.get(41493, lp);
        this.shapeProvider = new APAProviderShape0S0000000(lp, 12);
        this.backgroundTaskManager = BackgroundTaskManager.getInstance(lp);
        this.secondaryViewerProvider = ProviderFactory2.get(41587, lp);
        this.promotionPresenter = PromotionPresenter.getInstance(lp);
        this.resourceHelper = CreativeEditor.getInstance(lp);
        this.shareModeHelper = ShareModeHelper.getInstance(lp);
        this.experiments = GatekeeperWrapper.getInstance(lp);
        this.graphQlServiceFactory = ComposerPrefsInitializer.getServiceFactory(lp);
        this.funnelLogger = FunnelLoggerImpl.A01(lp);
        this.accountHelper = new BoostedAccountHelper(lp);
        this.localeProvider = LocaleProvider.getInstance(lp);
        this.accountQueryHelper = new AccountQueryHelper(GraphServiceClient.getInstance(lp), MoreExecutors.directExecutor());
        this.paymentHelper = new BoostPaymentHelper(lp);
    }

    /**
     * Returns 0 when there is no budget node, and updateAmountRow then hides the amount row. For a
     * daily budget the stored amount is multiplied by budgetIndex, so a budget of 5.0 with
     * budgetIndex 7 gives 35.0. A missing component, a missing budget type or any other type
     * returns the budget unchanged.
     */
    public static double getBudgetAmount(BoostedAccountPresenter boostedAccountPresenter) {
        if (boostedAccountPresenter.boostedModel.budgetNode == null) {
            return 0.0d;
        }
        if (boostedAccountPresenter.boostedModel.boostedComponent != null && boostedAccountPresenter.boostedModel.boostedComponent.A4a() != null && boostedAccountPresenter.boostedModel.boostedComponent.A4a() == GraphQLBoostedComponentBudgetType.DAILY_BUDGET) {
            return BoostBudgetHelper.getBudget(boostedAccountPresenter.boostedModel) * boostedAccountPresenter.boostedModel.budgetIndex;
        }
        return BoostBudgetHelper.getBudget(boostedAccountPresenter.boostedModel);
    }

    /**
     * With fewer than two accounts no spinner is set up and only the political and payment rows
     * are refreshed. Otherwise the spinner gets one name per account plus a selection listener,
     * and the entry whose A8i(262) id equals the model's current account id is selected. If no
     * entry matches, no selection is made here.
     */
    public static void updateAdAccountSelection(BoostedAccountPresenter boostedAccountPresenter) {
        if (boostedAccountPresenter.adAccounts.size() >= 2) {
            APAProviderShape0S0000000 provider = boostedAccountPresenter.shapeProvider;
            List accountNames = CollectionUtil.transform(boostedAccountPresenter.adAccounts, new AdAccountNameFunction());
            AdAccountAdapter adapter;
            try {
                adapter = new AdAccountAdapter(ContextProvider.from(provider), accountNames);
            } catch (Throwable e) {
                throw e;
            }
            boostedAccountPresenter.view.spinnerView.setSpinnerView(adapter, new AdAccountSelectedListener(boostedAccountPresenter));
            String adAccountId = boostedAccountPresenter.boostedModel.getAdAccountId();
            // Stops at the first match, so duplicate ids select the lower index.
            for (int i = 0; i < boostedAccountPresenter.adAccounts.size(); i++) {
                String accountId = ((GSTModelShape1S0000000) boostedAccountPresenter.adAccounts.get(i)).A8i(262);
                if (accountId != null && accountId.equals(adAccountId)) {
                    boostedAccountPresenter.view.spinnerView.setSelected(i);
                    break;
                }
            }
        }
        // Runs for any account count, after the spinner work.
        updatePoliticalAndPaymentRows(boostedAccountPresenter);
    }

    /**
     * A zero budget hides the row. A missing tax node means a rate of 0, which
     * bindAmountRow also turns into hidden rows.
     */
    public static void updateAmountRow(BoostedAccountPresenter boostedAccountPresenter) {
        // Reads boostedModel without a null check, so setDataModel must have run before this.
        double budgetAmount = getBudgetAmount(boostedAccountPresenter);
        if (budgetAmount == 0.0d) {
            boostedAccountPresenter.view.setAmountRowVisibility(View.GONE);
            return;
        }
        try {
            // getAdAccount may throw IllegalArgumentException for an id it cannot resolve; the
            // catch below hands it to handleAdAccountError with the model's current id.
            GSTModelShape1S0000000 taxInfo = BoostModelUtil.getAdAccount(boostedAccountPresenter.boostedModel).A8R(22);
            double taxRate = 0.0d;
            if (taxInfo != null) {
                // The rate is read as a double from the tax node; bindAmountRow multiplies it by
                // the budget.
                taxRate = taxInfo.A4T(22);
            }
            bindAmountRow(boostedAccountPresenter, budgetAmount, taxRate);
        } catch (IllegalArgumentException e) {
            handleAdAccountError(boostedAccountPresenter, e, boostedAccountPresenter.boostedModel.getAdAccountId());
        }
    }

    /**
     * Refreshes two parts in order. First comes the political ad block, which runs only in the
     * create flow, the edit flow or when gatekeeper 516 is on. Then come the payment method rows,
     * which run in every case. An IllegalArgumentException from an account lookup in either part
     * ends the method through handleAdAccountError.
     */
    public static void updatePoliticalAndPaymentRows(BoostedAccountPresenter boostedAccountPresenter) {
        try {
            if (BoostModelUtil.isCreateFlow(boostedAccountPresenter.boostedModel) || BoostModelUtil.isEditFlow(boostedAccountPresenter.boostedModel) || boostedAccountPresenter.experiments.gatekeepers.get(516, false)) {
                GSTModelShape1S0000000 adAccount = BoostModelUtil.getAdAccount(boostedAccountPresenter.boostedModel);
                // A null account skips the whole political block, but the payment part below still
                // runs.
                if (adAccount != null) {
                    AdInterfacesBoostedComponentDataModel model = boostedAccountPresenter.boostedModel;
                    // Makes sure creativeAdModel exists before its category is read here or
                    // written by setPoliticalAdChecked.
                    if (model.creativeAdModel == null) {
                        CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
                        model.creativeAdModel = new CreativeAdModel(creativeAdBuilder);
                    }
                    GraphQLAdCreativeAuthorizationCategory category = model.creativeAdModel.category;
                    // An ineligible account hides the row. A stored POLITICAL category is then
                    // cleared through setPoliticalAdChecked(false), which writes null because the
                    // account is ineligible.
                    if (!boostedAccountPresenter.isPoliticalAdEligible()) {
                        boostedAccountPresenter.view.setPoliticalAdRowVisibility(View.GONE);
                        if (category == GraphQLAdCreativeAuthorizationCategory.POLITICAL) {
                            setPoliticalAdChecked(boostedAccountPresenter, false);
                        }
                    } else {
                        boostedAccountPresenter.view.setPoliticalAdRowVisibility(View.VISIBLE);
                        // Switch taps go through PoliticalAdSwitchListener, and the shown checked
                        // state comes from isPoliticalAd, not from the model's category.
                        PoliticalAdSwitchListener politicalAdSwitchListener = new PoliticalAdSwitchListener(boostedAccountPresenter);
                        boostedAccountPresenter.view.setPoliticalAdSwitchClickListener(politicalAdSwitchListener);
                        boostedAccountPresenter.view.setPoliticalAdChecked(boostedAccountPresenter.isPoliticalAd);
                        BoostPaymentView boostPaymentView = boostedAccountPresenter.view;
                        Resources resources = boostPaymentView.getResources();
                        // Default terms link text; only the gatekeeper 1117 branch replaces it.
                        String termsText = resources.getString(2131821277);
                        int linkColor = ColorResolver.getColor(boostedAccountPresenter.view.getContext(), 2131100076);
                        SpannableBuilder spannableBuilder = new SpannableBuilder(boostedAccountPresenter.view.getResources());
                        String policyLinkText;
                        LinkSpan policyLinkSpan;
                        // Four disclaimer variants are tried in a fixed order: gatekeeper 1117,
                        // then an account country in supportedCountries, then isSpecialRegion,
                        // then the default. The learn-more text and the title below test the same
                        // conditions in the same order, so the three pieces match.
                        if (boostedAccountPresenter.experiments.gatekeepers.get(1117, false)) {
                            termsText = resources.getString(2131821279);
                            spannableBuilder.append(resources.getString(2131821259));
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821262));
                            spannableBuilder.append("\n");
                            policyLinkText = resources.getString(2131821273);
                            Context context = boostedAccountPresenter.view.getContext();
                            policyLinkSpan = new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", context, linkColor);
                            // Text typed at either edge of the span does not extend the link.
                            spannableBuilder.replaceToken("[[political_ad_policy_link]]", policyLinkText, policyLinkSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (supportedCountries.contains(((GraphQLModel) adAccount).getEnumValue(530503710, GraphQLCountryAbbreviation.A39))) {
                            // Country variant: heading, body and a policy paragraph whose
                            // placeholder is replaced after that paragraph has been appended, then
                            // an issues paragraph with its own link, then a closing line.
                            spannableBuilder.append(resources.getString(2131821260));
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821263));
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821276));
                            String policyText = resources.getString(2131821275);
                            Context context = boostedAccountPresenter.view.getContext();
                            spannableBuilder.replaceToken("[[political_ad_policy_placeholder]]", policyText, new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", context, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821281));
                            String issuesText = resources.getString(2131821280);
                            Context issuesContext = boostedAccountPresenter.view.getContext();
                            spannableBuilder.replaceToken("[[ad_interfaces_political_eu_issues_placeholder]]", issuesText, new LinkSpan("https://m.facebook.com/business/help/214754279118974", issuesContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821278));
                        } else if (isSpecialRegion(adAccount)) {
                            // Same layout as the country branch without the issues paragraph, with
                            // its own heading and body strings.
                            spannableBuilder.append(resources.getString(2131821261));
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821264));
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821276));
                            String policyText = resources.getString(2131821275);
                            Context context = boostedAccountPresenter.view.getContext();
                            spannableBuilder.replaceToken("[[political_ad_policy_placeholder]]", policyText, new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", context, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableBuilder.append("\n");
                            spannableBuilder.append(resources.getString(2131821278));
                        } else {
                            // The default variant is one paragraph with two placeholders, filled
                            // one after the other.
                            spannableBuilder.append(resources.getString(2131821265));
                            String legislativeText = resources.getString(2131821270);
                            Context context = boostedAccountPresenter.view.getContext();
                            spannableBuilder.replaceToken("[[political_ad_policy_national_legislative]]", legislativeText, new LinkSpan("https://m.facebook.com/business/help/214754279118974", context, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            policyLinkText = resources.getString(2131821274);
                            Context linkContext = boostedAccountPresenter.view.getContext();
                            policyLinkSpan = new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", linkContext, linkColor);
                            spannableBuilder.replaceToken("[[political_ad_policy_link]]", policyLinkText, policyLinkSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // The terms placeholder is filled last in every branch, with termsText as
                        // chosen above.
                        Context context = boostedAccountPresenter.view.getContext();
                        spannableBuilder.replaceToken("[[political_ad_terms_and_conditions_link]]", termsText, new LinkSpan("https://www.facebook.com/legal/terms", context, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        boostPaymentView.setPoliticalDisclaimerText(spannableBuilder.build());
                        BoostPaymentView boostPaymentView2 = boostedAccountPresenter.view;
                        SpannableString spannableString = boostedAccountPresenter.learnMoreText;
                        // The learn-more text is built once and cached
                        if (spannableString == null) {
                            Resources resources2 = boostPaymentView2.getResources();
                            String learnMoreBody = resources2.getString(2131821286);
                            if (boostedAccountPresenter.experiments.gatekeepers.get(1117, false)) {
                                learnMoreBody = resources2.getString(2131821283);
                            } else if (supportedCountries.contains(((GraphQLModel) adAccount).getEnumValue(530503710, GraphQLCountryAbbreviation.A39))) {
                                learnMoreBody = resources2.getString(2131821284);
                            } else if (isSpecialRegion(adAccount)) {
                                learnMoreBody = resources2.getString(2131821285);
                            }
                            String learnMoreLinkText = boostedAccountPresenter.view.getResources().getString(2131821282);
                            int learnMoreColor = ColorResolver.getColor(boostedAccountPresenter.view.getContext(), 2131100076);
                            SpannableBuilder spannableBuilder2 = new SpannableBuilder(resources2);
                            spannableBuilder2.append(learnMoreBody);
                            ShareModeHelper shareModeHelper = boostedAccountPresenter.shareModeHelper;
                            boolean useInAppHelp;
                            // In-app help is used only in IN_APP mode and when the help center
                            // checker does not report itself unavailable. Otherwise the learn-more
                            // token gets a plain LinkSpan.
                            if (ShareModeHelper.currentMode == AppMode.IN_APP) {
                                useInAppHelp = !shareModeHelper.helpCenterChecker.isUnavailable();
                            } else {
                                useInAppHelp = false;
                            }
                            Object learnMoreSpan;
                            if (useInAppHelp) {
                                learnMoreSpan = new HelpCenterLearnMoreSpan(boostedAccountPresenter.shareModeHelper, boostedAccountPresenter.view.getContext(), learnMoreColor);
                            } else {
                                learnMoreSpan = new LinkSpan("https://m.facebook.com/business/help/167836590566506", boostedAccountPresenter.view.getContext(), learnMoreColor);
                            }
                            spannableBuilder2.replaceToken("[[political_ad_learn_more_link]]", learnMoreLinkText, learnMoreSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString = spannableBuilder2.build();
                            boostedAccountPresenter.learnMoreText = spannableString;
                        }
                        boostPaymentView2.setPoliticalAdLearnMoreText(spannableString);
                        BoostPaymentView boostPaymentView3 = boostedAccountPresenter.view;
                        // The default title is kept only when gatekeeper 1117 is on. Otherwise the
                        // country title, the special region title or the fallback title is used.
                        int titleRes = 2131821266;
                        if (!boostedAccountPresenter.experiments.gatekeepers.get(1117, false)) {
                            if (supportedCountries.contains(((GraphQLModel) adAccount).getEnumValue(530503710, GraphQLCountryAbbreviation.A39))) {
                                titleRes = 2131821267;
                            } else if (isSpecialRegion(adAccount)) {
                                titleRes = 2131821268;
                            } else {
                                titleRes = 2131821269;
                            }
                        }
                        boostPaymentView3.setPoliticalAdTitleText(titleRes);
                    }
                }
            }
            // Payment part, reached whether or not the political block ran.
            GSTModelShape1S0000000 paymentAccount = BoostModelUtil.getAdAccount(boostedAccountPresenter.boostedModel);
            // checkHasPaymentMethod has already proven the account non-null before A8i(354) is
            // read for the displayed value.
            if (boostedAccountPresenter.checkHasPaymentMethod()) {
                boostedAccountPresenter.view.setPaymentMethodValue(paymentAccount.A8i(354));
                boostedAccountPresenter.view.setPaymentMethodRowVisibility(View.VISIBLE);
                boostedAccountPresenter.view.setPaymentViewClickListener(new PaymentViewClickListener(boostedAccountPresenter));
            } else {
                boostedAccountPresenter.view.setPaymentMethodRowVisibility(View.GONE);
            }
            // The add-payment action is withdrawn when a method exists, an encrypted card is held
            // in the model, any request is still active on the state holder, or the boost has an
            // active status. A NEVER_BOOSTED boost with no method, no card and no requests gets
            // the listener.
            if (boostedAccountPresenter.checkHasPaymentMethod() || (boostedAccountPresenter.boostedModel.encryptedCreditCard != null) || !boostedAccountPresenter.stateHolder.activeRequests.isEmpty() || isActiveStatus(boostedAccountPresenter.boostedModel.boostStatus)) {
                boostedAccountPresenter.view.setAddPaymentMethodOnClickListener(null);
                return;
            }
            // The container is made visible only with more than one account; with a single account
            // the listener is still set, but visibility is left as the view has it.
            if (boostedAccountPresenter.adAccounts.size() > 1) {
                boostedAccountPresenter.view.addPaymentContainer.setVisibility(View.VISIBLE);
            }
            boostedAccountPresenter.view.setAddPaymentMethodOnClickListener(new AddPaymentListener(boostedAccountPresenter));
            return;
        } catch (IllegalArgumentException e) {
            handleAdAccountError(boostedAccountPresenter, e, boostedAccountPresenter.boostedModel.getAdAccountId());
            return;
        }
    }

    /**
     * Hides the amount rows first, so every early exit below leaves them hidden. They are shown
     * only when the tax rate is non-zero, the account has a currency node with a code, the budget
     * node has a currency code and the tax amount is not zero. Currency.getInstance throws
     * IllegalArgumentException for an unknown account code. All three amounts use the budget
     * node's currency, not the account's. A budget of 20.0 with a rate of 0.1 gives a tax of 2.0
     * and a total of 22.0.
     */
    public static void bindAmountRow(BoostedAccountPresenter boostedAccountPresenter, double budgetAmount, double taxRate) {
        if (boostedAccountPresenter.view != null) {
            GSTModelShape1S0000000 adAccount = BoostModelUtil.getAdAccount(boostedAccountPresenter.boostedModel);
            String currencyCode = boostedAccountPresenter.boostedModel.budgetNode.A8i(122);
            boostedAccountPresenter.view.setAmountRowVisibility(View.GONE);
            if (taxRate != 0.0d) {
                GSTModelShape1S0000000 accountCurrencyNode = adAccount.A8R(88);
                if (accountCurrencyNode != null) {
                    String accountCurrency = accountCurrencyNode.A8i(122);
                    if (accountCurrency != null && Currency.getInstance(accountCurrency).getCurrencyCode() != null && currencyCode != null) {
                        // The tax is a plain double product; each amount goes through
                        // Double.toString before CurrencyAmount.A03 parses it with the current
                        // locale.
                        double taxAmount = budgetAmount * taxRate;
                        CurrencyAmount budget = CurrencyAmount.A03(boostedAccountPresenter.localeProvider.getLocale(), currencyCode, Double.toString(budgetAmount));
                        CurrencyAmount tax = CurrencyAmount.A03(boostedAccountPresenter.localeProvider.getLocale(), currencyCode, Double.toString(taxAmount));
                        CurrencyAmount total = CurrencyAmount.A03(boostedAccountPresenter.localeProvider.getLocale(), currencyCode, Double.toString(budgetAmount + taxAmount));
                        // showRows ends up as the negation of taxIsZero and is also passed to each
                        // bindRow call.
                        boolean taxIsZero = tax.isZero();
                        boolean showRows = false;
                        if (!taxIsZero) {
                            showRows = true;
                        }
                        if (showRows) {
                            boostedAccountPresenter.view.setAmountRowVisibility(View.VISIBLE);
                            BoostPaymentView boostPaymentView = boostedAccountPresenter.view;
                            String budgetText = budget.A0C(boostedAccountPresenter.localeProvider.getLocale(), VisibilityState2.DEFAULT);
                            AmountRowBinder budgetBinder = boostPaymentView.amountRow;
                            AmountRowBinder.bindRow(budgetBinder, budgetBinder.budgetRow, 2131820985, budgetText, showRows);
                            BoostPaymentView boostPaymentView2 = boostedAccountPresenter.view;
                            String taxText = tax.A0C(boostedAccountPresenter.localeProvider.getLocale(), VisibilityState2.DEFAULT);
                            AmountRowBinder taxBinder = boostPaymentView2.amountRow;
                            AmountRowBinder.bindRow(taxBinder, taxBinder.taxRow, 2131821092, taxText, showRows);
                            BoostPaymentView boostPaymentView3 = boostedAccountPresenter.view;
                            String totalText = total.A0C(boostedAccountPresenter.localeProvider.getLocale(), VisibilityState2.DEFAULT);
                            AmountRowBinder totalBinder = boostPaymentView3.amountRow;
                            AmountRowBinder.bindRow(totalBinder, totalBinder.totalRow, 2131821403, totalText, showRows);
                            GSTModelShape1S0000000 taxInfo = adAccount.A8R(22);
                            if (taxInfo != null) {
                                // The tax country comes from the tax node's A8i(57) value.
                                String countryCode = taxInfo.A8i(57);
                                // Australian accounts get a link to the tax details page
                                if (countryCode != null && countryCode.equals("AU")) {
                                    BoostedComponentStateHolder stateHolder = boostedAccountPresenter.stateHolder;
                                    // Created only when the state holder has none yet, and reused
                                    // on later binds.
                                    if (stateHolder.pendingRequest == null) {
                                        stateHolder.pendingRequest = ((PendingRequestFactory) ServiceLocator.get(0, 41506, boostedAccountPresenter.scopeSnapshot)).createPendingRequest(boostedAccountPresenter.boostedModel, adAccount);
                                    }
                                    String string = boostedAccountPresenter.view.getResources().getString(2131821159);
                                    String fullText = StringUtil2.concat3(boostedAccountPresenter.view.getResources().getString(2131820897), " ", string);
                                    // indexOf finds the first occurrence of the link text. A
                                    // 10-character label that does not contain the link text puts
                                    // the start at 11, after the joining space.
                                    int indexOf = fullText.indexOf(string);
                                    int end = TextLengthUtil.getLength(string) + indexOf;
                                    BoostPaymentView boostPaymentView4 = boostedAccountPresenter.view;
                                    // The query string carries the account's A8i(231) value and a
                                    // fixed contextID of 0.
                                    String url = taxDetailsUrl + "?account=" + adAccount.A8i(231) + "&contextID=0";
                                    AmountRowBinder amountRowBinder = boostPaymentView4.amountRow;
                                    FadingView fadingView = amountRowBinder.learnMoreView;
                                    if (fullText != null) {
                                        fadingView.setVisibility(View.VISIBLE);
                                        SpannableString spannableString = new SpannableString(fullText);
                                        int linkColor = BoostViewUtils.resolveColor(amountRowBinder.learnMoreView.getContext(), 2131099830);
                                        ClickableSpanHelper clickableSpanHelper = new ClickableSpanHelper(amountRowBinder, url, linkColor);
                                        // Taps on the whole view go to LinkClickListener with the
                                        // same span helper, while LinkMovementMethod below makes
                                        // the span itself clickable.
                                        amountRowBinder.learnMoreView.setOnClickListener(new LinkClickListener(clickableSpanHelper));
                                        spannableString.setSpan(clickableSpanHelper, indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        amountRowBinder.learnMoreView.setText(spannableString);
                                        amountRowBinder.learnMoreView.setMovementMethod(LinkMovementMethod.getInstance());
                                        return;
                                    }
                                    fadingView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refetches instead of failing only when the id is non-empty, the exception message is empty
     * or contains "Ad account <id> was not found", and BoostEligibilityChecker is enabled.
     * StrictBoostCreateCallback receives the presenter and the original exception. Every other
     * case throws a new IllegalArgumentException wrapping the original. With id 42, the message
     * "Ad account 42 was not found" refetches, while "bad budget" rethrows.
     */
    public static void handleAdAccountError(BoostedAccountPresenter boostedAccountPresenter, IllegalArgumentException illegalArgumentException, String adAccountId) {
        if (!TextUtils.isEmpty(adAccountId)) {
            String notFoundMessage = StringUtil2.concat3("Ad account ", adAccountId, " was not found");
            if (TextUtils.isEmpty(illegalArgumentException.getMessage()) || illegalArgumentException.getMessage().contains(notFoundMessage)) {
                if (((BoostEligibilityChecker) ServiceLocator.get(1, 41022, boostedAccountPresenter.scopeSnapshot)).isEnabled()) {
                    ((BoostedMetricsFetcher) ServiceLocator.get(2, 41021, boostedAccountPresenter.scopeSnapshot)).refetch(adAccountId, new StrictBoostCreateCallback(boostedAccountPresenter, illegalArgumentException));
                    return;
                }
            }
        }
        throw new IllegalArgumentException(illegalArgumentException);
    }

    /**
     * Logs a change_flow_option event in the ad account context only when StringUtil.areEqual
     * reports the two ids as different; restoreState passes the id it read before overwriting and
     * the restored one.
     */
    public static void logAdAccountChange(BoostedAccountPresenter boostedAccountPresenter, String previousAccountId, String newAccountId) {
        if (!StringUtil.areEqual(previousAccountId, newAccountId)) {
            BoostEventLogger eventLogger = boostedAccountPresenter.stateHolder.eventLogger;
            AdInterfacesBoostedComponentDataModel model = boostedAccountPresenter.boostedModel;
            BoostEventLogger.logEvent(eventLogger, model, "change_flow_option", BoostEventLogger.getFlowName(model), ConstantStrings.get(107), null, GraphQLBoostedComponentEventActionType.CHANGE, GraphQLBoostedComponentEventContextType.AD_ACCOUNT, GraphQLBoostedComponentEventSideType.USER_ACTION, null);
        }
    }

    /**
     * The category is written into A0B before anything else, so A0B must already exist.
     * setDataModel or updatePoliticalAndPaymentRows create it. Unchecking gives NONE for an
     * eligible account and null for an ineligible one.
     */
    public static void setPoliticalAdChecked(BoostedAccountPresenter boostedAccountPresenter, boolean checked) {
        GraphQLAdCreativeAuthorizationCategory graphQLAdCreativeAuthorizationCategory;
        if (checked) {
            graphQLAdCreativeAuthorizationCategory = GraphQLAdCreativeAuthorizationCategory.POLITICAL;
        } else {
            graphQLAdCreativeAuthorizationCategory = boostedAccountPresenter.isPoliticalAdEligible() ? GraphQLAdCreativeAuthorizationCategory.NONE : null;
        }
        AdInterfacesBoostedComponentDataModel model = boostedAccountPresenter.boostedModel;
        model.creativeAdModel.category = graphQLAdCreativeAuthorizationCategory;
        // In the edit flow a real change opens the editor instead of toggling. isPoliticalAd is
        // not updated here, and no events or toast are posted.
        if (BoostModelUtil.isEditFlow(model)) {
            if (boostedAccountPresenter.isPoliticalAd != checked) {
                // The copy drops the budget and payment nodes and sets budgetIndex to -1. Its
                // creativeAdModel is the same object as the current model's, so the new category
                // travels with it.
                AdInterfacesBoostedComponentDataModel build = new BoostedComponentBuilder(model).build();
                build.budgetNode = null;
                build.paymentNode = null;
                build.budgetIndex = -1;
                build.creativeAdModel = boostedAccountPresenter.boostedModel.creativeAdModel;
                CreativeEditor resourceHelper = boostedAccountPresenter.resourceHelper;
                Context context = boostedAccountPresenter.headerView.getContext();
                // pendingModel is assigned before showEditor is called with the same model.
                resourceHelper.pendingModel = build;
                resourceHelper.showEditor(build, context, 2131821425, false);
            }
            return;
        }
        // Outside the edit flow a ComponentRefreshEvent is posted on every call, even without a
        // change; the flag update and the toast happen only on a real change.
        boostedAccountPresenter.stateHolder.postEvent(new ComponentRefreshEvent());
        if (boostedAccountPresenter.isPoliticalAd != checked) {
            boostedAccountPresenter.isPoliticalAd = checked;
            Toast.makeText(boostedAccountPresenter.view.getContext(), checked ? 2131821271 : 2131821272, Toast.LENGTH_SHORT).show();
        }
        // InsightsData is posted last, after the flag and the toast.
        boostedAccountPresenter.stateHolder.postEvent(new InsightsData());
    }

    /**
     * True only when an account resolves, its A8j(92) flag is set and its A8R(469) node exists. An
     * IllegalArgumentException from getAdAccount is not caught here.
     */
    private boolean checkHasPaymentMethod() {
        GSTModelShape1S0000000 adAccount = BoostModelUtil.getAdAccount(this.boostedModel);
        return adAccount != null && adAccount.A8j(92) && adAccount.A8R(469) != null;
    }

    /**
     * Returns false when the model has no account id, when the account node is missing, or when
     * the lookup throws IllegalArgumentException; otherwise the node's boolean field decides.
     */
    private boolean isPoliticalAdEligible() {
        TreeJNI accountNode;
        boolean eligible = false;
        try {
            if (this.boostedModel.getAdAccountId() != null && (accountNode = BoostModelUtil.getAdAccountNode(this.boostedModel, this.boostedModel.getAdAccountId())) != null) {
                eligible = accountNode.getBooleanValue(1282451269);
            }
        } catch (IllegalArgumentException e) {
        }
        return eligible;
    }

    /**
     * Seven statuses count as active, including FINISHED, PAUSED and ERROR; INACTIVE,
     * NEVER_BOOSTED, REJECTED and null do not.
     */
    private static boolean isActiveStatus(BoostStatus boostStatus) {
        return boostStatus == BoostStatus.ACTIVE || boostStatus == BoostStatus.PENDING || boostStatus == BoostStatus.CREATING || boostStatus == BoostStatus.EXTENDABLE || boostStatus == BoostStatus.FINISHED || boostStatus == BoostStatus.PAUSED || boostStatus == BoostStatus.ERROR;
    }

    /**
     * Reads the account country with A39 as the default and matches only A36 or A13.
     */
    private static boolean isSpecialRegion(GSTModelShape1S0000000 adAccount) {
        GraphQLCountryAbbreviation graphQLCountryAbbreviation = ((GraphQLModel) adAccount).getEnumValue(530503710, GraphQLCountryAbbreviation.A39);
        return graphQLCountryAbbreviation != null && (graphQLCountryAbbreviation.equals(GraphQLCountryAbbreviation.A36) || graphQLCountryAbbreviation.equals(GraphQLCountryAbbreviation.A13));
    }

    /**
     * Cancels the account fetch and drops both view references. bindAmountRow tolerates a null
     * view, while the other update methods expect a new bind first.
     */
    @Override
    public final void unbind() {
        super.unbind();
        this.backgroundTaskManager.cancel(AdAccountTask.FETCH_AD_ACCOUNTS);
        this.view = null;
        this.headerView = null;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            String adAccountId = this.boostedModel.getAdAccountId();
            this.addPaymentClicked = bundle.getBoolean("add_payment_clicked", false);
            String string = bundle.getString("selected_ad_account_id");
            this.boostedModel.adAccountId = string;
            logAdAccountChange(this, adAccountId, string);
            GSTModelShape1S0000000 accountsNode = this.boostedModel.componentNode.A8R(58);
            if (accountsNode != null) {
                this.view.spinnerView.setSelected(BoostModelUtil.indexOfAccount(accountsNode.A8g(256), string));
            }
            this.hasPaymentMethod = bundle.getBoolean("selected_ad_account_has_payment_method");
            super.stateHolder.postEvent(new AccountSelectedEvent(adAccountId, string));
        }
    }

    /**
     * Writes the three keys that restoreState reads. The payment flag is recomputed through
     * checkHasPaymentMethod, whose account lookup can throw IllegalArgumentException.
     */
    @Override
    public final void saveState(Bundle bundle) {
        bundle.putString("selected_ad_account_id", this.boostedModel.getAdAccountId());
        bundle.putBoolean("selected_ad_account_has_payment_method", checkHasPaymentMethod());
        bundle.putBoolean("add_payment_clicked", this.addPaymentClicked);
    }

    /**
     * Delegates to bindComponent, which calls the base bind first.
     */
    @Override
    public final void bind(View view, RowState rowState) {
        bindComponent((BoostPaymentView) view, rowState);
    }

    /**
     * Installs the model used by every other method. If the boosted component or its A8R(287) node
     * is missing, it returns at once, leaving isPoliticalAd and creativeAdModel untouched.
     * Otherwise a missing category reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and isPoliticalAd
     * becomes true only for POLITICAL. The category is then written into creativeAdModel, which is
     * created if needed.
     */
    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        this.boostedModel = adInterfacesBoostedComponentDataModel;
        if (adInterfacesBoostedComponentDataModel.boostedComponent == null || adInterfacesBoostedComponentDataModel.boostedComponent.A8R(287) == null) {
            return;
        }
        GraphQLAdCreativeAuthorizationCategory graphQLAdCreativeAuthorizationCategory = ((GraphQLModel) this.boostedModel.boostedComponent.A8R(287)).getEnumValue(449873412, GraphQLAdCreativeAuthorizationCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        this.isPoliticalAd = graphQLAdCreativeAuthorizationCategory == GraphQLAdCreativeAuthorizationCategory.POLITICAL;
        if (this.boostedModel.creativeAdModel == null) {
            CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
            creativeAdBuilder.category = graphQLAdCreativeAuthorizationCategory;
            this.boostedModel.creativeAdModel = new CreativeAdModel(creativeAdBuilder);
        } else {
            this.boostedModel.creativeAdModel.category = graphQLAdCreativeAuthorizationCategory;
        }
    }

    /**
     * Stores the view and header before anything else so that the update methods below can use
     * them, then registers handlers on the shared state holder. After that come the prepay
     * call-to-action, the bill date row, the amount row, the account list checks, and finally the
     * choice between account selection and the political and payment refresh.
     */
    public final void bindComponent(BoostPaymentView boostPaymentView, RowState rowState) {
        super.bind(boostPaymentView, rowState);
        this.funnelLogger.startFunnel(AnalyticsEvent5.BOOST_ACCOUNT_FUNNEL);
        this.view = boostPaymentView;
        this.headerView = rowState;
        rowState.setOnHeaderLayoutClickListener(new HeaderLayoutListener(this));
        GSTModelShape1S0000000 adAccount = BoostModelUtil.getAdAccount(this.boostedModel);
        BoostStatus boostStatus = this.boostedModel.boostStatus;
        BoostedComponentStateHolder boostedComponentStateHolder = super.stateHolder;
        boostedComponentStateHolder.addHandler(new AccountLoadHandler(this));
        boostedComponentStateHolder.addHandler(new AccountSyncHandler(this));
        // The same handler type is registered twice as separate instances, under key 3 and under
        // ComponentIds.PAYMENT.
        boostedComponentStateHolder.putComponent(3, new PaymentResultHandler(this, boostedComponentStateHolder));
        boostedComponentStateHolder.putComponent(ComponentIds.PAYMENT, new PaymentResultHandler(this, boostedComponentStateHolder));
        boostedComponentStateHolder.putComponent(ComponentIds.SAVE, new BoostedComponentSaveHandler(this, boostedComponentStateHolder));
        boostedComponentStateHolder.putComponent(ComponentIds.RETRY, new BoostRetryHandler(this, boostedComponentStateHolder));
        boostedComponentStateHolder.addHandler(new BudgetChangeHandler(this));
        boostedComponentStateHolder.addHandler(new PaymentHandler(this));
        boostedComponentStateHolder.addHandler(new EditHandler(this));
        // Only prepay accounts get a header call-to-action, wired with the account and the state
        // holder.
        if (PaymentTypeUtil.getPaymentType(adAccount) == PaymentType.PREPAY) {
            this.headerView.setCallToActionText(2131821482);
            this.headerView.setCallToActionClickListener(new CallToActionListener(this, adAccount, boostedComponentStateHolder));
        }
        boolean showBillDate;
        // The bill date shows only for an active boost on a postpay account with the config flag
        // on; every other case hides the row.
        if (isActiveStatus(boostStatus) && PaymentTypeUtil.getPaymentType(adAccount) == PaymentType.POSTPAY) {
            showBillDate = ((MobileConfig) super.stateHolder.sessionManager).getBoolean(281483566907401L);
        } else {
            showBillDate = false;
        }
        if (showBillDate) {
            this.view.setBillDateValue(BoostDateHelper.formatDate(((TreeJNI) adAccount).getTimeValue(1300865690), this.view.getContext()));
            try {
                GSTModelShape1S0000000 currentAccount = BoostModelUtil.getAdAccount(this.boostedModel);
                // The bill date row becomes clickable only when the account's boolean field is
                // set; lookup errors go to handleAdAccountError.
                if (((TreeJNI) currentAccount).getBooleanValue(1183408090)) {
                    this.view.setBillDateRowListener(new BillDateListener(this, currentAccount));
                }
            } catch (IllegalArgumentException e) {
                handleAdAccountError(this, e, this.boostedModel.getAdAccountId());
            }
            // Footer text is set only when both the billing node and its string exist.
            GraphQLModel billingNode = ((GraphQLModel) adAccount).getTreeValue(259182576, GSTModelShape1S0000000.class, 276554026);
            if (billingNode != null) {
                String footerValue = billingNode.getStringValue(1811591356);
                if (footerValue != null) {
                    this.headerView.setFooterText(this.view.getContext().getResources().getString(2131821254, footerValue));
                }
            }
        } else {
            this.view.setBillDateRowVisibility(View.GONE);
        }
        boostPaymentView.setAddPaymentMethodString(2131820879);
        // Runs before adAccounts is assigned; the amount row reads only the model.
        updateAmountRow(this);
        // Throws NullPointerException when the component has no account node and
        // IllegalStateException when its list is empty, so adAccounts holds at least one entry.
        Preconditions.checkNotNull(this.boostedModel.componentNode.A8R(58));
        Preconditions.checkState(!this.boostedModel.componentNode.A8R(58).A8g(256).isEmpty());
        this.adAccounts = this.boostedModel.componentNode.A8R(58).A8g(256);
        // Exactly one account or an active status goes straight to the political and payment
        // refresh. With several accounts, INACTIVE, NEVER_BOOSTED and REJECTED lead to
        // updateAdAccountSelection, which also refreshes those rows. Any other status, including
        // null, is logged and the rows are left unset. Three accounts with NEVER_BOOSTED take the
        // spinner path, while two accounts with a null status log a message without a status line.
        if (this.adAccounts.size() != 1 && !isActiveStatus(boostStatus)) {
            if (boostStatus != BoostStatus.INACTIVE && boostStatus != BoostStatus.NEVER_BOOSTED && boostStatus != BoostStatus.REJECTED) {
                // Line breaks are added only after the heading and after the page id, so the
                // status text runs straight into the page id label.
                StringBuilder sb = new StringBuilder("Unsupported status for account component");
                sb.append("\n");
                if (boostStatus != null) {
                    sb.append("status: ");
                    sb.append(boostStatus.name());
                }
                sb.append("page id: ");
                AdInterfacesBoostedComponentDataModel model = this.boostedModel;
                sb.append(model.admanagerId);
                sb.append("\n");
                BoostActionType boostActionType = model.actionType;
                if (boostActionType != null) {
                    sb.append("objective:");
                    sb.append(boostActionType.name());
                }
                super.stateHolder.errorLogger.logClassMessage(getClass(), sb.toString());
                return;
            }
            updateAdAccountSelection(this);
            return;
        }
        updatePoliticalAndPaymentRows(this);
    }
}
