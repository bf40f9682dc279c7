/*
 * Dialog click listener that runs the Runnable at the clicked item's index; the list must hold a
 * Runnable at every index a click can deliver.
 */
package app.livingroom;

import android.content.DialogInterface;

import java.util.List;

public final class RunnableListClickListener implements DialogInterface.OnClickListener {
	public final List runnables;

	public RunnableListClickListener(List runnables_in) {
		this.runnables = runnables_in;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		((Runnable) this.runnables.get(which)).run();
	}
}
