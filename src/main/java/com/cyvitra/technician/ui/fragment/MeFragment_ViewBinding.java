/*
 * Connects the views of MeFragment's layout to its fields and click handlers, and later detaches
 * them. The constructor looks up each view by id in the given root and casts it into the matching
 * fragment field. For thirteen of these views it also keeps the view in a private field and
 * installs a debounced click listener that calls one fragment method. unbind must follow at most
 * once, after the fragment is done with its views: it nulls the sixteen fragment fields, removes
 * the thirteen listeners and drops its own references.
 */
package com.cyvitra.technician.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MeFragment target;

  /**
   * Each private View field here holds a view that received a click listener, so unbind can remove
   * that listener later; views bound without a listener get no such field.
   */
  private View viewMeFragmentLogin;

  private View viewShare;

  private View viewSeeUserInfo;

  private View viewMeOpenVip;

  private View viewMeUserAddress;

  private View viewMeUserEvlation;

  private View viewMeUserCoupon;

  private View viewMeChangeMerchant;

  private View viewMeChangeTechnician;

  private View viewMeCustomerCenter;

  private View viewMeCallCustomer;

  private View viewMeAboutMe;

  private View viewMeLoginOut;

  /**
   * source must be the inflated root containing every id below; a missing id or a view of the
   * wrong class throws IllegalStateException, and the quoted description names the field and
   * method in the message.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The avatar needs only a typed reference and no click handling, so one typed lookup is
    // enough.
    target.mUserProfile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'mUserProfile'", CircleImageView.class);
    // Clickable views are found untyped first because the same view is both cast into the field
    // and kept for its listener; for example the login view becomes mUserAccount as a TextView and
    // also triggers login().
    view = Utils.findRequiredView(source, R.id.me_fragment_login, "field 'mUserAccount' and method 'login'");
    target.mUserAccount = Utils.castView(view, R.id.me_fragment_login, "field 'mUserAccount'", TextView.class);
    viewMeFragmentLogin = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // it; the debouncing base drops a second click that arrives before the re-enable posted by the
    // first click has run, so a quick double tap calls login() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'share'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.see_user_info, "field 'mSeeUserInfo' and method 'userInfoDetail'");
    target.mSeeUserInfo = Utils.castView(view, R.id.see_user_info, "field 'mSeeUserInfo'", RTextView.class);
    viewSeeUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_open_vip, "field 'mMeOpenVip' and method 'openVip'");
    target.mMeOpenVip = Utils.castView(view, R.id.me_open_vip, "field 'mMeOpenVip'", RTextView.class);
    viewMeOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_user_address, "field 'mMeUserAddress' and method 'myAddress'");
    target.mMeUserAddress = Utils.castView(view, R.id.me_user_address, "field 'mMeUserAddress'", TextView.class);
    viewMeUserAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAddress();
      }
    });
    // The view with id me_user_evlation, bound as mMeUserEvlation, calls attention() on click.
    view = Utils.findRequiredView(source, R.id.me_user_evlation, "field 'mMeUserEvlation' and method 'attention'");
    target.mMeUserEvlation = Utils.castView(view, R.id.me_user_evlation, "field 'mMeUserEvlation'", TextView.class);
    viewMeUserEvlation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_user_coupon, "field 'mMeUserCoupon' and method 'myCoupon'");
    target.mMeUserCoupon = Utils.castView(view, R.id.me_user_coupon, "field 'mMeUserCoupon'", TextView.class);
    viewMeUserCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCoupon();
      }
    });
    // These views are cast to RTextView, so the layout must declare that class for this id; the
    // same holds for see_user_info, me_open_vip and me_change_technician.
    view = Utils.findRequiredView(source, R.id.me_change_merchant, "field 'mMeChangeMerchant' and method 'changeToMerchant'");
    target.mMeChangeMerchant = Utils.castView(view, R.id.me_change_merchant, "field 'mMeChangeMerchant'", RTextView.class);
    viewMeChangeMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToMerchant();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_change_technician, "field 'mMeChangeTechnician' and method 'changeToTechnician'");
    target.mMeChangeTechnician = Utils.castView(view, R.id.me_change_technician, "field 'mMeChangeTechnician'", RTextView.class);
    viewMeChangeTechnician = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToTechnician();
      }
    });
    // me_customer_center triggers callCustomer(), while me_call_customer below triggers
    // callNumber(); the two handlers stay separate.
    view = Utils.findRequiredView(source, R.id.me_customer_center, "field 'mMeCustomerCenter' and method 'callCustomer'");
    target.mMeCustomerCenter = Utils.castView(view, R.id.me_customer_center, "field 'mMeCustomerCenter'", TextView.class);
    viewMeCustomerCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_call_customer, "field 'mMeCallCustomer' and method 'callNumber'");
    target.mMeCallCustomer = Utils.castView(view, R.id.me_call_customer, "field 'mMeCallCustomer'", TextView.class);
    viewMeCallCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_about_me, "field 'mMeAboutMe' and method 'aboutMe'");
    target.mMeAboutMe = Utils.castView(view, R.id.me_about_me, "field 'mMeAboutMe'", TextView.class);
    viewMeAboutMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_login_out, "field 'mMeLoginOut' and method 'loginOut'");
    target.mMeLoginOut = Utils.castView(view, R.id.me_login_out, "field 'mMeLoginOut'", TextView.class);
    viewMeLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
    // The VIP flag and time range texts are bound last and without listeners, so they have no
    // private View field and unbind only nulls them on the fragment.
    target.vipFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'vipFlag'", TextView.class);
    target.timeRange = Utils.findRequiredViewAsType(source, R.id.time_range, "field 'timeRange'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared so the fragment's fields can still be
    // reached below; a null here means unbind already ran, and a second call throws instead of
    // passing silently.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on; fragment code must not touch these fields after unbind.
    target.mUserProfile = null;
    target.mUserAccount = null;
    target.mShare = null;
    target.mSeeUserInfo = null;
    target.mMeOpenVip = null;
    target.mMeUserAddress = null;
    target.mMeUserEvlation = null;
    target.mMeUserCoupon = null;
    target.mMeChangeMerchant = null;
    target.mMeChangeTechnician = null;
    target.mMeCustomerCenter = null;
    target.mMeCallCustomer = null;
    target.mMeAboutMe = null;
    target.mMeLoginOut = null;
    target.vipFlag = null;
    target.timeRange = null;

    // Each listener is removed before its field is dropped, because the anonymous listeners hold
    // target and would otherwise keep the fragment reachable from any view that outlives the
    // binding.
    viewMeFragmentLogin.setOnClickListener(null);
    viewMeFragmentLogin = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSeeUserInfo.setOnClickListener(null);
    viewSeeUserInfo = null;
    viewMeOpenVip.setOnClickListener(null);
    viewMeOpenVip = null;
    viewMeUserAddress.setOnClickListener(null);
    viewMeUserAddress = null;
    viewMeUserEvlation.setOnClickListener(null);
    viewMeUserEvlation = null;
    viewMeUserCoupon.setOnClickListener(null);
    viewMeUserCoupon = null;
    viewMeChangeMerchant.setOnClickListener(null);
    viewMeChangeMerchant = null;
    viewMeChangeTechnician.setOnClickListener(null);
    viewMeChangeTechnician = null;
    viewMeCustomerCenter.setOnClickListener(null);
    viewMeCustomerCenter = null;
    viewMeCallCustomer.setOnClickListener(null);
    viewMeCallCustomer = null;
    viewMeAboutMe.setOnClickListener(null);
    viewMeAboutMe = null;
    viewMeLoginOut.setOnClickListener(null);
    viewMeLoginOut = null;
  }
}
