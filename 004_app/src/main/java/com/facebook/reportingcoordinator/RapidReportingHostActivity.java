/*
 * Hosts a reporting dialog. On creation it reads an object id and an entry point from the
 * launching intent and builds a dialog config with itself as the listener. It then shows either a
 * dialog preloaded with a report prompt, when the intent carries one, or a plain dialog. A result
 * or a cancel finishes the activity, so it stays open only as long as the dialog.
 */
package com.facebook.reportingcoordinator;

import android.os.Bundle;

import app.livingroom.DialogConfigBuilder;
import app.livingroom.IntentExtras;
import app.livingroom.ReportResultListener;
import app.livingroom.ReportingCoordinatorHelper;
import app.livingroom.ServiceLocator;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.rapidreporting.model.DialogStateData;

import java.util.List;

public class RapidReportingHostActivity extends FbFragmentActivity implements ReportResultListener {
  public ReportingCoordinatorHelper reportingHelper;

  @Override
  public final void onActivityCreate(Bundle bundle) {
    super.onActivityCreate(bundle);
    ServiceLocator injector = ServiceLocator.get(this);
    this.reportingHelper = new ReportingCoordinatorHelper(injector);

    String objectId = getIntent().getStringExtra("object_id");
    String entryPoint = getIntent().getStringExtra("location");

    DialogConfigBuilder builder = new DialogConfigBuilder();
    builder.graphQlId = objectId;
    builder.entryPoint = entryPoint;
    builder.listener = this;
    DialogConfig config = builder.build();

    // When the prompt extra is present, it is read back from the intent and attached to state data
    // so the dialog starts from it; the early return stops the plain dialog from also being shown.
    if (getIntent().getExtras().getParcelable("extra_report_prompt") != null) {

	TreeModelShape reportPrompt = (TreeModelShape)
      (Object) (Flattenable) IntentExtras.getFlattenable(getIntent(), "extra_report_prompt");

	DialogStateData data = new DialogStateData(config);
	data.setReportPrompt(reportPrompt);

      this.reportingHelper.showDialogForData(this, data);
      return;
    }

    this.reportingHelper.showDialog(this, config);
  }

  @Override
  public final void onResult(List list) {
    // The result list is not inspected; this method and onCancel both just end the host.
    finish();
  }

  @Override
  public final void onCancel() {
    finish();
  }
}
