package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_result_chart layout and its
 * ConstraintLayout root. Instances come only from bind.
 */
public final class ActivityResultChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final WebView webview;

  private ActivityResultChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_result_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultChartBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityResultChartBinding((ConstraintLayout) rootView, imgBtnBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
