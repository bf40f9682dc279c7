/*
 * Tears down a typeahead bottom sheet when its dialog closes. It releases the given scoped
 * component, clears the view reference that showBottomSheet set, and finishes the hosting activity
 * if one was supplied.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;

public final class TypeaheadBottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final ScopedComponent dismissHandle;
    /**
     * Null when the sheet was shown over an existing activity, so dismissing the sheet leaves that
     * activity running.
     */
    public final BottomSheetHostingActivityRef activityRef;

    public TypeaheadBottomSheetDismissListener(ScopedComponent componentScope, BottomSheetHostingActivityRef activityRef) {
        this.dismissHandle = componentScope;
        this.activityRef = activityRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ScopedComponent componentScope = this.dismissHandle;
        if (componentScope != null) {
            componentScope.release();
        }

        ActivityViewFinder.lastViewReference = null;
        BottomSheetHostingActivityRef ref = this.activityRef;
        if (ref != null) {
            ((FbFragmentActivity) ref.activity).finish();
        }
    }
}
