/*
 * Click listener that runs the host controller's "make_default_mutation", reading the controller
 * at click time so the current one is used.
 */
package app.livingroom;

import android.view.View;

public final class MakeDefaultClickListener implements View.OnClickListener {
public final EditFormFragment host;


public MakeDefaultClickListener(EditFormFragment host) {
    this.host = host;
}

@Override
public final void onClick(View view) {
    EditFormController model = this.host.controller;
    model.performMutation("make_default_mutation");
}
}
