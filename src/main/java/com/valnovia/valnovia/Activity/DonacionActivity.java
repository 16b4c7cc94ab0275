/*
 * Shows a static donation screen from its layout, with no logic beyond inflating that layout.
 */
package com.valnovia.valnovia.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.uiplayer.max.R;

public class DonacionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donacion);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
