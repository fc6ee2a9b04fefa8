// Stand-in for the library class com.bumptech.glide.load.ImageHeaderParser$ImageType: the image formats a header parser tells apart.
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, UNKNOWN
}
