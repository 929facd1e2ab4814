/*
 * Builds the user account page: it loads the profile, balances, invite code and badge counts from
 * the home-center request and fills the bound views, and it caches several of those values in
 * shared preferences. It also builds a four-column shortcut grid from the home-title request,
 * loads a poster image from the bag-picture request, and sends each click to an activity, a dialog
 * or an EventBus post. The profile response sets two fields, hasPid and inviteCode, which the
 * click handler reads later. The profile is fetched again when the fragment becomes visible, when
 * a "refreshUserProfile" event arrives and after an invite code is submitted. On resume a lighter
 * request only re-syncs the stored user id. EventBus registration in doWork is paired with
 * unregistration in onDestroy.
 */
package com.dralero.mission.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.iBookStar.views.YmConfig;
import com.lzy.okgo.model.Response;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.CommonCallBack;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.utils.AndroidUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HaiBaoBean;
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.models.bean.HomeCooperBean;
import com.dralero.mission.models.bean.HomeMenuBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.AboutMeActivity;
import com.dralero.mission.ui.activity.ContactActivity;
import com.dralero.mission.ui.activity.CouponListActivity;
import com.dralero.mission.ui.activity.FuLiActivity;
import com.dralero.mission.ui.activity.GoldAccountActivity;
import com.dralero.mission.ui.activity.HelpListActivity;
import com.dralero.mission.ui.activity.InviteActivity;
import com.dralero.mission.ui.activity.MoneyActivity;
import com.dralero.mission.ui.activity.MyDKActivity;
import com.dralero.mission.ui.activity.SettingActivity;
import com.dralero.mission.ui.activity.SignActivity;
import com.dralero.mission.ui.activity.TaskDetailUserActivity;
import com.dralero.mission.ui.activity.TaskListActivity;
import com.dralero.mission.ui.activity.TxActivity;
import com.dralero.mission.ui.activity.VideoAdListActivity;
import com.dralero.mission.ui.dialog.InputCodeDialog;
import com.dralero.mission.ui.dialog.WxCodeDialog;
import com.dralero.mission.utils.YuUtils;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainChild5Fragment extends BaseFragment {
    @BindView(R.id.userlogo)
    CircleImageView userlogo;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tx)
    ImageView tx;
    @BindView(R.id.infoLayout)
    LinearLayout infoLayout;
    @BindView(R.id.accountLayout)
    LinearLayout accountLayout;
    @BindView(R.id.account1)
    TextView account1;
    @BindView(R.id.accountLayout2)
    LinearLayout accountLayout2;
    @BindView(R.id.account2)
    TextView account2;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.copy)
    RoundTextView copy;
    @BindView(R.id.red)
    TextView red;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.menu1)
    RelativeLayout menu1;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.menuText3)
    TextView menuText3;
    @BindView(R.id.menu2)
    RelativeLayout menu2;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.menuText4)
    TextView menuText4;
    @BindView(R.id.menu3)
    RelativeLayout menu3;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.menu4)
    RelativeLayout menu4;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.menuLayout)
    LinearLayout menuLayout;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.bindwx)
    TextView bindwx;
    @BindView(R.id.invite)
    TextView invite;
    @BindView(R.id.about)
    TextView about;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.msgred)
    TextView msgred;
    @BindView(R.id.contact)
    ImageView contact;
    @BindView(R.id.ad)
    ImageView ad;//广告图
    @BindView(R.id.adLayout)
    ConstraintLayout adLayout;
    @BindView(R.id.txLayout)
    ConstraintLayout txLayout;
    @BindView(R.id.menuRecyclerView)
    RecyclerView menuRecyclerView;
    /**
     * Starts as true so the invite-code dialog stays blocked until a profile response reports pid
     * <= 0; it is rewritten on every profile response.
     */
    private boolean hasPid = true;
    /**
     * Holds the invite code ("pour") from the latest profile response and is what the copy button
     * puts on the clipboard; until the first response arrives it keeps its initial value.
     */
    private String inviteCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_child5;
    }

    @Override
    protected void doWork(View view) {
        // Must run before any "refreshUserProfile" post can reach this fragment; the matching
        // unregister in onDestroy stops events reaching a destroyed fragment.
        EventBus.getDefault().register(this);
        // The four calls below start independent asynchronous requests, so their responses can
        // arrive in any order and none of them depends on another.
        homeCenter();
        getMenu();
        initJPush();
        getPic();

    }

    /**
     * Sets the push alias only when a uid is already stored; on a first launch without a uid, the
     * profile callbacks call this again right after saving the id.
     */
    private void initJPush() {
        String uid = SharedPreferencesUtils.getUid(getActivity());
        if (!TextUtils.isEmpty(uid)) {
            // The alias is the uid with an "s_" prefix and sequence number 0, e.g. uid 42 gives
            // alias "s_42".
            JPushInterface.setAlias(getActivity(), 0, "s_" + uid);
        }
    }


    //获取首页导航栏目
    private void getMenu() {
        AbsPostJsonStringCb cb = new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String code, String body) {
                // If parsing yields null, no adapter is built and the grid keeps whatever it
                // showed before.
                HomeMenuBean homeMenuBean = JsonUtils.parseByGson(body, HomeMenuBean.class);
                if (homeMenuBean != null) {
                    List<HomeMenuBean.ListDTO> data = homeMenuBean.getList();
                    // A new adapter is created for each response and replaces the previous one, so
                    // a repeated call rebuilds the whole grid from the latest list.
                    RBaseAdapter<HomeMenuBean.ListDTO> adapter = new RBaseAdapter<HomeMenuBean.ListDTO>(getActivity(), R.layout.item_mainchild5_menu, data) {
                        @Override
                        protected void fillItem(RViewHolder holder, HomeMenuBean.ListDTO item, int position) {
                            // Each cell loads its icon with Glide from the item's pic URL and
                            // shows its title text.
                            ImageView pic = (ImageView) holder.getView(R.id.pic);
                            Glide.with(getActivity()).load(item.getPic()).into(pic);
                            TextView name = (TextView) holder.getView(R.id.name);
                            name.setText(item.getTitle());
                        }

                        @Override
                        protected int getViewType(HomeMenuBean.ListDTO item, int position) {
                            // Every menu item uses the same view type, so one item layout serves
                            // the whole grid.
                            return 0;
                        }
                    };

                    adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RViewHolder holder, View v, int position) {
                            // The item is looked up by the clicked position in the adapter's
                            // current data rather than captured when the cell was bound.
                            HomeMenuBean.ListDTO item=adapter.getItemData(position);
                            String type = item.getType();
                            // The server sends the action code as a string; any code other than
                            // "1" to "11" falls through and the click does nothing.
                            switch (type) { //根据类型处理对应事件
                                case "1": //任务列表
                                    TaskListActivity.start();
                                    break;
                                case "2":   //签到
                                    SignActivity.start();
                                    break;
                                case "3":    //邀请好友
                                    InviteActivity.start();
                                    break;
                                case "4":   //切换标签
                                    // Posts the value "1" under the "changeTab" tag; case 5 posts
                                    // "2", so subscribers of that tag decide which tab to switch
                                    // to.
                                    EventBus.getDefault().post("1", "changeTab");
                                    break;
                                case "5":   //切换标签
                                    EventBus.getDefault().post("2", "changeTab");
                                    break;
                                case "6": //打开任务流程-用户端(link_id  流程任务id
                                    // link_id identifies the task flow to open in the user-side
                                    // task detail screen.
                                    TaskDetailUserActivity.start(item.getLink_id());
                                    break;
                                case "7":    //根据分类进列表
                                    // Here link_id is passed as a category position, so the task
                                    // list opens filtered to that category.
                                    TaskListActivity.startByPosition(item.getLink_id());
                                    break;
                                case "8":   //打开广告视频列表
                                    VideoAdListActivity.start();
                                    break;
                                case "9":   //打开阅读
                                    // Sets the reader's title bar to white with black text before
                                    // it opens.
                                    YmConfig.setTitleBarColors(Color.parseColor("#FFFFFF"), Color.parseColor("#000000"));
                                    // The reader's external user id is the stored uid plus "_0",
                                    // e.g. uid 42 gives "42_0".
                                    YmConfig.setOutUserId(SharedPreferencesUtils.getUid(getActivity())+"_"+"0");
                                    YmConfig.openReader();
                                    break;
                                case "10":    //看任务接入页
                                    YuUtils.openLookTask(getActivity(), getActivity());
                                    break;
                                case "11": //公众号绑定
                                    YuUtils.openWx(getActivity(), getActivity());
                                    break;
                            }
                        }
                    });

                    // Four columns, so eight menu items fill two rows.
                    menuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    menuRecyclerView.setAdapter(adapter);
                }
            }
        };
        // The request sends no parameters; the empty map is still required by the ApiUtils
        // signature.
        ApiUtils.homeTitle(new HashMap<String, String>(), cb);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, for example when its tab is selected, the full
        // profile is reloaded so balances and badges stay current.
        if (isVisibleToUser) {
            homeCenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume only the uid is re-synced; the visible views are refreshed through
        // setUserVisibleHint and the refresh event instead.
        checkCenter();
    }

    /**
     * One handler serves every bound clickable view and dispatches on the view id.
     */
    @OnClick({R.id.invite, R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.accountLayout, R.id.accountLayout2, R.id.team, R.id.help, R.id.copy, R.id.bindwx, R.id.contact, R.id.setting, R.id.tx, R.id.about, R.id.code, R.id.infoLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx: //提现
                TxActivity.start();
                break;
            case R.id.accountLayout: //我的现金余额
                MoneyActivity.start();
                break;
            case R.id.accountLayout2: //我的金币余额
                GoldAccountActivity.start();
                break;
            case R.id.copy: //复制邀请码
                // Copies only when inviteCode is non-null; the value comes from the last profile
                // response.
                if (inviteCode != null) {
                    AndroidUtils.copy(getActivity(), inviteCode);
                }
                break;
            case R.id.menu1:
                MyDKActivity.start();
                break;
            case R.id.menu2:  //福利签到
                FuLiActivity.start();
                break;
            case R.id.menu3: //邀请有奖
                InviteActivity.start();
                break;
            case R.id.menu4: //卡券领取
                CouponListActivity.start();
                break;
            case R.id.team: //合作伙伴
                // A loading dialog covers the request, and onFinish below hides it.
                showLoadingDialog();
                ApiUtils.homeCooper(new HashMap<String, String>(), new AbsPostJsonStringCb() {
                    @Override
                    public void onFinish() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String code, String body) {
                        HomeCooperBean homeCooperBean = JsonUtils.parseByGson(body, HomeCooperBean.class);
                        // The partner info string from the response is handed to
                        // IntentUtils.openQQ to open a QQ contact.
                        IntentUtils.openQQ(getContext(), homeCooperBean.getInfo());
                    }
                });
                break;
            case R.id.help: //帮助中心
                HelpListActivity.start();
                break;
            case R.id.bindwx: //绑定公众号
                // The dialog's confirm callback is empty, so this button only shows the WeChat
                // code dialog.
                WxCodeDialog.show(getContext(), new WxCodeDialog.OnDialogClickListener() {
                    @Override
                    public void sure() {
                    }
                });
                break;
            case R.id.invite: //输入邀请码
                // hasPid reflects the last profile response; while it is true the user only gets a
                // toast saying a referrer is already bound.
                if (hasPid) {
                    showToast("已绑定上级!");
                } else {
                    InputCodeDialog.show(getContext(), new InputCodeDialog.OnDialogClickListener() {
                        @Override
                        public void sure(String inputCode) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("code", inputCode);
                            // The typed code is sent as the "code" parameter.
                            ApiUtils.homeAddcode(params, new AbsPostJsonStringCb() {
                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onSuccess(String code, String body) {
                                    showToast("提交成功");
                                    // Reloading the profile after a successful submit lets hasPid
                                    // turn true from the server's new pid, so the dialog is not
                                    // offered again.
                                    homeCenter();
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.about: //关于我们
                AboutMeActivity.start();
                break;
            case R.id.setting: //系统设置页
                SettingActivity.start();
                break;
            case R.id.contact: //联系方式
                ContactActivity.start();
                break;
        }
    }

    private void homeCenter() {
        AbsPostJsonStringCb cb = new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String resultCode, String body) {
                // When the fragment is detached, getActivity is null, and the callback returns
                // before touching views, preferences or the MainActivity cast.
                if (getActivity() == null) {
                    return;
                }
                HomeCenterBean homeCenterBean = JsonUtils.parseByGson(body, HomeCenterBean.class);
                ViewUtils.loadImage(getContext(), homeCenterBean.getInfo().getAvatar(), userlogo);
                nickname.setText(homeCenterBean.getInfo().getNickname());
                phone.setText(homeCenterBean.getInfo().getMobile());
                // Gold is converted to text by concatenating it with an empty string, while money
                // is set directly.
                account2.setText(homeCenterBean.getInfo().getGold() + "");
                account1.setText(homeCenterBean.getInfo().getMoney());
                code.setText(String.format("邀请码:%s", homeCenterBean.getInfo().getPour()));

                // Saved here so the copy button can reuse the code without parsing it back out of
                // the "邀请码:" label.
                inviteCode = homeCenterBean.getInfo().getPour();

                // These preference keys cache sign-in, video and task-server settings for other
                // screens to read without another request.
                SharedPreferencesUtils.save(getContext(), "sign", homeCenterBean.getInfo().getSign());
                SharedPreferencesUtils.save(getContext(), "sign_bag", homeCenterBean.getInfo().getSign_bag());
                SharedPreferencesUtils.save(getContext(), "video_time", homeCenterBean.getVideo_time());
                SharedPreferencesUtils.save(getContext(), "video_gold", homeCenterBean.getVideo_gold());
                // task_server is scaled by 100 and truncated to an int before it is stored as a
                // string, e.g. 0.25 becomes "25".
                SharedPreferencesUtils.save(getContext(), "task_server", (int) (homeCenterBean.getTask_server() * 100) + "");

                SharedPreferencesUtils.saveAvatar(getActivity(), homeCenterBean.getInfo().getAvatar());
                SharedPreferencesUtils.saveNickname(getActivity(), homeCenterBean.getInfo().getNickname());
                // Both branches save the server id as the uid, but only the branch where no uid
                // was stored before calls initJPush, because the call in doWork skipped the alias
                // while the uid was empty.
                if ("".equals(SharedPreferencesUtils.getUid(getActivity()))) {
                    SharedPreferencesUtils.saveUid(getActivity(), homeCenterBean.getInfo().getId() + "");

                    Log.e("tag","id(5)"+homeCenterBean.getInfo().getId());

                    initJPush();
                } else {
                    SharedPreferencesUtils.saveUid(getActivity(), homeCenterBean.getInfo().getId() + "");
                    Log.e("tag","id(6)"+homeCenterBean.getInfo().getId());
                }


                // A positive yao shows the reward badge, e.g. 3 gives "领3元"; zero or less hides
                // it.
                int yao = homeCenterBean.getYao();
                if (yao > 0) {
                    red.setVisibility(View.VISIBLE);
                    red.setText(String.valueOf("领" + yao + "元"));
                } else {
                    red.setVisibility(View.GONE);
                }
                // A positive bag count shows the coupon badge, e.g. 2 gives "2张"; otherwise the
                // badge is hidden.
                int bag = homeCenterBean.getBag();
                if (bag > 0) {
                    msgred.setVisibility(View.VISIBLE);
                    msgred.setText(String.valueOf(bag + "张"));
                } else {
                    msgred.setVisibility(View.GONE);
                }
                ((MainActivity) getActivity()).showMsgNum(homeCenterBean.getMessage());
                // A pid above zero means a referrer is already bound, and that blocks the
                // invite-code dialog.
                if (homeCenterBean.getInfo().getPid() > 0) {
                    hasPid = true;
                } else {
                    hasPid = false;
                }

            }
        };
        ApiUtils.homeCenter(new HashMap<String, String>(), cb);
    }


    /**
     * Fetches the same profile data as homeCenter but only re-syncs the stored uid and the push
     * alias, and it leaves every view unchanged.
     */
    private void checkCenter() {
        AbsPostJsonStringCb cb = new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String code, String body) {
                HomeCenterBean homeCenterBean = JsonUtils.parseByGson(body, HomeCenterBean.class);
                // Unlike homeCenter, this callback also returns when parsing yields null, so a bad
                // body leaves the stored uid unchanged.
                if (homeCenterBean == null || getActivity() == null) {
                    return;
                }
                // As in homeCenter, initJPush runs only when no uid was stored before, so the
                // alias is set once the id first becomes known.
                if ("".equals(SharedPreferencesUtils.getUid(getActivity()))) {
                    SharedPreferencesUtils.saveUid(getActivity(), homeCenterBean.getInfo().getId() + "");

                    Log.e("tag","id(7)"+homeCenterBean.getInfo().getId());

                    initJPush();
                } else {
                    SharedPreferencesUtils.saveUid(getActivity(), homeCenterBean.getInfo().getId() + "");
                    Log.e("tag","id(8)"+homeCenterBean.getInfo().getId());
                }
            }
        };
        ApiUtils.homeCenter(new HashMap<String, String>(), cb);
    }


    /**
     * Initializes the AdManager SDK once per process, using the isInitialized check, and passes
     * the stored uid as the user id.
     */
    private void initYu() {
        //判断是否已经初始化
        if (!AdManager.getInstance(getActivity()).isInitialized()) {
            try {
                //设置是否适配全面屏手机
                AdManager.getInstance(getActivity()).setIsFullScreenTheme(true);
                AdManager.getInstance(getActivity()).init(getActivity(), "YOUR_APP_ID", SharedPreferencesUtils.getUid(getActivity()), "YOUR_APP_SECRET", new CommonCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        Log.e("tag", "yyz onSuccess ");
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e("tag", "yyz onFailure ");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any post to the "refreshUserProfile" tag triggers a full profile reload; the nickname
     * argument is not used, because the server response supplies the new values.
     */
    @Subscriber(tag = "refreshUserProfile")
    public void refreshUserProfile(String nickName) {
        homeCenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops refresh events from reaching this destroyed
        // fragment and its released views.
        EventBus.getDefault().unregister(this);
    }

    //获取海报
    private void getPic() {
        AbsPostJsonStringCb cb = new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String code, String body) {
                // An empty body is ignored, so the poster layout keeps its current visibility.
                if (!TextUtils.isEmpty(body)) {
                    HaiBaoBean haiBaoBean = JsonUtils.parseByGson(body, HaiBaoBean.class);
                    if (haiBaoBean == null || getActivity() == null) {
                        return;
                    }
                    String pic = haiBaoBean.getPic();
                    // The poster image loads with Glide into the ad view, and the layout is shown
                    // only after a non-null parse while the fragment is still attached.
                    Glide.with(getActivity()).load(pic).into(ad);
                    adLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a request error the poster area is hidden, so no empty ad frame is left on
                // the page.
                adLayout.setVisibility(View.GONE);
            }
        };
        ApiUtils.bagpic(new HashMap<String, String>(), cb);
    }
}
