/*
 * Collects the ten views of one inflated screen layout, six EditTexts, two ImageButtons and two
 * TextViews, into final fields under a ConstraintLayout root. The short inflate calls the full one
 * with no parent and no attachment. The full one inflates, optionally adds the root to the parent,
 * then calls bind. bind tries each id beneath the root in a fixed order and stops at the first
 * missing one with a NullPointerException that names it; if all are found, it calls the private
 * constructor.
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
 * Holds non-null references to the views of the activity_manage_bank_details layout and its
 * ConstraintLayout root. Instances come only from bind.
 */
public final class ActivityManageBankDetailsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnWallet;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWallet;

  /**
   * Six parameters share the EditText type, so a swapped argument in bind would still compile; the
   * order here must match bind's call.
   */
  private ActivityManageBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etConfirm,
      @NonNull EditText etIfsc, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnWallet,
      @NonNull TextView tvSubmit, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etConfirm = etConfirm;
    this.etIfsc = etIfsc;
    this.etName = etName;
    this.etNumber = etNumber;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnWallet = imgBtnWallet;
    this.tvSubmit = tvSubmit;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params built from its layout_ attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_manage_bank_details, parent, false);
    // Passing true without a parent throws NullPointerException at addView. Adding after inflation
    // keeps bind working on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBankDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id holds the id of the lookup in progress, which is what the error reports after a break.
      id = R.id.etAddress;
      // Searches the root's descendants only; a view with this id that is not an EditText makes
      // the cast throw ClassCastException.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etConfirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityManageBankDetailsBinding((ConstraintLayout) rootView, etAddress, etBank,
          etConfirm, etIfsc, etName, etNumber, imgBtnBack, imgBtnWallet, tvSubmit, tvWallet);
    }
    // If etIfsc is absent, for example, its name in package:id/etIfsc form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
