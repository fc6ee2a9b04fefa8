// Stand-in for the library class com.bumptech.glide.load.ImageHeaderParser$ImageType: only what this app calls.
package com.bumptech.glide.load;

public class ImageHeaderParser$ImageType {
}
