/*
 * Shows the confirmation prompt inside the report dialog and turns clicks into controller
 * transitions. The constructor inflates the layout and wires submit, cancel, a cancel link and a
 * close button only when a prompt node is given. Each clickable view carries a DialogAction tag,
 * and onClick maps the tag's ordinal to retry, goBack or a move to CLOSED. A toggle view is bound
 * to the same prompt node and reports check changes through a listener that holds this view.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReportPromptView extends LinearLayout implements View.OnClickListener {
   public View cancelLink;
   public ExpandButton cancelButton;
   private final RapidReportingDialogController controller;
   public final ReportEventLogger eventLogger;
   public final GSTModelShape1S0000000 promptNode;
   public View closeButton;
   public ExpandButton submitButton;
   
   public ReportPromptView(Context context, GSTModelShape1S0000000 promptNode, RapidReportingDialogController controller, ReportEventLogger eventLogger) {
      super(context);
      this.eventLogger = eventLogger;
      this.controller = controller;
      this.promptNode = promptNode;
      // With a null prompt node nothing is inflated and the view fields stay null, so the view is
      // an empty layout with no click handling.
      if(promptNode != null) {
         LayoutInflater.from(this.getContext()).inflate(2132280034, this);
         this.setOrientation(LinearLayout.VERTICAL);
         this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
         this.submitButton = (ExpandButton)this.findViewById(2131304289);
         // Button labels come from nested submit and cancel models. When a model is missing, the
         // button keeps the text it was inflated with.
         GSTModelShape1S0000000 submitFieldsModel = (GSTModelShape1S0000000)((GraphQLModel) this.promptNode).getModel(-582346439, GSTModelShape1S0000000.class, -1775398765);
         if(submitFieldsModel != null) {
            this.submitButton.setText(submitFieldsModel.getStringField(508));
         }
         
         this.cancelButton = (ExpandButton)this.findViewById(2131297353);
         GSTModelShape1S0000000 cancelFieldsModel = (GSTModelShape1S0000000)((GraphQLModel) this.promptNode).getModel(989304983, GSTModelShape1S0000000.class, -1911771093);
         if(cancelFieldsModel != null) {
            this.cancelButton.setText(cancelFieldsModel.getStringField(508));
         }
         
         // Submit starts disabled whenever the prompt has model field 202.
         this.submitButton.setEnabled(this.promptNode.getModelField(202) == null);
         this.submitButton.setTag(DialogAction.SUBMIT_ACTION);
         this.submitButton.setOnClickListener(this);
         this.cancelButton.setTag(DialogAction.CANCEL_ACTION);
         this.cancelButton.setOnClickListener(this);
         this.cancelLink = this.findViewById(2131299704);
         this.cancelLink.setTag(DialogAction.CANCEL_ACTION);
         this.cancelLink.setOnClickListener(this);
         this.closeButton = this.findViewById(2131299709);
         this.closeButton.setTag(DialogAction.CLOSE_ACTION);
         this.closeButton.setOnClickListener(this);
         final Object bindletter = this.findViewById(2131302660);
         ConfirmationToggleView copyBinder = (ConfirmationToggleView) bindletter;
         // The toggle gets its change listener first and is then bound to the prompt node.
         copyBinder.setOnCheckedChangeListener(new ConfirmationToggleListener(this));
         copyBinder.bind(this.promptNode);
      }
   }
   
   /**
    * Views whose tag is not a DialogAction are ignored. Ordinal 0 calls retry, which sets
    * mReportConfirmed in REPORT_CONFIRMATION_PROMPT before advancing. Ordinal 1 falls back through
    * goBack, and ordinal 2 enters CLOSED, which sets mDialogClosed. Other ordinals do nothing.
    */
   @Override
   public final void onClick(View view) {
      Object local_object = view.getTag();
      if(DialogAction.class.isInstance(local_object)) {
         switch(((DialogAction) local_object).ordinal()) {
            case 0:
               controller.retry();
               break;
            case 1:
               controller.goBack();
               break;
            case 2:
               controller.setupViewState(controller, controller.mContext, DialogState.CLOSED);
               break;
            default:
               break;
         }
      }
      
   }
}
