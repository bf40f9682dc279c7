package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The deeplink part of a call-to-action form: a box that, ticked, shows the input for the link
 * into the page's own app. The link is saved with the form's values only while the box is ticked.
 */
public final class DeeplinkHolder {
    public final LinearLayout section;
    public final CheckBox checkBox;
    public final BaseLinearLayout container;
    public final EditText deeplinkInput;
    public final CtaLogger logger;
    public final FunnelLogger eventLogger;
    public final String ctaId;
    public final boolean isNewCta;

    public DeeplinkHolder(Context context, CtaLogger logger, FunnelLogger eventLogger, String ctaId, boolean isNewCta) {
        this.logger = logger;
        this.eventLogger = eventLogger;
        this.ctaId = ctaId;
        this.isNewCta = isNewCta;
        this.section = new LinearLayout(context);
        this.section.setOrientation(LinearLayout.VERTICAL);
        this.checkBox = new CheckBox(context);
        this.checkBox.setText(R.string.configure_cta_add_deeplink);
        this.container = new BaseLinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setVisibility(View.GONE);
        this.deeplinkInput = new EditText(context);
        this.deeplinkInput.setSingleLine(true);
        this.deeplinkInput.setHint(R.string.configure_cta_deeplink_hint);
        this.container.addView(this.deeplinkInput);
        this.section.addView(this.checkBox);
        this.section.addView(this.container);
        this.checkBox.setOnCheckedChangeListener(new DeeplinkCheckChangeListener(this));
    }

    /** The link typed in, or null while the box is unticked or the input is empty. */
    public final String getDeeplink() {
        String deeplink = this.deeplinkInput.getText().toString().trim();
        return this.checkBox.isChecked() && !deeplink.isEmpty() ? deeplink : null;
    }
}
