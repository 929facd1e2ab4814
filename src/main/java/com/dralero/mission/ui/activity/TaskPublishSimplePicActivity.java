/*
 * Lets the user edit a list of screenshot-proof items, each with a text and one uploaded picture,
 * and hands the result back to the caller. The bean comes from the intent and is copied into
 * stepDataList, and one inflated row per item is added to stepView. Every row listener finds its
 * item by id rather than by position, because deleting a row shifts the positions. A tapped image
 * records its list index and its views, and the camera or album result then flows through
 * onActivityResult into upImg. upImg compresses and uploads the image and stores the returned id
 * and url on that item. save checks that every item has a picture id, then returns the bean as
 * "data" with RESULT_OK.
 */
package com.dralero.mission.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.view.dialog.CameraDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.config.AppConfig;
import com.dralero.mission.models.TaskPublishStep3Bean;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.camera.CameraUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**用户截图凭证**/
public class TaskPublishSimplePicActivity extends BaseActivity {

   /**
    * These fields are assigned by the generated view binding, so they must stay non-private and
    * keep matching the layout ids.
    */
   @BindView(R.id.statusBar)
   View statusBar;
   @BindView(R.id.backWithText)
   TextView backWithText;
   @BindView(R.id.back)
   ImageView back;
   @BindView(R.id.backLayout)
   LinearLayout backLayout;
   @BindView(R.id.title)
   TextView title;
   @BindView(R.id.customCenterTabView)
   LinearLayout customCenterTabView;
   @BindView(R.id.rightWithIcon)
   TextView rightWithIcon;
   @BindView(R.id.bg)
   LinearLayout bg;
   @BindView(R.id.bottomLineView)
   View bottomLineView;
   @BindView(R.id.parent)
   LinearLayout parent;
   @BindView(R.id.stepView)
   LinearLayout stepView;
   @BindView(R.id.add)
   RoundTextView add;
   @BindView(R.id.scrollView)
    NestedScrollView scrollView;

   /**
    * Filled by the ARouter injector from the "bean" extra, and replaced with an empty bean in
    * initData if it is absent.
    */
   @Autowired
   TaskPublishStep3Bean bean;
   /**
    * Working list edited by the rows. Rows and list entries are linked only through Item ids.
    */
   private List<TaskPublishStep3Bean.Item> stepDataList = new ArrayList<>();
   /**
    * Each new or reloaded item takes the current value, and the counter then increments, so ids
    * stay distinct within one screen.
    */
   private int nextItemId = 0;//标记每个选项的id同时也用于索引每个步骤的数据
   /**
    * Holds the list index as it was at tap time. upImg later writes the upload result into the
    * item at this index.
    */
   private int clickPhotoPosition = 0;//点击图片的索引位置，拍照回来后可以定位到当前设置图片的步骤
    /**
     * Views of the most recently tapped row. A single slot means only the latest picture request
     * is tracked.
     */
    private ImageView clickImageView;
    private ImageView clickCloseImageView;
    /**
     * Starts the screen for a result, so save's "data" extra reaches the caller's onActivityResult
     * with this requestCode. The "bean" key must match the injector.
     */
    public static void start(TaskPublishStep3Bean bean,Activity activity,int requestCode){
        ARouter.getInstance().build(ARouterPath.getTaskPublishSimplePicActivity())
                .withSerializable("bean",bean)
                .navigation(activity,requestCode);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish_simple_pic;
    }

    /**
     * initData must run before initTitle, because initTitle ends in initStep, which reads
     * bean.getItems().
     */
    @Override
    public void doWork() {
        super.doWork();
        initData();
        initTitle();
    }

    private void initData() {
        if(bean == null){
            bean = new TaskPublishStep3Bean();
        }
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("用户截图凭证");
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setText("保存");
        rightWithIcon.setTextColor(getResources().getColor(R.color.color_FF4545));
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Rows are cleared before initStep rebuilds them from the bean.
        stepView.removeAllViews();
        initStep();
    }

    @OnClick({R.id.backLayout, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                /**=================================展示数据结构 start=================================**/
                TaskPublishStep3Bean.Item itemData = new TaskPublishStep3Bean.Item();
                // Example: with nextItemId at 2, the new blank item gets id 2, the counter becomes
                // 3, and the row is added with a scroll to the bottom.
                itemData.setId(nextItemId);
                itemData.setContent("");
                itemData.setPicUrl("");
                itemData.setPicId("");
                stepDataList.add(itemData);
                nextItemId++;
                /**=================================展示数据结构 end=================================**/
                /**=================================页面展示 start=================================**/
                addStep(itemData,true);
                /**=================================页面展示 end=================================**/
                break;
            case R.id.backLayout:
                backToActivity();
                break;
        }
    }

    /**
     * Builds the working list from the bean's items, which must be non-null for addAll. The list
     * holds the same Item objects, so edits change them in place. An empty list gets one blank
     * row. Otherwise the rows are built later on the UI thread through stepView.post.
     */
    private void initStep(){
        List<TaskPublishStep3Bean.Item> items = bean.getItems();
        /**=================================展示数据结构 start=================================**/
        stepDataList.clear();
        stepDataList.addAll(items);
        if(stepDataList.size() == 0){//若之前没有数据，则默认添加一个
            TaskPublishStep3Bean.Item itemData = new TaskPublishStep3Bean.Item();
            itemData.setId(nextItemId);
            itemData.setContent("");
            itemData.setPicUrl("");
            itemData.setPicId("");
            stepDataList.add(itemData);
            nextItemId++;
            /**=================================页面展示 start=================================**/
            addStep(itemData,true);
            /**=================================页面展示 end=================================**/
        }else{
            // Loaded items get fresh ids in order. Example: three items with nextItemId 0 become
            // ids 0, 1 and 2, and the counter ends at 3. These rows pass false, so there is no
            // scroll.
            stepView.post(new Runnable() {
                @Override
                public void run() {
                    /**=================================页面展示 start=================================**/
                    for (int i = 0; i < stepDataList.size(); i++) {
                        TaskPublishStep3Bean.Item step = stepDataList.get(i);
                        step.setId(nextItemId);
                        step.setContent(step.getContent());
                        step.setPicUrl(step.getPicUrl());
                        step.setPicId(step.getPicId());
                        addStep(step,false);
                        nextItemId ++;
                    }
                    /**=================================页面展示 end=================================**/

                }
            });
        }
    }

    /**
     * Every item needs a non-empty picId before it can be returned. Example: two items, one with
     * picId "", show the toast and the screen stays open. An empty list skips the loop and saves.
     */
    private void save() {
        boolean enable = true;
        for (int i = 0; i < stepDataList.size(); i++) {
            if("".equals(stepDataList.get(i).getPicId())){
                enable = false;
            }
        }
      if(!enable){
          ToastUtils.shortToast(this,"请上传示例图");
          return;
      }
        // The bean's items are replaced by the working list, which is what the caller receives
        // under "data".
        bean.setItems(stepDataList);
        Log.e("tag",new Gson().toJson(bean));
        Intent intent = new Intent();
        intent.putExtra("data",bean);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
    /**
     * @describe 每个选项的填写布局
     */
    private void addStep(TaskPublishStep3Bean.Item stepData,boolean addScrollEnable) {
       View stepItemView = View.inflate(this, R.layout.item_taskpic, null);
        EditText input = stepItemView.findViewById(R.id.input);
        input.setText(stepData.getContent());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each keystroke copies the whole current text into the matching item, which keeps the
            // list current for save.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入中实时匹配已有的选项，匹配到就赋值文本
                int index = -1;
                //根据id索引数据
                for (int i = 0; i < stepDataList.size(); i++) {
                  int id =  stepDataList.get(i).getId();
                    if (stepData.getId() == id) {
                        index = i;
                    }
                }
                //若存在此索引的数据，则赋值当前输入的文本（用于活动数据的保存）
                if (index != -1) {
                    if (stepDataList.size() > index) {
                        stepDataList.get(index).setContent(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //初始化图片显示
        ImageView pic1 = stepItemView.findViewById(R.id.pic1);
        ImageView close1 = stepItemView.findViewById(R.id.close1);
        //初始化已有的图片地址
        if (stepData.getPicUrl() != null) {
            if (!"".equals(stepData.getPicUrl())) {
                Glide.with(this).load(stepData.getPicUrl()).into(pic1);
                close1.setVisibility(View.VISIBLE);
            } else {
                close1.setVisibility(View.GONE);
            }
        }
        //设置图片
        pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = -1;
                //根据id索引数据
                for (int i = 0; i < stepDataList.size(); i++) {
                    int id =  stepDataList.get(i).getId();
                    if (stepData.getId() == id) {
                        index = i;
                    }
                }
                //若存在此索引的数据，则赋值当前的索引位置（用于拍照回来后可以定位到当前设置图片的步骤）
                if (index != -1) {
                    if (stepDataList.size() > index) {
                        clickPhotoPosition = index;
                    }
                }
                clickImageView = pic1;
                clickCloseImageView = close1;
                CameraDialog.show(TaskPublishSimplePicActivity.this, new CameraDialog.OnDialogClickListener() {
                    @Override
                    public void camera() {
                        CameraUtils.getInstance().getPerms(TaskPublishSimplePicActivity.this, new CameraUtils.OnRxPermissions() {
                            @Override
                            public void onSuccess() {
                                CameraUtils.getInstance().takeCamera(TaskPublishSimplePicActivity.this);
                            }
                        });
                    }

                    @Override
                    public void album() {
                        CameraUtils.getInstance().getPerms(TaskPublishSimplePicActivity.this, new CameraUtils.OnRxPermissions() {
                            @Override
                            public void onSuccess() {
                                CameraUtils.getInstance().openAlbum(TaskPublishSimplePicActivity.this);
                            }
                        });
                    }
                });
            }
        });
        //移除图片
        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pic1.setImageResource(R.mipmap.icon_publish_activity_open_type);
                int index = -1;
                //根据id索引数据
                for (int i = 0; i < stepDataList.size(); i++) {
                    int id =  stepDataList.get(i).getId();
                    if (stepData.getId() == id) {
                        index = i;
                    }
                }
                //若存在此索引的数据，则清空当前索引的图片数据
                if (index != -1) {
                    if (stepDataList.size() > index) {
                        stepDataList.get(index).setPicUrl("");
                        stepDataList.get(index).setPicId("");
                    }
                }
                close1.setVisibility(View.GONE);
            }
        });
        // Needed because View.inflate with a null parent gives the row no layout params, and here
        // it fills the width and wraps its height.
        stepItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //移除某项
        RoundTextView delete = stepItemView.findViewById(R.id.delete);
        // The row and its item are removed together. Later items move down one index, but their
        // ids are unchanged.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //移除界面某步的展示
                stepView.removeView(stepItemView);
                //移除某步的选项数据
                int index = -1;
                //根据id索引数据
                for (int i = 0; i < stepDataList.size(); i++) {
                    int id =  stepDataList.get(i).getId();
                    if (stepData.getId() == id) {
                        index = i;
                    }
                }
                //若存在此索引的数据，则移除当前索引的数据
                if (index != -1) {
                    if (stepDataList.size() > index) {
                        stepDataList.remove(index);
                    }
                }
            }
        });

        stepView.addView(stepItemView);

        if (addScrollEnable) {
            // The scroll is deferred through the view's queue instead of running right after
            // addView.
            stepView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }
    /**
     * Both a taken photo and a picked album image go to upImg with the index recorded at tap time.
     * A crop result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String filePath) {
                upImg(filePath,clickPhotoPosition);
            }

            @Override
            public void selectPictureFinish(String filePath) {
                upImg(filePath,clickPhotoPosition);
            }

            @Override
            public void cropPictureFinish(String filePath) {

            }
        });
    }
    /**
     * 压缩图片
     * @param outPutFileName 输出文件名
     * @param file 原文件
     * @return 压缩后的文件路径
     */
    private String compress(String outPutFileName, File file) {
        File fileNew = new CompressHelper.Builder(this)
                .setQuality(90)
                .setFileName(outPutFileName)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(AppConfig.PHOTO_PATH)
                .build().compressToFile(file);
        String filePath = fileNew.getPath();
        Log.e("tag", "压缩后文件"+fileNew.length()+"路径："+fileNew.getPath());
        return filePath;
    }

    /**
     * The close icon is shown before the upload returns. Only a non-empty, parseable response
     * updates the item at position and shows the compressed local file in the tapped image.
     */
    private void upImg(String filePath, int position) {
        // The current time in milliseconds serves as the output name, so each pick writes a
        // separate file.
        String path = compress("" + System.currentTimeMillis(), new File(filePath));
        if(clickCloseImageView != null) {
            clickCloseImageView.setVisibility(View.VISIBLE);
        }
        ApiUtils.upLoad(new File(path),new AbsPostJsonStringCb(){

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(String msg, String data) {
                Log.e("tag","data" +data);
                if(!TextUtils.isEmpty(data)){
                    UploadPicBean uploadPicBean = JsonUtils.parseByGson(data,UploadPicBean.class);
                    if(uploadPicBean != null){
                        String picId = uploadPicBean.getId();
                        String picUrl = uploadPicBean.getUrl();
                        //修改当前步骤的数据
                        if (stepDataList.size() > position) {
                            TaskPublishStep3Bean.Item step =  stepDataList.get(position);
                            step.setPicUrl(picUrl);
                            step.setPicId(picId);
                        }
                        //展示当前的图片
                        if(clickImageView != null && !isDestroyed()) {
                            Glide.with(TaskPublishSimplePicActivity.this).load(new File(path)).into(clickImageView);
                        }
                    }
                }
            }
        });
    }

    /**
     * 步骤数据模型
     */
    public class StepData {
        private int id;
        private String content;
        private String pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

    }

}
