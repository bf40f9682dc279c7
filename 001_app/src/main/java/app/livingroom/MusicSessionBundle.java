/*
 * Holds three ImageTaskQueue references in final fields, assigned in constructor argument order as
 * first, second and third.
 */
package app.livingroom;

public final class MusicSessionBundle {
    public final ImageTaskQueue first;
    public final ImageTaskQueue second;
    public final ImageTaskQueue third;

    public MusicSessionBundle(ImageTaskQueue queue1, ImageTaskQueue queue2, ImageTaskQueue queue3) {
        this.first = queue1;
        this.second = queue2;
        this.third = queue3;
    }
}
