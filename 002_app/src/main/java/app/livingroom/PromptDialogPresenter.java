/*
 * Shows a dialog for a reporting flow step and sends its dismissal back to the flow's controller.
 * showDialog stores the step data and builds one of two layouts. A step listed in a message table
 * gets a fixed Litho layout, a 16 by 16 box beside a text row; any other step gets a sheet
 * wrapping the caller's view. It then shows the dialog and registers itself as the dismiss
 * listener. onDismiss marks the stored data as dismissed, then either moves the controller to the
 * dismissed state or asks it to go back.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.rapidreporting.model.DialogStateData;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

public final class PromptDialogPresenter implements DialogInterface.OnDismissListener {
    public Dialog dialog;
    private DialogStateData dialogState;
    private final RapidReportingDialogController promptController;

    public PromptDialogPresenter(InjectorContext injector, RapidReportingDialogController controller) {
        MobileConfigProvider.init(injector);
        promptController = controller;
    }

    public final void showDialog(Context context, View view, DialogStateData data) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        // Nothing is shown unless the context belongs to a service or to an activity that is not
        // finishing. A finishing activity with no service returns early and leaves dialogState
        // unchanged.
        if ((Service) ContextInstanceFinder.findContextOfType(context, Service.class) == null && (activity == null || activity.isFinishing())) {
            return;
        }
        dialogState = data;
        DialogState state = data.mCurrentDialogState;
        BaseDialog2 sheet;
        // Only whether the current state is a key in the table matters here; its mapped value is
        // not used in this method.
        if (ReportStepTables.messageResIds.containsKey(state)) {
            sheet = new BaseDialog2(context);
            ComponentBuildContext componentContext = new ComponentBuildContext(context);
            FlexBoxBuilder rootBuilder = ContainerFactory.create(componentContext);
            FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
            ComponentBuilderCBuilderShape0_0S0100000 spec = ComponentSpec2.create(componentContext);
            ((LayoutBuilder2) spec).setWidth(16.0F);
            ((LayoutBuilder2) spec).setHeight(16.0F);
            rowBuilder.attachChildNode((ComponentSpec2) spec.A00);
            FlexLayoutBuilder textRow = RowFactory.create(componentContext);
            ComponentBuilderCBuilderShape0_0S0300000 textSpec = TextComponent.create(componentContext);
            textSpec.A2l(context.getString(2131825892), 6);
            textSpec.A28(14.0F, 26);
            ((LayoutBuilder2) textSpec).setMargin(YogaEdge.A05, 12.0F);
            textSpec.A2n(false, 7);
            textRow.attachChildNode(textSpec.A21());
            rowBuilder.attachChild(textRow);
            rowBuilder.applyJustify(YogaJustify.A01);
            ((LayoutBuilder2) rowBuilder).setPadding(YogaEdge.A09, 42.0F);
            ((LayoutBuilder2) rowBuilder).setMinWidth(100.0F);
            rootBuilder.attachChildNode(rowBuilder.node);
            LithoView lithoView = LithoView.A03(context, rootBuilder.node);
            lithoView.setBackgroundColor(ColorResolver2.resolve(context, ColorToken.BACKGROUND));
            sheet.setContentView(lithoView);
        } else {
            sheet = new BaseDialog2(context);
            sheet.setContentView(view);
        }
        sheet.setAnimation(DialogAnimation.DEFAULT);
        // Input mode 16 makes the window resize when the soft keyboard appears.
        if (Build.VERSION.SDK_INT >= 3) {
            sheet.getWindow().setSoftInputMode(16);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // -16777216 is 0xFF000000, opaque black.
            sheet.getWindow().setStatusBarColor(-16777216);
        }
        DialogHostUtil.notifyDialogDismissed(sheet);
        ((Dialog) sheet).show();
        ((Dialog) sheet).setOnDismissListener(this);
        this.dialog = sheet;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogStateData data = dialogState;
        if (data != null) {
            // The dismiss action is recorded before branching, so both outcomes carry it.
            data.dismissAction = "dismiss";
        }
        // Only FRX_NT_PROMPT moves the controller to DISMISSED through setupViewState with the
        // controller's own context. Every other state, and a null dialogState, calls goBack
        // instead.
        if (data != null && (data.mCurrentDialogState == DialogState.FRX_NT_PROMPT ? 1 : 0) != 0) {
            RapidReportingDialogController controller = promptController;
            DialogState dismissState = DialogState.DISMISSED;
            RapidReportingDialogController.setupViewState(controller, controller.mContext, dismissState);
            return;
        }
        promptController.goBack();
    }
}
