/*
 * Binds the change-password layout to typed references for its three EditText fields, three
 * ImageViews, two ImageButtons, a LinearLayout and three TextViews. inflate builds the tree from
 * activity_change_password and hands its root to bind. bind looks up twelve child ids in a fixed
 * order. It returns a holder only if all are present, and otherwise throws naming the first one
 * missing.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

/**
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup succeeded. So each child reference in an instance is non-null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
	public final EditText etConfirm;
	public final EditText etNewPass;
	public final EditText etOldPass;
	public final ImageButton imgBtnBack;
	public final ImageButton imgBtnWallet;
	public final ImageView imgShowConfirm;
	public final ImageView imgShowNew;
	public final ImageView imgShowOld;
	public final LinearLayout linearLayout3;
	private final ConstraintLayout rootView;
	public final TextView tvNavTitle;
	public final TextView tvSubmit;
	public final TextView tvWallet;

	private ActivityChangePasswordBinding(ConstraintLayout rootView, EditText etConfirm, EditText etNewPass, EditText etOldPass, ImageButton imgBtnBack, ImageButton imgBtnWallet, ImageView imgShowConfirm, ImageView imgShowNew, ImageView imgShowOld, LinearLayout linearLayout3, TextView tvNavTitle, TextView tvSubmit, TextView tvWallet) {
		this.rootView = rootView;
		this.etConfirm = etConfirm;
		this.etNewPass = etNewPass;
		this.etOldPass = etOldPass;
		this.imgBtnBack = imgBtnBack;
		this.imgBtnWallet = imgBtnWallet;
		this.imgShowConfirm = imgShowConfirm;
		this.imgShowNew = imgShowNew;
		this.imgShowOld = imgShowOld;
		this.linearLayout3 = linearLayout3;
		this.tvNavTitle = tvNavTitle;
		this.tvSubmit = tvSubmit;
		this.tvWallet = tvWallet;
	}

	/**
	 * Order matters for error reporting: etConfirm is checked first. If both etConfirm and
	 * tvWallet are missing, the message names etConfirm, because control leaves the nesting at the
	 * first null while id still holds that step's value.
	 */
	public static ActivityChangePasswordBinding bind(View view) {
		// Tracks the id being looked up so a missing view can be reported by name.
		int id = R.id.etConfirm;
		// A view with this id but another class fails at the cast with ClassCastException before
		// the null check runs.
		EditText etConfirm = (EditText) ViewBindings.findChildViewById(view, id);
		if(etConfirm != null) {
			id = R.id.etNewPass;
			EditText etNewPass = (EditText) ViewBindings.findChildViewById(view, id);
			if(etNewPass != null) {
				id = R.id.etOldPass;
				EditText etOldPass = (EditText) ViewBindings.findChildViewById(view, id);
				if(etOldPass != null) {
					id = R.id.imgBtnBack;
					ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
					if(imgBtnBack != null) {
						id = R.id.imgBtnWallet;
						ImageButton imgBtnWallet = (ImageButton) ViewBindings.findChildViewById(view, id);
						if(imgBtnWallet != null) {
							id = R.id.imgShowConfirm;
							ImageView imgShowConfirm = (ImageView) ViewBindings.findChildViewById(view, id);
							if(imgShowConfirm != null) {
								id = R.id.imgShowNew;
								ImageView imgShowNew = (ImageView) ViewBindings.findChildViewById(view, id);
								if(imgShowNew != null) {
									id = R.id.imgShowOld;
									ImageView imgShowOld = (ImageView) ViewBindings.findChildViewById(view, id);
									if(imgShowOld != null) {
										id = R.id.linearLayout3;
										LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
										if(linearLayout3 != null) {
											id = R.id.tvNavTitle;
											TextView tvNavTitle = (TextView) ViewBindings.findChildViewById(view, id);
											if(tvNavTitle != null) {
												id = R.id.tvSubmit;
												TextView tvSubmit = (TextView) ViewBindings.findChildViewById(view, id);
												if(tvSubmit != null) {
													id = R.id.tvWallet;
													TextView tvWallet = (TextView) ViewBindings.findChildViewById(view, id);
													if(tvWallet != null) {
														// Only reached when all twelve lookups succeed. The
														// root must be a ConstraintLayout for this cast to
														// hold.
														return new ActivityChangePasswordBinding((ConstraintLayout) view, etConfirm, etNewPass, etOldPass, imgBtnBack, imgBtnWallet, imgShowConfirm, imgShowNew, imgShowOld, linearLayout3, tvNavTitle, tvSubmit, tvWallet);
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

		// The message uses the full resource name of the last id assigned, which is the one whose
		// lookup returned null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false, so the inflater returns the layout root, not parent. The
	 * optional addView then attaches it, which needs a non-null parent.
	 */
	public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_change_password, parent, false);
		if(attachToParent) {
			parent.addView(view);
		}

		return bind(view);
	}

	/**
	 * Returns the view given to bind, cast to ConstraintLayout once at construction.
	 */
	public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
