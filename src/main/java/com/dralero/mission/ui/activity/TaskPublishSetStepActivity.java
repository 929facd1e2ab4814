/*
 * Lets the user edit an ordered list of task steps, each with text and an optional uploaded
 * picture, and returns the edited bean to the caller. start opens the screen through ARouter with
 * a bean and request code. doWork ensures a bean exists, builds the title bar, and inflates one
 * row per stored item, or a single blank row when there are none. Each row's listeners find their
 * item in stepDataList by id, so typing, picture removal and deletion change the list directly.
 * Picked photos come back through onActivityResult, are compressed and uploaded, and the returned
 * picture id and url go into the item at clickPhotoPosition.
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
import com.dralero.common_base.view.dialog.CameraDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.config.AppConfig;
import com.dralero.mission.models.TaskPublishStep2Bean;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.camera.CameraUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>功 能：任务发布－设置任务步骤</p>
 */
public class TaskPublishSetStepActivity extends BaseActivity {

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
   * Working list of steps, kept in the same order as the rows in stepView. After initStep it holds
   * the bean's own item objects, so text edits change those objects even before save.
   */
  private List<TaskPublishStep2Bean.Item> stepDataList = new ArrayList<>();

  /**
   * Ids are handed out from this counter in increasing order and never reused within one screen.
   * For example, three loaded items get 0, 1 and 2; deleting the row with id 1 and then tapping
   * add creates id 3, so no two rows share an id.
   */
  private int nextId = 0;

  /**
   * List index of the item whose picture was tapped last; it is read later, when the camera or
   * album result arrives.
   */
  private int clickPhotoPosition = 0;
  /**
   * The preview and close icons of the tapped row, kept so the upload result can show the picture
   * and the close button on that row.
   */
  private ImageView clickImageView;
  private ImageView clickCloseImageView;

  /**
   * Passed in through the "bean" extra by start; initData replaces a null value with an empty
   * bean.
   */
  @Autowired(name = "bean")
  TaskPublishStep2Bean bean;

  /**
   * The request code comes back to the caller's onActivityResult, together with the "data" extra
   * set by save.
   */
  public static void start(TaskPublishStep2Bean bean,final Activity activity, int requestCode) {
    ARouter.getInstance().build(ARouterPath.getTaskPublishSetStepActivity())
        .withSerializable("bean", bean)
            .navigation(activity,requestCode);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_task_publish_set_step;
  }

  @Override
  public void doWork() {
    super.doWork();

    // initData must run first, because initTitle's call to initStep reads bean.getItems().
    initData();

    initTitle();
  }

  private void initData() {
    if (bean == null){
      bean = new TaskPublishStep2Bean();
    }
  }

  private void initTitle() {
    bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    backLayout.setVisibility(View.VISIBLE);
    back.setImageResource(R.mipmap.icon_gray_back);
    title.setText("设置任务步骤");
    rightWithIcon.setVisibility(View.VISIBLE);
    rightWithIcon.setText("保存");
    rightWithIcon.setTextColor(getResources().getColor(R.color.color_FF4545));
    // The right-hand "save" text is wired here rather than through @OnClick, so it is not handled
    // by onClick below.
    rightWithIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        save();
      }
    });

    // Clears any existing rows so the views match the list that initStep rebuilds.
    stepView.removeAllViews();
    initStep();
  }

  @OnClick({R.id.backLayout, R.id.add})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.backLayout:
        backToActivity();
        break;
      case R.id.add:

        // A new blank step gets the next id and is appended to both the list and the view; passing
        // true scrolls to the bottom so the new row is visible.
        TaskPublishStep2Bean.Item na = new TaskPublishStep2Bean.Item();
        na.setId(nextId);
        na.setContent("");
        na.setPicUrl("");
        na.setPicId("");

        stepDataList.add(na);

        nextId++;

        addStep(na, true);
        break;
    }
  }

  private void initStep() {
    // Items are added to the list by reference, so the rows edit the bean's own item objects.
    List<TaskPublishStep2Bean.Item> items = bean.getItems();
    stepDataList.clear();
    stepDataList.addAll(items);

    // An empty bean still gets one blank row, so the screen never opens with no step to fill in.
    if (stepDataList.size() == 0){
      TaskPublishStep2Bean.Item na = new TaskPublishStep2Bean.Item();
      na.setId(nextId);
      na.setContent("");
      na.setPicUrl("");
      na.setPicId("");

      stepDataList.add(na);

      nextId++;

      addStep(na, true);
    }else {
      // Stored items are given fresh ids from nextId in list order, so their ids match the counter
      // and later additions cannot clash with them; false skips the auto-scroll for these rows.
      for (int i = 0; i < stepDataList.size(); i++) {
        TaskPublishStep2Bean.Item na = stepDataList.get(i);
        na.setId(nextId);
        na.setContent(na.getContent());
        na.setPicUrl(na.getPicUrl());
        na.setPicId(na.getPicId());
        addStep(na, false);
        nextId++;
      }
    }
  }

  /**
   * Rows the user deleted are already gone from stepDataList, so the bean receives exactly the
   * steps that are still on screen, in their on-screen order.
   */
  private void save() {
    bean.setItems(stepDataList);
    Log.e("tag", new Gson().toJson(bean));
    Intent intent = new Intent();
    intent.putExtra("data",bean);
    setResult(Activity.RESULT_OK,intent);
    finish();
  }

  private void addStep(final TaskPublishStep2Bean.Item item, boolean isLoad) {
    // Each row's four listeners (text, picture, close, delete) find their item by searching
    // stepDataList for its id at the moment they fire, because deletions shift positions.
    final View itemView = View.inflate(this, R.layout.item_step, null);
    EditText input = itemView.findViewById(R.id.input);
    input.setText(item.getContent());
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The scan keeps the last matching index; it stays -1 if the row's item was already
        // removed, and then the edit is ignored.
        int j = -1;
        for (int i = 0; i < stepDataList.size(); i++) {
          int temId = stepDataList.get(i).getId();
          if (item.getId() == temId) {
            j = i;
          }
        }
        if (j != -1 && stepDataList.size() > j) {
          TaskPublishStep2Bean.Item n = stepDataList.get(j);
          n.setContent(s.toString());
        }

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    final ImageView pic1 = itemView.findViewById(R.id.pic1);
    final ImageView close1 = itemView.findViewById(R.id.close1);
    // A non-empty url loads a preview and shows the close icon, and an empty url hides the icon; a
    // null url leaves the icon as the layout defines it.
    if (item.getPicUrl() != null){
      if (!"".equals(item.getPicUrl())){
        Glide.with(this).load(item.getPicUrl()).into(pic1);
        close1.setVisibility(View.VISIBLE);
      }else {
        close1.setVisibility(View.GONE);
      }
    }

    // Records which item and which row views the picture belongs to before the dialog opens,
    // because the chosen photo only arrives later in onActivityResult.
    pic1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        int j = -1;
        for (int i = 0; i < stepDataList.size(); i++) {
          int temId = stepDataList.get(i).getId();
          if (item.getId() == temId) {
            j = i;
          }
        }
        if (j != -1 && stepDataList.size() > j) {
          clickPhotoPosition = j;
        }

        clickImageView = pic1;
        clickCloseImageView = close1;
        CameraDialog.show(TaskPublishSetStepActivity.this, new CameraDialog.OnDialogClickListener() {
          @Override
          public void camera() {
            // Both options first request permissions through CameraUtils and only open the camera
            // or album once they are granted.
            CameraUtils.getInstance().getPerms(TaskPublishSetStepActivity.this, new CameraUtils.OnRxPermissions() {
              @Override
              public void onSuccess() {
                CameraUtils.getInstance().takeCamera(TaskPublishSetStepActivity.this);
              }
            });
          }

          @Override
          public void album() {

            CameraUtils.getInstance().getPerms(TaskPublishSetStepActivity.this, new CameraUtils.OnRxPermissions() {
              @Override
              public void onSuccess() {
                CameraUtils.getInstance().openAlbum(TaskPublishSetStepActivity.this);
              }
            });
          }
        });
      }
    });
    // Removing a picture restores the placeholder image and blanks both the url and the id, so
    // save sends no picture for this step.
    close1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pic1.setImageResource(R.mipmap.icon_publish_activity_open_type);
        int j = -1;
        for (int i = 0; i < stepDataList.size(); i++) {
          int temId = stepDataList.get(i).getId();
          if (item.getId() == temId) {
            j = i;
          }
        }
        if (j != -1 && stepDataList.size() > j) {
          TaskPublishStep2Bean.Item n = stepDataList.get(j);
          n.setPicUrl("");
          n.setPicId("");
        }
        close1.setVisibility(View.GONE);
      }
    });

    // The row fills the container's width and takes only the height its content needs.
    itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    stepView.addView(itemView);

    RoundTextView delete = itemView.findViewById(R.id.delete);
    // Delete removes the row view and its list entry; the other rows keep their ids, so their
    // listeners still find their own items.
    delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        stepView.removeView(itemView);

        int j = -1;
        for (int i = 0; i < stepDataList.size(); i++) {
          int temId = stepDataList.get(i).getId();
          if (item.getId() == temId) {
            j = i;
          }
        }
        if (j != -1 && stepDataList.size() > j) {
          stepDataList.remove(j);
        }
      }
    });

    // The scroll is posted so it runs after the new row has been laid out; scrolling immediately
    // would stop short of the row just added.
    if (isLoad){
      stepView.post(new Runnable() {
        @Override
        public void run() {
          scrollView.fullScroll(View.FOCUS_DOWN);
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // CameraUtils matches the request code and reports a camera or album path; both paths upload
    // into the item that was tapped, and crop results are ignored.
    CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data
        , new CameraUtils.OnResultListener() {
          @Override
          public void takePhotoFinish(String path) {

            upImg(path, clickPhotoPosition);
          }

          @Override
          public void selectPictureFinish(String path) {
            upImg(path, clickPhotoPosition);
          }

          @Override
          public void cropPictureFinish(String path) {

          }
        });
  }

  /**
   * Writes a JPEG copy at quality 90 into AppConfig.PHOTO_PATH, named by the format argument, and
   * returns the new file's path.
   */
  private String compress(String format, File file){
    CompressHelper compressHelper = new CompressHelper.Builder(this)
            .setQuality(90)
            .setFileName(format)
            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
            .setDestinationDirectoryPath(AppConfig.PHOTO_PATH)
            .build();

    File file1 = compressHelper.compressToFile(file);
    String newPath = file1.getPath();
    Log.e("tag","压缩后文件" + file1.length() + "路径：" + file1.getPath());

    return newPath;
  }

  private void upImg(final String path, final int position) {
    // Using the current time in milliseconds as the file name gives each compressed copy its own
    // name, so later uploads do not overwrite earlier ones.
    final String finalPath = compress(System.currentTimeMillis() + "", new File(path));

    // The close icon is shown as soon as upload starts, before the server confirms it.
    if (clickCloseImageView != null){
      clickCloseImageView.setVisibility(View.VISIBLE);
    }

    showLoadingDialog("上传中");
    ApiUtils.upLoad(new File(finalPath), new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String code, String data) {

        Log.e("tag", "data" + data);
        // Hidden here and again in onFinish, so the dialog closes on both success and failure.
        hideLoadingDialog();
        if (!TextUtils.isEmpty(data)) {
          UploadPicBean bean = JsonUtils.parseByGson(data, UploadPicBean.class);
          if (bean != null) {
            String picId = bean.getId();
            String picUrl = bean.getUrl();

            // The id and url are stored only if position is still inside the list; a shorter list
            // leaves every item unchanged.
            if (stepDataList.size() > position) {
              TaskPublishStep2Bean.Item na = stepDataList.get(position);
              na.setPicUrl(picUrl);
              na.setPicId(picId);
            }

            // The preview is loaded from the local compressed file, not the returned url; the
            // isDestroyed check stops Glide from starting a load for an activity that has already
            // been destroyed.
            if (clickImageView != null && !isDestroyed()){
              Glide.with(TaskPublishSetStepActivity.this).load(new File(finalPath)).into(clickImageView);
            }
          }
        }

      }

      @Override
      public void onFinish() {
        hideLoadingDialog();
      }
    });
  }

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
