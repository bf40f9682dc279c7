/*
 * Field controller adapter over CardFormInputControllerFragment. It logs focus gains and builds
 * its input data from the host, while setText and clearInput do nothing.
 */
package app.livingroom;

public final class CardFormFieldAdapter implements FieldController {
public final CardFormInputControllerFragment host;
public CardFormFieldAdapter(CardFormInputControllerFragment host) {
this.host = host;
}

@Override
public final void onFocusChanged(boolean hasFocus) {
// Only focus gain is logged; losing focus records nothing.
if (hasFocus) {
CardFormInputControllerFragment.logAnalyticsEvent(this.host, "payflows_field_focus");
}

}

@Override
public final void setText(String text) {
}

@Override
public final void clearInput() {
}

@Override
public final FieldValue getInputData() {
return CardFormInputControllerFragment.buildCardInfo(this.host);
}
}
