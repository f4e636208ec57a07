// Stand-in for Glide's RequestManager: load(...) takes a drawable id, a path or android_asset URL, a File or a Uri.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(context, path);
    }

    public RequestBuilder load(File file) {
        return new RequestBuilder(context, file.getPath());
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }
}
