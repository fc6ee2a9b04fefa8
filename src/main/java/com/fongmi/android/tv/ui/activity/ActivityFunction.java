package com.fongmi.android.tv.ui.activity;

import app.json.JsonDict;

import java.util.function.Function;

/** Function lambdas of the activities; kind 9 (the only one built) casts an item to JsonDict. */
public final class ActivityFunction implements Function {

    public ActivityFunction(int kind) {
    }

    @Override
    public Object apply(Object item) {
        // A null item passes; any other non-JsonDict throws ClassCastException.
        return (JsonDict) item;
    }
}
