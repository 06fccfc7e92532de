/*
 * Inflates or wraps the activity_my_wallet view tree and checks that every view the screen needs
 * is present before handing out references. Both inflate overloads end in bind, which looks up
 * each required id once and either builds the binding or throws naming the first id it could not
 * find.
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
 * Holds non-null references to the views of the activity_my_wallet layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, so a layout whose root is
   * another view type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnBack, @NonNull TextView tvAddFund, @NonNull TextView tvBalance,
      @NonNull TextView tvNavTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.tvAddFund = tvAddFund;
    this.tvBalance = tvBalance;
    this.tvNavTitle = tvNavTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgBtnBack;
      // findChildViewById searches the subtree under rootView and returns null when no view
      // carries the id, which is the only case that breaks out.
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.tvAddFund;
      TextView tvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFund == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((ConstraintLayout) rootView, imgBtnBack, tvAddFund,
          tvBalance, tvNavTitle, tvWithdraw);
    }
    // id still holds the id of the lookup that failed. For example, if tvBalance and tvWithdraw
    // are both absent, checking stops at tvBalance and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
