package app.livingroom;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public class EventModel extends GraphQLModel implements EventHolder, app.livingroom.PrivacyOptionSource, PageListHolder {
  /** The page that hosts the event, or null for an event of a person. */
  public String pageId;

  @Override
  public final GraphServiceTreeModel getEvent() {
    return this.getTreeField(814312919, GraphServiceTreeModel.class, -1769591013);
  }

  protected EventModel(int count, int[] types) {
    super(count, types);
  }

  /**
   * Wraps a valid Tree in a new "Event" tree builder. Null, non-Tree and invalid inputs all yield
   * null, so callers must check the result before building from it.
   */
  public static GraphServiceTreeBuilder createEventBuilder(Object tree, GraphQLServiceFactory factory) {
    GraphServiceTreeBuilder obj = null;
    if (tree != null && tree instanceof Tree) {
      obj = ((Tree) tree).isValid() ? (GraphServiceTreeBuilder) factory.newTreeBuilder("Event", GraphServiceTreeBuilder.class, 1037692852, (Tree) tree) : null;
    }
    return obj;
  }

  public final String getId() {
    return getString(3355);
  }

  public String getName() {
    return getString(3373707);
  }

  /** When the event starts, in seconds since the epoch. */
  public long getStartTimestamp() {
    return getTimeValue(1004967602);
  }

  /** Where the event takes place; null when it has no place. */
  public final GSTModelShape1S0000000 getEventPlace() {
    return getTree(-227809387, GSTModelShape1S0000000.class, 532335692);
  }

  /** What the viewer may do with the event (event_viewer_capability); null while unset. */
  public final GSTModelShape1S0000000 getViewerCapability() {
    return getTree("event_viewer_capability".hashCode(), GSTModelShape1S0000000.class, 13387752);
  }

  public final GraphQLConnectionStyle getConnectionStyle() {
    return getEnum(1211949328, GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLEventGuestStatus getGuestStatus() {
    return getEnum(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLEventWatchStatus getWatchStatus() {
    return getEnum(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** Whether the viewer may edit the event; the status popup offers its admin choices then. */
  public final boolean getPermissionLevel() {
    return getBooleanValue(-1217437898);
  }

  public final boolean isPrivacyLocked() {
    return getBooleanValue("is_privacy_locked".hashCode());
  }

  public final GSTModelShape1S0000000 getPrivacyCategory() {
    return getTree("privacy_category".hashCode(), GSTModelShape1S0000000.class, 1170359253);
  }

  public final boolean isCanceled() {
    return getBooleanValue(-858204146);
  }

  public final boolean isPast() {
    return getBooleanValue("is_past".hashCode());
  }

  /** The group that hosts the event, with its id and its owner; null for an event outside groups. */
  public final GSTModelShape1S0000000 getGroupInfo() {
    return getTree("group_info".hashCode(), GSTModelShape1S0000000.class, 1282170478);
  }

  public final boolean canEditEvent() {
    return getBooleanValue("can_viewer_edit".hashCode());
  }

  public final boolean canShare() {
    return getBooleanValue("can_viewer_share".hashCode());
  }

  /** When the viewer's reminder of the event fires, in seconds; 0 while none is set. */
  public final long getReminderTimestamp() {
    return getTimeValue("viewer_reminder_time".hashCode());
  }

  /** The pages the viewer may act as on this event, whose first one shares it. */
  @Override
  public final Object getPageList() {
    return getTree("viewer_actor_pages".hashCode(), GSTModelShape1S0000000.class, 0);
  }
}
