package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** An attachment handler whose attachment views a recycler list makes once and binds again. */
public abstract class ReactionRecyclableAttachmentHandler extends ReactionAttachmentHandler {
    public abstract View createView(ViewGroup parent);

    public abstract void bindView(View view, GSTModelShape1S0000000 attachment);
}
