// Stand-in for com.bumptech.glide.d: view lookup for bindings, and the request-manager retriever.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class d {

    /** The view of this id in root, or null. */
    public static View h(int id, View root) {
        return root.findViewById(id);
    }

    /** A new request for context. */
    public RequestBuilder c(Context context) {
        return new RequestBuilder(context);
    }
}
