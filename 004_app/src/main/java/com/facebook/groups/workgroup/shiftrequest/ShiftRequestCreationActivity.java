/*
 * Shows a form for creating a shift request and keeps its model in this activity. onActivityCreate
 * builds the first model, either from a model passed in the intent or from a fresh builder holding
 * the saved position, and then renders it into a LithoView. The form reports changes through the
 * ShiftRequestChangeListener methods, each of which ends in onModelUpdated to store the model and
 * render again. onDismiss saves the position and returns the model to the caller.
 */
package com.facebook.groups.workgroup.shiftrequest;

import android.app.Activity;
import app.livingroom.ArgumentChecks;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.PrefsEditor;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ShiftRequestChangeListener;
import app.livingroom.ShiftRequestCreationFormComponent;
import app.livingroom.ShiftRequestCreationModelBuilder;
import app.livingroom.ShiftRequestKeys;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;

public class ShiftRequestCreationActivity extends FbFragmentActivity implements ShiftRequestChangeListener {
  public ScopeSnapshot scope;
  private ComponentContext componentContext;
  private LithoView lithoView;
  private ShiftRequestCreationModel model;

  /**
   * Builds a new form component from the current model on each call, with this activity as its
   * listener, and sets it asynchronously. componentContext and lithoView must already be set,
   * which onActivityCreate does before its first call.
   */
  private void render() {
    LithoView lithoView = this.lithoView;
    ComponentContext componentContext = this.componentContext;
    ShiftRequestCreationFormComponent component = new ShiftRequestCreationFormComponent();
    Component scopeComponent = componentContext.componentScope;
    // Ties the component to the context's scope component through its global key when there is
    // one; otherwise the owner key is left unset.
    if (scopeComponent != null) {
      ((Component) component).ownerGlobalKey = scopeComponent.globalKey;
    }
    component.requestModel = this.model;
    component.listener = this;
    lithoView.setComponentAsync(component);
  }

  @Override
  public final void onDismiss() {
    // A non-null model has its position saved as the default for the next new request. The result
    // is RESULT_OK either way, carrying the model, even when it is null.
    if (this.model != null) {
      String str = this.model.position;
      PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, this.scope)).edit();

      edit.putString(ShiftRequestKeys.POSITION_PREF_KEY, str);
      edit.commit();
    }
    Intent intent = new Intent();
    intent.putExtra(ShiftRequestKeys.MODEL_EXTRA, this.model);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public final void onMillisSelected(long j) {
    // Only the end time changes; the start time and other fields are copied from the current
    // model.
    ShiftRequestCreationModelBuilder builder = new ShiftRequestCreationModelBuilder(this.model);
    builder.endTime = j;
    onModelUpdated(new ShiftRequestCreationModel(builder));
  }

  @Override
  public final void onModelUpdated(ShiftRequestCreationModel shiftRequestCreationModel) {
    this.model = shiftRequestCreationModel;
    render();
  }

  @Override
  public final void onTimeSelected(long j) {
    ShiftRequestCreationModel shiftRequestCreationModel = this.model;

    // An end time of 0 counts as unset and is kept as 0 whatever the new start.
    long j2 = shiftRequestCreationModel.endTime;
    // A start past the set end moves the end along, keeping the shift length.
    if (j2 != 0L && j > j2) {
      // For example, start 1000 and end 4000 with a new start of 5000 give an end of (4000 - 1000)
      // + 5000 = 8000.
      j2 = (j2 - shiftRequestCreationModel.startTime) + j;
    }
    ShiftRequestCreationModelBuilder builder = new ShiftRequestCreationModelBuilder(shiftRequestCreationModel);
    builder.startTime = j;
    builder.endTime = j2;
    onModelUpdated(new ShiftRequestCreationModel(builder));
  }

  @Override
  public final void onActivityCreate(Bundle bundle) {
    ShiftRequestCreationModelBuilder builder;

    // scope must be set first, since the preference lookups here and in onDismiss go through it.
    this.scope = new ScopeSnapshot(1, ServiceLocator.get(this));
    // A null intent or a missing model extra starts a fresh model; otherwise the passed model is
    // copied into the builder so editing starts from it.
    if (getIntent() == null || getIntent().getParcelableExtra(ShiftRequestKeys.MODEL_EXTRA) == null) {
      builder = new ShiftRequestCreationModelBuilder();
      // The last saved position is read, with an empty string when none has been stored.
      builder.position = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, this.scope)).getString(ShiftRequestKeys.POSITION_PREF_KEY, "");
      ArgumentChecks.checkNotNull(builder.position, "position");
    } else {
      builder = new ShiftRequestCreationModelBuilder((ShiftRequestCreationModel) getIntent().getParcelableExtra(ShiftRequestKeys.MODEL_EXTRA));
    }
    // The model is set before render, which reads it when building the form component.
    this.model = new ShiftRequestCreationModel(builder);
    this.lithoView = new LithoView(this);
    this.componentContext = new ComponentContext(this);
    this.lithoView.setBackgroundResource(2131099846);
    render();
    // render has already set the component on the view before the view becomes the activity's
    // content.
    setContentView(this.lithoView);
  }
}
