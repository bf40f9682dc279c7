package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * The broadcast's copyright plugin: it keeps the profiles tagged for the content played, which the
 * end screen shows once the broadcast is over.
 */
public class CopyrightListener extends BroadcastPlugin {
    public ArrayList tagProfileArrayList;

    public CopyrightListener(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ArrayList getTagProfileArrayList() {
        return this.tagProfileArrayList;
    }
}
