/*
 * Wraps one PageFragmentState so the menu and dialog listeners share it.
 */
package app.livingroom;

public final class PageStateHolder {
    public final PageFragmentState state;

    public PageStateHolder(PageFragmentState pageFragmentState) {
        this.state = pageFragmentState;
    }
}
