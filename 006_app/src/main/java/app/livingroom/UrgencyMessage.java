/*
 * Mutable holder of an urgency icon, position, flag, tags and text; tags start empty, text starts
 * empty and the icon and position start null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;

import java.util.HashSet;
import java.util.Set;

public final class UrgencyMessage {
  public GraphQLEventTicketingUrgencyIconType urgencyIconType;
  public GraphQLEventTicketingUrgencyPosition urgencyPosition;
  public boolean isUrgent;
  public Set urgencyTags = new HashSet();
  public String urgencyText = "";
}
