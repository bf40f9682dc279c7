package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.rapidreporting.model.DialogStateData;

import java.util.List;

/**
 * The report dialog's confirmation screen: the actions offered once the report is sent, each with
 * its title and subtitle when guided actions are shown, the reasons the server gave, and a button
 * that closes the dialog.
 */
public final class ReportTagSelectionView extends LinearLayout {
    public final ReportEventLogger eventLogger;

    public ReportTagSelectionView(Context context, boolean showGuidedActions, DialogStateData dialogState, RapidReportingDialogController controller, View.OnClickListener closeListener, ReportEventLogger eventLogger) {
        super(context);
        this.eventLogger = eventLogger;
        setOrientation(LinearLayout.VERTICAL);
        if (showGuidedActions && dialogState.actions != null) {
            for (GuidedActionItem item : (List<GuidedActionItem>) dialogState.actions) {
                TextView titleView = new TextView(context);
                titleView.setText(item.title);
                addView(titleView);
                if (item.subtitle != null && !item.subtitle.isEmpty()) {
                    TextView subtitleView = new TextView(context);
                    subtitleView.setText(item.subtitle);
                    addView(subtitleView);
                }
            }
        }
        for (Object reason : dialogState.extraItems) {
            TextView reasonView = new TextView(context);
            reasonView.setText(String.valueOf(reason));
            addView(reasonView);
        }
        Button closeButton = new Button(context);
        closeButton.setText(android.R.string.ok);
        closeButton.setOnClickListener(closeListener);
        addView(closeButton);
    }
}
