// Stand-in for the library class com.airbnb.lottie.G_2: only what this app calls.
package com.airbnb.lottie;

public class G_2 {
}
