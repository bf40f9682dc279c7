package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The report-a-problem card's button: opens the objective screen in its report-a-problem mode.
 */
public final class ReportClickListener implements View.OnClickListener {
    public ReportClickListener(BasePresenter card) {
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = IntentBuilder.create(context, BoostActionType.REPORT_A_PROBLEM, 2131821317, null);
        IntentLauncher.launch(intent, context);
    }
}
