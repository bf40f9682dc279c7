package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The form of a new group: for a linked group, the group and community it joins; the group's
 * photo, which a tap on it picks from the device and the camera button takes; and the group's
 * name, each change of which goes to the uri listener.
 */
public final class PageCreateComponent extends Component {
    @Comparable(type = 13)
    public Uri photoUri;
    /** Where the camera writes the photo it is asked to take. */
    @Comparable(type = 13)
    public Uri uri;
    @Comparable(type = 13)
    public String pageName;
    @Comparable(type = 13)
    public String headerKey;
    @Comparable(type = 3)
    public boolean isLinkedGroupCreation;
    @Comparable(type = 13)
    public String groupName;
    @Comparable(type = 13)
    public String communityName;
    public UriListener uriListener;
    public ErrorListener errorListener;
    public ResultListener2 resultListener;

    public PageCreateComponent(Context context) {
        super("PageCreateComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams wide = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        form.addView(new TextView(context), wide);
        DraweeImageView photo = new DraweeImageView(context);
        photo.setAspectRatio(16.0f / 9.0f);
        form.addView(photo, new LinearLayout.LayoutParams(wide));
        Button camera = new Button(context);
        camera.setText(R.string.group_create_take_photo);
        form.addView(camera, new LinearLayout.LayoutParams(wide));
        EditText name = new EditText(context);
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        name.setSingleLine(true);
        name.setHint(R.string.group_create_default_name);
        form.addView(name, new LinearLayout.LayoutParams(wide));
        return form;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout form = (LinearLayout) content;
        TextView header = (TextView) form.getChildAt(0);
        DraweeImageView photo = (DraweeImageView) form.getChildAt(1);
        View camera = form.getChildAt(2);
        EditText name = (EditText) form.getChildAt(3);
        final UriListener uriListener = this.uriListener;
        final Uri cameraUri = this.uri;
        if (this.isLinkedGroupCreation) {
            header.setVisibility(View.VISIBLE);
            header.setText(StringUtil.isNullOrEmpty(this.communityName) ? this.groupName : this.groupName + " · " + this.communityName);
        } else {
            header.setVisibility(View.GONE);
        }
        photo.setImageURI(this.photoUri);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uriListener != null) {
                    uriListener.onPickPhoto();
                }
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uriListener != null && cameraUri != null) {
                    uriListener.onTakePhoto(cameraUri);
                }
            }
        });
        if (!name.hasFocus()) {
            name.setText(this.pageName);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (uriListener != null) {
                    uriListener.onNameChanged(s.toString().trim());
                }
            }
        };
        Object previous = name.getTag();
        if (previous instanceof TextWatcher) {
            name.removeTextChangedListener((TextWatcher) previous);
        }
        name.addTextChangedListener(watcher);
        name.setTag(watcher);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        LinearLayout form = (LinearLayout) content;
        form.getChildAt(1).setOnClickListener(null);
        form.getChildAt(2).setOnClickListener(null);
    }
}
