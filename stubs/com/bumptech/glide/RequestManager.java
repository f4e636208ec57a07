// Stand-in for Glide's RequestManager and RequestBuilder: load(drawable id, path or android_asset URL, File, Uri), then into(ImageView) decodes it at once.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import java.io.File;
import java.io.InputStream;

public final class RequestManager {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private Object source;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestManager load(Integer resourceId) {
        source = resourceId;
        return this;
    }

    public RequestManager load(String path) {
        source = path;
        return this;
    }

    public RequestManager load(File file) {
        source = file.getPath();
        return this;
    }

    public RequestManager load(Uri uri) {
        source = uri;
        return this;
    }

    public void into(ImageView view) {
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
            return;
        }
        String path = source instanceof String ? (String) source : "";
        try (InputStream in = source instanceof Uri ? context.getContentResolver().openInputStream((Uri) source)
                : path.startsWith(ASSET) ? context.getAssets().open(path.substring(ASSET.length())) : new java.io.FileInputStream(path)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }
}
