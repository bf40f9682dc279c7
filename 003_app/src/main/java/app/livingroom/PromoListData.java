package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** What the promo list shows: its promos and, when there is one, its footer link. */
public final class PromoListData {
    public final List<PromoListItem> items = new ArrayList<>();
    public View.OnClickListener footerListener;
    public boolean showFooter;
}
