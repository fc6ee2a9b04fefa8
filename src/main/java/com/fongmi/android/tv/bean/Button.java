package com.fongmi.android.tv.bean;

import app.stats.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** A button of the home screen; the user's order is saved as comma-separated ids under "home_buttons". */
public class Button {
    private final int id;
    private final String name;

    public Button(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static List<Button> all() {
        return new ArrayList<>(Arrays.asList(new Button(0, "Search"), new Button(1, "Keep"), new Button(2, "History"), new Button(3, "Live"), new Button(4, "Setting")));
    }

    /** All buttons in the saved order; ids missing from it keep their place after the saved ones. */
    public static List<Button> sortedAll() {
        List<String> order = Arrays.asList(Analytics.prefs().getString("home_buttons", "").split(","));
        List<Button> items = all();
        items.sort(Comparator.comparingInt(item -> {
            int index = order.indexOf(String.valueOf(item.id));
            return index < 0 ? order.size() + item.id : index;
        }));
        return items;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
