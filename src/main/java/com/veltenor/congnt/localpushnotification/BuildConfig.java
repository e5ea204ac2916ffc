package com.veltenor.congnt.localpushnotification;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
