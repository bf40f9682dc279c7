/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing includeLogs.
 */
package app.livingroom;

public final class ExtraDataSetterSixth {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterSixth(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
