/*
 * Feeds a vertical list whose rows are either a category with its channels or a native ad slot.
 * Category rows hold a nested channel list whose orientation, layout manager and ChannelAdapter2
 * follow spanCount: 4 means grid mode with a vertical list and a hidden header, and any other
 * value means a horizontal carousel with a visible header. Ad rows show an ad cached on their
 * CategoryItem or start a load. bindLoadedAd stores a loaded ad back on the item, and a failed
 * load removes the row through AdLoadFailureListener and removeFailedAd. updateCategories and
 * clearAds destroy cached ads before the list is replaced.
 */
package app.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valnovia.valnovia.Activity.CategoryDetailsActivity;
import com.uiplayer.max.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.ads.AdUnitIds;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Row holder that looks up its header, title, see-all button and channel list once, so each
     * bind only reuses the references.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView seeAllButton;

        private final RecyclerView channelsRecycler;

        private final TextView titleView;

        private final RelativeLayout headerLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.lyt_header_category);
            headerLayout = (RelativeLayout) findViewById;

            View findViewById2 = itemView.findViewById(R.id.tv_category_title);
            titleView = (TextView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.btn_see_all);
            seeAllButton = (TextView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.rv_channels_carousel);
            channelsRecycler = (RecyclerView) findViewById4;
        }

        public final TextView getSeeAllButton() {
            return this.seeAllButton;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final RecyclerView getChannelsRecycler() {
            return this.channelsRecycler;
        }

        public final RelativeLayout getHeaderLayout() {
            return this.headerLayout;
        }
    }

    /**
     * Holder for ad rows; adView is null when the inflated layout's root is not a NativeAdView,
     * and both places that populate it check for that first.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        private final NativeAdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);

            this.adView = itemView instanceof NativeAdView ? (NativeAdView) itemView : null;
        }

        public final NativeAdView getAdView() {
            return this.adView;
        }
    }

    /**
     * Backing list, replaced by updateCategories and shrunk in place by removeFailedAd;
     * bindLoadedAd and removeFailedAd read it later from ad callbacks, so positions can shift
     * between a load starting and finishing.
     */
    private List<CategoryItem> categories;
    /**
     * Layout mode; isGridLayout treats exactly 4 as grid, and ChannelAdapter2 receives the same
     * value, so a change leads to new inner adapters on the next bind.
     */
    private int spanCount;

    /**
     * One pool given to every row's inner channel list, so item views scrolled out of one row can
     * be reused by another; the constructor caps view types 0 and 1 at 20 recycled views each.
     */
    private final RecyclerView.RecycledViewPool sharedViewPool;

    public static final Companion Companion = new Companion();

    public static final int VISIBLE_CHANNEL_LIMIT = 8;

    public CategoryAdapter(Context context, List<CategoryItem> categoryList, int spanCount) {

        this.spanCount = spanCount;
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 20);
        viewPool.setMaxRecycledViews(1, 20);
        this.sharedViewPool = viewPool;

        this.context = context;
        // The list is stored as given, not copied, and removeFailedAd later removes from it
        // directly.
        this.categories = categoryList;
    }

    /**
     * Destroys each item's cached native ad and clears the slot, so a later bind of that item
     * requests a fresh one; items with no ad are just set to null again.
     */
    public final void clearAds() {
        for (CategoryItem item : this.categories) {
            NativeAd nativeAd = item.getNativeAd();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            item.setNativeAd(null);
        }
    }

    public final void updateCategories(List<CategoryItem> newCategoryList, int spanCount) {
        // Releases the old items' ads before they are dropped; ads still loading for old items are
        // destroyed on arrival by bindLoadedAd, because those items are no longer in the list.
        clearAds();
        // Copied into a mutable list because removeFailedAd removes failed ad rows from it in
        // place.
        this.categories = CollectionsKt.toMutableList(newCategoryList);
        this.spanCount = spanCount;
        // Full refresh, so every row rebinds and picks up the new spanCount for its layout manager
        // and inner adapter.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end are treated as category rows (type 0) instead of throwing.
        if (position >= this.categories.size()) {
            return 0;
        }
        CategoryItem item = this.categories.get(position);
        // Type 1 marks ad slots and type 0 category rows; onCreateViewHolder switches on the same
        // two values.
        return item.isAd() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {
            View viewInflate =
                    LayoutInflater.from(this.context).inflate(R.layout.item_native_ad, parent, false);
            viewHolder = new AdViewHolder(viewInflate);
        } else {
            View inflate =
                    LayoutInflater.from(this.context)
                            .inflate(R.layout.category_row, parent, false);

            CategoryViewHolder holder = new CategoryViewHolder(inflate);
            // Each new row joins the shared pool and gets a fixed size and an off-screen cache of
            // 4 inner item views.
            holder.getChannelsRecycler().setRecycledViewPool(this.sharedViewPool);
            holder.getChannelsRecycler().setHasFixedSize(true);
            holder.getChannelsRecycler().setItemViewCacheSize(4);
            viewHolder = holder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the end bind nothing.
        if (position >= this.categories.size()) {
            return;
        }
        CategoryItem categoryWithChannels = this.categories.get(position);

        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.getTitleView().setText(categoryWithChannels.getCategory().getCategoryName());

            // Set on every bind in both directions, so a recycled row never keeps the visibility
            // of the mode it was last bound in.
            if (isGridLayout()) {
                categoryViewHolder.getHeaderLayout().setVisibility(View.GONE);
            } else {
                categoryViewHolder.getHeaderLayout().setVisibility(View.VISIBLE);
            }

            // The listener captures this row's item and is replaced on each bind, so a recycled
            // holder opens the category it now shows.
            categoryViewHolder
                    .getSeeAllButton()
                    .setOnClickListener(
                        view ->
                            openCategory(
                                    this, categoryWithChannels, view
                            )
                    );

            // A layout manager is created once per row view; later binds replace it only when its
            // orientation no longer matches the mode, so an unchanged row keeps its existing
            // manager and scroll state.
            if (categoryViewHolder.getChannelsRecycler().getLayoutManager() == null) {
                categoryViewHolder
                        .getChannelsRecycler()
                        .setLayoutManager(
                                isGridLayout()
                                        ? new LinearLayoutManager(
                                                this.context, RecyclerView.VERTICAL, false)
                                        : new LinearLayoutManager(
                                                this.context, RecyclerView.HORIZONTAL, false));
            } else {
                RecyclerView.LayoutManager layoutManager = categoryViewHolder.getChannelsRecycler().getLayoutManager();

                if (isGridLayout()
                        && (layoutManager instanceof LinearLayoutManager)
                        && (((LinearLayoutManager) layoutManager).getOrientation() != RecyclerView.VERTICAL)) {

                    categoryViewHolder
                            .getChannelsRecycler()
                            .setLayoutManager(
                                    new LinearLayoutManager(
                                            this.context, RecyclerView.VERTICAL, false));
                } else if (!isGridLayout()
                        && (layoutManager instanceof LinearLayoutManager)
                        && (((LinearLayoutManager) layoutManager).getOrientation() != RecyclerView.HORIZONTAL)) {

                    categoryViewHolder
                            .getChannelsRecycler()
                            .setLayoutManager(
                                    new LinearLayoutManager(
                                            this.context, RecyclerView.HORIZONTAL, false));
                }
            }

            // The existing inner adapter is reused with just new channels when its event mode
            // matches grid mode and its mode equals spanCount; otherwise, or when there is none
            // yet, a new ChannelAdapter2 is set. For example, an adapter whose getMode() is 3
            // fails the check once spanCount is 4 and is replaced.
            RecyclerView.Adapter adapter = categoryViewHolder.getChannelsRecycler().getAdapter();
            ChannelAdapter2 channelAdapter = adapter instanceof ChannelAdapter2 ?
                    (ChannelAdapter2) adapter :
                    null;

            if (channelAdapter != null
                            && (channelAdapter.isEventMode() == isGridLayout())
                            && (channelAdapter.getMode() == this.spanCount)) {
                channelAdapter.setChannels(categoryWithChannels.getChannels());
            }
            else
            {
                categoryViewHolder
                        .getChannelsRecycler()
                        .setAdapter(
                                new ChannelAdapter2(
                                        this.context, categoryWithChannels.getChannels(), false, isGridLayout(), this.spanCount));
            }

        } else if (holder instanceof AdViewHolder) {
            // Restores visibility and full-width size, because removeFailedAd may have collapsed
            // this recycled view to GONE and 0 by 0.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(
            new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // An ad already cached on the item is shown without a new request.
            NativeAd nativeAd = categoryWithChannels.getNativeAd();

            if (nativeAd != null) {
                AdViewHolder adHolder = (AdViewHolder) holder;
                if (adHolder.getAdView() != null) {
                    populateAdView(nativeAd, adHolder.getAdView());
                }
            } else {

                // Each bind of an ad row without a cached ad starts its own request; bindLoadedAd
                // keeps only the first ad that arrives for the item and destroys any later one.
                AdLoader adLoader = new AdLoader.Builder(
                        context,
                        AdUnitIds.nativeAdId
                )
                        .forNativeAd(nativeAd2 -> bindLoadedAd(
                            this, categoryWithChannels, holder,
                            nativeAd2
                    ))
                        .withAdListener(new AdLoadFailureListener(holder, this))
                    .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills headline, media, body, call-to-action
     * and icon from the ad, and binds the ad last with setNativeAd once the views are registered.
     * A missing body or call-to-action hides the view but keeps its space (INVISIBLE), while a
     * missing icon removes it (GONE). Price, rating, store and advertiser views are registered but
     * not filled here, and the null checks skip asset views absent from the layout.
     */
    private final void populateAdView(NativeAd ad, NativeAdView nativeAdView) {
        TextView headline = nativeAdView.findViewById(R.id.ad_headline);
        TextView body = nativeAdView.findViewById(R.id.ad_body);
        Button cta = nativeAdView.findViewById(R.id.ad_call_to_action);
        ImageView icon = nativeAdView.findViewById(R.id.ad_app_icon);
        MediaView media = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setHeadlineView(headline);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView(cta);
        nativeAdView.setIconView(icon);
        nativeAdView.setMediaView(media);
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        if (headline != null) headline.setText(ad.getHeadline());

        if (media != null && ad.getMediaContent() != null) {
            MediaContent mediaContent = ad.getMediaContent();

            media.setMediaContent(mediaContent);
        }
        if (body != null) {
            if (ad.getBody() == null) {
                body.setVisibility(View.INVISIBLE);
            } else {
                body.setVisibility(View.VISIBLE);
                body.setText(ad.getBody());
            }
        }

        if (cta != null) {
            if (ad.getCallToAction() == null) {
                cta.setVisibility(View.INVISIBLE);
            } else {
                cta.setVisibility(View.VISIBLE);
                cta.setText(ad.getCallToAction());
            }
        }

        if (icon != null) {
            if (ad.getIcon() == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);

                NativeAd.Image image = ad.getIcon();

                icon.setImageDrawable(image != null ? image.getDrawable() : null);
            }
        }
        nativeAdView.setNativeAd((NativeAd) ad);
    }

    private final boolean isGridLayout() {
        // Grid mode is exactly spanCount 4; values such as 2 or 3 give carousel rows.
        return this.spanCount == 4;
    }

    /**
     * Opens the details screen for the tapped row's category from the adapter's context, passing
     * its id and name as the CATEGORY_ID and CATEGORY_NAME extras.
     */
    private static void openCategory(CategoryAdapter adapter, CategoryItem item, View view) {
        Intent intent = new Intent(adapter.context, CategoryDetailsActivity.class);
        intent.putExtra("CATEGORY_ID", item.getCategory().getCategoryId());
        intent.putExtra("CATEGORY_NAME", item.getCategory().getCategoryName());
        adapter.context.startActivity(intent);
    }

    // Keeps the loaded ad only if its item is still listed and has none yet; otherwise releases it.
    private static void bindLoadedAd(
            CategoryAdapter adapter, CategoryItem item, RecyclerView.ViewHolder holder, NativeAd nativeAd) {
        // Membership is by identity, not equals: CategoryItem.equals ignores the ad, so an equal
        // item in a replaced list must not receive an ad loaded for the old one.
        boolean stillListed = false;
        for (CategoryItem candidate : adapter.categories) {
            if (candidate == item) {
                stillListed = true;
                break;
            }
        }
        if (stillListed && item.getNativeAd() == null) {
            item.setNativeAd(nativeAd);
            // The holder may have been rebound to another row while the ad loaded, so the view is
            // filled only if its current position (not -1) still holds this item; otherwise the ad
            // stays stored on the item and is shown on its next bind.
            AdViewHolder adHolder = (AdViewHolder) holder;
            int position = adHolder.getBindingAdapterPosition();
            if (adHolder.getAdView() != null
                    && position != -1
                    && position < adapter.categories.size()
                    && adapter.categories.get(position) == item) {
                adapter.populateAdView(nativeAd, adHolder.getAdView());
            }
            return;
        }
        // In this case the ad is not stored on any item, so it is destroyed here.
        nativeAd.destroy();
    }

    // Removes the failed ad slot; if that is not possible, collapses its view instead.
    private static void removeFailedAd(
            RecyclerView.ViewHolder holder, CategoryAdapter adapter) {
        try {
            // Removes the row only if its current position is valid and still holds an ad item; if
            // an earlier removal shifted the rows, a position that now holds a category row is
            // left alone.
            int position = ((AdViewHolder) holder).getBindingAdapterPosition();
            if (position != -1
                            && position < adapter.categories.size()
                            && ((CategoryItem) adapter.categories.get(position)).isAd()) {
                adapter.categories.remove(position);
                // Item-level notification, so only that row animates out and later positions shift
                // up by one.
                adapter.notifyItemRemoved(position);
            }
        } catch (Exception e) {
            // Any failure during removal falls back to collapsing the view; onBindViewHolder
            // restores its size when the holder is next bound as an ad.
            try {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Created per ad request with the holder the request was started for.
     */
    public static final class AdLoadFailureListener extends AdListener {
        private final RecyclerView.ViewHolder holder;

        private final CategoryAdapter adapter;

        AdLoadFailureListener(RecyclerView.ViewHolder holder, CategoryAdapter adapter) {
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Posted to the main looper so the list change and notifyItemRemoved run on the UI
            // thread, whichever thread delivers the callback.
            Handler handler = new Handler(
                Looper.getMainLooper()
            );
            handler.post(() -> removeFailedAd(holder, adapter));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
