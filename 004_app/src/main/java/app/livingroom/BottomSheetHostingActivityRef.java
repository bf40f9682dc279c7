/*
 * Wraps a bottom-sheet hosting activity so TypeaheadBottomSheetDismissListener can finish it when
 * the sheet closes.
 */
package app.livingroom;

import com.facebook.nativetemplates.fb.action.custombottomsheetactivitysupport.NTCustomBottomSheetHostingActivity;

public final class BottomSheetHostingActivityRef {

    public final NTCustomBottomSheetHostingActivity activity;

    public BottomSheetHostingActivityRef(NTCustomBottomSheetHostingActivity activity) {
        this.activity = activity;
    }
}
