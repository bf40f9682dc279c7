/*
 * Email variant of the contactpoint screen: the base class binds and reads its emailInput field.
 * Its onCreate runs the base setup and then builds a ScopeSnapshot from the context's locator.
 */
package com.facebook.confirmation.fragment;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

public final class ConfEmailFragment extends ConfContactpointFragment {
    /**
     * Null until onContentViewCreated assigns it, so getContactpointFromInput must not run before
     * the view exists.
     */
    public AutoCompleteTextView emailInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        ServiceLocator locator = ServiceLocator.get(context);
        ScopeSnapshot snapshot = new ScopeSnapshot(1, locator);
    }
}
