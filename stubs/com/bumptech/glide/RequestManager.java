// Stand-in for Glide's RequestManager and RequestBuilder: load(drawable id or android_asset URL), then into(ImageView) decodes it at once.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.InputStream;

/**
 * Unlike Glide, into decodes at once on the caller's thread without caching, and a failed load
 * clears the view.
 */
public final class RequestManager {
    private final Context context;
    private Object source;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestManager load(Integer resourceId) {
        source = resourceId;
        return this;
    }

    public RequestManager load(String url) {
        source = url;
        return this;
    }

    public void into(ImageView view) {
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
            return;
        }
        try (InputStream in = context.getAssets().open(((String) source).replace("file:///android_asset/", ""))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }
}
