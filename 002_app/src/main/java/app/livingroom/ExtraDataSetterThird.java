/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing the subject.
 */
package app.livingroom;

public final class ExtraDataSetterThird {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterThird(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
