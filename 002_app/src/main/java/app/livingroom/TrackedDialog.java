package app.livingroom;

import android.content.Context;

/**
 * A dialog that wraps its context and notifies the dialog host before it is shown.
 */
public class TrackedDialog extends BaseDialog {

	public TrackedDialog(Context context) {
		super(new ThemedContextWrapper(context));
	}

	@Override
	public void show() {
		// The host is notified before super.show puts the dialog window up.
		DialogHostUtil.notifyDialogShown(this);
		super.show();
	}
}
