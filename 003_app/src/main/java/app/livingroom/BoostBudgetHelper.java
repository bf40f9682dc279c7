/*
 * Validates, converts and formats the money values of a boosted-component data model. Amounts
 * travel as decimal strings in model field 336, and toBigDecimal turns them into BigDecimal,
 * giving zero for a missing model. Daily and lifetime bounds come from the component model that
 * BoostModelUtil returns, and each validator returns one MediaItemType code after a fixed order of
 * checks. Formatting goes through getCurrencyFormat and formatCurrency, which divide stored
 * amounts by the model's offset field or by the currency's minor-unit scale. The only instance
 * state is the logger used by getBudgetDifference, and getInstance creates that instance lazily.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShapeTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class BoostBudgetHelper {
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully built instance.
     */
    public static volatile BoostBudgetHelper instance;
    private final AdInterfacesLogger logger;
    /**
     * For models without a custom budget, membership in this list is what makes a product
     * lifetime-budgeted; isValidForProduct tests membership the same way.
     */
    public static final BoostActionType[] BOOST_PRODUCTS = {BoostActionType.BOOST_POST, BoostActionType.BOOST_EVENT, BoostActionType.BOOST_MARKETPLACE_LISTING, BoostActionType.BOOST_LEAD_GEN, BoostActionType.BOOST_FB_IG_MEDIA, BoostActionType.BOOST_FB_STORY};

    private BoostBudgetHelper(InjectorLike injectorLike) {
        this.logger = AdInterfacesLogger.getInstance(injectorLike);
    }

    /**
     * Divides the integer parsed from field 336 by int field 89, so 5000 and 100 give 50.0. An
     * offset of 0 returns 0.0 instead of dividing. A non-integer string makes parseInt throw
     * NumberFormatException.
     */
    public static double getSpendRatio(AdInterfacesBoostedComponentDataModel dataModel) {
        int amount = Integer.parseInt(dataModel.budget.getStringField(336));
        int offset = dataModel.budget.getIntField(89);
        if (offset == 0) {
            return 0.0d;
        }
        return (double) amount / offset;
    }

    /**
     * Reads int field 89 of the component model's child 88, and returns 0 when either level is
     * missing.
     */
    public static int getCurrencyOffset(AdInterfacesBoostedComponentDataModel dataModel) {
        GSTModelShapeTree componentModel = BoostModelUtil.getComponentModel(dataModel);
        if (componentModel != null) {
            GSTModelShapeTree currencyData = componentModel.getModelField(88);
            if (currencyData != null) {
                return currencyData.getIntField(89);
            }
        }
        return 0;
    }

    /**
     * Subtracts the deducted amount (field 1456) from the total (field 175) and divides by the
     * minimum daily amount (field 816), truncated to whole days: 1000 − 400 = 600, and 600 over
     * 150 gives 4. A missing minimum reads as 0, and BigDecimal.divide then throws
     * ArithmeticException.
     */
    public static int getRemainingDays(AdInterfacesBoostedComponentDataModel dataModel) {
        BigDecimal minDailyBudget = toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(816));
        GSTModelShapeTree componentModel = dataModel.componentModel;
        GSTModelShapeTree totalAmount = componentModel.getModelField(175);
        GSTModelShapeTree deductedAmount = componentModel.getModelField(1456);
        return toBigDecimal(totalAmount).subtract(toBigDecimal(deductedAmount)).divide(minDailyBudget, 0, RoundingMode.DOWN).intValue();
    }

    /**
     * False when there is no budget or when num is one of the three rejection codes the validators
     * return; any other code counts as valid.
     */
    public static boolean hasValidBudget(AdInterfacesBoostedComponentDataModel dataModel, Integer num) {
        return (dataModel.budget == null || num == MediaItemType.ABOVE_MAX || num == MediaItemType.BELOW_MIN || num == MediaItemType.OVER_DAILY_LIMIT) ? false : true;
    }

    /**
     * A custom budget decides by its own budget type; otherwise the action type decides through
     * BOOST_PRODUCTS.
     */
    public static boolean isLifetimeBudgetProduct(AdInterfacesBoostedComponentDataModel dataModel) {
        if (BoostModelUtil.isCustomBudget(dataModel)) {
            return dataModel.componentModel.getBudgetType() == GraphQLBoostedComponentBudgetType.LIFETIME_BUDGET;
        }
        BoostActionType product = dataModel.actionType;
        for (int i = 0; i < BOOST_PRODUCTS.length; i++) {
            if (product == BOOST_PRODUCTS[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when a previous budget exists and both amounts are numerically equal; compareTo
     * ignores scale, so 100 and 100.00 match.
     */
    public static boolean isSameBudget(AdInterfacesBoostedComponentDataModel dataModel, GSTModelShapeTree budget) {
        return dataModel.previousBudget != null && toBigDecimal(budget).compareTo(new BigDecimal(dataModel.previousBudget.getStringField(336))) == 0;
    }

    /**
     * Lead gen is rejected first. For a non-custom budget both sides come from the same
     * BOOST_PRODUCTS test, so the result is true. For a custom budget it is true only when a
     * lifetime budget type goes with a listed product, or a non-lifetime type with an unlisted
     * one.
     */
    public static boolean isValidForProduct(AdInterfacesBoostedComponentDataModel dataModel) {
        if (dataModel.componentModel.getProduct() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN) {
            return false;
        }
        boolean lifetimeBudget = isLifetimeBudgetProduct(dataModel);
        BoostActionType product = dataModel.actionType;
        boolean boostProduct = false;
        for (int i = 0; i < BOOST_PRODUCTS.length; i++) {
            if (product == BOOST_PRODUCTS[i]) {
                boostProduct = true;
                break;
            }
        }
        return lifetimeBudget == boostProduct;
    }

    /**
     * Int fields 72 and 147 must both be positive to build the specific text from their resolved
     * strings. Otherwise, including when the model is null, the default age-range text is used.
     */
    public static Spanned getAgeRangeText(Resources resources, GraphQLModel ageRange, BoostModelUtil boostModelUtil) {
        if (ageRange != null) {
            int intField = ageRange.A4U(72);
            if (intField > 0) {
                int intField2 = ageRange.A4U(147);
                if (intField2 > 0) {
                    return TextResolver.resolve(new AgeRangeTextProvider(resources, boostModelUtil.getStringById(intField), boostModelUtil.getStringById(intField2)), new String[0]);
                }
            }
        }
        return TextResolver.resolve(new DefaultAgeRangeTextProvider(resources), new String[0]);
    }

    /**
     * Null for a one-day run or when there is no budget. The total is split by long division, so
     * 7000 over 7 days gives 1000 and 1000 over 3 days gives 333. A duration of 0 makes the
     * division throw ArithmeticException.
     */
    public static Spanned getAverageDailyBudgetText(AdInterfacesBoostedComponentDataModel dataModel, Resources resources) {
        GSTModelShapeTree budget = dataModel.budget;
        if (budget == null || dataModel.durationDays == 1) {
            return null;
        }
        long dailyAmount = toBigDecimal(budget).longValue() / dataModel.durationDays;
        return Html.fromHtml(StringFormatUtil.formatStrLocaleSafe(resources.getString(2131821037), formatCurrency(budget.getIntField(89), dailyAmount, getCurrencyFormat(dataModel))));
    }

    /**
     * Formats the component model's field 767 with its own offset. Null unless that child exists
     * with a positive offset and a non-null amount string.
     */
    public static Spanned getDailyBudgetText(AdInterfacesBoostedComponentDataModel dataModel, Resources resources) {
        GSTModelShapeTree budgetData = BoostModelUtil.getComponentModel(dataModel).getModelField(767);
        if (budgetData == null || budgetData.getIntField(89) <= 0 || budgetData.getStringField(336) == null) {
            return null;
        }
        return Html.fromHtml(resources.getString(2131821202, formatCurrency(BoostModelUtil.getComponentModel(dataModel).getModelField(767).getIntField(89), toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(767)).longValue(), getCurrencyFormat(dataModel))));
    }

    /**
     * Pairs the field-816 amount with getProjectedSpendText. Also null for a non-positive
     * duration.
     */
    public static Spanned getLifetimeBudgetText(AdInterfacesBoostedComponentDataModel dataModel, Resources resources) {
        GSTModelShapeTree budgetData = BoostModelUtil.getComponentModel(dataModel).getModelField(816);
        if (budgetData == null || budgetData.getIntField(89) <= 0 || budgetData.getStringField(336) == null || dataModel.durationDays <= 0) {
            return null;
        }
        return Html.fromHtml(resources.getString(2131821211, formatCurrency(budgetData.getIntField(89), toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(816)).longValue(), getCurrencyFormat(dataModel)), getProjectedSpendText(dataModel)));
    }

    /** What the boost has spent against what it will spend over its run; null without a spend model. */
    public static Spanned getSpentText(AdInterfacesBoostedComponentDataModel dataModel, Resources resources) {
        // getProjectedSpendText reads field 816 without checking it, so that child must exist
        // here.
        if (dataModel.componentModel.getModelField(175) == null || BoostModelUtil.getComponentModel(dataModel).getModelField(816) == null) {
            return null;
        }
        return Html.fromHtml(resources.getString(2131821211, getCurrentSpendText(dataModel), getProjectedSpendText(dataModel)));
    }

    /** The selected budget as a currency amount; null without a selection. */
    public static String getBudgetCount(AdInterfacesBoostedComponentDataModel dataModel) {
        GSTModelShape1S0000000 budget = dataModel.selectedBudget;
        // A4U(89) is the offset passed to formatCurrency.
        return budget == null ? null : formatCurrency(budget.A4U(89), toBigDecimal(budget).longValue(), getCurrencyFormat(dataModel));
    }

    /**
     * Maps the context's name formatter through FormattedSuggestionFunction and serves the
     * resulting list through a provider created from providerShape.
     */
    public static SuggestionDataSource createDataSource(APAProviderShapeBase providerShape, Context context) {
        List suggestions = ListUtil.transform(NameFormatter.forContext(context), new FormattedSuggestionFunction(context));
        return new SuggestionDataSource(ContextProvider.create(providerShape), suggestions);
    }

    /**
     * Lazily creates the single instance under the class lock, built from the application injector
     * rather than the caller's. The scope is always exited, even if the constructor throws. When
     * InjectionScope.enter returns null, no instance is built here, so the result can still be
     * null.
     */
    public static final BoostBudgetHelper getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (BoostBudgetHelper.class) {
                InjectionScope scope = InjectionScope.enter(instance, injectorLike);
                if (scope != null) {
                    try {
                        instance = new BoostBudgetHelper(injectorLike.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Builds a budget tree holding minBudget as a decimal string, the model's budget type and the
     * currency code. The component model must carry a currency, because getCurrencyFormat returns
     * null without one.
     */
    public static GSTModelShape1S0000000 buildBudgetModel(BigDecimal minBudget, AdInterfacesBoostedComponentDataModel dataModel) {
        GSMBuilderShapeTree builder = GSTModelShapeTree.newBuilder(GraphQLServiceHolder.getFactory(), 2);
        builder.setStringField(minBudget.toString(), 29);
        builder.setIntField(BoostModelUtil.getBudgetType(dataModel), 6);
        builder.setStringField(getCurrencyFormat(dataModel).getCurrency().getCurrencyCode(), 8);
        return (GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, 6);
    }

    /**
     * Checks run in this order: above the maximum; then, with a minimum-budget model, the
     * adjusted-range and restricted-below cases; otherwise below the computed minimum. A null
     * budget is VALID. Lifetime products scale the daily bounds and both limits by the duration:
     * daily bounds of 100 to 1000 over 5 days give 500 to 5000, so a budget of 6000 returns
     * ABOVE_MAX.
     */
    public static Integer validateBudget(AdInterfacesBoostedComponentDataModel dataModel, BoostedComponentStateHolder stateHolder) {
        BigDecimal maxTotal;
        BigDecimal minTotal;
        if (dataModel.budget != null) {
            BigDecimal budget = toBigDecimal(dataModel.budget);
            Preconditions.checkNotNull(budget);
            BigDecimal maxDaily = toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(767));
            BigDecimal minDaily = toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(816));
            GSTModelShapeTree minBudgetModel = dataModel.minBudget;
            BigDecimal upperLimit = null;
            BigDecimal lowerLimit = minBudgetModel == null ? null : toBigDecimal(minBudgetModel);
            GSTModelShapeTree maxBudgetModel = dataModel.maxBudget;
            if (maxBudgetModel != null) {
                upperLimit = toBigDecimal(maxBudgetModel);
            }
            if (isLifetimeBudgetProduct(dataModel)) {
                BigDecimal days = BigDecimal.valueOf((long) dataModel.durationDays);
                minTotal = minDaily.multiply(days);
                maxTotal = maxDaily.multiply(days);
                if (lowerLimit != null) {
                    lowerLimit = lowerLimit.multiply(days);
                }
                if (upperLimit != null) {
                    upperLimit = upperLimit.multiply(days);
                }
            } else {
                maxTotal = maxDaily;
                minTotal = minDaily;
            }
            Preconditions.checkNotNull(maxTotal);
            // Amounts above Integer.MAX_VALUE are rejected even when the computed maximum is
            // higher.
            if (budget.compareTo(maxTotal) > 0 || budget.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
                return MediaItemType.ABOVE_MAX;
            }
            // With a lower limit, the computed minimum is not checked. A budget that matches
            // neither limit case, such as one below the limit while the tracker is not restricted,
            // falls through to VALID.
            if (lowerLimit != null) {
                EventTracker eventTracker = stateHolder.eventTracker;
                if (upperLimit != null && budget.compareTo(upperLimit) < 0 && budget.compareTo(lowerLimit) >= 0 && eventTracker.isEnabled()) {
                    return MediaItemType.BELOW_ADJUSTED;
                }
                if (budget.compareTo(lowerLimit) < 0 && eventTracker.isRestricted()) {
                    return MediaItemType.OVER_DAILY_LIMIT;
                }
            } else if (budget.compareTo(minTotal) < 0) {
                return MediaItemType.BELOW_MIN;
            }
        }
        return MediaItemType.VALID;
    }

    /**
     * Like validateBudget, but it always treats the budget as a lifetime total and checks in this
     * order: above the maximum, above the adjusted amount for marketplace listings, above field
     * 768 for lead gen, then the lower-bound checks. Only the maximum uses a duration of 1 when
     * durationDays is 0; the minimum and both limits multiply by the raw duration and so become 0.
     */
    public static Integer validateLifetimeBudget(AdInterfacesBoostedComponentDataModel dataModel, BoostedComponentStateHolder stateHolder) {
        if (dataModel.budget != null) {
            BigDecimal budget = toBigDecimal(dataModel.budget);
            Preconditions.checkNotNull(budget);
            BigDecimal maxDaily = toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(767));
            int days = dataModel.durationDays;
            BigDecimal maxTotal = maxDaily.multiply(BigDecimal.valueOf((long) (days == 0 ? 1 : days)));
            Preconditions.checkNotNull(maxTotal);
            BigDecimal minTotal = toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(816)).multiply(BigDecimal.valueOf((long) dataModel.durationDays));
            GSTModelShapeTree minBudgetModel = dataModel.minBudget;
            BigDecimal adjustedAmount = null;
            BigDecimal lowerLimit = minBudgetModel == null ? null : toBigDecimal(minBudgetModel).multiply(BigDecimal.valueOf((long) dataModel.durationDays));
            GSTModelShapeTree maxBudgetModel = dataModel.maxBudget;
            BigDecimal upperLimit = maxBudgetModel == null ? null : toBigDecimal(maxBudgetModel).multiply(BigDecimal.valueOf((long) dataModel.durationDays));
            // Reads the adjusted-budget subtree from the component model; toBigDecimal turns a
            // missing one into 0.
            GSTModelShapeTree adjustedBudget = ((BaseTreeModel) dataModel.componentModel).getTreeValue(-633842404, GSTModelShapeTree.class, -1259693044);
            GSTModelShapeTree budgetModel = dataModel.budget;
            BigDecimal adjustedValue = toBigDecimal(adjustedBudget);
            // The adjusted budget only counts when it is positive and in the budget's currency
            if (adjustedBudget != null && StringUtil.equal(adjustedBudget.getStringField(122), budgetModel.getStringField(122)) && adjustedValue.compareTo(new BigDecimal(0)) > 0) {
                adjustedAmount = adjustedValue;
            }
            if (budget.compareTo(maxTotal) > 0 || budget.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
                return MediaItemType.ABOVE_MAX;
            }
            // A marketplace listing may not exceed the adjusted amount, so 3000 against an
            // adjusted 2500 returns ABOVE_LISTING_LIMIT.
            if (dataModel.actionType == BoostActionType.BOOST_MARKETPLACE_LISTING && adjustedAmount != null && budget.compareTo(adjustedAmount) > 0) {
                return MediaItemType.ABOVE_LISTING_LIMIT;
            }
            // compareTo returns only -1, 0 or 1, so == 1 means strictly greater.
            if (dataModel.componentModel.getProduct() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN && budget.compareTo(toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(768))) == 1) {
                return MediaItemType.ABOVE_MAX;
            }
            BoostStatus boostStatus = dataModel.boostStatus;
            // The lower-bound checks apply only in these four statuses. Any other status skips
            // them and returns VALID once the upper checks have passed.
            if (boostStatus == BoostStatus.EDITABLE || boostStatus == BoostStatus.NEVER_BOOSTED || boostStatus == BoostStatus.ACTIVE || boostStatus == BoostStatus.PENDING) {
                if (lowerLimit != null) {
                    if (upperLimit != null && budget.compareTo(upperLimit) < 0 && budget.compareTo(lowerLimit) >= 0 && stateHolder.eventTracker.isEnabled()) {
                        return MediaItemType.BELOW_ADJUSTED;
                    }
                    if (budget.compareTo(lowerLimit) < 0 && stateHolder.eventTracker.isRestricted()) {
                        return MediaItemType.OVER_DAILY_LIMIT;
                    }
                } else if (dataModel.componentModel.getProduct() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN && budget.compareTo(toBigDecimal(BoostModelUtil.getComponentModel(dataModel).getModelField(817))) < 0) {
                    return MediaItemType.OVER_DAILY_LIMIT;
                } else {
                    if (budget.compareTo(minTotal) < 0) {
                        return MediaItemType.BELOW_MIN;
                    }
                }
            }
        }
        return MediaItemType.VALID;
    }

    /**
     * Converts a stored integer amount to currency units. With a positive offset, 12345 over 100
     * gives 123.45; otherwise it divides by 10 raised to the currency's default fraction digits,
     * so 500 yen stays 500. Whitespace is stripped from the result, so a locale that puts a space
     * between number and symbol yields them joined. numberFormat must be non-null, since every
     * path formats with it.
     */
    public static String formatCurrency(int currencyOffset, long amount, NumberFormat numberFormat) {
        double d;
        if (currencyOffset > 0) {
            d = ((double) amount) / ((double) currencyOffset);
        } else {
            d = ((double) amount) / Math.pow(10.0d, (double) numberFormat.getCurrency().getDefaultFractionDigits());
        }
        return numberFormat.format(d).replaceAll("\\s", "");
    }

    /**
     * Empty string, not null, when field 175 is missing.
     */
    public static String getCurrentSpendText(AdInterfacesBoostedComponentDataModel dataModel) {
        return dataModel.componentModel.getModelField(175) != null ? formatCurrency(dataModel.componentModel.getModelField(175).getIntField(89), toBigDecimal(dataModel.componentModel.getModelField(175)).longValue(), getCurrencyFormat(dataModel)) : "";
    }

    /**
     * Prefixed with a space; empty below API level 19 or without a currency.
     */
    public static String getCurrencyDisplayName(AdInterfacesBoostedComponentDataModel dataModel) {
        Currency currency = getCurrency(dataModel);
        return (currency == null || Build.VERSION.SDK_INT < 19) ? "" : StringConcat.concat(" ", currency.getDisplayName());
    }

    /**
     * Multiplies the field-816 amount by the duration for the listed statuses and by 1 otherwise,
     * so 500 over 10 days gives 5000. The switch uses ordinal positions, so reordering BoostStatus
     * changes which statuses multiply. Field 816 is read without a null check and must exist.
     */
    public static String getProjectedSpendText(AdInterfacesBoostedComponentDataModel dataModel) {
        GSTModelShapeTree budgetSpentData = BoostModelUtil.getComponentModel(dataModel).getModelField(816);
        BigDecimal multiplier;
        // These statuses spend the budget over the whole duration
        switch (dataModel.boostStatus.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 7:
                multiplier = BigDecimal.valueOf((long) dataModel.durationDays);
                break;
            default:
                multiplier = BigDecimal.valueOf(1L);
                break;
        }
        return formatCurrency(budgetSpentData.getIntField(89), toBigDecimal(budgetSpentData).multiply(multiplier).longValue(), getCurrencyFormat(dataModel));
    }

    /**
     * Parses field 336 as a decimal string. A missing model gives 0, which callers use as a
     * neutral amount or bound.
     */
    public static BigDecimal toBigDecimal(GraphQLModel budget) {
        return budget == null ? new BigDecimal(0) : new BigDecimal(budget.getStringField(336));
    }

    /**
     * Uses the default locale's currency format with the model's currency and between 0 and 2
     * fraction digits, so 12.50 prints as 12.5 and 12 prints without decimals. Null without a
     * currency.
     */
    public static NumberFormat getCurrencyFormat(AdInterfacesBoostedComponentDataModel dataModel) {
        Currency currency = getCurrency(dataModel);
        if (currency == null) {
            return null;
        }
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setCurrency(Currency.getInstance(String.valueOf(currency)));
        currencyInstance.setMinimumFractionDigits(0);
        currencyInstance.setMaximumFractionDigits(2);
        return currencyInstance;
    }

    /**
     * Walks from the component model to child 88, then reads string field 122 as the ISO 4217
     * code; null when any step is missing. An unknown code makes Currency.getInstance throw
     * IllegalArgumentException.
     */
    public static Currency getCurrency(AdInterfacesBoostedComponentDataModel dataModel) {
        String currencyCode;
        GSTModelShapeTree currencyData = BoostModelUtil.getComponentModel(dataModel);
        if (currencyData == null || (currencyData = currencyData.getModelField(88)) == null || (currencyCode = currencyData.getStringField(122)) == null) {
            return null;
        }
        return Currency.getInstance(String.valueOf(currencyCode));
    }

    /**
     * Clears every stored budget, posts a ModelHolder with no model, and turns off the
     * INVALID_BUDGET error state.
     */
    public static void resetBudget(BoostedComponentStateHolder stateHolder, AdInterfacesBoostedComponentDataModel dataModel) {
        dataModel.previousBudget = null;
        dataModel.pendingBudget = null;
        dataModel.budget = null;
        dataModel.pendingBudget = null;
        stateHolder.postEvent(new ModelHolder(null));
        stateHolder.setRequestActive(BoostErrorType.INVALID_BUDGET, false);
    }

    /**
     * Always posts InsightsData. Outside the duration-and-budget edit flow, a custom budget also
     * sets UNEDITED_DATA from whether the budget was edited.
     */
    public static void refreshBudgetState(BoostedComponentStateHolder stateHolder, AdInterfacesBoostedComponentDataModel dataModel) {
        stateHolder.postEvent(new InsightsData());
        if (dataModel.actionType != BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET && BoostModelUtil.isCustomBudget(dataModel)) {
            stateHolder.setRequestActive(BoostErrorType.UNEDITED_DATA, BoostModelUtil.isBudgetEdited(dataModel));
        }
    }

    /**
     * Rebuilds dataModel.budgetRecommendations, which must be non-null. It copies the current
     * tree, keeps its field-58 child, and replaces the "budget_recommendations" subtree with the
     * given one. A valid native tree is reinterpreted directly, another valid Tree is rebuilt
     * through the factory, and anything else stores null.
     */
    public static void setBudgetRecommendations(AdInterfacesBoostedComponentDataModel dataModel, GSTModelShapeTree budgetRecommendations) {
        GSTModelShapeTree budgetRecommendation = dataModel.budgetRecommendations.getModelField(58);
        GSMBuilderShapeTree builderFrom = GSTModelShapeTree.builderFrom(dataModel.budgetRecommendations, GraphQLServiceHolder.getFactory(), 1);
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        GSTModelShapeTree recommendationsModel;
        if (budgetRecommendations instanceof TreeJNI && ((HybridData) budgetRecommendations).isValid()) {
            recommendationsModel = ((TreeJNI) budgetRecommendations).reinterpret(GSTModelShapeTree.class, -1708528399);
        } else {
            GSMBuilderShapeTree recommendationsBuilder = null;
            if (budgetRecommendations != null && budgetRecommendations instanceof Tree && ((Tree) budgetRecommendations).isValid()) {
                recommendationsBuilder = (GSMBuilderShapeTree) factory.newTreeBuilder("BudgetRecommendationsConnection", GSMBuilderShapeTree.class, -1708528399, budgetRecommendations);
            }
            recommendationsModel = recommendationsBuilder == null ? null : recommendationsBuilder.build(5);
        }
        ((TreeBuilderJNI) builderFrom).setTree("budget_recommendations", recommendationsModel);
        builderFrom.setShape1Field(GSTModelShapeTree.copyOf(budgetRecommendation, GraphQLServiceHolder.getFactory(), 1), 0);
        dataModel.budgetRecommendations = builderFrom.build(1);
    }

    /**
     * Returns current minus canonical only when the result is positive: 800 against 500 gives 300.
     * An equal amount (500 against 500) or any decrease logs a message and returns null.
     */
    public final BigDecimal getBudgetDifference(GraphQLModel canonicalBudget, GraphQLModel currentBudget) {
        BigDecimal canonicalAmount = toBigDecimal(canonicalBudget);
        BigDecimal difference = toBigDecimal(currentBudget).subtract(canonicalAmount);
        if (difference.compareTo(BigDecimal.ZERO) < 1) {
            this.logger.logClassMessage(getClass(), "The difference between the current total budget and the new budget must be greater than zero");
            return null;
        }
        return difference;
    }

    /** The budget's amount in whole units of its currency; 0 without a budget. */
    public static double getBudget(AdInterfacesBoostedComponentDataModel dataModel) {
        GSTModelShape1S0000000 budget = dataModel.budgetNode;
        // For example, an amount of 2500 with an A4U(89) of 100 gives 25.0; a non-positive offset
        // returns the raw amount.
        return budget == null ? 0.0d : budget.A4U(89) > 0 ? toBigDecimal(budget).doubleValue() / budget.A4U(89) : toBigDecimal(budget).doubleValue();
    }
}
