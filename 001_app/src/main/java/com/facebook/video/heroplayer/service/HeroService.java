package com.facebook.video.heroplayer.service;

public final class HeroService {
}
