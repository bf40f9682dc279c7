package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Positive-button handler of the proactive-report confirmation. It runs the same approval other
 * report types get immediately, using the model and report type captured when the dialog was
 * shown.
 */
public final class ConfirmReportedItemListener implements DialogInterface.OnClickListener {
  public final ReportedPostActions reportedPostActions;
  public final Context context;
  public final GSTModelShape1S0000000 model;
  public final String reportType;

  public ConfirmReportedItemListener(ReportedPostActions reportedPostActions, Context context, GSTModelShape1S0000000 model, String reportType) {
    this.reportedPostActions = reportedPostActions;
    this.context = context;
    this.model = model;
    this.reportType = reportType;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    ReportedPostActions.approveItem(this.reportedPostActions, this.context, this.model, this.reportType);
  }
}
