/*
 * Wraps the ChannelListBinding of the activity_favoritos layout and hands its views out under the
 * activity's own names. getRoot returns the wrapped binding's root. inflate and bind both pass
 * through ChannelListBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.uiplayer.max.R;

/**
 * CategoryDetailsActivity's views: the channel grid layout activity_favoritos, bound by
 * ChannelListBinding; the getters give the activity's names for its views.
 */
public final class CategoryDetailsBinding {
  /**
   * The only state; every getter reads its view from here.
   */
  @NonNull
  private final ChannelListBinding list;

  private CategoryDetailsBinding(@NonNull ChannelListBinding list) {
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return list.getRoot();
  }

  @NonNull
  public RecyclerView getCanalesList() {
    return list.channelList;
  }

  @NonNull
  public RelativeLayout getLoadingView() {
    return list.loadingContainer;
  }

  @NonNull
  public Toolbar getToolbar() {
    return list.toolbar;
  }

  @NonNull
  public TextView getTitleText() {
    return list.titleText;
  }

  @NonNull
  public static CategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_favoritos, null, false));
  }

  @NonNull
  public static CategoryDetailsBinding bind(@NonNull View rootView) {
    // This adds no lookups of its own, so a missing required view fails inside
    // ChannelListBinding.bind with that binding's error.
    return new CategoryDetailsBinding(ChannelListBinding.bind(rootView));
  }
}
