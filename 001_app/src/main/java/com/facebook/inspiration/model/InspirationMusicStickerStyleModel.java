package com.facebook.inspiration.model;

public final class InspirationMusicStickerStyleModel {
}
