/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing the extra note.
 */
package app.livingroom;

public final class ExtraDataSetterFourth {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterFourth(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
