package app.livingroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

/**
 * Binds the composer's panels, sections and tool buttons to their views (binding 18123): a stub
 * is inflated in place, the panel's title becomes the view's text or description, and a tap runs
 * the panel's action.
 */
public final class ViewInflater {
    private static volatile ViewInflater sInstance;

    public static ViewInflater getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ViewInflater.class) {
                if (sInstance == null) {
                    sInstance = new ViewInflater();
                }
            }
        }
        return sInstance;
    }

    /** Inflates the stub and binds the panel to the inflated view, which it returns. */
    public View bind(ViewStub stub, ComposerViewController panel) {
        View view = stub.inflate();
        bindView(view, panel);
        return view;
    }

    public View inflate(ViewStub stub, ComposerViewController panel) {
        return bind(stub, panel);
    }

    public void bindView(View view, ComposerViewController panel) {
        setLabel(view, panel.getTitle(), true);
        setAction(view, panel.getClickAction());
    }

    public void bindView(View view, ComposerTool tool) {
        bind(view, tool, true);
    }

    /**
     * The tool binds its own icon into the view. Its label is the view's text when showLabel is set
     * and the view shows text; otherwise it is only the view's description and tooltip.
     */
    public void bind(View view, ComposerTool tool, boolean showLabel) {
        tool.bindView(view);
        setLabel(view, tool.getLabel(view.getContext()), showLabel);
        setAction(view, tool.getListener());
    }

    private static void setLabel(View view, String label, boolean showLabel) {
        if (label == null) {
            return;
        }
        if (showLabel && view instanceof TextView) {
            ((TextView) view).setText(label);
        } else {
            view.setContentDescription(label);
            view.setTooltipText(label);
        }
    }

    private static void setAction(View view, final ClickAction2 action) {
        if (action == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick();
            }
        });
    }
}
