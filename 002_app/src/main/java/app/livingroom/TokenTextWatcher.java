/*
 * Keeps a member picker's selected tokens in step with its search text, and only afterTextChanged
 * does any work. It compares the new text with the previous query to detect deletion and stores
 * the new text. It then drops tokens whose display text is gone and refreshes the picker's UI.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;

public final class TokenTextWatcher implements TextWatcher {
    public final MemberPickerBaseFragment fragment;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TokenTextWatcher(MemberPickerBaseFragment memberPickerBaseFragment) {
        this.fragment = memberPickerBaseFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z;
        MemberPickerBaseFragment fragment2 = this.fragment;
        // Deletion means the new text no longer contains the last query. "ann bo" after "ann bob"
        // counts, "ann bob" after "ann bo" does not, and the first change while lastQuery is null
        // never does.
        if (fragment2.lastQuery == null || editable.toString().contains(fragment2.lastQuery)) {
            z = false;
        } else {
            z = true;
        }
        fragment2.lastQuery = editable.toString();
        // Empty text with no deletion skips all the work below.
        if (!StringUtil.isNullOrEmpty(editable.toString()) || z) {
            boolean removeTokens = false;
            // Drops selected tokens whose text was deleted from the input.
            if (z && !fragment2.fixedSelection && fragment2.searchEditText.hasFocus()) {
                for (SimpleUserToken token : (ArrayList<SimpleUserToken>) CollectionUtil.newArrayList(fragment2.selectedTokens)) {
                    String tokenText = ((BaseToken) token).getDisplayText();
                    if (!editable.subSequence(0, editable.length()).toString().contains(tokenText)) {
                        MemberPickerBaseFragment.removeToken(fragment2, token, fragment2.searchEditText, fragment2.selectedTokens);
                        removeTokens = true;
                    }
                }
            }
            // Runs once, however many tokens were dropped.
            if (removeTokens) {
                fragment2.refreshTokens();
            }
            if (fragment2.fixedSelection) {
                // In fixed-selection mode the clear control shows only while there is text.
                fragment2.clearState.visible = editable.length() != 0;
            }
            fragment2.updateUi();
        }
    }
}
