/*
 * Maps an options tab id to a sheet name: 1 gets a looked-up string, any other id gets
 * "options_sheet", and null throws on unboxing.
 */
package app.livingroom;

public final class OptionsSheetNames {
    public static String sheetNameFor(Integer lastOptionsTabId) {
        switch (lastOptionsTabId.intValue()) {
            case 1:
                return StringTable.lookup(26);
            default:
                return "options_sheet";
        }
    }
}
