/*
 * Binds the views of MainChild5Fragment's inflated layout into the fragment's fields and routes
 * taps on seventeen of them to the fragment's one onClick method. The constructor takes the
 * fragment and the root view, looks up each id under that root, checks its class and stores it on
 * the fragment. Views that also take taps are kept in a private field of this binder and given a
 * debouncing listener. unbind reverses all of it: it nulls every bound field, then detaches each
 * listener through the kept views, and it may run only once per binder.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.mission.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every binding
 * through a single unbind call.
 */
public class MainChild5Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private MainChild5Fragment target;

  /**
   * Each of these seventeen fields keeps a view that got a click listener, so unbind can still
   * reach that view after the matching field on the fragment has been set to null.
   */
  private View contactClickView;
  private View copyClickView;
  private View infoLayoutClickView;
  private View txClickView;
  private View accountLayoutClickView;
  private View accountLayout2ClickView;
  private View menu1ClickView;
  private View menu2ClickView;
  private View menu3ClickView;
  private View menu4ClickView;
  private View adClickView;
  private View teamClickView;
  private View inviteClickView;
  private View helpClickView;
  private View aboutClickView;
  private View bindwxClickView;
  private View settingClickView;

  /**
   * source must be the root that holds every id below. Ids are looked up in the order written, so
   * the first missing or mistyped view stops binding with an exception and the fields after it
   * stay unset.
   */
  public MainChild5Fragment_ViewBinding(MainChild5Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description names both the field and the onClick method, so the message shows what depends
    // on the view.
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses another class, so changing the view's class in the layout means changing the
    // fragment field as well.
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", ImageView.class);
    contactClickView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession and passes the
    // rest on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the listener, not this binder's
        // field, so clearing the field in unbind does not stop these calls; only removing the
        // listener does. Every listener passes the tapped view to the same onClick, so telling
        // contact, copy or a menu row apart is left to that method.
        target.onClick(p0);
      }
    });
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for every view
    // that gets no listener here.
    target.userlogo = Utils.findRequiredViewAsType(source, R.id.userlogo, "field 'userlogo'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    // copy is a RoundTextView; it goes through the same find, cast, keep and listen steps as
    // contact, and so does every later clickable view.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", RoundTextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLayout, "field 'infoLayout' and method 'onClick'");
    target.infoLayout = Utils.castView(view, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    infoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx, "field 'tx' and method 'onClick'");
    target.tx = Utils.castView(view, R.id.tx, "field 'tx'", ImageView.class);
    txClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // account1 and account2 are bound as plain fields, while the taps are taken by accountLayout
    // and accountLayout2.
    target.account1 = Utils.findRequiredViewAsType(source, R.id.account1, "field 'account1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountLayout, "field 'accountLayout' and method 'onClick'");
    target.accountLayout = Utils.castView(view, R.id.accountLayout, "field 'accountLayout'", LinearLayout.class);
    accountLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.account2 = Utils.findRequiredViewAsType(source, R.id.account2, "field 'account2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountLayout2, "field 'accountLayout2' and method 'onClick'");
    target.accountLayout2 = Utils.castView(view, R.id.accountLayout2, "field 'accountLayout2'", LinearLayout.class);
    accountLayout2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to ConstraintLayout and given no listener.
    target.txLayout = Utils.findRequiredViewAsType(source, R.id.txLayout, "field 'txLayout'", ConstraintLayout.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", RelativeLayout.class);
    menu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", RelativeLayout.class);
    menu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    // red and menuText3 are bound as fields only, and of this group only menu3 gets a listener;
    // msgred, menuText4 and menu4 follow the same split.
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", TextView.class);
    target.menuText3 = Utils.findRequiredViewAsType(source, R.id.menuText3, "field 'menuText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", RelativeLayout.class);
    menu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.msgred = Utils.findRequiredViewAsType(source, R.id.msgred, "field 'msgred'", TextView.class);
    target.menuText4 = Utils.findRequiredViewAsType(source, R.id.menuText4, "field 'menuText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", RelativeLayout.class);
    menu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
    // ad is an ImageView that takes taps, while adLayout, bound right after it, gets no listener.
    view = Utils.findRequiredView(source, R.id.ad, "field 'ad' and method 'onClick'");
    target.ad = Utils.castView(view, R.id.ad, "field 'ad'", ImageView.class);
    adClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", ConstraintLayout.class);
    // team, invite, help, about, bindwx and setting are all TextViews, and each is cast and wired
    // to onClick the same way.
    view = Utils.findRequiredView(source, R.id.team, "field 'team' and method 'onClick'");
    target.team = Utils.castView(view, R.id.team, "field 'team'", TextView.class);
    teamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onClick'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", TextView.class);
    helpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", TextView.class);
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindwx, "field 'bindwx' and method 'onClick'");
    target.bindwx = Utils.castView(view, R.id.bindwx, "field 'bindwx'", TextView.class);
    bindwxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and given no listener; any adapter or layout manager it uses is set up outside
    // this binder.
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
  }

  /**
   * Call at most once. Afterwards the fragment's fields are null and none of the views calls back
   * into the fragment.
   */
  @Override
  public void unbind() {
    MainChild5Fragment target = this.target;
    // The first call set target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so this binder counts as unbound even if a later step
    // fails.
    this.target = null;

    // Every field set in the constructor is nulled here, including those without listeners, so the
    // fragment keeps no reference to these views.
    target.contact = null;
    target.v = null;
    target.userlogo = null;
    target.nickname = null;
    target.phone = null;
    target.code = null;
    target.copy = null;
    target.infoLayout = null;
    target.tx = null;
    target.account1 = null;
    target.accountLayout = null;
    target.account2 = null;
    target.accountLayout2 = null;
    target.txLayout = null;
    target.icon1 = null;
    target.menu1 = null;
    target.icon2 = null;
    target.menu2 = null;
    target.icon3 = null;
    target.red = null;
    target.menuText3 = null;
    target.menu3 = null;
    target.icon4 = null;
    target.msgred = null;
    target.menuText4 = null;
    target.menu4 = null;
    target.menuLayout = null;
    target.ad = null;
    target.adLayout = null;
    target.team = null;
    target.invite = null;
    target.help = null;
    target.about = null;
    target.bindwx = null;
    target.setting = null;
    target.menuRecyclerView = null;

    // Listeners are removed through the views kept in this binder, because the fragment's fields
    // were already nulled above. Each listener captured the fragment, so detaching it also ends
    // the view's path back to the fragment.
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    infoLayoutClickView.setOnClickListener(null);
    infoLayoutClickView = null;
    txClickView.setOnClickListener(null);
    txClickView = null;
    accountLayoutClickView.setOnClickListener(null);
    accountLayoutClickView = null;
    accountLayout2ClickView.setOnClickListener(null);
    accountLayout2ClickView = null;
    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    menu3ClickView.setOnClickListener(null);
    menu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    adClickView.setOnClickListener(null);
    adClickView = null;
    teamClickView.setOnClickListener(null);
    teamClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    bindwxClickView.setOnClickListener(null);
    bindwxClickView = null;
    settingClickView.setOnClickListener(null);
    // The last kept view is dropped; the binder now holds neither views nor the fragment.
    settingClickView = null;
  }
}
