// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for ProofIncomeListActivity. It binds the save button, whose clicks go to
 * the target's onClick(), and the RecyclerView field; unbind clears both and detaches the
 * listener.
 */
public class ProofIncomeListActivity_ViewBinding implements Unbinder {
  private ProofIncomeListActivity target;

  /**
   * Kept separately from target.btSave so unbind can still reach the button after that field is
   * nulled.
   */
  private View viewBtSave;

  @UiThread
  public ProofIncomeListActivity_ViewBinding(ProofIncomeListActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set as content first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProofIncomeListActivity_ViewBinding(final ProofIncomeListActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup provides both the btSave field and the click source; it throws if
    // R.id.bt_save is absent.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
    // Debounced, so a fast double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvProofIncome = Utils.findRequiredViewAsType(source, R.id.rv_proof_income, "field 'rvProofIncome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofIncomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.rvProofIncome = null;

    // Detaching the listener drops the view's reference to the released target.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
