/*
 * Binds the activity_registration view tree, exposing three EditText inputs, an ImageView, six
 * TextViews and the ConstraintLayout root as non-null public fields. Callers get an instance from
 * either inflate overload, which creates the tree and hands it to bind, or from bind directly on
 * an existing tree. bind checks the ten ids in order and throws on the first missing one.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_registration layout and its
 * ConstraintLayout root. Instances come only from bind.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etUser;

  /**
   * Typed as ImageView, so the layout may use ImageView or any subclass for imgShowPass; any other
   * type fails the cast in bind.
   */
  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLogin2;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Takes the root plus the ten child views in the same order bind finds them, and adds no checks
   * of its own.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etPass, @NonNull EditText etUser,
      @NonNull ImageView imgShowPass, @NonNull TextView tvCall, @NonNull TextView tvContact,
      @NonNull TextView tvLogin2, @NonNull TextView tvReg, @NonNull TextView tvTerms,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPass = etPass;
    this.etUser = etUser;
    this.imgShowPass = imgShowPass;
    this.tvCall = tvCall;
    this.tvContact = tvContact;
    this.tvLogin2 = tvLogin2;
    this.tvReg = tvReg;
    this.tvTerms = tvTerms;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and
    // attachToParent false keeps addView from running on that null.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater without attaching lets it build layout params of the parent's
   * type for the root without adding it.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it names exactly the view that was
      // missing.
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.imgShowPass;
      ImageView imgShowPass = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPass == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvLogin2;
      TextView tvLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin2 == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // tvWhatsapp is checked last, so it is reported only when every earlier view is present.
      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above; only the root cast can still fail.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, etMobile, etPass, etUser,
          imgShowPass, tvCall, tvContact, tvLogin2, tvReg, tvTerms, tvWhatsapp);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
