package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * CanalDetalleActivity's views (activity_canal_detalle): the screen is its content include,
 * guide_schedule, bound by GuideScheduleBinding, which also gives the activity's names for its
 * views.
 */
public final class ActivityCanalDetalleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuideScheduleBinding content;

  private ActivityCanalDetalleBinding(@NonNull FrameLayout rootView,
      @NonNull GuideScheduleBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanalDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_canal_detalle, null, false));
  }

  @NonNull
  public static ActivityCanalDetalleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      GuideScheduleBinding contentBinding = GuideScheduleBinding.bind(content);

      return new ActivityCanalDetalleBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
