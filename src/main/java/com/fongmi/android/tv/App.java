package com.fongmi.android.tv;

public class App {
}
