/*
 * Key under which ReportingCoordinatorHelper submits its report metadata fetch.
 */
package app.livingroom;

public enum ReportingFetchType {
    FETCH_METADATA;

}
