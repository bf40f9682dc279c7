/*
 * Event payload that StoryFoodFramesSection fills with the tapped frame's PhotoController.
 */
package app.livingroom;

public final class FrameSelection {
    public PhotoController selectedFrame;
}
