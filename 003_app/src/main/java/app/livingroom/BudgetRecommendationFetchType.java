/*
 * Two kinds of budget recommendation fetch: the general fetch and the single-recommendation fetch.
 */
package app.livingroom;

public enum BudgetRecommendationFetchType {
    FETCH_BUDGET_RECOMMENDATION,
    FETCH_SINGLE_BUDGET_RECOMMENDATION
}
