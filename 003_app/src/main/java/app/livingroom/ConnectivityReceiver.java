/*
 * On each broadcast, re-runs the NIEM check on the owner's controller, then stores whether
 * location is enabled on the third picker. When that value changes, it updates the picker's title
 * buttons and either shows the NUX or reloads the list.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver implements BroadcastReceiverCallback {
	public final void onReceive(Context paramContext, Intent paramIntent, PendingResult2 paramPendingResult) {
		owner.callback.onNonOptimalLocation();

		LocationNiemController niemController = owner.callback;
		boolean flag = owner.isLocationEnabled();
		PlacePickerFragment picker = niemController.tertiaryPicker;

		boolean flag2 = picker.isLocationPending;
		picker.isLocationPending = flag;
		// With location off, the results shown for a typed query are emptied.
		if (!flag && !(StringUtil.isNullOrEmpty(picker.searchQuery))) {
			LocationNiemController searchController = picker.searchController;
			searchController.clearResults();
		}

		// Only a change of state touches the title buttons, NUX or list; repeat broadcasts with
		// the same value stop here.
		if (flag != flag2) {
			boolean isSearchRequired = PlacePickerFragment.isSearchRequired(picker);
			PlacePickerFragment.updateTitleButtons(picker, isSearchRequired);
			if (!flag) {
				PlacePickerFragment.updateNuxVisibility(picker, true);
			} else {
				PlacePickerFragment.refreshList(picker);
			}
		}
	}

	public ConnectivityReceiver(NetworkStateMonitor2 owner) {
		this.owner = owner;
	}

	public final NetworkStateMonitor2 owner;
}
