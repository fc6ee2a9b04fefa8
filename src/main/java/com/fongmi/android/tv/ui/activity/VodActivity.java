package com.fongmi.android.tv.ui.activity;

public class VodActivity {
}
