/*
 * Binds a list of AppSettings items into large hero cards, each with a background image, title and
 * description. A card opens its item on a tap, or on a key-down of D-pad center or Enter.
 * onCreateViewHolder inflates one layout and shrinks text on tablets. onBindViewHolder delegates
 * to bindHero, and onViewRecycled delegates to recycleHero to cancel the image load. openItem
 * sends items whose getRetries() is 3 to SeriesActivity with their fields as extras, and every
 * other item to ChannelNavigator.
 */
package app.categories;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovia.valnovia.Activity.SeriesActivity;
import com.squareup.picasso.Picasso;
import com.uiplayer.max.R;

import java.util.List;

import app.ads.ChannelNavigator;
import app.model.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter and list use raw types, so bindHero casts each element to AppSettings and any other
 * element type fails there with ClassCastException. There is no setter; the caller's list
 * reference is kept for the adapter's lifetime.
 */
public final class HeroAdapter extends RecyclerView.Adapter {
    public HeroAdapter(Context context, List channelList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        this.context = context;
        this.items = channelList;
    }

    private final Context context;
    private final List items;

    // -----------------------------------------------------------------------------------------
    // ViewHolder
    // -----------------------------------------------------------------------------------------

    public static final class HeroViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches the four child views once; a missing id throws here, and the play control is held
         * as a TextView.
         */
        public HeroViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View foundView = itemView.findViewById(R.id.img_hero_background);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.image = (ImageView)foundView;
            foundView = itemView.findViewById(R.id.tv_hero_title);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.title = (TextView)foundView;
            foundView = itemView.findViewById(R.id.tv_hero_description);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.description = (TextView)foundView;
            foundView = itemView.findViewById(R.id.btn_hero_play);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.playButton = (TextView)foundView;
        }

        @NotNull
        public final TextView getDescription() {
            return this.description;
        }

        @NotNull
        public final ImageView getImage() {
            return this.image;
        }

        @NotNull
        public final TextView getTitle() {
            return this.title;
        }

        @NotNull
        private final ImageView image;
        @NotNull
        private final TextView title;
        @NotNull
        private final TextView description;

        @NotNull
        private final TextView playButton;
    }


    private static final void onHeroClick(HeroAdapter adapter, AppSettings channel, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        adapter.openItem(channel);
    }

    /**
     * Only the key-down of center or Enter opens the item and consumes the event. The matching
     * key-up and all other keys return false, so default handling such as focus movement still
     * runs.
     */
    private static final boolean onHeroKey(
            HeroAdapter adapter,
            AppSettings channel,
            View view,
            int keyCode,
            KeyEvent event) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");

        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
            adapter.openItem(channel);
            return true;
        }

        return false;
    }

    private final void openItem(AppSettings item) {
        // A retries value of 3 selects the series screen. The extras use the same keys and values
        // as the detail intent built in ChannelAdapter2.openDetail.
        if (item.getRetries() == 3) {
            Intent intent = new Intent(context, SeriesActivity.class);
            intent.putExtra("CodCanal", item.getWidth());
            intent.putExtra("Titulo", item.getTitle());
            intent.putExtra("Descripcion", item.getLanguage());
            intent.putExtra("UrlCanal", item.getVersion());
            intent.putExtra("CategoriaLiveID", item.getHeight());
            intent.putExtra("Tipo", item.getRetries());
            intent.putExtra("Logo", item.getLogo());
            intent.putExtra("Numero", item.getColumns());
            intent.putExtra("Ureproductor", item.getColor());
            intent.putExtra("Number", item.getColumns());
            intent.putExtra("Refer", item.getReferrer());
            intent.putExtra("Extencion", item.getExtension());
            intent.putExtra("UrlPage", item.getPageUrl());
            intent.putExtra("Contrasena", item.getPassword());
            intent.putExtra("GuiaID", item.getGuideId());
            intent.putExtra("Extras", item.getTheme());
            // NEW_TASK lets the start succeed even when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ChannelNavigator.openChannel(item, context);
        }
    }

    public void bindHero(@NotNull HeroViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppSettings channel = (AppSettings) items.get(position);
        holder.getTitle().setText(channel.getTitle());

        TextView description = holder.getDescription();
        String language = channel.getLanguage();
        // A null language becomes an empty string, which also clears any text left from the item a
        // recycled view showed before.
        description.setText(language == null ? "" : language);

        // Null and empty logos both collapse to an empty string, so the single length test below
        // decides between a Picasso load and the fallback drawable.
        String image = null;
        if (channel.getLogo() != null && channel.getLogo().length() != 0) {
            image = channel.getLogo();
        } else {
            image = "";
        }

        String logoPath = image;
        Intrinsics.checkNotNull(logoPath);
        if (logoPath.length() > 0) {
            // fit() waits until the ImageView is measured and resizes to its bounds, unlike the
            // fixed pixel sizes used in ChannelAdapter2.
            Picasso.with(context)
                    .load(logoPath)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.lanchuer)
                    .into(holder.getImage());
        } else {
            holder.getImage().setImageResource(R.drawable.lanchuer);
        }

        View.OnClickListener clickListener = (v) -> {
            onHeroClick(this, channel, v);
        };
        holder.itemView.setOnClickListener(clickListener);
        // The key listener makes the card usable from a remote or keyboard as well as by touch.
        // Both listeners are replaced on every bind, so they always capture the current item.
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            return onHeroKey(this, channel, v, keyCode, event);
        };
        holder.itemView.setOnKeyListener(keyListener);
    }

    @NotNull
    @Override
    public HeroViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored; every row uses the hero layout.
        @NotNull View itemView = LayoutInflater.from(context).inflate(R.layout.item_hero_channel, parent, false);
        if (ChannelNavigator.isTablet(context)) {
            TextView title = itemView.findViewById(R.id.tv_hero_title);
            title.setTextSize(18.0F);
            TextView desc = itemView.findViewById(R.id.tv_hero_description);
            desc.setTextSize(12.0F);
        }
        Intrinsics.checkNotNull(itemView);
        return new HeroViewHolder(itemView);
    }

    public void recycleHero(@NotNull HeroViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // recycleHero already calls the base onViewRecycled, so the override below does not call
        // super again.
        super.onViewRecycled(holder);
        Picasso.with(context).cancelRequest(holder.getImage());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HeroViewHolder.
        HeroViewHolder heroViewHolder = (HeroAdapter.HeroViewHolder) holder;
        bindHero(heroViewHolder, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        HeroViewHolder heroViewHolder = (HeroAdapter.HeroViewHolder) holder;
        recycleHero(heroViewHolder);
    }
}
