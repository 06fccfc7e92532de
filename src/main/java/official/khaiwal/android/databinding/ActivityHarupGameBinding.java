/*
 * Holds typed references to the 26 views of the activity_harup_game layout: buttons, text and
 * auto-complete inputs, two lists, layouts and a card. The no-parent inflate delegates to the
 * three-argument one, which inflates the layout and hands its root to bind. bind looks up each
 * child by resource id in a fixed order and builds the instance only when all are found. The first
 * missing id stops the lookup and is reported by name in a NullPointerException. Because the
 * constructor is private, an instance never holds a null view, and its public final fields cannot
 * be reassigned, though the views themselves stay mutable.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityHarupGameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same ConstraintLayout that every
   * child was found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  /**
   * Bound as a TextView, not a Button, so any TextView subclass carrying this id in the layout
   * satisfies the lookup; button3 follows the same rule.
   */
  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  /**
   * A second ConstraintLayout nested inside the root; it is a separate view from rootView and is
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout crossGame;

  @NonNull
  public final AutoCompleteTextView etFrom;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final AutoCompleteTextView etTo;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnWallet;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listPana;

  @NonNull
  public final LinearLayout llAndarBahar;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvOpenBet;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSelClose;

  @NonNull
  public final TextView tvSelOpen;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final CardView viewSangam;

  /**
   * Takes the views in the same order bind finds them, so adding a view means changing the field
   * list, this signature and the call in bind together.
   */
  private ActivityHarupGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlay,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull ConstraintLayout crossGame,
      @NonNull AutoCompleteTextView etFrom, @NonNull EditText etPoint,
      @NonNull AutoCompleteTextView etTo, @NonNull ImageButton imgBtnBack,
      @NonNull ImageButton imgBtnWallet, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView list, @NonNull RecyclerView listPana,
      @NonNull LinearLayout llAndarBahar, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView tvNavTitle,
      @NonNull TextView tvOpenBet, @NonNull TextView tvPoint, @NonNull TextView tvSelClose,
      @NonNull TextView tvSelOpen, @NonNull TextView tvTotal, @NonNull TextView tvWallet,
      @NonNull CardView viewSangam) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.button2 = button2;
    this.button3 = button3;
    this.crossGame = crossGame;
    this.etFrom = etFrom;
    this.etPoint = etPoint;
    this.etTo = etTo;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnWallet = imgBtnWallet;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout3 = linearLayout3;
    this.list = list;
    this.listPana = listPana;
    this.llAndarBahar = llAndarBahar;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.tvNavTitle = tvNavTitle;
    this.tvOpenBet = tvOpenBet;
    this.tvPoint = tvPoint;
    this.tvSelClose = tvSelClose;
    this.tvSelOpen = tvSelOpen;
    this.tvTotal = tvTotal;
    this.tvWallet = tvWallet;
    this.viewSangam = viewSangam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHarupGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false it is added to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHarupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attaching here; parent is still passed for layout
    // params, and must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_harup_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHarupGameBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error code, with id left at the value that failed.
    missingId: {
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The resource id is cross_game while the field is crossGame, so renaming one side does not
      // rename the other.
      id = R.id.cross_game;
      ConstraintLayout crossGame = ViewBindings.findChildViewById(rootView, id);
      if (crossGame == null) {
        break missingId;
      }

      id = R.id.etFrom;
      // The cast at this assignment requires an AutoCompleteTextView; a plain EditText with this
      // id would throw ClassCastException here rather than be reported as missing.
      AutoCompleteTextView etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.etTo;
      AutoCompleteTextView etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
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

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.list;
      // list and listPana are two separate RecyclerViews, each found by its own id; both must be
      // present even if a screen uses only one.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listPana;
      RecyclerView listPana = ViewBindings.findChildViewById(rootView, id);
      if (listPana == null) {
        break missingId;
      }

      id = R.id.llAndarBahar;
      LinearLayout llAndarBahar = ViewBindings.findChildViewById(rootView, id);
      if (llAndarBahar == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenBet;
      TextView tvOpenBet = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBet == null) {
        break missingId;
      }

      // Order of checks decides the message: if both tvPoint and tvWallet are absent, tvPoint is
      // named because it is looked up first.
      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSelClose;
      TextView tvSelClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSelClose == null) {
        break missingId;
      }

      id = R.id.tvSelOpen;
      TextView tvSelOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSelOpen == null) {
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

      id = R.id.viewSangam;
      CardView viewSangam = ViewBindings.findChildViewById(rootView, id);
      if (viewSangam == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityHarupGameBinding((ConstraintLayout) rootView, btnPlay, button2, button3,
          crossGame, etFrom, etPoint, etTo, imgBtnBack, imgBtnWallet, linearLayout10, linearLayout11,
          linearLayout3, list, listPana, llAndarBahar, textView14, textView15, textView17,
          tvNavTitle, tvOpenBet, tvPoint, tvSelClose, tvSelOpen, tvTotal, tvWallet, viewSangam);
    }
    // getResourceName turns the failed id into a name of the form package:id/viewSangam, for
    // example when every view except viewSangam is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
