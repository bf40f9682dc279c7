package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class EventModel extends GraphQLModel implements EventHolder, app.livingroom.PrivacyOptionSource {
  /** The page that hosts the event, or null for an event of a person. */
  public String pageId;

  @Override
  public final GraphServiceTreeModel getEvent() {
    return (GraphServiceTreeModel) this.getTreeField(814312919, GraphServiceTreeModel.class, -1769591013);
  }

  private EventModel(int count, int[] types) {
    super(count, types);
  }

  /**
   * Wraps a valid Tree in a new "Event" tree builder. Null, non-Tree and invalid inputs all yield
   * null, so callers must check the result before building from it.
   */
  public static GraphServiceTreeBuilder createEventBuilder(Object tree, GraphQLServiceFactory factory) {
    GraphServiceTreeBuilder obj = null;
    if (tree != null && tree instanceof Tree) {
      obj = ((Tree) tree).isValid() ? (GraphServiceTreeBuilder) (Object) factory.newTreeBuilder("Event", GraphServiceTreeBuilder.class, 1037692852, (Tree) tree) : null;
    }
    return obj;
  }

  public final String getId() {
    return getString(3355);
  }

  /** What the viewer may do with the event (event_viewer_capability); null while unset. */
  public final GSTModelShape1S0000000 getViewerCapability() {
    return getTree("event_viewer_capability".hashCode(), GSTModelShape1S0000000.class, 13387752);
  }
}
