package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for vivo's ad SDK: a native ad is a solid purple placeholder with a close control.
 */
public class VivoNativeExpressView extends FrameLayout {

    public VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setBackgroundColor(Color.rgb(106, 27, 154));
        setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.BLACK);
        close.setOnClickListener(view -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The placeholder plays no video, so the listener is never called. */
    public void setMediaListener(MediaListener mediaListener) {
    }
}
