/*
 * Fills a BoostPostDetailsView from a boosted component data model. setDataModel has to run first:
 * it stores the model, reads the budget, default budget and start and end times from the component
 * and builds targetingData. bind then turns these into the amount spent, audience, dates, status
 * row and, for pending boosts, a description with two clickable links. For statuses still open to
 * editing, bind also wires row listeners and registers a budget edit handler and a status request
 * listener in the shared state holder; those callbacks later write back into this presenter's
 * budget, model and view. unbind drops the view references, and getAudienceText and part of
 * getAmountSpentText read resources through summaryView, so they need a bound view.
 */
package app.livingroom;

import android.text.Spanned;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class BoostPostPresenter extends BasePresenter {
    /**
     * Read from fields 33 and 31 of the component in setDataModel; they format the date rows and
     * feed the start visibility checks in bind.
     */
    public long endTime;
    public long startTime;
    public DescriptionTextView descriptionView;
    public AdInterfacesButtonFactory actionHandler;
    public AdInterfacesBoostedComponentDataModel boostedModel;
    public ChildPresenter childPresenter;
    /**
     * Replaced by BudgetEditResultHandler after a budget edit and, for CREATING or ERROR boosts,
     * by the model's budgetNode inside getAmountSpentText.
     */
    public GSTModelShape1S0000000 budget;
    /**
     * Always the first amount in the amount-spent text, and the only one for boost types that show
     * a single amount.
     */
    private GSTModelShape1S0000000 defaultBudget;
    public Navigator navigator;
    public final CreativeEditor resourceHelper;
    /**
     * Left unassigned for marketplace listings and when no audience option matches; while it is
     * null, bind hides the audience row.
     */
    public AdInterfacesTargetingData targetingData;
    public final BoostModelUtil targetingHelper;
    public BoostPostDetailsView summaryView;

    public BoostPostPresenter(final InjectorLike injector, final AdInterfacesButtonFactory actionHandler, final Navigator navigator, final ChildPresenter childPresenter) {
        this.resourceHelper = CreativeEditor.getInstance(injector);
        this.targetingHelper = BoostModelUtil.getInstance(injector);
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.childPresenter = childPresenter;
    }

    /**
     * The child presenter gets the same state holder, so both read and post through one shared
     * object.
     */
    @Override
    public final void setDataHelper(final BoostedComponentStateHolder boostedComponentStateHolder) {
        super.setDataHelper(boostedComponentStateHolder);
        this.childPresenter.bind(boostedComponentStateHolder);
    }

    @Override
    public final void unbind() {
        // Clears the view references, so bind must run again before anything here touches
        // summaryView.
        super.unbind();
        this.childPresenter.unbind();
        this.summaryView = null;
        this.descriptionView = null;
    }

    /**
     * Expects a BoostPostDetailsView. setDataModel must already have run, because boostedModel, the
     * start and end times and targetingData are all read here.
     */
    @Override
    public final void bind(final View view, final RowState rowState) {
        final BoostPostDetailsView detailsView = (BoostPostDetailsView) view;
        super.bind(detailsView, rowState);
        this.summaryView = detailsView;
        // The footer belongs to the child presenter, which binds it with the same row state.
        this.childPresenter.attachFooterView(detailsView.overviewFooter, rowState);
        this.descriptionView = (DescriptionTextView)this.summaryView.findViewById(2131296475);
        // Must follow the assignment of summaryView above, because getAmountSpentText can read
        // string resources through it.
        this.summaryView.setAmountSpentValue(this.getAmountSpentText());
        // getAudienceText returns null when no targeting data was built. In that case the row is
        // hidden rather than left empty.
        if (this.getAudienceText() != null) {
            this.summaryView.setAudienceValue(this.getAudienceText());
        }
        else {
            this.summaryView.setAudienceRowVisibility(View.GONE);
        }
        final BoostPostDetailsView summaryView = this.summaryView;
        final BoostStatus status = this.boostedModel.boostStatus;
        String endDateText;
        // CREATING and ERROR boosts show a dash for both dates. Otherwise an end time equal to the
        // unbounded-end value shows a fixed string instead of a formatted date.
        if (status != BoostStatus.CREATING && status != BoostStatus.ERROR) {
            if (this.endTime == TimeUtils.getUnboundedEndTime(VisibilityState2.DEFAULT)) {
                endDateText = summaryView.getContext().getString(2131821000);
            }
            else {
                endDateText = BoostDateHelper.formatDate(this.endTime, summaryView.getContext());
            }
        }
        else {
            endDateText = "-";
        }
        summaryView.setEndDateValue(endDateText);
        final BoostPostDetailsView summaryView2 = this.summaryView;
        final BoostStatus status2 = this.boostedModel.boostStatus;
        summaryView2.setStartDateValue(status2 != BoostStatus.CREATING && status2 != BoostStatus.ERROR ? BoostDateHelper.formatDate(this.startTime, summaryView2.getContext()) : "-");
        // The payment method row is hidden on every bind; no path here shows it again.
        this.summaryView.setPaymentMethodRowVisibility(View.GONE);

        // Only ordinals 2, 3, 4, 6, 7, 8 and 9 set the status row; any other status leaves it as
        // inflated. In these calls the fourth argument marks the status active and the fifth hides
        // the toggle, so only cases 2 and 3 show the toggle and cases 2, 7 and 9 mark it active.
        switch (this.boostedModel.boostStatus.ordinal()) {
            case 2: {
                // For this ordinal, a start time whose visibility state is HIDDEN picks different
                // text and drawable but keeps the same colour.
                if (VisibilityState2.HIDDEN == BoostViewUtils.getVisibilityState(this.startTime)) {
                    summaryView.setStatusRow(summaryView.getResources().getString(2131821354), ColorResolver.getColor(this.summaryView.getContext(), 2131099697), 2132148281, true, false);
                    break;
                }
                summaryView.setStatusRow(summaryView.getResources().getString(2131820862), ColorResolver.getColor(this.summaryView.getContext(), 2131099697), 2132148276, true, false);
                break;
            }
            case 3: {
                summaryView.setStatusRow(summaryView.getResources().getString(2131821252), ColorResolver.getColor(this.summaryView.getContext(), 2131100111), 2132148280, false, false);
                break;
            }
            case 4: {
                summaryView.setStatusRow(summaryView.getResources().getString(2131821116), ColorResolver.getColor(this.summaryView.getContext(), 2131100079), 2132148278, false, true);
                break;
            }
            case 6: {
                summaryView.setStatusRow(summaryView.getResources().getString(2131821236), ColorResolver.getColor(this.summaryView.getContext(), 2131099698), 2132148282, false, true);
                break;
            }
            case 7: {
                summaryView.setStatusRow(summaryView.getResources().getString(2131821412), ColorResolver.getColor(this.summaryView.getContext(), 2131099697), 2132148281, true, true);
                break;
            }
            case 8: {
                summaryView.setStatusRow(summaryView.getResources().getString(2131821411), ColorResolver.getColor(this.summaryView.getContext(), 2131100122), 2132148282, false, true);
                break;
            }
            case 9: {
                summaryView.setStatusRow(summaryView.getResources().getString(2131821019), ColorResolver.getColor(this.summaryView.getContext(), 2131099712), 2132148279, true, true);
                break;
            }
        }

        final BoostStatus status3 = this.boostedModel.boostStatus;
        // Editing is wired only when the status is none of CREATING, ERROR and FINISHED; for those
        // three the rows get no listeners and no result handlers are registered.
        if (status3 != BoostStatus.CREATING && status3 != BoostStatus.ERROR && status3 != BoostStatus.FINISHED) {
            this.summaryView.setAudienceRowListener(new RowListener(this, BoostComponentType.TARGETING_DESCRIPTION));
            final LabelValueRow startDateRow = this.summaryView.startDateRow;
            // The start date is recoloured but gets no click listener; lead-gen boosts treat the
            // end date the same way, while other products can edit it through EndDateRowListener.
            startDateRow.valueView.setTextColor(ColorResolver.getColor(startDateRow.getContext(), 2131100079));
            if (this.boostedModel.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN) {
                final LabelValueRow endDateRow = this.summaryView.endDateRow;
                endDateRow.valueView.setTextColor(ColorResolver.getColor(endDateRow.getContext(), 2131100079));
            }
            else {
                this.summaryView.setEndDateRowListener((View.OnClickListener)new EndDateRowListener(this));
            }
            // Event, lead-gen and live boosts get the dedicated amount-spent listener. Every
            // other type opens promotion details.
            switch (this.boostedModel.actionType) {
                default: {
                    this.summaryView.setAmountSpentRowListener(new RowListener(this, BoostComponentType.PROMOTION_DETAILS));
                    break;
                }
                case BOOST_EVENT:
                case BOOST_LEAD_GEN:
                case BOOST_LIVE: {
                    this.summaryView.setAmountSpentRowListener(new AmountSpentListener(this));
                    break;
                }
            }
            // A HIDDEN start visibility state hides the toggle even if setStatusRow showed it.
            // Otherwise the listener is attached after setStatusRow has already called setChecked,
            // so that initial state change is not delivered to this new listener.
            if (VisibilityState2.HIDDEN == BoostViewUtils.getVisibilityState(this.startTime)) {
                this.summaryView.setAdStatusToggleVisibility(View.GONE);
            }
            else {
                this.summaryView.setAdStatusToggleListener(this.actionHandler.createCheckedListener(this.summaryView.getContext(), this.stateHolder, this.boostedModel));
            }
            // Registered under keys 8 and 7 of the state holder; the budget handler keeps a
            // reference to this presenter and writes its budget, model and summaryView.
            this.stateHolder.putComponent(8, (ActivityResultListener)new BudgetEditResultHandler(this));
            this.stateHolder.putComponent(7, (ActivityResultListener)new StatusRequestListener(this));
        }
        // Only PENDING boosts show the description, built from two strings in each of which a
        // placeholder is replaced by a clickable span.
        if (this.boostedModel.boostStatus == BoostStatus.PENDING) {
            ((BaseLinearLayout)this.descriptionView).setVisibility(View.VISIBLE);
            final DescriptionTextView learnMoreView = this.descriptionView;
            final Navigator learnMoreNavigator = this.navigator;
            final Context learnMoreContext = this.summaryView.getContext();
            final Resources learnMoreResources = learnMoreContext.getResources();
            final SpannableBuilder learnMoreBuilder = new SpannableBuilder(learnMoreResources);
            learnMoreBuilder.append(learnMoreResources.getString(2131821240));
            // The placeholder from the string table is swapped for the learn-more link text,
            // carried by a LearnMoreClickSpan that uses the navigator.
            learnMoreBuilder.replaceToken(StringTable.$const$string(349), learnMoreResources.getString(2131821160), new LearnMoreClickSpan(learnMoreNavigator, learnMoreContext), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            learnMoreView.setLearnMoreContent(learnMoreBuilder.build());
            final DescriptionTextView cancelView = this.descriptionView;
            final Navigator cancelNavigator = this.navigator;
            final Context cancelContext = this.summaryView.getContext();
            final BoostedComponentStateHolder stateHolder = this.stateHolder;
            final AdInterfacesBoostedComponentDataModel model = this.boostedModel;
            final Resources cancelResources = cancelContext.getResources();
            final SpannableBuilder cancelBuilder = new SpannableBuilder(cancelResources);
            cancelBuilder.append(cancelResources.getString(2131821241));
            // The [[delete_ad]] placeholder in the second text becomes a DeleteAdClickSpan that
            // gets the state holder and model, so the delete action can act on this boost.
            cancelBuilder.replaceToken("[[delete_ad]]", cancelResources.getString(2131821242), new DeleteAdClickSpan(cancelNavigator, stateHolder, model, cancelContext), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cancelView.setCancelOrderContent(cancelBuilder.build());
            // Installs LinkMovementMethod, which dispatches taps to ClickableSpan links, so both
            // spans above can react.
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void setDataModel(final AdInterfacesBoostedComponentDataModel boostedModel) {
        this.boostedModel = boostedModel;
        this.childPresenter.setModel(boostedModel);
        final GSTModelShape1S0000000 componentModel = boostedModel.boostedComponent;
        this.budget = componentModel.A8R(175);
        this.defaultBudget = componentModel.A8R(1456);
        this.endTime = componentModel.A4V(33);
        this.startTime = componentModel.A4V(31);
        final GSTModelShape1S0000000 targetAudienceOption = componentModel.A8R(123);
        // Marketplace listings skip targeting entirely. Boosts past CREATING and ERROR build it
        // from the component's own audience option; CREATING and ERROR local-awareness boosts
        // reuse the model's targeting; other CREATING or ERROR boosts look up the chosen option in
        // the model's audience list.
        if (boostedModel.boostedComponent.A4c() != GraphQLBoostedComponentProduct.BOOSTED_MARKETPLACE_LISTING) {
            final BoostStatus status = this.boostedModel.boostStatus;
            if (status != BoostStatus.CREATING && status != BoostStatus.ERROR) {
                this.targetingData = BoostModelUtil.buildTargetingData(boostedModel, targetAudienceOption.A4f(), targetAudienceOption.A8i(34), componentModel.A8R(1544), targetAudienceOption.A8g(182));
            }
            else if (this.boostedModel.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_LOCAL_AWARENESS) {
                this.targetingData = this.boostedModel.targetingData;
            }
            else {
                final GraphQLBoostedPostAudienceOption audienceOption = boostedModel.targetingData.audienceOption;
                final String audienceId = boostedModel.audienceId;
                final ImmutableList audienceOptions = boostedModel.audiences;
                // Finds the audience option of the selected type, matching the audience id when one is set
                GSTModelShape1S0000000 matchedOption = null;
                // Null entries are skipped. Without an audienceId the first option whose type
                // equals the selected audienceOption wins; with one, the option's field 34 must
                // equal the id and its type must match too. Example: audienceId null and options
                // of types A, B, B with B selected returns the first B.
                if (audienceOptions != null) {
                    final Iterator iterator = audienceOptions.iterator();
                    while (iterator.hasNext()) {
                        final GSTModelShape1S0000000 option = (GSTModelShape1S0000000)iterator.next();
                        if (option == null) {
                            continue;
                        }
                        if (audienceId == null && option.A4f() == audienceOption) {
                            matchedOption = option;
                            break;
                        }
                        if (audienceId != null) {
                            final String optionId = option.A8i(34);
                            if (optionId != null && optionId.equals(audienceId) && option.A4f() == audienceOption) {
                                matchedOption = option;
                                break;
                            }
                        }
                    }
                }
                // No match, or a match with no field 1546, leaves targetingData as it was.
                if (matchedOption != null) {
                    final GSTModelShape1S0000000 targetingSpec = matchedOption.A8R(1546);
                    if (targetingSpec != null) {
                        final GSTModelShape1S0000000 convertedSpec = GSTModelShape1S0000000.A1p(targetingSpec, GraphQLServiceHolder.getFactory(), 3);
                        // If converting the spec yields null, field 1544 of the component is used
                        // instead.
                        this.targetingData = BoostModelUtil.buildTargetingData(boostedModel, (matchedOption != null) ? matchedOption.A4f() : GraphQLBoostedPostAudienceOption.NCPP, (matchedOption != null) ? matchedOption.A8i(34) : null, (convertedSpec == null) ? componentModel.A8R(1544) : convertedSpec, (matchedOption != null) ? matchedOption.A8g(182) : AdInterfacesTargetingData.EMPTY);
                    }
                }
            }
        }
    }

    /**
     * Returns only the formatted default budget unless the action is BOOST_POST or BOOST_EVENT or
     * the product is an FB story or marketplace listing; those get a string combining the default
     * budget and budget. That second path needs summaryView and, for CREATING or ERROR, first
     * replaces budget with the model's budgetNode, a lasting change to the field.
     */
    public final String getAmountSpentText() {
        // longValue drops any fraction of the BigDecimal, so an amount of 12.75 is passed on as
        // 12.
        final String budget = BoostBudgetHelper.formatCurrency(this.defaultBudget.A4U(89), BoostBudgetHelper.toBigDecimal(this.defaultBudget).longValue(), BoostBudgetHelper.getCurrencyFormat(this.boostedModel));
        final AdInterfacesBoostedComponentDataModel boostedModel = this.boostedModel;
        if (boostedModel.actionType != BoostActionType.BOOST_POST && boostedModel.actionType != BoostActionType.BOOST_EVENT && boostedModel.boostedComponent.A4c() != GraphQLBoostedComponentProduct.BOOSTED_FB_STORY && this.boostedModel.boostedComponent.A4c() != GraphQLBoostedComponentProduct.BOOSTED_MARKETPLACE_LISTING) {
            return budget;
        }
        final BoostStatus status = this.boostedModel.boostStatus;
        if (status == BoostStatus.CREATING || status == BoostStatus.ERROR) {
            this.budget = this.boostedModel.budgetNode;
        }
        final String budget2 = BoostBudgetHelper.formatCurrency(this.budget.A4U(89), BoostBudgetHelper.toBigDecimal(this.budget).longValue(), BoostBudgetHelper.getCurrencyFormat(this.boostedModel));
        return this.summaryView.getResources().getString(2131820970, budget, budget2);
    }

    /**
     * Joins the gender label, the age range and, when non-zero, the location and interest counts
     * with commas; null targeting yields null. Example: 3 locations and 0 interests give gender,
     * ages, then the location count, with no trailing separator.
     */
    public final String getAudienceText() {
        final AdInterfacesTargetingData targetingData = this.targetingData;
        if (targetingData == null) {
            return null;
        }
        int n;
        // A minimum age of exactly 65 picks a separate age string; both strings get maxAge then
        // minAge as format arguments.
        if (targetingData.minAge == 65) {
            n = 2131820890;
        }
        else {
            n = 2131820891;
        }
        int size;
        if (targetingData.locations != null) {
            size = targetingData.locations.size();
        }
        else {
            size = 0;
        }
        int size2;
        if (this.targetingData.interests != null) {
            size2 = this.targetingData.interests.size();
        }
        else {
            size2 = 0;
        }
        int n2;
        // A03 and A02 each map to their own label; any other gender, including null, gets the
        // third.
        if (this.targetingData.gender == GraphQLAdsTargetingGender.A03) {
            n2 = 2131821128;
        }
        else if (this.targetingData.gender == GraphQLAdsTargetingGender.A02) {
            n2 = 2131821129;
        }
        else {
            n2 = 2131821127;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.summaryView.getResources().getString(n2));
        sb.append(", ");
        sb.append(this.summaryView.getResources().getString(n, this.targetingData.maxAge, this.targetingData.minAge));
        // Commas go only between parts that are present, so no separator is left dangling.
        if (size > 0 || size2 > 0) {
            sb.append(", ");
        }
        if (size > 0) {
            // getQuantityString picks the plural form from size and also passes it as the format
            // argument.
            sb.append(this.summaryView.getResources().getQuantityString(2131689481, size, size));
        }
        if (size > 0 && size2 > 0) {
            sb.append(", ");
        }
        if (size2 > 0) {
            sb.append(this.summaryView.getResources().getQuantityString(2131689477, size2, size2));
        }
        return sb.toString();
    }
}
