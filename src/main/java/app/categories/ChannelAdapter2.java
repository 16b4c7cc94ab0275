/*
 * Binds a list of AppSettings items into a RecyclerView as either channel tiles or event cards,
 * and routes taps to navigation. eventMode, fixed at construction, picks the kind for every row.
 * onCreateViewHolder inflates one of two layouts and shrinks sizes on tablets. onBindViewHolder
 * fills the matching holder and attaches fresh listeners for the item, and onViewRecycled cancels
 * any pending Picasso load for that holder's image. Image target sizes are dp values converted to
 * pixels lazily on first use and then reused. Taps end in openChannel or openDetail, which either
 * start an activity with the item's fields as extras or hand the item to ChannelNavigator.
 */
package app.categories;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovia.valnovia.Activity.ChannelDetailActivity;
import com.squareup.picasso.Picasso;
import com.uiplayer.max.R;

import java.util.List;

import app.ads.ChannelNavigator;
import app.model.AppSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The item list is the only field that changes after construction; fullWidth, eventMode, mode and
 * tablet are fixed, so switching between tiles and event cards needs a new adapter.
 */
public final class ChannelAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // -----------------------------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------------------------

    public ChannelAdapter2(Context context, List<AppSettings> channels, boolean fullWidth) {
        // Builds channel tiles (eventMode false) with mode 0, so the info button of an adapter
        // built this way always opens the detail screen rather than the channel.
        this(context, channels, fullWidth, false, 0);
    }

    // Applies default values for the arguments flagged in defaultsMask
    public ChannelAdapter2(
            @NotNull Context context,
            @NotNull List<AppSettings> channelList,
            boolean fullWidth,
            boolean eventMode,
            int mode,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Bits 4, 8 and 0x10 of the mask reset fullWidth, eventMode and mode to false, false and
        // 0. Other bits are ignored, so context and list are always taken as passed. For example,
        // a mask of 0x18 keeps the given fullWidth but forces eventMode false and mode 0.
        this(context, channelList,
                (defaultsMask & 4) != 0 ? false : fullWidth,
                (defaultsMask & 8) != 0 ? false : eventMode,
                (defaultsMask & 0x10) != 0 ? 0 : mode);
    }

    public ChannelAdapter2(
            @NotNull Context context,
            @NotNull List<AppSettings> channelList,
            boolean fullWidth,
            boolean eventMode,
            int mode
    ) {
        // Fails fast with an exception naming the parameter if either argument is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        this.context = context;
        channels = channelList;
        this.fullWidth = fullWidth;
        this.eventMode = eventMode;
        this.mode = mode;
        // Tablet status is read once here and feeds the lazy image sizes; onCreateViewHolder asks
        // ChannelNavigator again on each inflation.
        tablet = ChannelNavigator.isTablet(context);
        // Each Lazy runs its block on the first get and caches the result, so density is read at
        // most once per size. With density 2.0, a phone channel image is 140 dp → 280 px wide and
        // 180 dp → 360 px high.
        channelImageWidth = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return ChannelAdapter2.this.dpToPx(ChannelAdapter2.this.tablet ? 110 : 140);
            }
        });
        channelImageHeight = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return ChannelAdapter2.this.dpToPx(ChannelAdapter2.this.tablet ? 140 : 180);
            }
        });
        // Event image width is 320 dp on every device. Height is 60 dp on tablets and 160 dp on
        // phones, which matches the 60 dp image height that onCreateViewHolder sets on tablet
        // event cards.
        eventImageWidth = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return ChannelAdapter2.this.dpToPx(320);
            }
        });
        eventImageHeight = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return ChannelAdapter2.this.dpToPx(ChannelAdapter2.this.tablet ? 60 : 160);
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every visible row with no diffing or item
     * animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setChannels(@NotNull List<AppSettings> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.channels = newList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list reference held right now; changes made to that list without
        // calling setChannels are not signalled to the RecyclerView.
        return this.channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so one adapter never mixes layouts; 1 selects the
        // event card in onCreateViewHolder and 0 the channel tile.
        return this.eventMode ? 1 : 0;
    }

    public void onBindViewHolder(
            @NotNull final RecyclerView.ViewHolder holder,
            int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The listeners below capture this item, and each bind replaces them, so a recycled view
        // never opens the item it showed before.
        final AppSettings appSettings = this.channels.get(position);
        CharSequence charSequence;
        if (holder instanceof EventViewHolder) {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            TextView titleView = eventViewHolder.getTitle();
            charSequence = appSettings.getLanguage();
            // The event title shows the language field, or the fixed label when that field is null
            // or empty; the item title goes in the subtitle.
            titleView.setText(charSequence == null || charSequence.length() == 0 ? "Evento" : appSettings.getLanguage());
            eventViewHolder.getSubtitle().setText(appSettings.getTitle());
            Button button = eventViewHolder.getButton();
            // Items carrying the external-link marker get the shorter button label, though both
            // labels lead to openChannel.
            if (Intrinsics.areEqual(appSettings.getPassword(), "ligaurlexterna")) {
                button.setText("Ver");
            } else {
                button.setText("Ver evento");
            }
            // A null or empty logo skips Picasso and shows the fallback drawable at once.
            // Otherwise the image is resized to the lazy event size, center-cropped, and replaced
            // by the same drawable if loading fails.
            if (appSettings.getLogo() != null && appSettings.getLogo().length() != 0) {
                Picasso.with(this.context).load(appSettings.getLogo()).resize(this.getEventImageWidth(), this.getEventImageHeight()).centerCrop().error(R.drawable.lanchuer).into(eventViewHolder.getImage());
            } else {
                eventViewHolder.getImage().setImageResource(R.drawable.lanchuer);
            }
            // The whole card and its button both call openChannel, so either target opens the same
            // item.
            View.OnClickListener clickListener = (v) -> {
                onEventClick(this, appSettings, v);
            };
            holder.itemView.setOnClickListener(clickListener);
            ((EventViewHolder) holder).getButton().setOnClickListener((v) -> {
                onEventButtonClick(this, appSettings, v);
            });
            // Show/hide overlay based on focus
            holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
                // GONE rather than INVISIBLE, so the overlay takes no layout space while the card
                // is unfocused.
                onFocusChanged(holder, view, hasFocus);
            });
        } else if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            channelViewHolder.getName().setText(appSettings.getTitle());
            if (appSettings.getLogo() != null && appSettings.getLogo().length() != 0) {
                // Unlike event images, channel logos show a placeholder drawable while they load.
                Picasso.with(this.context).load(appSettings.getLogo()).resize(getChannelImageWidth(), getChannelImageHeight()).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.lanchuer).into(channelViewHolder.getLogo());
            } else {
                channelViewHolder.getLogo().setImageResource(R.drawable.lanchuer);
            }
            // A tap on the image container plays the item through openChannel; the info button
            // goes to openDetail instead.
            View.OnClickListener listener = (v) -> {
                onChannelClick(this, appSettings, v);
            };
            channelViewHolder.getContainer().setOnClickListener(listener);
            channelViewHolder.getInfoButton().setOnClickListener((v) -> {
                onInfoClick(this, appSettings, v);
            });
        }
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Queried again on each inflation instead of reusing the tablet field set in the
        // constructor.
        boolean tablet = ChannelNavigator.isTablet(this.context);
        RecyclerView.ViewHolder viewHolder;
        // Type 1 comes from getItemViewType when eventMode is set; any other value inflates a
        // channel tile.
        if (viewType == 1) {
            View eventView = LayoutInflater.from(this.context).inflate(R.layout.item_event_card, parent, false);
            // On tablets the event card is compacted: 60 dp image height, smaller title, subtitle
            // and button text, and a 32 dp button. The image params are changed in place before
            // the view is first laid out.
            if (tablet) {
                ImageView image = eventView.findViewById(R.id.iv_event_image);
                ViewGroup.LayoutParams imageParams = image.getLayoutParams();
                imageParams.height = dpToPx(60);
                TextView title = eventView.findViewById(R.id.tv_event_title);
                title.setTextSize(14.0F);
                TextView desc = eventView.findViewById(R.id.tv_event_subtitle);
                desc.setTextSize(12.0F);
                Button button = eventView.findViewById(R.id.btn_view_event);
                ViewGroup.LayoutParams btnParams = button.getLayoutParams();
                btnParams.height = dpToPx(32);
                button.setLayoutParams(btnParams);
                button.setTextSize(12.0F);
            }
            Intrinsics.checkNotNull(eventView);
            viewHolder = new EventViewHolder(eventView);
        } else {
            View channelView = LayoutInflater.from(this.context).inflate(R.layout.channel_item, parent, false);
            // fullWidth takes priority over tablet sizing. A full-width tile stretches to its
            // parent and keeps the layout's own image height. Otherwise a tablet tile becomes 110
            // dp wide with a 140 dp image container, the same size the lazy channel image
            // dimensions use on tablets.
            if (this.fullWidth) {
                channelView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tablet) {
                channelView.getLayoutParams().width = dpToPx(110);
                View container = channelView.findViewById(R.id.container_image);
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                containerParams.height = dpToPx(140);
            }
            Intrinsics.checkNotNull(channelView);
            viewHolder = new ChannelViewHolder(channelView);
        }
        return viewHolder;
    }

    /**
     * Cancelling the request stops a slow load from landing in a view that is about to be rebound
     * to another item.
     */
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        if (holder instanceof ChannelViewHolder) {
            Picasso.with(this.context).cancelRequest(((ChannelViewHolder) holder).getLogo());
        } else if (holder instanceof EventViewHolder) {
            Picasso.with(this.context).cancelRequest(((EventViewHolder)holder).getImage());
        }
    }

    /**
     * The cast truncates toward zero. At density 1.5, 110 dp gives 165 px and 25 dp gives 37 px,
     * not 38.
     */
    private final int dpToPx(int dp) {
        return (int)((float)dp * this.context.getResources().getDisplayMetrics().density);
    }

    /**
     * Unwraps the cached Lazy; the first call runs the dp-to-pixel conversion.
     */
    private final int getEventImageHeight() {
        return ((Number)this.eventImageHeight.getValue()).intValue();
    }

    private final int getEventImageWidth() {
        return ((Number)this.eventImageWidth.getValue()).intValue();
    }

    private final int getChannelImageHeight() {
        return ((Number)this.channelImageHeight.getValue()).intValue();
    }

    private final int getChannelImageWidth() {
        return ((Number)this.channelImageWidth.getValue()).intValue();
    }

    // -----------------------------------------------------------------------------------------
    // Private members
    // -----------------------------------------------------------------------------------------

    private final Context context;
    /**
     * Replaced only by setChannels; the adapter keeps the caller's list rather than a copy.
     */
    private List<AppSettings> channels;

    private final boolean fullWidth;
    private final boolean eventMode;
    private final boolean tablet;
    public final int getMode() {
        return this.mode;
    }

    /**
     * A value of 3 makes the info button open the channel directly instead of the detail screen.
     */
    private final int mode;
    private final Lazy channelImageWidth;
    private final Lazy channelImageHeight;
    private final Lazy eventImageWidth;

    public final boolean isEventMode() {
        return this.eventMode;
    }

    private final Lazy eventImageHeight;

    // -----------------------------------------------------------------------------------------
    // Companion
    // -----------------------------------------------------------------------------------------
    public static final int STABILITY = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    // -----------------------------------------------------------------------------------------
    // Click handlers
    // -----------------------------------------------------------------------------------------

    // Event card click handler
    private static final void onEventClick(
            ChannelAdapter2 adapter,
            AppSettings channel,
            View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");

        adapter.openChannel(channel);
    }

    private static final void onEventButtonClick(ChannelAdapter2 adapter, AppSettings channel, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        adapter.openChannel(channel);
    }

    private static final void onFocusChanged(@NotNull RecyclerView.ViewHolder holder, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The cast holds because this listener is attached only in the EventViewHolder branch of
        // onBindViewHolder.
        View overlay = ((EventViewHolder)holder).getOverlay();
        int visibility = hasFocus ? View.VISIBLE : View.GONE;
        overlay.setVisibility(visibility);
    }


    private static final void onChannelClick(ChannelAdapter2 adapter, AppSettings channel, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        adapter.openChannel(channel);
    }

    private static final void onInfoClick(ChannelAdapter2 adapter, AppSettings channel, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        // The info button is the only path into openDetail; every other tap in this adapter ends
        // in openChannel.
        adapter.openDetail(channel);
    }


    private final void openDetail(AppSettings item) {
        // Boxed comparison of the constant with mode; true only when mode is exactly 3.
        if (Intrinsics.areEqual(3, mode)) {
            ChannelNavigator.openChannel(item, context);
        } else {
            Intent intent = new Intent(context, ChannelDetailActivity.class);
            // Each item field goes under a fixed string key that the detail activity has to read
            // by the same name. The column count is sent twice, under two different keys.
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
            // NEW_TASK lets the start succeed even when context is not an Activity, for example an
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    /**
     * Items with the external-link password marker open their page URL in whatever app handles
     * VIEW for it. A null or empty URL, or one that no app opens, makes the click do nothing.
     */
    private final void openChannel(AppSettings channel) {
        // --- External URL link ---
        if (Intrinsics.areEqual(channel.getPassword(), "ligaurlexterna")) {
            String pageUrl = channel.getPageUrl();
            if (pageUrl != null && pageUrl.length() != 0) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pageUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        } else {
            // Items without the marker go to ChannelNavigator, the same call openDetail makes in
            // mode 3.
            ChannelNavigator.openChannel(channel, context);
        }
    }

    public static final class Companion {
        /**
         * Holds no state; this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    // -----------------------------------------------------------------------------------------
    // Channel ViewHolder
    // -----------------------------------------------------------------------------------------

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up the four child views once, so binds avoid repeated findViewById. A missing id
         * fails here with an exception, and a view of another type fails its cast.
         */
        public ChannelViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View foundView = itemView.findViewById(R.id.container_image);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.container = (RelativeLayout)foundView;
            foundView = itemView.findViewById(R.id.iv_channel_logo);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.logo = (ImageView)foundView;
            foundView = itemView.findViewById(R.id.tv_channel_name);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.name = (TextView)foundView;
            foundView = itemView.findViewById(R.id.btnInfo);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.infoButton = (Button)foundView;
        }

        @NotNull
        public final ImageView getLogo() {
            return this.logo;
        }

        @NotNull
        public final TextView getName() {
            return this.name;
        }

    @NotNull
    public final RelativeLayout getContainer() {
        return this.container;
    }

    @NotNull
    public final Button getInfoButton() {
        return this.infoButton;
    }

    @NotNull
        private final RelativeLayout container;
        @NotNull
        private final ImageView logo;
        @NotNull
        private final TextView name;

    @NotNull
        private final Button infoButton;
    }

    // -----------------------------------------------------------------------------------------
    // Event ViewHolder
    // -----------------------------------------------------------------------------------------

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ImageView image;
        @NotNull
        private final TextView title;
        @NotNull
        private final TextView subtitle;
        @NotNull
        private final Button button;

    /**
     * Uses the same lookup pattern as ChannelViewHolder, plus the overlay view that onFocusChanged
     * shows and hides.
     */
    public EventViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View foundView = itemView.findViewById(R.id.iv_event_image);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.image = (ImageView)foundView;
        foundView = itemView.findViewById(R.id.tv_event_title);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.title = (TextView)foundView;
        foundView = itemView.findViewById(R.id.tv_event_subtitle);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.subtitle = (TextView)foundView;
        foundView = itemView.findViewById(R.id.btn_view_event);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.button = (Button)foundView;
        foundView = itemView.findViewById(R.id.view_overlay);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.overlay = foundView;


    }


    @NotNull
    public final ImageView getImage() {
        return this.image;
    }

    @NotNull
    public final TextView getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final TextView getTitle() {
        return this.title;
    }


    @NotNull
        private final View overlay;

        @NotNull
        public final View getOverlay() {
            return this.overlay;
        }
        @NotNull
    public final Button getButton() {
        return this.button;
    }
}



}
