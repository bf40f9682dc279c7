/*
 * Keeps the last alpha given to setAlpha, stored exactly as passed.
 */
package app.livingroom;

public class CommentDrawerAlphaController {
    public float alpha;

    public void setAlpha(float amount) {
        this.alpha = amount;
    }
}
