/*
 * Blocks access to content that needs premium and offers one button, which opens the donation
 * screen and closes this one.
 */
package com.valnovia.valnovia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import databinding.PremiumRequiredBinding;

public final class PremiumRequiredActivity extends AppCompatActivity {
    private PremiumRequiredBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PremiumRequiredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumRequiredActivity.onCreate$openDonationActivity(PremiumRequiredActivity.this, view);
            }
        });
    }

    /**
     * finish() removes this screen, so Back from the donation screen does not come back here.
     */
    private static final void onCreate$openDonationActivity(PremiumRequiredActivity activity, View view) {
        activity.startActivity(new Intent(activity, DonacionNuevaActivity.class));
        activity.finish();
    }
}
