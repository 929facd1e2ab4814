/*
 * Attaches TabPublishCenter1Fragment's three count labels and its three clickable rows, sending
 * every row click to onViewClicked, and undoes all of it in unbind. The row views are also kept in
 * fields of their own, so unbind can still remove their listeners after the fragment's fields have
 * been nulled.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

public class TabPublishCenter1Fragment_ViewBinding implements Unbinder {
  private TabPublishCenter1Fragment target;

  /**
   * Holds the ll1 view, and view7f0903e0 and view7f0903e1 hold ll2 and ll3 the same way, so unbind
   * can detach their listeners.
   */
  private View view7f0903df;

  private View view7f0903e0;

  private View view7f0903e1;

  public TabPublishCenter1Fragment_ViewBinding(final TabPublishCenter1Fragment target,
      View source) {
    this.target = target;

    View view;
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    // Lookup and type check are done as two steps because the same view is used both for a field
    // and for a click binding; either step throws when the view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    view7f0903df = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it passes the tapped view
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabPublishCenter1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.num1 = null;
    target.ll1 = null;
    target.num2 = null;
    target.ll2 = null;
    target.num3 = null;
    target.ll3 = null;

    // Listeners are cleared through the kept views, because target's row fields were already
    // nulled above.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
  }
}
