/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing the description.
 */
package app.livingroom;

public final class ExtraDataSetterSecond {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterSecond(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
