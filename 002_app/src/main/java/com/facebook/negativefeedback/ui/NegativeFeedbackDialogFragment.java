package com.facebook.negativefeedback.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.livingroom.ListenerDialogFragment;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

/**
 * The negative feedback dialog for one node. Its arguments name the node token, where the dialog
 * was opened, the viewer responsible (-1 for none), the extras logged with it and, when one was
 * chosen already, the action type and the texts shown for it.
 */
public class NegativeFeedbackDialogFragment extends ListenerDialogFragment {
    public static NegativeFeedbackDialogFragment create(String nodeToken, String location, String primaryText, String secondaryText, Bundle extras, GraphQLNegativeFeedbackActionType actionType) {
        NegativeFeedbackDialogFragment fragment = new NegativeFeedbackDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("node_token", nodeToken);
        arguments.putString("location", location);
        arguments.putLong("responsible_user", -1L);
        arguments.putString("primary_text", primaryText);
        arguments.putString("secondary_text", secondaryText);
        arguments.putBundle("extras", extras);
        arguments.putSerializable("action_type", actionType);
        fragment.A1M(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        return new AlertDialog.Builder(getContext())
                .setTitle(arguments == null ? null : arguments.getString("primary_text"))
                .setMessage(arguments == null ? null : arguments.getString("secondary_text"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
