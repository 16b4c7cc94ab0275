/*
 * Shows a list of players fetched from the server, lets the user pick one, and adds a banner ad
 * chosen by the stored player type. onCreate inflates the binding and wires the back button and
 * row clicks. It then adds the banner and either calls loadReproductores or shows a dialog whose
 * button finishes the activity. loadReproductores posts a request whose success handler stores the
 * parsed players in fullList, builds channelList from them and installs a ReproductorAdapter; both
 * request handlers hide the loading layout. Each binding access throws if onCreate has not yet
 * assigned binding.
 */
package com.valnovia.valnovia.Activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.uiplayer.max.R;

import java.util.ArrayList;

import adapters.ReproductorAdapter;

import app.ads.AdUnitIds;
import app.ads.ApiUrls;
import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import app.ads.NetworkQueueHolder;
import app.ads.Reproductor;

import databinding.ReproductorDefaultBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class ReproductorDefault extends AppCompatActivity {
    private ReproductorDefaultBinding binding;
    /**
     * Entries built for display; onChannelSelected indexes it by the clicked row position, so it
     * must stay in step with the adapter's rows.
     */
    private ArrayList channelList;
    /**
     * Players parsed from the server reply, passed unchanged to each adapter that a row click
     * rebuilds.
     */
    private ArrayList fullList;

    /**
     * Both lists start empty so they are non-null before any server reply arrives.
     */
    public ReproductorDefault() {
        this.channelList = new ArrayList();
        this.fullList = new ArrayList();
    }

    private final void setChannelAdapter(ArrayList players) {
        // The built list replaces channelList, and the adapter below gets this same list, so row
        // positions and channelList indexes match.
        this.channelList = ChannelNavigator.buildReproductores(true, getApplicationContext(), players);
        ArrayList channels = this.channelList;
        // Throws NullPointerException if buildReproductores returned null, before any adapter is
        // set.
        Intrinsics.checkNotNull(channels);
        ReproductorDefaultBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        ListView list = binding1.content.lstReproductores;
        Intrinsics.checkNotNullExpressionValue(list, "lstReproductores");
        // The adapter gets both the built entries and the raw players, plus the ListView it will
        // fill.
        ReproductorAdapter adapter = new ReproductorAdapter(this, channels, list, players);
        ReproductorDefaultBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.content.lstReproductores.setAdapter(adapter);
    }

    private final void loadReproductores() {
        DeviceInfo info = new DeviceInfo(getApplicationContext());
        // NetworkQueueHolder supplies the queue, so requests from this screen share it.
        RequestQueue queue = NetworkQueueHolder.getQueue(this);
        String url = new ApiUrls(getApplicationContext()).playersUrl();
        ReproductorDefaultBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        // The loading layout is shown before the request, and each of the two handlers hides it.
        binding1.content.loadingLayout.setVisibility(View.VISIBLE);
        // POST with no body; Volley calls these listeners on the main thread, so the handlers can
        // update views directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, response -> onReproductoresLoaded(this, response), error -> onReproductoresError(this, error));
        queue.add(request);
    }

    private static final void onReproductoresLoaded(ReproductorDefault activity, JSONObject response) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The reply is turned back into text for parsePlayers.
        ArrayList players = ChannelNavigator.parsePlayers(response.toString());
        // fullList is assigned here because every later row click passes it to the rebuilt
        // adapter.
        activity.fullList = players;
        Intrinsics.checkNotNull(players);
        activity.setChannelAdapter(players);
        ReproductorDefaultBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.content.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * On failure channelList keeps its previous contents (empty on the first load) and only the
     * loading layout is hidden.
     */
    private static final void onReproductoresError(ReproductorDefault activity, VolleyError error) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ReproductorDefaultBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.content.loadingLayout.setVisibility(View.GONE);
    }

    private final void setBlackBackground() {
        DeviceInfo info = new DeviceInfo(getApplicationContext());
        ReproductorDefaultBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The colour is read from the fondonegro resource and parsed into a colour int for the
        // list background.
        binding.content.lstReproductores.setBackgroundColor(Color.parseColor(getString(R.color.fondonegro)));
    }

    private static final void onBackClicked(ReproductorDefault activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * holder is the DeviceInfo created in onCreate, boxed so the click lambda can reach it. A row
     * whose type is 0 passes its url to setPlayerUrl, and any other type passes null. For example,
     * a click on row 2 with type 0 stores channelList.get(2).url. The adapter is then rebuilt from
     * channelList and fullList so the rows are redrawn.
     */
    private static final void onChannelSelected(ReproductorDefault activity, Ref.ObjectRef holder, AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$oPreference");
        ArrayList players = activity.channelList;
        Intrinsics.checkNotNull(players);
        int type = ((Reproductor) players.get(position)).type;
        ReproductorDefaultBinding binding = null;
        if (type == 0) {
            ((DeviceInfo) holder.element).setPlayerUrl(((Reproductor) activity.channelList.get(position)).url);
        } else {
            ((DeviceInfo) holder.element).setPlayerUrl(null);
        }
        ArrayList channels = activity.channelList;
        Intrinsics.checkNotNull(channels);
        ReproductorDefaultBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        ListView list = binding2.content.lstReproductores;
        Intrinsics.checkNotNullExpressionValue(list, "lstReproductores");
        ArrayList fullList = activity.fullList;
        Intrinsics.checkNotNull(fullList);
        ReproductorAdapter adapter = new ReproductorAdapter(activity, channels, list, fullList);
        ReproductorDefaultBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = binding3;
        }
        binding.content.lstReproductores.setAdapter(adapter);
    }

    private static final void onDialogAccept(ReproductorDefault activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before any other step, because every later view access goes
        // through it.
        ReproductorDefaultBinding inflate = ReproductorDefaultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ReproductorDefaultBinding binding1 = this.binding;
        ReproductorDefaultBinding binding = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        // The toolbar inside the content layout becomes the action bar.
        setSupportActionBar(binding1.content.toolbar);

        // One DeviceInfo is boxed here and shared by the row click handler and the player type and
        // donation checks below.
        Ref.ObjectRef oPreference = new Ref.ObjectRef();

        oPreference.element = new DeviceInfo(getApplicationContext());
        ReproductorDefaultBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.content.backButton.setOnClickListener(view -> onBackClicked(this, view));

        if (((DeviceInfo) oPreference.element).getDonationStatus() == 0 && ((DeviceInfo) oPreference.element).getPlayerType() != 1 && ((DeviceInfo) oPreference.element).getPlayerType() != 3 && ((DeviceInfo) oPreference.element).getPlayerType() != 5 && ((DeviceInfo) oPreference.element).getPlayerType() != 8 && ((DeviceInfo) oPreference.element).getPlayerType() != 2 && ((DeviceInfo) oPreference.element).getPlayerType() != 9 && ((DeviceInfo) oPreference.element).getPlayerType() != 6) {
            new DeviceInfo(getApplicationContext());
        }

        ReproductorDefaultBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Each row click goes to onChannelSelected with the shared DeviceInfo holder.
        binding3.content.lstReproductores.setOnItemClickListener((adapterView, view, position, id) -> onChannelSelected(this, oPreference, adapterView, view, position, id));
        setBlackBackground();

        // StartApp banner for types 1, 6, 8 and 9; AdMob banner otherwise, none for type 2
        if (((DeviceInfo) oPreference.element).getPlayerType() != 1 && ((DeviceInfo) oPreference.element).getPlayerType() != 6 && ((DeviceInfo) oPreference.element).getPlayerType() != 8 && ((DeviceInfo) oPreference.element).getPlayerType() != 9) {
            if (((DeviceInfo) oPreference.element).getPlayerType() != 2) {
                // The AdView is created in code with the standard banner size and unit id, starts
                // loading, then is appended to adContainer.
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(AdUnitIds.bannerAdId);
                AdRequest request = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                adView.loadAd(request);
                ReproductorDefaultBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding = binding4;
                }
                binding.content.adContainer.addView(adView);
            }
        } else {
            ReproductorDefaultBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            // Height is set in raw pixels, not dp, so the banner area's physical size changes with
            // screen density.
            binding5.content.adContainer.getLayoutParams().height = 160;
            Banner startAppBanner = new Banner(this);
            // The rules centre the banner at the bottom of the container.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ReproductorDefaultBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding = binding6;
            }
            binding.content.adContainer.addView(startAppBanner, layoutParams);
        }

        // Only donation status 1 loads the list; any other value shows the dialog instead, and the
        // banner above is added in both cases.
        if (((DeviceInfo) oPreference.element).getDonationStatus() == 1) {
            loadReproductores();
            // Returning here keeps the dialog from appearing once the list has been requested.
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Disponible");
        builder.setMessage("Solo usuarios con donación pueden seleccionar reproductor externo");
        // Accepting closes the activity, so users without donation status 1 cannot reach a player
        // list.
        builder.setPositiveButton("Aceptar", (dialog, which) -> onDialogAccept(this, dialog, which));
        builder.show();
    }
}
