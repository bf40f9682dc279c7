/*
 * Public mutable fields describing a chat room; each starts null, and isActive starts false.
 */
package app.livingroom;

public final class ChatRoomModelBuilder {
    public String id;
    public boolean isActive;
    public String memberId;
    public String ownerId;
    public String roomName;
    public String threadId;
}
