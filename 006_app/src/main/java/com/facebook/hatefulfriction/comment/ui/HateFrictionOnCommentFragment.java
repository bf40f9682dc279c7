/*
 * Builds the dialog that shows the hate-friction prompt for a comment. onCreateDialog fills a
 * two-slot injector and a dialog context from the ServiceLocator. It then puts a
 * HateFrictionComponent inside a LithoView as the dialog's content. The component gets
 * commentModel, so the caller must set that field before the dialog is created, and a
 * HateFrictionActionListener that holds both this fragment and the dialog.
 */
package com.facebook.hatefulfriction.comment.ui;

import app.livingroom.CommentEvent;
import app.livingroom.ContextProvider;
import app.livingroom.HateFrictionActionListener;
import app.livingroom.HateFrictionComponent;
import app.livingroom.HateFrictionDialog;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class HateFrictionOnCommentFragment extends ListenerDialogFragment {
    public GraphQLComment comment;
    public Context context;
    public GraphQLFeedback feedback;
    public GraphQLFeedback feedbackCopy;
    public CommentEvent listener;
    public GSTModelShape1S0000000 commentModel;
    public ScopeSnapshot injector;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(2, locator);
        // The dialog itself is built on this provided context, but the LithoView below uses
        // getContext().
        Context dialogContext = ContextProvider.create(locator);
        this.context = dialogContext;
        Dialog hateFrictionDialog = new HateFrictionDialog(this, dialogContext);
        hateFrictionDialog.requestWindowFeature(1);
        LithoView lithoView = new LithoView(getContext());
        ComponentContext c = lithoView.A0K;
        HateFrictionComponent hateFrictionComponent = new HateFrictionComponent(c.A09);
        Component component = c.A04;
        // If the component context already holds a component, its A06 is copied onto the new
        // component's A08; if not, A08 keeps its constructed value.
        if (component != null) {
            hateFrictionComponent.A08 = component.A06;
        }
        hateFrictionComponent.model = this.commentModel;
        // The listener gets both the fragment and the dialog, so actions in the component can
        // reach either one.
        hateFrictionComponent.listener = new HateFrictionActionListener(this, hateFrictionDialog);
        lithoView.setComponent(hateFrictionComponent);
        hateFrictionDialog.setContentView(lithoView);
        return hateFrictionDialog;
    }
}
