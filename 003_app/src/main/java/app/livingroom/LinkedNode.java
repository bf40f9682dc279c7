/*
 * Singly linked node holding a value with an integer key and an index. Only next is mutable, so a
 * chain can be relinked without rebuilding its nodes.
 */
package app.livingroom;

public final class LinkedNode {
    public final Object value;
    public final int key;
    public final int index;
    public LinkedNode next;

    public LinkedNode(Object obj, int i, int i2, LinkedNode linkedNode) {
        this.value = obj;
        this.key = i;
        this.index = i2;
        this.next = linkedNode;
    }
}
