/*
 * Shows the discussion entries of one lock item, each with its nested replies, and lets the user
 * post a comment or a reply. doWork builds the ListManager. The host then passes in the entries
 * and the lock id through setData. fillView binds each row and gives it its own inner reply list.
 * Tapping a row's comment button or one of its replies opens DkEvaluateDialog. Its submit calls
 * lockDiscuss, which posts the text and, on success, notifies the registered OnLockDiscuss
 * listener so the host can reload. setData must come after doWork, because manager is null until
 * then.
 */
package com.dralero.mission.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.LockDetailBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.DkEvaluateDialog;

import java.util.HashMap;
import java.util.List;

public class TabDKProductDetail2Fragment extends BaseFragment implements IListAdapter<LockDetailBean.DiscussBean> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Raw-typed list controller, created in initList. It stays null before doWork runs.
     */
    ListManager manager;
    /**
     * Set only by setData and sent with every post as "lock_id", so comments made before setData
     * carry a null value.
     */
    String lock_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_dk_product_detail2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_dk_product_detail2_fragment_list;
    }

    @Override
    protected void doWork(View mainView) {
        initList(mainView);
    }

    private void initList(View mainView) {
        // This fragment is passed in as the IListAdapter, so the layouts and row binding it
        // supplies below drive this list.
        manager = new ListManager<LockDetailBean.DiscussBean>(this);
        manager.init(mainView);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adaper, View view, int index) {
                LockDetailBean.DiscussBean discussBean = (LockDetailBean.DiscussBean) adaper.getData().get(index);
            }
        });
    }

    /**
     * The lock id is stored before the rows are handed over, so any reply made from these rows
     * posts against it. The list is always given as page 1.
     */
    public void setData(List<LockDetailBean.DiscussBean> sub, String lockId) {
        lock_id = lockId;
        manager.setData(sub, 1);
    }

    /**
     * dis_id is the id of the top-level entry. fid is "0" for a new comment on that entry, or the
     * uid of the reply's author being answered. Example: tapping the comment button on entry 12
     * posts dis_id "12", fid "0" and the typed text as content.
     */
    private void lockDiscuss(String value, String disId, String fid) {
        HashMap<String, String> params = new HashMap();
        params.put("dis_id", disId);
        params.put("fid", fid);
        params.put("lock_id", lock_id);
        params.put("content", value);
        ApiUtils.lockDiscuss(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String statusCode, String response) {
                // The listener is optional. This fragment does not reload its own rows after
                // posting, so a refresh depends on the host setting one.
                if (onLockDiscuss != null) {
                    onLockDiscuss.lockDiscuss();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    /**
     * false selects the single item layout from getItemLayoutId.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    /**
     * Besides the entry's own fields, each row holds a nested RecyclerView of its sub replies,
     * built fresh on every bind.
     */
    @Override
    public void fillView(BaseViewHolder holder, LockDetailBean.DiscussBean item) {
        ViewUtils.loadImage(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.civ_pic));
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_time, item.getAddtime());
        holder.setText(R.id.tv_day, item.getNum());
        holder.setText(R.id.tv_content, item.getContent());

        holder.setText(R.id.tv_plNames, item.getDescr());
        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // A new layout manager and adapter are set on every bind. A recycled holder therefore
        // shows this entry's replies, not those of the row it last held.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<LockDetailBean.DiscussBean.SubBean, BaseViewHolder> adapter = new BaseQuickAdapter<LockDetailBean.DiscussBean.SubBean, BaseViewHolder>(R.layout.item_item_tab_dk_product_detail2_fragment_list, item.getSub()) {
            @Override
            protected void convert(BaseViewHolder holder, LockDetailBean.DiscussBean.SubBean item) {
                TextView mTextView = (TextView) holder.getView(R.id.textView);
                String replyContent = "";
                // Without f_nickname, only the replier's name is coloured before the content. With
                // f_nickname, for example replier "Ann" answering "Bob", both names are coloured
                // in the prefix.
                if (TextUtils.isEmpty(item.getF_nickname())) {
                    replyContent = String.format("<font color = #7468BE>%s</font>回复：", item.getMy_nickname());
                } else {
                    replyContent = String.format("<font color = #7468BE>%s</font>回复<font color = #7468BE>%s</font>回复：", item.getMy_nickname(), item.getF_nickname());
                }
                // The prefix and content are joined and the whole string is parsed as HTML, which
                // is what turns the font tags into colour.
                mTextView.setText(Html.fromHtml(String.format("%s%s", replyContent, item.getContent())));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adaper, View view, int index) {
                LockDetailBean.DiscussBean.SubBean subBean = (LockDetailBean.DiscussBean.SubBean) adaper.getData().get(index);
                // item here is the outer entry from fillView, not the convert parameter, so dis_id
                // is the entry id and fid is the uid of the reply being answered.
                showEvaluateDialog("回复" + subBean.getMy_nickname(), item.getId() + "", subBean.getUid() + "");
            }
        });
        mRecyclerView.setAdapter(adapter);
        holder.getView(R.id.tv_pl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A top-level comment on the entry, marked by fid "0".
                showEvaluateDialog("评论" + item.getNickname(), item.getId() + "", "0");
            }
        });
    }

    /**
     * The only route to lockDiscuss: the dialog's submit hands over the typed text along with the
     * ids captured when it was opened.
     */
    private void showEvaluateDialog(String title, String dis_id, String fid) {
        DkEvaluateDialog.show(getContext(), title, new DkEvaluateDialog.OnDialogClickListener() {
            @Override
            public void submit(String value) {
                lockDiscuss(value, dis_id, fid);
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, LockDetailBean.DiscussBean listBean) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Rows arrive only through setData, so this hook loads nothing.
     */
    @Override
    public void request(int pageIndex) {

    }

    @Override
    public void attachActivity(AppCompatActivity aty) {

    }

    @Override
    public void dettachActivity() {

    }

    public void setOnLockDiscuss(OnLockDiscuss onLockDiscuss) {
        this.onLockDiscuss = onLockDiscuss;
    }

    /**
     * Called after a successful post. Public, and also settable through setOnLockDiscuss.
     */
    public OnLockDiscuss onLockDiscuss;

    public interface OnLockDiscuss {
        void lockDiscuss();
    }

}
