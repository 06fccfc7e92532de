/*
 * Binds the views of the activity_play_game layout to typed final fields. Inflation goes through
 * the two inflate methods into bind, which finds each required child by ID in a fixed order. On
 * the first absence bind throws a NullPointerException carrying that view's resource name, and
 * only when all views are present does it build the instance through the private constructor.
 * Compared with ActivityPlayDelhiGamesBinding, this layout adds etSelClose, tvSelClose, imageView3
 * and listPana and lacks betHeader, imageView20 and tvPoint2 to tvPoint4, so the two classes are
 * not interchangeable.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

/**
 * Only bind can create an instance, so holding one proves every listed view was present in the
 * tree at bind time.
 */
public final class ActivityPlayGameBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is set from a cast in bind, so the layout's root must stay
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final EditText etPoint;

  /**
   * etSelClose and etSelOpen share the AutoCompleteTextView type, so mixing them up at a call site
   * compiles silently; the field name is the only guard.
   */
  @NonNull
  public final AutoCompleteTextView etSelClose;

  @NonNull
  public final AutoCompleteTextView etSelOpen;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final TextView imgBtnClose;

  @NonNull
  public final TextView imgBtnOpen;

  @NonNull
  public final ImageButton imgBtnWallet;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView listDigits;

  /**
   * listPana is a second RecyclerView next to listDigits, and both are required: bind fails if
   * either is absent.
   */
  @NonNull
  public final RecyclerView listPana;

  @NonNull
  public final LinearLayout llBtnStack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvOpenBet;

  @NonNull
  public final TextView tvPickDate;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSelClose;

  @NonNull
  public final TextView tvSelOpen;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final CardView viewFooter;

  @NonNull
  public final CardView viewSangam;

  /**
   * Stores the arguments as given. Since neighbouring parameters often share a type, the argument
   * order in bind's final call must match this parameter order exactly.
   */
  private ActivityPlayGameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView4,
      @NonNull EditText etPoint, @NonNull AutoCompleteTextView etSelClose,
      @NonNull AutoCompleteTextView etSelOpen, @NonNull ImageView imageView13,
      @NonNull ImageView imageView3, @NonNull ImageButton imgBtnBack, @NonNull TextView imgBtnClose,
      @NonNull TextView imgBtnOpen, @NonNull ImageButton imgBtnWallet,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView listDigits,
      @NonNull RecyclerView listPana, @NonNull LinearLayout llBtnStack,
      @NonNull TextView tvAmount, @NonNull TextView tvContinue, @NonNull TextView tvDate,
      @NonNull TextView tvNavTitle, @NonNull TextView tvOpenBet, @NonNull TextView tvPickDate,
      @NonNull TextView tvPoint, @NonNull TextView tvSelClose, @NonNull TextView tvSelOpen,
      @NonNull TextView tvSession, @NonNull TextView tvTotal, @NonNull TextView tvWallet,
      @NonNull CardView viewFooter, @NonNull CardView viewSangam) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.etPoint = etPoint;
    this.etSelClose = etSelClose;
    this.etSelOpen = etSelOpen;
    this.imageView13 = imageView13;
    this.imageView3 = imageView3;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnOpen = imgBtnOpen;
    this.imgBtnWallet = imgBtnWallet;
    this.linearLayout3 = linearLayout3;
    this.listDigits = listDigits;
    this.listPana = listPana;
    this.llBtnStack = llBtnStack;
    this.tvAmount = tvAmount;
    this.tvContinue = tvContinue;
    this.tvDate = tvDate;
    this.tvNavTitle = tvNavTitle;
    this.tvOpenBet = tvOpenBet;
    this.tvPickDate = tvPickDate;
    this.tvPoint = tvPoint;
    this.tvSelClose = tvSelClose;
    this.tvSelOpen = tvSelOpen;
    this.tvSession = tvSession;
    this.tvTotal = tvTotal;
    this.tvWallet = tvWallet;
    this.viewFooter = viewFooter;
    this.viewSangam = viewSangam;
  }

  /**
   * Always returns the same root view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the root receives no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView itself when asked, so parent must be non-null
   * whenever attachToParent is true. Passing parent still gives the root layout parameters
   * matching that parent, and the root remains attached even if the following bind throws.
   */
  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only for a ConstraintLayout whose subtree holds every ID
   * checked below.
   */
  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Assigning id before each lookup is what lets a break report the right view. Example: with
    // cardView4 through etSelOpen found but imageView13 missing, id equals R.id.imageView13 at
    // exit. Falling out of the block is possible only through a break, because its last statement
    // returns.
    missingId: {
      id = R.id.cardView4;
      // The lookup result is cast to CardView here; a view of another type under this ID raises
      // ClassCastException, not the missing-view error.
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.etSelClose;
      AutoCompleteTextView etSelClose = ViewBindings.findChildViewById(rootView, id);
      if (etSelClose == null) {
        break missingId;
      }

      id = R.id.etSelOpen;
      AutoCompleteTextView etSelOpen = ViewBindings.findChildViewById(rootView, id);
      if (etSelOpen == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      TextView imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgBtnOpen;
      TextView imgBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOpen == null) {
        break missingId;
      }

      id = R.id.imgBtnWallet;
      ImageButton imgBtnWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWallet == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.listDigits;
      RecyclerView listDigits = ViewBindings.findChildViewById(rootView, id);
      if (listDigits == null) {
        break missingId;
      }

      id = R.id.listPana;
      RecyclerView listPana = ViewBindings.findChildViewById(rootView, id);
      if (listPana == null) {
        break missingId;
      }

      id = R.id.llBtnStack;
      LinearLayout llBtnStack = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStack == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvPickDate;
      TextView tvPickDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDate == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Order decides which view is named when several are absent: only the earliest missing one
      // in this sequence appears in the message.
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

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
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

      id = R.id.viewFooter;
      CardView viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.viewSangam;
      CardView viewSangam = ViewBindings.findChildViewById(rootView, id);
      if (viewSangam == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the ConstraintLayout cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new ActivityPlayGameBinding((ConstraintLayout) rootView, cardView4, etPoint,
          etSelClose, etSelOpen, imageView13, imageView3, imgBtnBack, imgBtnClose, imgBtnOpen,
          imgBtnWallet, linearLayout3, listDigits, listPana, llBtnStack, tvAmount, tvContinue,
          tvDate, tvNavTitle, tvOpenBet, tvPickDate, tvPoint, tvSelClose, tvSelOpen, tvSession,
          tvTotal, tvWallet, viewFooter, viewSangam);
    }
    // Converts the numeric ID into its resource name for a readable message; an ID unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no half-built binding with null fields can ever reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
