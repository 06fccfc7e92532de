/*
 * Turns the activity_profile layout into one object holding typed references to its root
 * ConstraintLayout and forty-four child views, so callers reach each view through a field instead
 * of repeated lookups. Control enters through either inflate overload, which builds the view tree
 * and hands its root to bind, or through bind directly with a tree that already exists. bind looks
 * up every child by id in a fixed order and either returns a fully populated instance or throws. A
 * binding therefore never exists with a missing view.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * ActivityProfileBinding is generated automatically
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; it is typed
   * as ConstraintLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eleven EditText references start here. Like every public field in this class they are final
   * and set once by the constructor, so a binding keeps pointing at the view objects it was built
   * from.
   */
  @NonNull
  public final EditText etAcNo;

  @NonNull
  public final EditText etBankAdd;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIFSC;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etamazon;

  @NonNull
  public final EditText etgpay;

  @NonNull
  public final EditText etpaytm;

  @NonNull
  public final EditText etphonepe;

  @NonNull
  public final EditText etwhatsapp;

  /**
   * Each field name matches the R.id constant that bind uses to find its view, so the field and
   * the id it is looked up by change together.
   */
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView171;

  @NonNull
  public final ImageView imageView172;

  @NonNull
  public final ImageView imageView173;

  @NonNull
  public final ImageView imageView174;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgBank;

  /**
   * The two fields typed as ImageButton let callers work with them as buttons without casting at
   * each use.
   */
  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnWallet;

  @NonNull
  public final ImageView imgGpay;

  @NonNull
  public final ImageView imgPaytm;

  @NonNull
  public final ImageView imgPhonepe;

  /**
   * Ten LinearLayout containers; holding a container lets a caller act on the whole group of views
   * inside it, such as changing its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llEtAmazon;

  @NonNull
  public final LinearLayout llEtGpay;

  @NonNull
  public final LinearLayout llEtPaytm;

  @NonNull
  public final LinearLayout llEtPhonePe;

  @NonNull
  public final LinearLayout llEtWhatsapp;

  @NonNull
  public final LinearLayout llGpay;

  @NonNull
  public final LinearLayout llPaytm;

  @NonNull
  public final LinearLayout llPhonepe;

  /**
   * Eleven TextView references close the list. tvWallet is also the last lookup in bind, so it is
   * reached only when every earlier id was found.
   */
  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankD;

  @NonNull
  public final TextView tvGpay;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaytm;

  @NonNull
  public final TextView tvPhonepe;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check. The parameter order must match the argument list at the return in bind.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAcNo,
      @NonNull EditText etBankAdd, @NonNull EditText etBankName, @NonNull EditText etIFSC,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etamazon,
      @NonNull EditText etgpay, @NonNull EditText etpaytm, @NonNull EditText etphonepe,
      @NonNull EditText etwhatsapp, @NonNull ImageView imageView17, @NonNull ImageView imageView171,
      @NonNull ImageView imageView172, @NonNull ImageView imageView173,
      @NonNull ImageView imageView174, @NonNull ImageView imageView7, @NonNull ImageView imgBank,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnWallet,
      @NonNull ImageView imgGpay, @NonNull ImageView imgPaytm, @NonNull ImageView imgPhonepe,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llEtAmazon, @NonNull LinearLayout llEtGpay,
      @NonNull LinearLayout llEtPaytm, @NonNull LinearLayout llEtPhonePe,
      @NonNull LinearLayout llEtWhatsapp, @NonNull LinearLayout llGpay,
      @NonNull LinearLayout llPaytm, @NonNull LinearLayout llPhonepe, @NonNull TextView tvBank,
      @NonNull TextView tvBankD, @NonNull TextView tvGpay, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNavTitle, @NonNull TextView tvPayment,
      @NonNull TextView tvPaytm, @NonNull TextView tvPhonepe, @NonNull TextView tvSubmit,
      @NonNull TextView tvWallet) {
    // Only stores references; no view is changed, measured or laid out here.
    this.rootView = rootView;
    this.etAcNo = etAcNo;
    this.etBankAdd = etBankAdd;
    this.etBankName = etBankName;
    this.etIFSC = etIFSC;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etamazon = etamazon;
    this.etgpay = etgpay;
    this.etpaytm = etpaytm;
    this.etphonepe = etphonepe;
    this.etwhatsapp = etwhatsapp;
    this.imageView17 = imageView17;
    this.imageView171 = imageView171;
    this.imageView172 = imageView172;
    this.imageView173 = imageView173;
    this.imageView174 = imageView174;
    this.imageView7 = imageView7;
    this.imgBank = imgBank;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnWallet = imgBtnWallet;
    this.imgGpay = imgGpay;
    this.imgPaytm = imgPaytm;
    this.imgPhonepe = imgPhonepe;
    this.linearLayout3 = linearLayout3;
    this.llBank = llBank;
    this.llEtAmazon = llEtAmazon;
    this.llEtGpay = llEtGpay;
    this.llEtPaytm = llEtPaytm;
    this.llEtPhonePe = llEtPhonePe;
    this.llEtWhatsapp = llEtWhatsapp;
    this.llGpay = llGpay;
    this.llPaytm = llPaytm;
    this.llPhonepe = llPhonepe;
    this.tvBank = tvBank;
    this.tvBankD = tvBankD;
    this.tvGpay = tvGpay;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNavTitle = tvNavTitle;
    this.tvPayment = tvPayment;
    this.tvPaytm = tvPaytm;
    this.tvPhonepe = tvPhonepe;
    this.tvSubmit = tvSubmit;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is inflated on its own and
    // the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attachment is then done separately, so the same root goes to bind either
    // way.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for attachment; addView appends the root as the parent's
      // last child.
      parent.addView(root);
    }
    // Whether attached or not, the tree is checked by bind, so a layout lacking any expected id
    // fails here with the exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, reported below.
    int id;
    // The labeled block gives all forty-four checks a single exit. Each successful lookup falls
    // through to the next, the last one returns the finished binding from inside the block, and
    // only a break reaches the code after it. For example, if etMobile were absent, id would hold
    // R.id.etMobile when the break runs, and the remaining thirty-nine lookups would be skipped.
    missingId: {
      // id is assigned before each lookup, not after, so that it already names the failing view
      // when the break fires.
      id = R.id.etAcNo;
      // findChildViewById returns null rather than throwing when no view beneath rootView carries
      // the id, which is what lets the null test drive the break.
      EditText etAcNo = ViewBindings.findChildViewById(rootView, id);
      if (etAcNo == null) {
        break missingId;
      }

      id = R.id.etBankAdd;
      EditText etBankAdd = ViewBindings.findChildViewById(rootView, id);
      if (etBankAdd == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etIFSC;
      EditText etIFSC = ViewBindings.findChildViewById(rootView, id);
      if (etIFSC == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etamazon;
      EditText etamazon = ViewBindings.findChildViewById(rootView, id);
      if (etamazon == null) {
        break missingId;
      }

      id = R.id.etgpay;
      EditText etgpay = ViewBindings.findChildViewById(rootView, id);
      if (etgpay == null) {
        break missingId;
      }

      id = R.id.etpaytm;
      EditText etpaytm = ViewBindings.findChildViewById(rootView, id);
      if (etpaytm == null) {
        break missingId;
      }

      id = R.id.etphonepe;
      EditText etphonepe = ViewBindings.findChildViewById(rootView, id);
      if (etphonepe == null) {
        break missingId;
      }

      id = R.id.etwhatsapp;
      EditText etwhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etwhatsapp == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView171;
      ImageView imageView171 = ViewBindings.findChildViewById(rootView, id);
      if (imageView171 == null) {
        break missingId;
      }

      id = R.id.imageView172;
      ImageView imageView172 = ViewBindings.findChildViewById(rootView, id);
      if (imageView172 == null) {
        break missingId;
      }

      id = R.id.imageView173;
      ImageView imageView173 = ViewBindings.findChildViewById(rootView, id);
      if (imageView173 == null) {
        break missingId;
      }

      id = R.id.imageView174;
      ImageView imageView174 = ViewBindings.findChildViewById(rootView, id);
      if (imageView174 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      // The result is assigned straight to ImageButton. A view of another class at this id
      // therefore surfaces as a ClassCastException, not as the missing-view message.
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnWallet;
      ImageButton imgBtnWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWallet == null) {
        break missingId;
      }

      id = R.id.imgGpay;
      ImageView imgGpay = ViewBindings.findChildViewById(rootView, id);
      if (imgGpay == null) {
        break missingId;
      }

      id = R.id.imgPaytm;
      ImageView imgPaytm = ViewBindings.findChildViewById(rootView, id);
      if (imgPaytm == null) {
        break missingId;
      }

      id = R.id.imgPhonepe;
      ImageView imgPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (imgPhonepe == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llEtAmazon;
      LinearLayout llEtAmazon = ViewBindings.findChildViewById(rootView, id);
      if (llEtAmazon == null) {
        break missingId;
      }

      id = R.id.llEtGpay;
      LinearLayout llEtGpay = ViewBindings.findChildViewById(rootView, id);
      if (llEtGpay == null) {
        break missingId;
      }

      id = R.id.llEtPaytm;
      LinearLayout llEtPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llEtPaytm == null) {
        break missingId;
      }

      id = R.id.llEtPhonePe;
      LinearLayout llEtPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (llEtPhonePe == null) {
        break missingId;
      }

      id = R.id.llEtWhatsapp;
      LinearLayout llEtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llEtWhatsapp == null) {
        break missingId;
      }

      id = R.id.llGpay;
      LinearLayout llGpay = ViewBindings.findChildViewById(rootView, id);
      if (llGpay == null) {
        break missingId;
      }

      id = R.id.llPaytm;
      LinearLayout llPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.llPhonepe;
      LinearLayout llPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (llPhonepe == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankD;
      TextView tvBankD = ViewBindings.findChildViewById(rootView, id);
      if (tvBankD == null) {
        break missingId;
      }

      id = R.id.tvGpay;
      TextView tvGpay = ViewBindings.findChildViewById(rootView, id);
      if (tvGpay == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaytm;
      TextView tvPaytm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytm == null) {
        break missingId;
      }

      id = R.id.tvPhonepe;
      TextView tvPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonepe == null) {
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

      // Reached only after every lookup succeeds. The cast assumes the layout's root element is a
      // ConstraintLayout. The arguments mirror the constructor's parameter list, so a new view has
      // to be added at the same position in both places.
      return new ActivityProfileBinding((ConstraintLayout) rootView, etAcNo, etBankAdd, etBankName,
          etIFSC, etMobile, etName, etamazon, etgpay, etpaytm, etphonepe, etwhatsapp, imageView17,
          imageView171, imageView172, imageView173, imageView174, imageView7, imgBank, imgBtnBack,
          imgBtnWallet, imgGpay, imgPaytm, imgPhonepe, linearLayout3, llBank, llEtAmazon, llEtGpay,
          llEtPaytm, llEtPhonePe, llEtWhatsapp, llGpay, llPaytm, llPhonepe, tvBank, tvBankD, tvGpay,
          tvMobile, tvName, tvNavTitle, tvPayment, tvPaytm, tvPhonepe, tvSubmit, tvWallet);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial binding. Callers get a NullPointerException
    // whose message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
