package com.fongmi.android.tv.bean;

/** A device found for casting or sync. */
public class Device {
    private String uuid;
    private String name;

    /**
     * Both values are stored as given; either may be null.
     */
    public Device(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
