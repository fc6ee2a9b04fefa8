// Stand-in for the library class com.okjack.ktvlrc.LrcView: only what this app calls.
package com.okjack.ktvlrc;

public class LrcView {
}
