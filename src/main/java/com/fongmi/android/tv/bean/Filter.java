package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A category filter: its initial value and the values to choose from. */
public class Filter {
    private String init;
    private List<Value> value;

    /** Marks value activated when it is the filter's initial value. */
    public static void select(Filter filter, Value value) {
        // getV gives "" for a null v, and a null init matches no value.
        value.setActivated(value.getV().equals(filter.init));
    }

    public List<Value> getValue() {
        // Created on first use and kept, so callers can add to it.
        return value == null ? value = new ArrayList<>() : value;
    }

    public Filter copy() {
        Filter filter = new Filter();
        filter.init = init;
        filter.value = new ArrayList<>();
        // Values are copied too, so selecting in the copy leaves this filter unchanged.
        for (Value item : getValue()) filter.value.add(item.copy());
        return filter;
    }
}
