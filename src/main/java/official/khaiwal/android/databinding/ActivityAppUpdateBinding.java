/*
 * Binds the app-update layout to four typed child views. inflate builds the tree from
 * activity_app_update and passes its root to bind. bind finds imageView11, textView, tvDownload
 * and tvExit in that order, then returns a holder or throws naming the first missing id.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import official.khaiwal.android.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
	public final ImageView imageView11;
	private final ConstraintLayout rootView;
	public final TextView textView;
	public final TextView tvDownload;
	public final TextView tvExit;

	private ActivityAppUpdateBinding(ConstraintLayout rootView, ImageView imageView11, TextView textView, TextView tvDownload, TextView tvExit) {
		this.rootView = rootView;
		this.imageView11 = imageView11;
		this.textView = textView;
		this.tvDownload = tvDownload;
		this.tvExit = tvExit;
	}

	/**
	 * Each failed lookup drops out of the nesting with id left at that view. For example, if only
	 * tvExit is absent, id is R.id.tvExit when the exception is built.
	 */
	public static ActivityAppUpdateBinding bind(View view) {
		// Tracks the id being looked up so a missing view can be reported by name.
		int id = R.id.imageView11;
		ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, id);
		if(imageView11 != null) {
			id = R.id.textView;
			TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
			if(textView != null) {
				id = R.id.tvDownload;
				TextView tvDownload = (TextView) ViewBindings.findChildViewById(view, id);
				if(tvDownload != null) {
					id = R.id.tvExit;
					TextView tvExit = (TextView) ViewBindings.findChildViewById(view, id);
					if(tvExit != null) {
						// The root passed in must itself be a ConstraintLayout, otherwise this
						// cast throws ClassCastException.
						return new ActivityAppUpdateBinding((ConstraintLayout) view, imageView11, textView, tvDownload, tvExit);
					}
				}
			}
		}

		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ActivityAppUpdateBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater never attaches here. Attaching happens through parent.addView, so parent must
	 * be non-null when attachToParent is true.
	 */
	public static ActivityAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_app_update, parent, false);
		if(attachToParent) {
			parent.addView(view);
		}

		return bind(view);
	}

	public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
