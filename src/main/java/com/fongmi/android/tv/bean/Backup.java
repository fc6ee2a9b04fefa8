package com.fongmi.android.tv.bean;

import com.google.gson.Gson;

import java.util.List;

/** A snapshot of the saved configs; toString gives it as JSON. */
public class Backup {
    private List<Config> config;

    public static Backup create() {
        Backup backup = new Backup();
        // getAll builds fresh objects from the file, so later saves leave this snapshot unchanged.
        backup.config = Config.getAll();
        return backup;
    }

    public List<Config> getConfig() {
        return config;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
