package com.elvonix.lib_monitor.bean;

/**
 * One picture quality a camera offers: the SDK's video level and its display name.
 */
public class VideoQuality {
    private final int level;
    private final String name;

    public VideoQuality(int level, String name) {
        this.level = level;
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
