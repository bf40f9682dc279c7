/*
 * Extends PrivacyOptionSource with getters for action, cover, image and subtitle nodes, an id and
 * a type name.
 */
package app.livingroom;

public interface ReactionNode2 extends PrivacyOptionSource {
    Object getActionNode();

    Object getCoverNode();

    Object getImageNode();

    Object getSubtitleNode();

    String getId();

    String getTypeName();
}
