/*
 * A glyph button that listens to its own clicks; the feed fills in the entry point and query
 * through the setters, and each click builds a search intent limited to this app's package that
 * carries both as extras.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

/** The channel feed's search button: opens search with the feed's query, for its entry point. */
public class ChannelSearchButton extends GlyphButton implements View.OnClickListener {
    public String entryPointType;
    public String searchQuery;

    public ChannelSearchButton(Context context) {
        this(context, null);
    }

    public ChannelSearchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setEntryPointType(String entryPointType) {
        this.entryPointType = entryPointType;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        intent.setPackage(getContext().getPackageName());
        intent.putExtra("query", searchQuery);
        intent.putExtra("entry_point", entryPointType);
        // An intent that no activity in this package resolves would make startActivity throw, so
        // the click is dropped instead.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        }
    }
}
