/*
 * Declares four callbacks through which a dialog fragment reports start, activity results, view
 * creation and touch events to listeners.
 */
package app.livingroom;

import android.content.Intent;
import android.view.MotionEvent;

/*
 * The customized lifecycle events for Dialogs
 */
public interface DialogEventListener {
	void onDialogStart(ListenerDialogFragment fragment);

	void onDialogActivityResult(int requestCode, int resultCode, Intent intent);

	void onDialogViewCreated(ListenerDialogFragment dialogFragment);

	void onDialogTouch(MotionEvent motionEvent);
}
