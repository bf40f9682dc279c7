/*
 * A1J gathers what the dialog needs before its view exists: the selector input from the arguments,
 * a SecureContextHelper and an AlbumCreatorIntentFactory, and an AlbumSelectorContext that binds
 * the service locator, a presenter wrapping this fragment and the input together. onCreateView
 * then builds a vertical layout holding one cancel-labelled button whose listener shares that same
 * context, so A1J has to run before the view is built.
 */
package com.facebook.composer.album.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.livingroom.AlbumCreatorIntentFactory;
import app.livingroom.AlbumSelectorClickListener;
import app.livingroom.AlbumSelectorContext;
import app.livingroom.AlbumSelectorPresenter;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.SecureContextHelperProvider;
import app.livingroom.ServiceLocator;

import com.facebook.content.SecureContextHelper;

import com.facebook.composer.album.model.AlbumSelectorInput;

/**
 * The composer's album selector dialog. selectorInput is the input from the arguments
 * ("extra_album_selector_input"); a picked album goes to the hosting activity through the
 * presenter, and the close button backs out.
 */
public final class AlbumSelectorFragment extends ListenerDialogFragment {
    public AlbumSelectorInput selectorInput;
    public AlbumSelectorContext selectorContext;
    public SecureContextHelper secureContextHelper;
    public AlbumCreatorIntentFactory intentFactory;

    @Override
    public void A1J(Bundle bundle) {
        super.A1J(bundle);
        Bundle arguments = getArguments();
        // With no arguments bundle, or no parcel under the key, the input stays null and the
        // context below is built with null.
        this.selectorInput = arguments == null ? null : (AlbumSelectorInput) arguments.getParcelable("extra_album_selector_input");
        this.secureContextHelper = SecureContextHelperProvider.get(ServiceLocator.get(getContext()));
        this.intentFactory = AlbumCreatorIntentFactory.create();
        // Built last so that it receives the input read above.
        this.selectorContext = new AlbumSelectorContext(ServiceLocator.get(getContext()), new AlbumSelectorPresenter(this), this.selectorInput);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // The views take the inflater's context so they follow its theme.
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(context);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new AlbumSelectorClickListener(this.selectorContext));
        layout.addView(close);
        return layout;
    }
}
