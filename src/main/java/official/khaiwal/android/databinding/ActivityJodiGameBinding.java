/*
 * Binds the five views of one inflated screen layout, a Button, an ImageButton, a RecyclerView and
 * two TextViews, to final fields under a ConstraintLayout root. inflate goes through bind, which
 * finds each id beneath the root in order. bind throws a NullPointerException naming the first
 * absent id; otherwise it calls the private constructor.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds non-null references to the views of the activity_jodi_game layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityJodiGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageButton imgBtnBack;

  /**
   * bind only looks up this RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWallet;

  /**
   * Called only by bind, so each argument is already known to be non-null.
   */
  private ActivityJodiGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlay,
      @NonNull ImageButton imgBtnBack, @NonNull RecyclerView list, @NonNull TextView tvTotal,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgBtnBack = imgBtnBack;
    this.list = list;
    this.tvTotal = tvTotal;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJodiGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJodiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_jodi_game, parent, false);
    // A null parent with true here throws NullPointerException. Attaching after inflation keeps
    // the layout root as bind's input.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJodiGameBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Tracks the id being tried so that the error after a break can name it.
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      return new ActivityJodiGameBinding((ConstraintLayout) rootView, btnPlay, imgBtnBack, list,
          tvTotal, tvWallet);
    }
    // Turns the last tried id into package:type/entry form; for example, the name ends in
    // :id/tvTotal when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
