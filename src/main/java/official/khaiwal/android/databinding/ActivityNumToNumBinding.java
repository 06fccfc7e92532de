/*
 * Builds the binding for the activity_num_to_num tree: inflate creates the views, and bind
 * resolves ten ids in a fixed order into typed references. These cover the button, the three
 * EditText fields, the back button, a LinearLayout, the RecyclerView and three TextViews. Every
 * reference is checked before the constructor runs, so a returned binding never carries a null
 * field. Any gap in the layout surfaces as a NullPointerException from bind instead.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_num_to_num layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityNumToNumBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view bind received, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RecyclerView listPana;

  @NonNull
  public final TextView tvOpenBet;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWallet;

  private ActivityNumToNumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlay,
      @NonNull EditText etFrom, @NonNull EditText etPoint, @NonNull EditText etTo,
      @NonNull ImageButton imgBtnBack, @NonNull LinearLayout linearLayout10,
      @NonNull RecyclerView listPana, @NonNull TextView tvOpenBet, @NonNull TextView tvTotal,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.etFrom = etFrom;
    this.etPoint = etPoint;
    this.etTo = etTo;
    this.imgBtnBack = imgBtnBack;
    this.linearLayout10 = linearLayout10;
    this.listPana = listPana;
    this.tvOpenBet = tvOpenBet;
    this.tvTotal = tvTotal;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumToNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching; the caller must place getRoot
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumToNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_num_to_num, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumToNumBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, which here is also alphabetical by id, and the
      // first failure is the one reported.
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.etFrom;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      // linearLayout10 is required like the other views. Removing this container from the layout,
      // or changing its id, makes bind throw even when the other nine views are present.
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.listPana;
      RecyclerView listPana = ViewBindings.findChildViewById(rootView, id);
      if (listPana == null) {
        break missingId;
      }

      id = R.id.tvOpenBet;
      TextView tvOpenBet = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBet == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityNumToNumBinding((ConstraintLayout) rootView, btnPlay, etFrom, etPoint,
          etTo, imgBtnBack, linearLayout10, listPana, tvOpenBet, tvTotal, tvWallet);
    }
    // For example, if etTo is missing, id equals R.id.etTo and the message names that resource;
    // the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
