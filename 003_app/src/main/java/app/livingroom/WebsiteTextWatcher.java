package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Next is enabled while the website step has an input: typed text or the ticked box. */
public final class WebsiteTextWatcher implements TextWatcher {
    public final PageCreationWebsiteFragment fragment;

    public WebsiteTextWatcher(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        this.fragment.nextButton.setEnabled(!StringUtil.isNullOrEmpty(PageCreationWebsiteFragment.getWebsiteInput(this.fragment)));
    }
}
