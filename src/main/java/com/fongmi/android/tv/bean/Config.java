/*
 * Keeps saved configs in one JSON file: every read parses the whole file, and every save rewrites
 * it with this config in place of any entry with the same id. find looks a config up by type and
 * url, or else assigns the next id and saves it. Reads and writes lock on Config.class, so find's
 * lookup and insert never interleave with another save.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import app.util.FileUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A config source: type 0 vod, 1 live, 2 wallpaper. Saved configs are kept as a JSON array in
 * FileUtil.getLocalFile().
 */
public class Config {
    private int id;
    private int type;
    private String url;
    private String home;
    private String parse;

    public Config(String url, int type) {
        this.url = url;
        this.type = type;
    }

    /** The saved config of this url and type, made and saved when there is none. */
    public static synchronized Config find(String url, int type) {
        List<Config> items = getAll();
        for (Config item : items) if (item.type == type && item.getUrl().equals(url)) return item;
        Config config = new Config(url, type);
        // The new id is one past the largest saved id: with ids 1, 4 and 2 it gets 5, and with
        // none saved it gets 1.
        for (Config item : items) config.id = Math.max(config.id, item.id);
        config.id++;
        config.save();
        return config;
    }

    public static synchronized List<Config> getAll() {
        try {
            List<Config> items = new Gson().fromJson(FileUtil.read(FileUtil.getLocalFile()), new TypeToken<List<Config>>() {}.getType());
            // An empty file parses to null, and a missing or malformed file throws; each of these
            // gives an empty list.
            return items == null ? new ArrayList<>() : items;
        } catch (IOException | JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public void save() {
        synchronized (Config.class) {
            List<Config> items = getAll();
            // Drops the stored copy with this id; the new copy then goes at the end of the list.
            items.removeIf(item -> item.id == id);
            items.add(this);
            try {
                FileUtil.write(FileUtil.getLocalFile(), new Gson().toJson(items));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getParse() {
        return parse;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public boolean isEmpty() {
        return getUrl().isEmpty();
    }
}
