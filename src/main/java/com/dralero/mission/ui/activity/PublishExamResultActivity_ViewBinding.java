/*
 * Binds every view field of the exam result activity to the view with the matching id, and clears
 * them again in unbind. Four views are looked up as plain views, stored, cast, and given
 * debouncing click listeners: the back row, rightWithIcon, tv_again and tv_look. The back row
 * calls the no-argument onViewClicked. The other three call onViewClicked(View) with the tapped
 * view, so the activity can switch on its id. unbind may be called only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class PublishExamResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; null after unbind, which makes a repeated unbind throw.
   */
  private PublishExamResultActivity target;

  /**
   * These four fields hold the views that got click listeners, so unbind can detach exactly those.
   */
  private View view7f0900bb;

  private View view7f0907f1;

  private View view7f090555;

  private View view7f090795;

  /**
   * Convenience form that searches the activity's whole window, starting at its decor view.
   */
  public PublishExamResultActivity_ViewBinding(PublishExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishExamResultActivity_ViewBinding(final PublishExamResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is absent or, for
    // typed lookups, the view has another class.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The back row is fetched untyped first because the same instance must be kept for unbind and
    // also cast into the field.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back row goes to the no-argument handler, which only navigates back.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    // rightWithIcon is set up like the other clickable views: looked up, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rightWithIcon, "field 'rightWithIcon' and method 'onViewClicked'");
    target.rightWithIcon = Utils.castView(view, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    view7f090555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity's switch can tell the three buttons apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTopMessage = Utils.findRequiredViewAsType(source, R.id.tv_topMessage, "field 'tvTopMessage'", TextView.class);
    target.yNum2 = Utils.findRequiredViewAsType(source, R.id.y_num2, "field 'yNum2'", TextView.class);
    target.nNum = Utils.findRequiredViewAsType(source, R.id.n_num, "field 'nNum'", TextView.class);
    target.yNum = Utils.findRequiredViewAsType(source, R.id.y_num, "field 'yNum'", TextView.class);
    target.bfb = Utils.findRequiredViewAsType(source, R.id.bfb, "field 'bfb'", TextView.class);
    target.rllTop = Utils.findRequiredViewAsType(source, R.id.rll_top, "field 'rllTop'", RoundLinearLayout.class);
    // The retry button's listener routes to the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", RoundTextView.class);
    view7f090795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The look button's listener also routes to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", RoundTextView.class);
    view7f0907f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishExamResultActivity target = this.target;
    // Clearing target before the fields means only the first unbind does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.parent = null;
    target.recyclerView = null;
    target.ivTop = null;
    target.tvTopMessage = null;
    target.yNum2 = null;
    target.nNum = null;
    target.yNum = null;
    target.bfb = null;
    target.rllTop = null;
    target.tvAgain = null;
    target.tvLook = null;

    // Each listener is removed, so the views stop holding the anonymous listeners and through them
    // the activity.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f090795.setOnClickListener(null);
    view7f090795 = null;
    view7f0907f1.setOnClickListener(null);
    view7f0907f1 = null;
  }
}
