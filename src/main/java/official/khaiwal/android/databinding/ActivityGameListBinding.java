/*
 * Collects twelve views of one inflated screen layout, ten ImageButtons and two TextViews, into
 * final fields under a ConstraintLayout root. The single-argument inflate passes a null parent and
 * false to the full overload, which inflates, optionally attaches and calls bind. bind resolves
 * the ids one after another beneath the root. The first absent id aborts the labelled block and is
 * named in a NullPointerException; only when all twelve are found is the private constructor
 * called.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_game_list layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityGameListBinding implements ViewBinding {
  /**
   * The same reference bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnDPP;

  @NonNull
  public final ImageButton imgBtnFSS;

  @NonNull
  public final ImageButton imgBtnHSS;

  @NonNull
  public final ImageButton imgBtnJDD;

  @NonNull
  public final ImageButton imgBtnSD;

  @NonNull
  public final ImageButton imgBtnSDTmp;

  @NonNull
  public final ImageButton imgBtnSPP;

  @NonNull
  public final ImageButton imgBtnTPP;

  @NonNull
  public final ImageButton imgBtnWallet;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvWallet;

  /**
   * Parameter order must match the argument order in bind, because most parameters share the
   * ImageButton type and a swap would still compile.
   */
  private ActivityGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnDPP,
      @NonNull ImageButton imgBtnFSS, @NonNull ImageButton imgBtnHSS,
      @NonNull ImageButton imgBtnJDD, @NonNull ImageButton imgBtnSD,
      @NonNull ImageButton imgBtnSDTmp, @NonNull ImageButton imgBtnSPP,
      @NonNull ImageButton imgBtnTPP, @NonNull ImageButton imgBtnWallet,
      @NonNull TextView tvNavTitle, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnDPP = imgBtnDPP;
    this.imgBtnFSS = imgBtnFSS;
    this.imgBtnHSS = imgBtnHSS;
    this.imgBtnJDD = imgBtnJDD;
    this.imgBtnSD = imgBtnSD;
    this.imgBtnSDTmp = imgBtnSDTmp;
    this.imgBtnSPP = imgBtnSPP;
    this.imgBtnTPP = imgBtnTPP;
    this.imgBtnWallet = imgBtnWallet;
    this.tvNavTitle = tvNavTitle;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView. The
    // view is added only after inflation so that bind receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Reassigned before every lookup, so after a break it holds exactly the id that was not
      // found.
      id = R.id.imgBtnBack;
      // Only descendants of the root are searched. A root that is not a ViewGroup makes every
      // lookup return null, so the error would name this first id.
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnDPP;
      ImageButton imgBtnDPP = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDPP == null) {
        break missingId;
      }

      id = R.id.imgBtnFSS;
      ImageButton imgBtnFSS = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFSS == null) {
        break missingId;
      }

      id = R.id.imgBtnHSS;
      ImageButton imgBtnHSS = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHSS == null) {
        break missingId;
      }

      id = R.id.imgBtnJDD;
      ImageButton imgBtnJDD = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnJDD == null) {
        break missingId;
      }

      id = R.id.imgBtnSD;
      ImageButton imgBtnSD = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSD == null) {
        break missingId;
      }

      // Required like every other id here, so a layout without it makes bind throw instead of
      // leaving the field null.
      id = R.id.imgBtnSDTmp;
      ImageButton imgBtnSDTmp = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSDTmp == null) {
        break missingId;
      }

      id = R.id.imgBtnSPP;
      ImageButton imgBtnSPP = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSPP == null) {
        break missingId;
      }

      id = R.id.imgBtnTPP;
      ImageButton imgBtnTPP = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTPP == null) {
        break missingId;
      }

      id = R.id.imgBtnWallet;
      ImageButton imgBtnWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWallet == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGameListBinding((ConstraintLayout) rootView, imgBtnBack, imgBtnDPP,
          imgBtnFSS, imgBtnHSS, imgBtnJDD, imgBtnSD, imgBtnSDTmp, imgBtnSPP, imgBtnTPP,
          imgBtnWallet, tvNavTitle, tvWallet);
    }
    // The message reuses the id left by the failed step; for example, a missing imgBtnJDD ends the
    // text with :id/imgBtnJDD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
