package com.pridenix.health;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    /**
     * Generated from the app manifest's custom permissions; change the manifest, not this file.
     */
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
