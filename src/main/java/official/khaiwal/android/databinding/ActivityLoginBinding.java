/*
 * Gives typed access to ten views of one inflated screen layout, held in final fields under a
 * ConstraintLayout root: two EditTexts, one ImageView and seven TextViews. Both inflate overloads
 * lead to bind, which looks up every id beneath the root in a fixed order. bind throws a
 * NullPointerException naming the first absent id, and otherwise passes all ten views to the
 * private constructor. The object changes nothing on the views; it only keeps the references.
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
 * Holds non-null references to the views of the activity_login layout and its ConstraintLayout
 * root. Instances come only from bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same reference that bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass, Button included, for this id.
   */
  @NonNull
  public final TextView btnForget;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnForget,
      @NonNull EditText etMobile, @NonNull EditText etPass, @NonNull ImageView imgShowPass,
      @NonNull TextView tvCall, @NonNull TextView tvContact, @NonNull TextView tvLogin,
      @NonNull TextView tvReg, @NonNull TextView tvTerms, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.etMobile = etMobile;
    this.etPass = etPass;
    this.imgShowPass = imgShowPass;
    this.tvCall = tvCall;
    this.tvContact = tvContact;
    this.tvLogin = tvLogin;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_ attributes are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Set before each lookup so that the id left here after a break is the missing one.
      id = R.id.btnForget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.etMobile;
      // An EditText is required here; a view with this id but another class makes the cast throw
      // ClassCastException.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnForget, etMobile, etPass,
          imgShowPass, tvCall, tvContact, tvLogin, tvReg, tvTerms, tvWhatsapp);
    }
    // A missing etPass, for example, yields a message ending in :id/etPass, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
