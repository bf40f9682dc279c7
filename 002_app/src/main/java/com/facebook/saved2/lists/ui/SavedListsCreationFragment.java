/*
 * Shows a dialog where the viewer names a new saved list, then sends a GraphQL mutation that
 * creates it, adding the "item_id" argument's item when there is one. onCreateView wires up the
 * name field and the buttons. The create button or the keyboard's done action runs submit, which
 * checks the name, blocks repeats and sends the request. The result comes back on the main thread:
 * onSuccess shows a toast, runs onListCreated and closes, while onFailure re-enables the button
 * and shows an error toast.
 */
package com.facebook.saved2.lists.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.livingroom.AddSavablesMutation;
import app.livingroom.ApiErrorWrapper;
import app.livingroom.BaseDialogFragment;
import app.livingroom.CreationDialogShowListener;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLRequestFactory;
import app.livingroom.GraphServiceClient;
import app.livingroom.Injector;
import app.livingroom.R;
import app.livingroom.ResultCallback;
import app.livingroom.StringUtil;
import app.livingroom.ToastMessage;
import app.livingroom.Toaster;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Asks for the name of a new saved list and creates it, with the item named in the arguments
 * saved into it. An empty name is refused here, before anything is sent.
 */
public class SavedListsCreationFragment extends BaseDialogFragment implements View.OnClickListener, TextView.OnEditorActionListener, ResultCallback {
    public static final String ITEM_ID = "item_id";
    /** The server's answer when the viewer already has as many lists as allowed. */
    private static final int LIST_LIMIT_ERROR = 2185001;

    /**
     * This is null when the fragment was made without arguments, and then the request carries only
     * the name.
     */
    public String itemId;
    public EditText A06;
    public Button createButton;
    public Toaster toaster;
    /**
     * Set from the moment a request is sent until its callback runs; submit returns early while it
     * is set.
     */
    public boolean submitting;
    /** Run once the list is created; the add-to-list screen closes with it. */
    public Runnable onListCreated;
    private String listName;

    public static SavedListsCreationFragment create(String itemId) {
        Bundle args = new Bundle();
        args.putString(ITEM_ID, itemId);
        SavedListsCreationFragment fragment = new SavedListsCreationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void A1J(Bundle savedInstanceState) {
        super.A1J(savedInstanceState);
        Bundle args = getArguments();
        this.itemId = args == null ? null : args.getString(ITEM_ID);
        this.toaster = Toaster.getInstance(Injector.get(getContext()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(R.string.saved_lists_create_title);
        // The name is typed into the dialog, so a tap beside it must not lose it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new CreationDialogShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.saved_lists_creation_fragment, container, false);
        this.A06 = (EditText) view.findViewById(R.id.saved_lists_name);
        this.A06.setOnEditorActionListener(this);
        this.createButton = (Button) view.findViewById(R.id.saved_lists_create);
        this.createButton.setOnClickListener(this);
        view.findViewById(R.id.saved_lists_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saved_lists_create) {
            submit();
        } else {
            close();
        }
    }

    /** Shown over a screen, the dialog goes; hosted as a screen of its own, the screen does. */
    private void close() {
        if (this.showsDialog) {
            dismiss();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE; a hardware enter key comes with IME_ACTION_UNSPECIFIED.
        if (actionId == 6 || (actionId == 0 && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            submit();
            return true;
        }
        return false;
    }

    public final void submit() {
        // The name is trimmed first, so "  Trips  " is sent as "Trips" and a name of only spaces
        // counts as empty.
        String name = this.A06.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            this.toaster.show(new ToastMessage(R.string.saved_lists_name_required));
            return;
        }
        // The empty check comes first, so a blank name still gets its toast even while a request
        // is out.
        if (this.submitting) {
            return;
        }
        // The flag, the stored name and the disabled button are all set before sending, so a
        // second tap or Enter press cannot send a second mutation.
        this.submitting = true;
        this.listName = name;
        this.createButton.setEnabled(false);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(92);
        input.A0G(name, 38);
        // Without an item id, the input carries only the name.
        if (this.itemId != null) {
            input.A0H(ImmutableList.of(this.itemId), 17);
        }
        AddSavablesMutation mutation = new AddSavablesMutation();
        mutation.setVariable("input", input);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The callbacks are posted through a main-thread Handler, so onSuccess and onFailure can
        // touch the button, the toaster and the dialog directly.
        FutureCallbacks.addCallback(GraphServiceClient.getInstance(Injector.get(getContext())).execute(GraphQLRequestFactory.create(mutation)), this, mainHandler::post);
    }

    @Override
    public void onSuccess(Object result) {
        this.submitting = false;
        // Uses listName saved at submit, not the field's current text, so the toast names what was
        // sent.
        this.toaster.show(new ToastMessage(R.string.saved_lists_created, new Object[]{this.listName}));
        if (this.onListCreated != null) {
            this.onListCreated.run();
        }
        // close runs after onListCreated, so the caller reacts first; the button stays disabled
        // because the screen is closing.
        close();
    }

    @Override
    public void onFailure(Throwable error) {
        this.submitting = false;
        // createButton is null if onCreateView never ran; re-enabling it lets the viewer try
        // again.
        if (this.createButton != null) {
            this.createButton.setEnabled(true);
        }
        // Only an ApiErrorWrapper whose code is 2185001 gives the limit message; a network error
        // or any other code gives the generic message.
        boolean atLimit = error instanceof ApiErrorWrapper && ((ApiErrorWrapper) error).error.code == LIST_LIMIT_ERROR;
        this.toaster.show(new ToastMessage(atLimit ? R.string.collections_limit_error : R.string.collections_generic_error));
    }
}
