package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationStartReason;

/** A start reason made at launch, such as a default reason with the launching link's suffix. */
public final class StartReason implements InspirationStartReason {
    public final String name;
    public final String composerEntryPointName;
    public final ComposerEntryPoint anchor;
    public final String pickerSource;

    public StartReason(StartReasonBuilder builder) {
        this.name = builder.name;
        this.composerEntryPointName = builder.composerEntryPointName;
        this.anchor = builder.anchor;
        this.pickerSource = builder.pickerSource;
    }

    /** The source logged under the name, or else a reason of that name alone, as a parcel restores it. */
    public static InspirationStartReason fromName(String name) {
        for (ComposerSource source : ComposerSource.values()) {
            if (source.getName().equals(name)) {
                return source;
            }
        }
        StartReasonBuilder builder = new StartReasonBuilder();
        builder.name = name;
        return new StartReason(builder);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ComposerEntryPoint getEntrySurface() {
        return this.anchor;
    }

    @Override
    public final String getPickerSource() {
        return this.pickerSource;
    }
}
