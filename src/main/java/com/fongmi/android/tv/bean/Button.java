package com.fongmi.android.tv.bean;

import app.stats.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** A button of the home screen; the user's order is saved as comma-separated ids under "home_buttons". */
public class Button {
    private final int id;

    private Button(int id) {
        this.id = id;
    }

    /** The five buttons in the saved order; ids missing from it keep their place after the saved ones. */
    public static List<Button> sortedAll() {
        List<String> order = Arrays.asList(Analytics.prefs().getString("home_buttons", "").split(","));
        List<Button> items = new ArrayList<>();
        for (int id = 0; id < 5; id++) items.add(new Button(id));
        // Ids missing from the saved order follow it in id order; e.g. "3,1" gives 3, 1, 0, 2, 4.
        items.sort(Comparator.comparingInt(item -> {
            int index = order.indexOf(String.valueOf(item.id));
            // Adding order.size() puts every unsaved id after every saved index.
            return index < 0 ? order.size() + item.id : index;
        }));
        return items;
    }
}
