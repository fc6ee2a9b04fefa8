package com.fongmi.android.tv.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.fn.SwitchConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/** Browses the device's storage; it opens the storage root once reading storage is allowed. */
public class FileActivity extends Activity {
    public File dir;
    public final ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean granted = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        new SwitchConsumer(this, 15).accept(granted);
    }

    /** Lists the folder: sub folders first, then files, each by name. */
    public void openDirectory(File dir) {
        this.dir = dir;
        // Cleared first, so a folder that cannot be listed shows as empty.
        files.clear();
        File[] list = dir.listFiles();
        // listFiles gives null when dir is not a folder or cannot be read.
        if (list == null) return;
        // false sorts before true, so folders come first; names are compared lower-cased.
        Arrays.sort(list, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(f -> f.getName().toLowerCase()));
        files.addAll(Arrays.asList(list));
    }
}
