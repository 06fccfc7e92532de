/*
 * Binds the fragment_home layout, whose ConstraintLayout root holds fifteen views that bind must
 * find by id: a CardView, an ImageCarousel, a SwipeRefreshLayout, a RecyclerView, seven
 * LinearLayouts, three TextViews and one plain View. Either inflate overload builds the tree and
 * hands its root to bind. bind checks the ids in a fixed order and builds the binding only when
 * all are present, and its final fields then point into that one tree. Any absent id ends bind
 * with a NullPointerException naming that id, so no binding is ever partly filled.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import official.khaiwal.android.R;

/**
 * Holds non-null references to the views of the fragment_home layout and its ConstraintLayout root.
 * Instances come only from bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageCarousel carousel;

  /**
   * The lookups search the whole tree under the root, so this SwipeRefreshLayout and the views
   * inside it are found wherever they sit.
   */
  @NonNull
  public final SwipeRefreshLayout homePageSwipe;

  @NonNull
  public final RecyclerView listMarket;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAction2;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageCarousel carousel, @NonNull SwipeRefreshLayout homePageSwipe,
      @NonNull RecyclerView listMarket, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll7, @NonNull LinearLayout ll8, @NonNull TextView textView6,
      @NonNull TextView tv1, @NonNull TextView tvAction2, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.carousel = carousel;
    this.homePageSwipe = homePageSwipe;
    this.listMarket = listMarket;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.textView6 = textView6;
    this.tv1 = tv1;
    this.tvAction2 = tvAction2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are made for the root from its layout_* attributes, and the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView uses the layout params that inflate already made from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // break missingId leaves this block with id still set to the lookup that failed and skips
    // every later check; only a full pass reaches the return.
    missingId: {
      // Order matters for the message: with both ll3 and tv1 absent, ll3 is checked first and is
      // the one named.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.homePageSwipe;
      SwipeRefreshLayout homePageSwipe = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwipe == null) {
        break missingId;
      }

      id = R.id.listMarket;
      RecyclerView listMarket = ViewBindings.findChildViewById(rootView, id);
      if (listMarket == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups, so a root of another type gives
      // ClassCastException, not the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardView, carousel, homePageSwipe,
          listMarket, ll1, ll2, ll3, ll4, ll5, ll7, ll8, textView6, tv1, tvAction2, view);
    }
    // getResourceName maps the int id back to its package:type/name form so the message names the
    // view, e.g. one ending in id/carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
