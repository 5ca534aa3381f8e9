package com.bramerel.suit.man.hair.style.camera;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
