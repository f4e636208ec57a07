// Stand-in for Glide's RequestBuilder: into(ImageView) decodes the source at once with BitmapFactory.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import java.io.InputStream;

public final class RequestBuilder {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private final Object source;

    RequestBuilder(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public void into(ImageView view) {
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
            return;
        }
        try {
            if (source instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                    view.setImageBitmap(BitmapFactory.decodeStream(in));
                }
            } else if (((String) source).startsWith(ASSET)) {
                try (InputStream in = context.getAssets().open(((String) source).substring(ASSET.length()))) {
                    view.setImageBitmap(BitmapFactory.decodeStream(in));
                }
            } else {
                view.setImageBitmap(BitmapFactory.decodeFile((String) source));
            }
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }
}
