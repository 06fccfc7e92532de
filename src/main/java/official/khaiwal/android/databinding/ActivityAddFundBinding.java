/*
 * Binds the add-fund screen's layout to typed view references. inflate builds the view tree from
 * activity_add_fund and passes its root to bind. bind looks up thirty-five child views by id in a
 * fixed order. It either packs them all into one immutable holder or throws, naming the first id
 * it could not find. Callers then reach each widget through the public final fields and the root
 * through getRoot. bind can also be used on its own, with a view that was inflated elsewhere.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * Every field is assigned once, in the private constructor, so a binding can only be obtained
 * through bind or inflate. Each child reference it holds has already passed bind's null check.
 */
public final class ActivityAddFundBinding implements ViewBinding {
	public final CardView cardAdd;
	public final CardView cardBalance;
	public final CardView cardMethod;
	public final CardView cardQR;
	public final EditText etPoint;
	public final ImageView imageView14;
	public final ImageView imageView4;
	public final ImageView imageView6;
	public final ImageButton imgBtnBack;
	public final ImageButton imgBtnWallet;
	public final ImageView imgvQR;
	public final LinearLayout linearLayout3;
	/**
	 * The five RadioButton fields and rbgMethod are bound as separate references. Whether the
	 * buttons sit inside rbgMethod is decided by the layout, not by this class.
	 */
	public final RadioButton rbAMZPay;
	public final RadioButton rbGPay;
	public final RadioButton rbPaytm;
	public final RadioButton rbPhonePay;
	public final RadioButton rbWhatsapp;
	public final RadioGroup rbgMethod;
	/**
	 * Kept private and exposed through getRoot. It is the very view passed to bind, cast to
	 * ConstraintLayout.
	 */
	private final ConstraintLayout rootView;
	public final TextView textView16;
	/**
	 * tv1000 through tv50000 are plain TextView references like the rest. This class attaches no
	 * listeners or text to them.
	 */
	public final TextView tv1000;
	public final TextView tv10000;
	public final TextView tv100000;
	public final TextView tv2000;
	public final TextView tv500;
	public final TextView tv5000;
	public final TextView tv50000;
	public final TextView tvAdPt;
	public final TextView tvAddPoint;
	public final TextView tvBalance;
	public final TextView tvMinDep;
	public final TextView tvNavTitle;
	public final TextView tvNotice;
	public final TextView tvScan;
	public final TextView tvSelectMethod;
	public final TextView tvWallet;

	/**
	 * Private so that instances come only from bind, which has already checked every argument
	 * against null. The body just stores each reference.
	 */
	private ActivityAddFundBinding(ConstraintLayout rootView, CardView cardAdd, CardView cardBalance, CardView cardMethod, CardView cardQR, EditText etPoint, ImageView imageView14, ImageView imageView4, ImageView imageView6, ImageButton imgBtnBack, ImageButton imgBtnWallet, ImageView imgvQR, LinearLayout linearLayout3, RadioButton rbAMZPay, RadioButton rbGPay, RadioButton rbPaytm, RadioButton rbPhonePay, RadioButton rbWhatsapp, RadioGroup rbgMethod, TextView textView16, TextView tv1000, TextView tv10000, TextView tv100000, TextView tv2000, TextView tv500, TextView tv5000, TextView tv50000, TextView tvAdPt, TextView tvAddPoint, TextView tvBalance, TextView tvMinDep, TextView tvNavTitle, TextView tvNotice, TextView tvScan, TextView tvSelectMethod, TextView tvWallet) {
		this.rootView = rootView;
		this.cardAdd = cardAdd;
		this.cardBalance = cardBalance;
		this.cardMethod = cardMethod;
		this.cardQR = cardQR;
		this.etPoint = etPoint;
		this.imageView14 = imageView14;
		this.imageView4 = imageView4;
		this.imageView6 = imageView6;
		this.imgBtnBack = imgBtnBack;
		this.imgBtnWallet = imgBtnWallet;
		this.imgvQR = imgvQR;
		this.linearLayout3 = linearLayout3;
		this.rbAMZPay = rbAMZPay;
		this.rbGPay = rbGPay;
		this.rbPaytm = rbPaytm;
		this.rbPhonePay = rbPhonePay;
		this.rbWhatsapp = rbWhatsapp;
		this.rbgMethod = rbgMethod;
		this.textView16 = textView16;
		this.tv1000 = tv1000;
		this.tv10000 = tv10000;
		this.tv100000 = tv100000;
		this.tv2000 = tv2000;
		this.tv500 = tv500;
		this.tv5000 = tv5000;
		this.tv50000 = tv50000;
		this.tvAdPt = tvAdPt;
		this.tvAddPoint = tvAddPoint;
		this.tvBalance = tvBalance;
		this.tvMinDep = tvMinDep;
		this.tvNavTitle = tvNavTitle;
		this.tvNotice = tvNotice;
		this.tvScan = tvScan;
		this.tvSelectMethod = tvSelectMethod;
		this.tvWallet = tvWallet;
	}

	/**
	 * Looks up each child id under view, nesting one null check per view, so the method returns a
	 * binding only when all thirty-five are found. As soon as one lookup yields null, control
	 * falls out of the nested ifs with id still holding that view's id. Example: if cardAdd and
	 * cardBalance are found but cardMethod is not, the checks stop at the third step and the
	 * exception names the cardMethod resource.
	 */
	public static ActivityAddFundBinding bind(View view) {
		// Tracks the id being looked up so a missing view can be reported by name.
		int id = R.id.cardAdd;
		// findChildViewById searches below view rather than view itself. If a view with this id
		// exists but has another class, the cast throws ClassCastException, not the
		// NullPointerException below.
		CardView cardAdd = (CardView) ViewBindings.findChildViewById(view, id);
		if(cardAdd != null) {
			id = R.id.cardBalance;
			CardView cardBalance = (CardView) ViewBindings.findChildViewById(view, id);
			if(cardBalance != null) {
				id = R.id.cardMethod;
				CardView cardMethod = (CardView) ViewBindings.findChildViewById(view, id);
				if(cardMethod != null) {
					id = R.id.cardQR;
					CardView cardQR = (CardView) ViewBindings.findChildViewById(view, id);
					if(cardQR != null) {
						id = R.id.etPoint;
						EditText etPoint = (EditText) ViewBindings.findChildViewById(view, id);
						if(etPoint != null) {
							id = R.id.imageView14;
							ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, id);
							if(imageView14 != null) {
								id = R.id.imageView4;
								ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
								if(imageView4 != null) {
									id = R.id.imageView6;
									ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
									if(imageView6 != null) {
										id = R.id.imgBtnBack;
										ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
										if(imgBtnBack != null) {
											id = R.id.imgBtnWallet;
											ImageButton imgBtnWallet = (ImageButton) ViewBindings.findChildViewById(view, id);
											if(imgBtnWallet != null) {
												id = R.id.imgvQR;
												ImageView imgvQR = (ImageView) ViewBindings.findChildViewById(view, id);
												if(imgvQR != null) {
													id = R.id.linearLayout3;
													LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
													if(linearLayout3 != null) {
														id = R.id.rbAMZPay;
														RadioButton rbAMZPay = (RadioButton) ViewBindings.findChildViewById(view, id);
														if(rbAMZPay != null) {
															id = R.id.rbGPay;
															RadioButton rbGPay = (RadioButton) ViewBindings.findChildViewById(view, id);
															if(rbGPay != null) {
																id = R.id.rbPaytm;
																RadioButton rbPaytm = (RadioButton) ViewBindings.findChildViewById(view, id);
																if(rbPaytm != null) {
																	id = R.id.rbPhonePay;
																	RadioButton rbPhonePay = (RadioButton) ViewBindings.findChildViewById(view, id);
																	if(rbPhonePay != null) {
																		id = R.id.rbWhatsapp;
																		RadioButton rbWhatsapp = (RadioButton) ViewBindings.findChildViewById(view, id);
																		if(rbWhatsapp != null) {
																			id = R.id.rbgMethod;
																			RadioGroup rbgMethod = (RadioGroup) ViewBindings.findChildViewById(view, id);
																			if(rbgMethod != null) {
																				id = R.id.textView16;
																				TextView textView16 = (TextView) ViewBindings.findChildViewById(view, id);
																				if(textView16 != null) {
																					id = R.id.tv1000;
																					TextView tv1000 = (TextView) ViewBindings.findChildViewById(view, id);
																					if(tv1000 != null) {
																						id = R.id.tv10000;
																						TextView tv10000 = (TextView) ViewBindings.findChildViewById(view, id);
																						if(tv10000 != null) {
																							id = R.id.tv100000;
																							TextView tv100000 = (TextView) ViewBindings.findChildViewById(view, id);
																							if(tv100000 != null) {
																								id = R.id.tv2000;
																								TextView tv2000 = (TextView) ViewBindings.findChildViewById(view, id);
																								if(tv2000 != null) {
																									id = R.id.tv500;
																									TextView tv500 = (TextView) ViewBindings.findChildViewById(view, id);
																									if(tv500 != null) {
																										id = R.id.tv5000;
																										TextView tv5000 = (TextView) ViewBindings.findChildViewById(view, id);
																										if(tv5000 != null) {
																											id = R.id.tv50000;
																											TextView tv50000 = (TextView) ViewBindings.findChildViewById(view, id);
																											if(tv50000 != null) {
																												id = R.id.tvAdPt;
																												TextView tvAdPt = (TextView) ViewBindings.findChildViewById(view, id);
																												if(tvAdPt != null) {
																													id = R.id.tvAddPoint;
																													TextView tvAddPoint = (TextView) ViewBindings.findChildViewById(view, id);
																													if(tvAddPoint != null) {
																														id = R.id.tvBalance;
																														TextView tvBalance = (TextView) ViewBindings.findChildViewById(view, id);
																														if(tvBalance != null) {
																															id = R.id.tvMinDep;
																															TextView tvMinDep = (TextView) ViewBindings.findChildViewById(view, id);
																															if(tvMinDep != null) {
																																id = R.id.tvNavTitle;
																																TextView tvNavTitle = (TextView) ViewBindings.findChildViewById(view, id);
																																if(tvNavTitle != null) {
																																	id = R.id.tvNotice;
																																	TextView tvNotice = (TextView) ViewBindings.findChildViewById(view, id);
																																	if(tvNotice != null) {
																																		id = R.id.tvScan;
																																		TextView tvScan = (TextView) ViewBindings.findChildViewById(view, id);
																																		if(tvScan != null) {
																																			id = R.id.tvSelectMethod;
																																			TextView tvSelectMethod = (TextView) ViewBindings.findChildViewById(view, id);
																																			if(tvSelectMethod != null) {
																																				id = R.id.tvWallet;
																																				TextView tvWallet = (TextView) ViewBindings.findChildViewById(view, id);
																																				if(tvWallet != null) {
																																					// Reached only when every lookup succeeded. view
																																					// itself must be a ConstraintLayout, or this cast
																																					// throws ClassCastException.
																																					return new ActivityAddFundBinding((ConstraintLayout) view, cardAdd, cardBalance, cardMethod, cardQR, etPoint, imageView14, imageView4, imageView6, imgBtnBack, imgBtnWallet, imgvQR, linearLayout3, rbAMZPay, rbGPay, rbPaytm, rbPhonePay, rbWhatsapp, rbgMethod, textView16, tv1000, tv10000, tv100000, tv2000, tv500, tv5000, tv50000, tvAdPt, tvAddPoint, tvBalance, tvMinDep, tvNavTitle, tvNotice, tvScan, tvSelectMethod, tvWallet);
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Only reached after a failed lookup. getResourceName turns the last id tried into its
		// full resource name for the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * With no parent, the inflated root has no parent to resolve its layout params against, and it
	 * is left unattached.
	 */
	public static ActivityAddFundBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false, because the attach step calls
	 * parent.addView directly.
	 */
	public static ActivityAddFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the inflater from attaching, so it returns the layout root rather
		// than parent. parent is still given so the root's layout params can be generated for it.
		View view = inflater.inflate(R.layout.activity_add_fund, parent, false);
		// Attaching manually after inflation adds the view once, and bind still receives the
		// layout root instead of parent.
		if(attachToParent) {
			parent.addView(view);
		}

		return bind(view);
	}

	/**
	 * Returns the root that bind was given, so callers can display the whole bound tree.
	 */
	public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
