/*
 * Resolves the activity_starline view tree into a binding with two image buttons, two
 * RecyclerViews, three TextViews and the ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind looks up the seven ids one after another and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find, so callers never
 * see a partly filled instance.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_starline layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityStarlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnChart;

  /**
   * listGameRate and listMarket are separate RecyclerViews, each needing its own id in the layout;
   * bind fails if either is absent.
   */
  @NonNull
  public final RecyclerView listGameRate;

  @NonNull
  public final RecyclerView listMarket;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvWin;

  private ActivityStarlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnChart,
      @NonNull RecyclerView listGameRate, @NonNull RecyclerView listMarket, @NonNull TextView tvBid,
      @NonNull TextView tvNavTitle, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnChart = imgBtnChart;
    this.listGameRate = listGameRate;
    this.listMarket = listMarket;
    this.tvBid = tvBid;
    this.tvNavTitle = tvNavTitle;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_starline, parent, false);
    // With attachToParent true the caller must pass a parent, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each step stores the id first so the error path can report it; without that assignment, a
      // failure would name the previous view.
      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      // imgBtnChart and imgBtnBack share the ImageButton type but are matched by id, not by
      // position, so swapping their places in the layout keeps the fields correct.
      id = R.id.imgBtnChart;
      ImageButton imgBtnChart = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnChart == null) {
        break missingId;
      }

      id = R.id.listGameRate;
      RecyclerView listGameRate = ViewBindings.findChildViewById(rootView, id);
      if (listGameRate == null) {
        break missingId;
      }

      id = R.id.listMarket;
      RecyclerView listMarket = ViewBindings.findChildViewById(rootView, id);
      if (listMarket == null) {
        break missingId;
      }

      id = R.id.tvBid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityStarlineBinding((ConstraintLayout) rootView, imgBtnBack, imgBtnChart,
          listGameRate, listMarket, tvBid, tvNavTitle, tvWin);
    }
    // For example, a layout lacking tvBid and tvWin yields a message naming tvBid, because tvBid
    // is checked before tvNavTitle and tvWin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
