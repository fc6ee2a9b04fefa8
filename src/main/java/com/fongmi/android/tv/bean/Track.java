package com.fongmi.android.tv.bean;

public class Track {
}
