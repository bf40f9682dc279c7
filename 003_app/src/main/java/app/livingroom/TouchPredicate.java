package app.livingroom;

public interface TouchPredicate {
    boolean canContinueSwipe(float rawX,float rawY);

    boolean canStartSwipe(float rawX, float rawY);
}
