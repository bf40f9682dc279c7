/*
 * Mutable fields that FundraiserForStoryEdits sets before building a FundraiserForStoryEdit.
 */
package app.livingroom;

public final class FundraiserForStoryEditBuilder {
    public Boolean cleared;
    public String text;
}
