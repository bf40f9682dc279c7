package app.livingroom;

import android.animation.Animator;

import java.util.ArrayList;

/** The animators that move one reaction particle; each is pointed at the particle it moves. */
public final class AnimatorList extends ArrayList<Animator> {
}
