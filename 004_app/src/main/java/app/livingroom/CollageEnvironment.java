/*
 * A final story host whose constructor passes null for all three base-class arguments.
 */
package app.livingroom;

public final class CollageEnvironment extends AbstractStoryHost implements ActionContextInfo {

  protected CollageEnvironment() {
    super(null, null, null);
  }
}
