/*
 * Maps an id to the list of card fields to show.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class CardFieldsProvider {
public static ImmutableList getFieldsForId(int id) {
// Two ids share the expiration and security code pair, one gives billing zip, and any other id
// gets EmptyListHolder.EMPTY.
switch(id) {
case 2078020:
case 2078021:
return ImmutableList.of(CardField.EXPIRATION_DATE_FIELD, CardField.SECURITY_CODE_FIELD);
case 2078024:
return ImmutableList.of(CardField.BILLING_ZIP_FIELD);
default:
return EmptyListHolder.EMPTY;
}
}
}
