/*
 * A ChoiceAdapter with nothing added: its items plus the selected index.
 */
package com.fongmi.android.tv.ui.adapter;

public class TypeAdapter extends ChoiceAdapter {
}
