/*
 * Shows the user's entries requested with type 2 from ApiUtils.myLock, filtered by one of four
 * status chips and paged by a ListManager that takes its screen layout, row layout and row binding
 * from this fragment. It reuses the screen and row layouts of TabMyDK1Fragment and differs in the
 * type parameter, the layout each chip is inflated from and one badge label. doWork sets up the
 * list and loads page 1 for status 1 before the chips exist; after that a chip tap updates
 * nowIndex, resets paging and reloads, and fillView reads the same nowIndex for its badge.
 */
package com.dralero.mission.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.FlowLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.MyLockBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.MyDKProductActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabMyDK2Fragment extends BaseFragment implements IListAdapter<MyLockBean.ListBean> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    ListManager<MyLockBean.ListBean> manager;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    /**
     * Selected chip position, 0 to 3, read by request and fillView and written only by the chip
     * click handler.
     */
    int nowIndex = 0;

    @Override
    protected void doWork(View view) {
        initList(view);
        setflow();
    }

    private void setflow() {
        List<String> list = new ArrayList<>();
        list.add("进行中");
        list.add("任务失败");
        list.add("任务成功");
        list.add("退款成功");
        for (int i = 0; i < list.size(); i++) {
            // Each chip view is inflated from item_tab_my_dk2_fragment_list and must contain a
            // RoundTextView with id tv.
            View v = View.inflate(getContext(), R.layout.item_tab_my_dk2_fragment_list, null);
            RoundTextView tv = v.findViewById(R.id.tv);
            tv.setText(list.get(i));
            // Background color is set on the RoundTextView's delegate; text color is set on the
            // view itself.
            RoundViewDelegate delegate = tv.getDelegate();
            if (nowIndex == i) {
                delegate.setBackgroundColor(0xfff44a49);
                tv.setTextColor(Color.WHITE);
            } else {
                delegate.setBackgroundColor(0xffeae7e6);
                tv.setTextColor(0xff333333);
            }
            int finalI = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reselecting the current chip is ignored; otherwise the old chip, found as
                    // flowLayout child nowIndex, returns to unselected colors and this one takes
                    // the selected colors before the reload.
                    if (finalI != nowIndex) {
                        RoundTextView v2 = flowLayout.getChildAt(nowIndex).findViewById(R.id.tv);
                        v2.getDelegate().setBackgroundColor(0xffeae7e6);
                        v2.setTextColor(0xff333333);
                        delegate.setBackgroundColor(0xfff44a49);
                        tv.setTextColor(Color.WHITE);
                        nowIndex = finalI;
                        // Paging is reset before page 1 is requested with the new status, e.g.
                        // fourth chip, nowIndex 3, status 4.
                        manager.resetPage();
                        request(1);
                    }
                }
            });
            flowLayout.addView(v);
        }
    }

    private void initList(View view) {
        (manager = new ListManager(this)).init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDKProductActivity.start(((MyLockBean.ListBean) adapter.getItem(position)).getId()+"");
            }
        });
        // First load happens here, before setflow, with nowIndex still 0.
        request(1);
    }

    @Override
    public void request(int page) {
        // Raw HashMap of string values; example for page 1 on the first chip: type 2, page 1,
        // status 1.
        HashMap map = new HashMap();
        map.put("type","2");
        map.put("page",page+"");
        map.put("status",(nowIndex+1)+"");
        ApiUtils.myLock(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestString, String data) {
                MyLockBean bean = JsonUtils.parseByGson(data, MyLockBean.class);
                // bean.getPage() from the response, not the requested page, is what the manager
                // receives with the list.
                manager.setData(bean.getList(),bean.getPage());
            }

            @Override
            public void onFinish() {
                // releaseRefresh is called from onFinish, separately from the success path.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_dk1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void fillView(BaseViewHolder holder, MyLockBean.ListBean listBean) {
        ViewUtils.loadImage(getContext(), listBean.getPic(), (ImageView) holder.getView(R.id.riv_pic));
        holder.setText(R.id.tv_title,listBean.getTitle());
        holder.setText(R.id.tv_money,String.format("￥%s",listBean.getPrice()));
        holder.setText(R.id.tv_allMoney,String.format("￥%s",listBean.getMoney()));
        holder.setText(R.id.tv_time,String.format("%s~%s",listBean.getStart_time(),listBean.getEnd_time()));
        holder.setText(R.id.tv_time2,listBean.getTime());
        View rlJd = holder.getView(R.id.jd_e);
        View jd_s = holder.getView(R.id.jd_s);
        ImageView view = holder.getView(R.id.iv_icon);
        // Posting defers the width read until after layout, when jd_e has a measured width instead
        // of 0.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                int w = rlJd.getWidth();
                ViewGroup.LayoutParams layoutParams = jd_s.getLayoutParams();
                // Fill width = num * track width / need in integer pixels; num 7, need 20 on a 400
                // px track gives 2800/20 = 140 px. Multiplying first keeps small ratios from
                // truncating to 0.
                layoutParams.width = listBean.getNum() * w / listBean.getNeed();
                jd_s.setLayoutParams(layoutParams);
            }
        });
        // Label and icon come from the chosen filter in nowIndex; case 2 here reads 任务奖励 where
        // TabMyDK1Fragment shows 任务成功.
        switch (nowIndex)
        {
            case 0:
                view.setImageResource(R.mipmap.icon_my_dk1);
                holder.setText(R.id.tv_type,"进行中");
                break;
            case 1:
                holder.setText(R.id.tv_type,"任务失败");
                view.setImageResource(R.mipmap.icon_my_dk2);
                break;
            case 2:
                view.setImageResource(R.mipmap.icon_my_dk3);
                holder.setText(R.id.tv_type,"任务奖励");
                break;
            case 3:
                holder.setText(R.id.tv_type,"退款成功");
                view.setImageResource(R.mipmap.icon_my_dk5);
                break;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_dk1_fragment_list;
    }

    @Override
    public boolean isMuteAdapter() {
        // Single row type, so the mute layout and type arrays are empty.
        return false;
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public void fillMuteView(BaseViewHolder baseViewHolder, MyLockBean.ListBean listBean) {

    }
}
