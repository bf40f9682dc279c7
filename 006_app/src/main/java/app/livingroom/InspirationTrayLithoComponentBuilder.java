package app.livingroom;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The add-to-post tray's content: its header, tagged "tray_header" so the tray can announce it,
 * with the tray's title. A compact tray, used when the post holds more media than the tray takes,
 * keeps the header to one smaller line.
 */
public final class InspirationTrayLithoComponentBuilder extends Component {
    public InspirationVideoTrayPresenter presenter;
    public boolean isCompact;
    /** Whether the tray shows the post's media above its options. */
    public boolean showPreview;
    public boolean experimentEnabled;

    public InspirationTrayLithoComponentBuilder() {
        super("InspirationTrayLithoComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView header = new TextView(context);
        header.setTag("tray_header");
        return header;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView header = (TextView) content;
        int titleRes = this.presenter == null ? 0 : this.presenter.trayPresenter.model.titleRes;
        if (titleRes != 0) {
            header.setText(titleRes);
        }
        header.setSingleLine(this.isCompact);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.isCompact ? 14 : 16);
    }
}
