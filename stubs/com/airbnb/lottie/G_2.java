// Stand-in for the library class com.airbnb.lottie.G_2: the fixed value an animation value callback (Holder(G_2), kind 23) returns for every frame.
package com.airbnb.lottie;

public class G_2 {
}
