// Stand-in for the image loader's com.bumptech.glide.manager.RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;

public class RequestManagerRetriever {

    /** A new request for context. */
    public RequestBuilder get(Context context) {
        return new RequestBuilder(context);
    }
}
