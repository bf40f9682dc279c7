/*
 * Holds one BugReportExtraDataHolder; updateExtraData reads the current fields through it when
 * replacing the category.
 */
package app.livingroom;

public final class ExtraDataSetterFifth {
    public final BugReportExtraDataHolder target;

    public ExtraDataSetterFifth(BugReportExtraDataHolder bugReportExtraDataHolder) {
        this.target = bugReportExtraDataHolder;
    }
}
