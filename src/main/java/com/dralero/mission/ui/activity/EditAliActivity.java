/*
 * On open it fetches homeWithdraw. If the reply's ali part has a non-empty account, it fills both
 * fields and sets hasAccount. Saving checks the trimmed fields, then picks the endpoint by
 * hasAccount: homeSaveAli when an account is on record, homeUpali otherwise. A save made before
 * the fetch replies goes through homeUpali, because hasAccount starts false.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeWithdrawBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Adds or edits the Alipay withdrawal account (account and real name): shows the one on record,
 * adds a new one through upali or saves changes through saveali, then closes.
 */
public class EditAliActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etName;
    /**
     * Set only by the fetch in doWork; false until that reply arrives, and false when the reply
     * has no ali or an empty account.
     */
    private boolean hasAccount;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getEditAliActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_ali;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("支付宝账号");
        etAccount = findViewById(R.id.et_account);
        etName = findViewById(R.id.et_name);
        // One listener serves both buttons: the back layout leaves, and any other view saves.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.backLayout) {
                    backToActivity();
                } else {
                    save();
                }
            }
        };
        findViewById(R.id.backLayout).setOnClickListener(listener);
        findViewById(R.id.tv_submit).setOnClickListener(listener);
        ApiUtils.homeWithdraw(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeWithdrawBean.AliBean ali = JsonUtils.parseByGson(data, HomeWithdrawBean.class).getAli();
                // A null ali and an empty account both count as no account; the fields then stay
                // empty for the user to fill.
                hasAccount = ali != null && !TextUtils.isEmpty(ali.getAccount());
                if (hasAccount) {
                    etAccount.setText(ali.getAccount());
                    etName.setText(ali.getUsername());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void save() {
        // Trimming makes input of only spaces count as empty.
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // The account is checked first, so with both fields empty only the account prompt shows.
        if (TextUtils.isEmpty(account)) {
            showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("username", name);
        // One callback serves both endpoints: success shows a toast and closes the screen, and
        // onFinish hides the dialog opened below.
        AbsPostJsonStringCb cb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        };
        // Shown just before the request so that onFinish has a dialog to hide.
        showLoadingDialog();
        if (hasAccount) {
            ApiUtils.homeSaveAli(map, cb);
        } else {
            ApiUtils.homeUpali(map, cb);
        }
    }
}
