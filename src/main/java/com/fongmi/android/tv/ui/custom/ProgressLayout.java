package com.fongmi.android.tv.ui.custom;

public class ProgressLayout {
}
