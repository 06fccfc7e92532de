/*
 * Holds typed references to the 17 views of the activity_history layout, including a date card,
 * from and to date rows, a history list and navigation buttons. The inflate overloads create the
 * layout and pass its root to bind, which can also be called directly on an existing root. bind
 * checks each child id in sequence and returns an instance only when every view is present.
 * Otherwise it reports the first missing id by resource name. Instances come only from bind, so
 * their fields are never null.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShow;

  /**
   * The date area is bound as a CardView, so the layout must use that class or a subclass for this
   * id.
   */
  @NonNull
  public final CardView dateView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnWallet;

  /**
   * imgvFrom and imgvTo are bound as plain ImageViews, while the back and wallet controls are
   * ImageButtons, so each id must match its own declared class.
   */
  @NonNull
  public final ImageView imgvFrom;

  @NonNull
  public final ImageView imgvTo;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final LinearLayout llFromDate;

  @NonNull
  public final LinearLayout llToDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvWallet;

  /**
   * All 17 views are passed in the order bind finds them; changing a field means changing this
   * signature and the call in bind too.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShow,
      @NonNull CardView dateView, @NonNull ImageButton imgBtnBack,
      @NonNull ImageButton imgBtnWallet, @NonNull ImageView imgvFrom, @NonNull ImageView imgvTo,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView listHistory, @NonNull LinearLayout llFromDate,
      @NonNull LinearLayout llToDate, @NonNull TextView tvFrom, @NonNull TextView tvFromDate,
      @NonNull TextView tvNavTitle, @NonNull TextView tvTo, @NonNull TextView tvToDate,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.dateView = dateView;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnWallet = imgBtnWallet;
    this.imgvFrom = imgvFrom;
    this.imgvTo = imgvTo;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.listHistory = listHistory;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.tvFrom = tvFrom;
    this.tvFromDate = tvFromDate;
    this.tvNavTitle = tvNavTitle;
    this.tvTo = tvTo;
    this.tvToDate = tvToDate;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnShow;
      // A null result means no descendant carries this id; a descendant with the id but a
      // different class throws ClassCastException at this assignment instead.
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.dateView;
      CardView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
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

      id = R.id.imgvFrom;
      ImageView imgvFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgvFrom == null) {
        break missingId;
      }

      id = R.id.imgvTo;
      ImageView imgvTo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The history list must exist even if it will be empty; a missing RecyclerView stops binding
      // here.
      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      LinearLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llToDate;
      LinearLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; a root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, btnShow, dateView, imgBtnBack,
          imgBtnWallet, imgvFrom, imgvTo, linearLayout3, linearLayout5, listHistory, llFromDate,
          llToDate, tvFrom, tvFromDate, tvNavTitle, tvTo, tvToDate, tvWallet);
    }
    // Because btnShow is checked first, a layout missing both btnShow and tvWallet reports only
    // btnShow, as a name of the form package:id/btnShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
