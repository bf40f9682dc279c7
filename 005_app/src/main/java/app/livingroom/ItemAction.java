/*
 * QuestionStateAction subtype carrying one StageInfo item, fixed at construction.
 */
package app.livingroom;

public final class ItemAction extends QuestionStateAction {

    public final StageInfo item;

    public ItemAction(StageInfo item) {
        this.item = item;
    }
}
