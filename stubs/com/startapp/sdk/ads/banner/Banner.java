package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for StartApp's Banner (the SDK is not served by the registry): its ad is there at once,
 * with no network, as a 320 x 50 dp placeholder reading "Anuncio" on a solid colour.
 */
public final class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(context);
        placeholder.setText("Anuncio");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(0xFFE65100);
        addView(placeholder, new LayoutParams(Math.round(320 * density), Math.round(50 * density)));
    }
}
