/*
 * Gives typed, checked access to the seven views of one inflated screen layout: three Buttons, one
 * ImageButton and three TextViews beneath a ConstraintLayout root. The one-argument inflate
 * delegates to the three-argument one, which inflates and then passes the root to bind. bind
 * resolves each id among the root's descendants in a fixed order. It then either builds the object
 * through the private constructor or throws a NullPointerException that names the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the activity_deshawar_game_list layout and its
 * ConstraintLayout root. Instances come only from bind.
 */
public final class ActivityDeshawarGameListBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns this reference as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHarup;

  @NonNull
  public final Button btnJodi;

  @NonNull
  public final Button btnNumToNum;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so bind is its only caller, and bind has already checked every argument against null.
   */
  private ActivityDeshawarGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHarup, @NonNull Button btnJodi, @NonNull Button btnNumToNum,
      @NonNull ImageButton imgBtnBack, @NonNull TextView tvBalance, @NonNull TextView tvNavTitle,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnHarup = btnHarup;
    this.btnJodi = btnJodi;
    this.btnNumToNum = btnNumToNum;
    this.imgBtnBack = imgBtnBack;
    this.tvBalance = tvBalance;
    this.tvNavTitle = tvNavTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeshawarGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeshawarGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_deshawar_game_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Adding the view after inflation keeps bind working on the layout root rather than on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeshawarGameListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.btnHarup;
      // Only the root's descendants are searched. The result is cast to Button, so a view with
      // this id but another class throws ClassCastException.
      Button btnHarup = ViewBindings.findChildViewById(rootView, id);
      if (btnHarup == null) {
        break missingId;
      }

      id = R.id.btnJodi;
      Button btnJodi = ViewBindings.findChildViewById(rootView, id);
      if (btnJodi == null) {
        break missingId;
      }

      id = R.id.btnNumToNum;
      Button btnNumToNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNumToNum == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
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

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityDeshawarGameListBinding((ConstraintLayout) rootView, btnHarup, btnJodi,
          btnNumToNum, imgBtnBack, tvBalance, tvNavTitle, tvTimer);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTimer yields a message
    // ending in :id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
