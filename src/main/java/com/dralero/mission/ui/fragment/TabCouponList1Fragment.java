/*
 * Shows a list of entries of one type. newInstance stores the type in the fragment arguments, and
 * doWork reads it back, builds a ListManager with this fragment as its IListAdapter and makes the
 * first request at once. request posts the type to ApiUtils.homeBag, parses the JSON reply into
 * HomeBagBean and hands its list to the manager. fillView then fills each row and picks its icon,
 * background and the flag for the tv_sy view from the same type.
 */
package com.dralero.mission.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeBagBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class TabCouponList1Fragment extends BaseFragment implements IListAdapter<HomeBagBean.ListBean> {
    @BindView(R.id.smartRefresh)
    com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Created in initList; request and its callback both use it, so request must not run before
     * initList.
     */
    ListManager<HomeBagBean.ListBean> manager;
    /**
     * Starts at 0 and is replaced in doWork; Bundle.getInt returns 0 when the key is missing from
     * the arguments, so that case behaves as type 0.
     */
    int type = 0;
    /**
     * Bundle key for the type, shared by newInstance and doWork.
     */
    public static String TabCouponList_TYPE = "TabCouponList1Fragment";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_coupon_list1;
    }

    /**
     * Passing type through setArguments keeps it available when the system recreates the fragment
     * from its arguments.
     */
    public static TabCouponList1Fragment newInstance(int type) {
        TabCouponList1Fragment instance = new TabCouponList1Fragment();
        Bundle args = new Bundle();
        args.putInt(TabCouponList_TYPE, type);
        instance.setArguments(args);
        return instance;
    }


    @Override
    protected void doWork(View rootView) {
        // getArguments() is non-null only when arguments were set, as newInstance does. type is
        // read before initList, so the first request already carries it.
        type = getArguments().getInt(TabCouponList_TYPE);
        initList(rootView);
    }

    private void initList(View rootView) {
        // This fragment is the IListAdapter the manager works with.
        manager = new ListManager<HomeBagBean.ListBean>(this);
        manager.init(rootView);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Loads page 1 right after setup. The page number is not put into the request map, so
        // every call asks for the same list for the current type.
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Sent as a decimal string, for example type 2 becomes "2".
        map.put("type", type + "");
        ApiUtils.homeBag(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                HomeBagBean homeBean = JsonUtils.parseByGson(json, HomeBagBean.class);
                // setData receives the whole list from each reply.
                manager.setData(homeBean.getList());
            }

            @Override
            public void onFinish() {
                // The refresh is released in onFinish, separately from the data handling in
                // onSuccess.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public void fillView(BaseViewHolder helper, HomeBagBean.ListBean bean) {
        // Joins both ends with " ~ ", for example start A and end B give "A ~ B".
        helper.setText(R.id.time, bean.getStart_time() + " ~ " + bean.getEnd_time());
        helper.setText(R.id.money, bean.getMoney());
        View v = helper.getView(R.id.iv_bg);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_type);
        // Only types 0, 1 and 2 have a case. Types 0 and 1 share the icon_coupon_list4 background
        // and differ in icon and in the flag passed to setGone for tv_sy; type 2 has its own icon
        // and the icon_coupon_list5 background.
        switch (type) {
            case 0:
                imageView.setImageResource(R.mipmap.icon_coupon_list1);
                v.setBackgroundResource(R.mipmap.icon_coupon_list4);
                helper.setGone(R.id.tv_sy, true);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.icon_coupon_list3);
                v.setBackgroundResource(R.mipmap.icon_coupon_list4);
                helper.setGone(R.id.tv_sy, false);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_coupon_list2);
                v.setBackgroundResource(R.mipmap.icon_coupon_list5);
                helper.setGone(R.id.tv_sy, false);
                break;
        }
        // A new listener is set each time a row is filled, so a recycled row gets a fresh one. A
        // tap calls MainActivity.start and then posts "1" to EventBus subscribers tagged
        // "changeTab".
        helper.getView(R.id.tv_sy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.start();
                org.simple.eventbus.EventBus.getDefault().post("1", "changeTab");
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, HomeBagBean.ListBean bean) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_coupon_list1_fragment_list;
    }

    @Override

    public RecyclerView.LayoutManager getLayoutManager() {
        // The single-argument LinearLayoutManager lays rows out vertically; a new one is built on
        // each call.
        return new LinearLayoutManager(getActivity());
    }

}
