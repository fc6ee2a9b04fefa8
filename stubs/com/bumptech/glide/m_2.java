// Stand-in for the library class com.bumptech.glide.m_2: only what this app calls.
package com.bumptech.glide;

public class m_2 {
}
