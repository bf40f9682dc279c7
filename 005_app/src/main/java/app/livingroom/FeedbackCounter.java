/*
 * Counts feedback entries. The unit counts 1 when it is a FeedbackItem with both header and
 * feedback, plus one for each list child that qualifies the same way; units that are not
 * FeedbackItem give 0.
 */
package app.livingroom;

public final class FeedbackCounter implements ItemCounter {
    @Override
    public final int countItems(ComponentEventBase feedUnit) {
        int i = 0;
        if (feedUnit instanceof FeedbackItem) {
            i = (((FeedbackItem) feedUnit).getHeader() == null || ((FeedbackItem) feedUnit).getFeedback() == null) ? 0 : 1;
            // Example: a qualifying unit with three children, two of which qualify, gives 1 + 2 =
            // 3.
            if ((feedUnit instanceof FeedItemWithList) && ((FeedItemWithList) feedUnit).blockList != null && ((FeedItemWithList) feedUnit).blockList.items.size() > 0) {
                for (int i2 = 0; i2 < ((FeedItemWithList) feedUnit).blockList.items.size(); i2++) {
                    ComponentEventBase item = ((FeedItemWithList) feedUnit).blockList.getItem(i2);
                    if (item instanceof FeedbackItem) {
                        if (!(((FeedbackItem) item).getHeader() == null || ((FeedbackItem) item).getFeedback() == null)) {
                            i++;
                        }
                    }
                }
            }
        }
        return i;
    }
}
