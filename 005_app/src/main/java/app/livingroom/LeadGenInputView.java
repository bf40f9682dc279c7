/*
 * Contract for one lead gen form input: binding to an InputFieldInfo, showing and clearing errors,
 * and reading, prefilling, setting or resetting its value.
 */
package app.livingroom;

public interface LeadGenInputView {
   void bindInfoField(InputFieldInfo fieldData, LeadGenLinkDetails linkDetails, int position);

   void clearError();

   void registerListeners();

   void showError();

   boolean hasError();

   void setPrefillValue(String prefillValue);

   void resetField();

   InputFieldInfo getBoundedInfoFieldData();

   String getInputValue();

   String getPrefillValue();

   void setInputValue(String inputValue);
}
