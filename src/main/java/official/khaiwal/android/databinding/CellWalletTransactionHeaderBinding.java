/*
 * Wraps the cell_wallet_transaction_header layout, and the binding keeps only its LinearLayout
 * root. inflate builds the tree and passes the root to bind, which checks it for null and casts it
 * without looking up any child view.
 */
package official.khaiwal.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import official.khaiwal.android.R;

/**
 * Keeps only the LinearLayout root of the cell_wallet_transaction_header layout, which has no views
 * looked up by id.
 */
public final class CellWalletTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellWalletTransactionHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWalletTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWalletTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.cell_wallet_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWalletTransactionHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check is what turns a null root into
    // a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new CellWalletTransactionHeaderBinding((LinearLayout) rootView);
  }
}
