/*
 * Connects the activity_withdraw layout to typed view references. Either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind finds nine required
 * views under that root by id, in a fixed order, and stores them with the root in final fields. A
 * missing view stops bind with a NullPointerException naming the resource, so a caller gets either
 * a complete binding or none. The fields never change after construction, so the binding lives as
 * long as the view tree it was made from.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_withdraw layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnWallet;

  @NonNull
  public final TextView tvMinWithd;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSendRequest;

  @NonNull
  public final TextView tvUpdateUpiBtn;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWithdNotice;

  /**
   * Private, so bind is the only way in, and bind has already checked each child view argument for
   * null.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPoint,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnWallet,
      @NonNull TextView tvMinWithd, @NonNull TextView tvPoints, @NonNull TextView tvSendRequest,
      @NonNull TextView tvUpdateUpiBtn, @NonNull TextView tvWallet,
      @NonNull TextView tvWithdNotice) {
    this.rootView = rootView;
    this.etPoint = etPoint;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnWallet = imgBtnWallet;
    this.tvMinWithd = tvMinWithd;
    this.tvPoints = tvPoints;
    this.tvSendRequest = tvSendRequest;
    this.tvUpdateUpiBtn = tvUpdateUpiBtn;
    this.tvWallet = tvWallet;
    this.tvWithdNotice = tvWithdNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are made for the root from its layout_* attributes, and the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // addView uses the layout params that inflate already made from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup leaves this labeled block by break, with id still holding the id that
    // failed; only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in this order, so the first absent one is reported: if both tvPoints and
      // tvWallet were missing, the message would name tvPoints only.
      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnWallet;
      ImageButton imgBtnWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWallet == null) {
        break missingId;
      }

      id = R.id.tvMinWithd;
      TextView tvMinWithd = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWithd == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSendRequest;
      TextView tvSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequest == null) {
        break missingId;
      }

      id = R.id.tvUpdateUpiBtn;
      TextView tvUpdateUpiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUpiBtn == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWithdNotice;
      TextView tvWithdNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdNotice == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, etPoint, imgBtnBack,
          imgBtnWallet, tvMinWithd, tvPoints, tvSendRequest, tvUpdateUpiBtn, tvWallet,
          tvWithdNotice);
    }
    // getResourceName turns the int id into its package:type/name form, e.g. one ending in
    // id/etPoint, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
