/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing the title.
 */
package app.livingroom;

public final class ExtraDataSetterFirst {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterFirst(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
