/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing the user email.
 */
package app.livingroom;

public final class ExtraDataSetterSeventh {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterSeventh(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
