package app.livingroom;

/** An item together with the listener its clicks go to. */
public class ItemClickHost {
    public final OnItemClickListener listener;
    public final Object item;

    public ItemClickHost(OnItemClickListener listener, Object item) {
        this.listener = listener;
        this.item = item;
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }
}
