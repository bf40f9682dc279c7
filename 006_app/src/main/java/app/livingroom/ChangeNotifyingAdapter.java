package app.livingroom;

/** An adapter that can tell its list that its items changed. */
public interface ChangeNotifyingAdapter {
    void notifyDataSetChanged();
}
