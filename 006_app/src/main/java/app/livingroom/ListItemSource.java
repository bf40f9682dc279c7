package app.livingroom;

/** The rows a list adapter shows, with the view type of each. */
public interface ListItemSource {
    int getCount();

    Object getItem(int position);

    int getItemViewType(int position);
}
