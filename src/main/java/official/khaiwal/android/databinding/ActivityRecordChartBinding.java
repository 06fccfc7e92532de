/*
 * Binds the activity_record_chart layout without any child views, so the binding holds only its
 * root ConstraintLayout. bind checks nothing except that the root is non-null and of that type.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import official.khaiwal.android.R;

/**
 * ActivityRecordChartBinding is generated automatically
 */
public final class ActivityRecordChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRecordChartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordChartBinding bind(@NonNull View rootView) {
    // This check fails fast on a null root, because bind looks up no child views that would
    // otherwise fail on it. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ActivityRecordChartBinding((ConstraintLayout) rootView);
  }
}
