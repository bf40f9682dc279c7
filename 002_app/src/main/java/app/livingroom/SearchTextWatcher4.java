/*
 * Watches composer text and reports when text first appears at the start of the field or when the
 * field becomes empty, through a MutationEditor built once in the constructor. The two callbacks
 * before and after the change are left empty, so all reporting happens in onTextChanged.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.inject.APAProviderShapeDefault;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

public final class SearchTextWatcher4 implements TextWatcher {

	private final MutationEditor dispatcher;

	public SearchTextWatcher4(InjectorContext lightweightFbInjector, FreddieLoggerParams freddieLoggerParams) {
		this.dispatcher =
			new APAProviderShapeDefault(
				lightweightFbInjector,
				829
			).createMutationEditor(freddieLoggerParams);
	}

	@Override // android.text.TextWatcher
	public final void afterTextChanged(Editable editable) {
	}

	@Override // android.text.TextWatcher
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override // android.text.TextWatcher
	public final void onTextChanged(final CharSequence charSequence, final int i, final int n, final int n2) {
		// Skips the no-op call where the text is empty and start, before and count are all zero.
		if (charSequence.length() != 0 || i != 0 || n != 0 || n2 != 0) {
			// Parameters are start, before and count. Typing "a" into an empty field (start 0,
			// before 0) reports entry; typing a second char (start 1) reports nothing. Deleting
			// the last char (text "", before 1) reports a clear.
			if (n == 0 && i == 0 && !StringUtil.isNullOrEmpty(charSequence)) {
				this.dispatcher.onTextEntered();
			} else if (StringUtil.isNullOrEmpty(charSequence)) {
				this.dispatcher.onTextCleared();
			}
		}
	}

}
