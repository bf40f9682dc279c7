package app.livingroom;

/** A model read straight from its tree node: a child node and a string, each by field key. */
public interface TreeNodeModel {
    <T> T getTreeNode(int key, Class<T> cls, int typeTag);

    String getStringNode(int key);
}
