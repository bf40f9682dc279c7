/*
 * Type token that lets the JSON mapper read the stored click list back as an ImmutableList of
 * MessengerDestinationClickPersistentData.
 */
package app.livingroom;

import com.fasterxml.jackson.core.type.TypeReference;
import com.facebook.feedplugins.appdestinationad.ctmadfallback.json.MessengerDestinationClickPersistentData;
import com.google.common.collect.ImmutableList;

public final class MessengerDestinationClickListType extends TypeReference<ImmutableList<MessengerDestinationClickPersistentData>> {
}
