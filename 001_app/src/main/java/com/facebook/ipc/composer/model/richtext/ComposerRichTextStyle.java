package com.facebook.ipc.composer.model.richtext;

public final class ComposerRichTextStyle {
}
