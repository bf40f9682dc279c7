package app.livingroom;

/** Where a reaction unit's data lives and its taps are carried out: the unit's store and its actions. */
public interface UnitDataSource extends UnitHost, AnalyticsProvider2 {
}
