package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
	public final FooterBinder binder;

	public FooterClickListener(FooterBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void onClick(View v) {
		// The picker ends OK with no place and this flag, so the caller drops the place it held.
		Intent intent = new Intent();
		intent.putExtra("extra_xed_location", true);
		this.binder.picker.finishWithResult(Activity.RESULT_OK, intent);
	}
}
