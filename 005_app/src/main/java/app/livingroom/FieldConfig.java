package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The config of a lead-gen form's extra fields: the questions the section asks. */
public final class FieldConfig {
    public final ImmutableList<InputFieldInfo> questionMetadata;

    public FieldConfig(ImmutableList<InputFieldInfo> questionMetadata) {
        this.questionMetadata = questionMetadata;
    }
}
