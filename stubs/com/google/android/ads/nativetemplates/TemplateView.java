// Stand-in for Google's native-ad TemplateView: a FrameLayout that shows a delivered ad as a plain grey block.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(j6.b_2 nativeAd) {
        removeAllViews();
        View block = new View(getContext());
        block.setBackgroundColor(Color.LTGRAY);
        addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
