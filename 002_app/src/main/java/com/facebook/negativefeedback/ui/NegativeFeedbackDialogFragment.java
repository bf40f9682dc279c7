package com.facebook.negativefeedback.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.livingroom.ListenerDialogFragment;
import app.livingroom.NegativeFeedbackController;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

import java.util.List;

/**
 * The negative feedback dialog for one node. Its arguments name the node token, where the dialog
 * was opened, the viewer responsible (-1 for none), the extras logged with it and, when one was
 * chosen already, the action type and the texts shown for it.
 */
public class NegativeFeedbackDialogFragment extends ListenerDialogFragment {
    // What the dialog shows, from its arguments: the node token (A08), the viewer responsible (A00,
    // -1 for none), the action already chosen (A03) and its texts (A06, A07), with the payload of a
    // chosen action (A09, A0A). A01 is the dialog once made; A04 the controller that runs it.
    public long A00 = -1L;
    public AlertDialog A01;
    public GraphQLNegativeFeedbackActionType A03;
    public NegativeFeedbackController A04;
    public String A06;
    public String A07;
    public String A08;
    public Object A09;
    public List A0A;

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
        if (arguments != null) {
            this.A08 = arguments.getString("node_token");
            this.A00 = arguments.getLong("responsible_user", -1L);
            this.A06 = arguments.getString("primary_text");
            this.A07 = arguments.getString("secondary_text");
            this.A03 = (GraphQLNegativeFeedbackActionType) arguments.getSerializable("action_type");
        }
        this.A01 = new AlertDialog.Builder(getContext())
                .setTitle(arguments == null ? null : arguments.getString("primary_text"))
                .setMessage(arguments == null ? null : arguments.getString("secondary_text"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        return this.A01;
    }
}
