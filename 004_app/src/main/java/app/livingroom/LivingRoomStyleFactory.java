/*
 * Returns a new LivingRoomStyle built from fixed color resources on every call; nothing is cached.
 */
package app.livingroom;

public final class LivingRoomStyleFactory {
    public static LivingRoomStyle createStyle() {
        return new LivingRoomStyle(R.color.living_room_blue, R.color.livingroom_text_black, R.color.livingroom_text_black, R.color.living_room_blue, 2131100238, R.color.text_label_silver);
    }
}
