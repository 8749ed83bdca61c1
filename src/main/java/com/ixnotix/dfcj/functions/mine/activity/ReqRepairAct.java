/*
 * Lets a user file a repair request, or view a filed one read-only when the activity is started
 * with extras carrying a repair id. On submit it reads and checks the form, then uploads each
 * chosen photo as its own request. Once every upload has succeeded, it joins the returned paths
 * and posts a SubmitRepairDataEvent. The event handler sends the request with those paths, so the
 * form fields, the upload counters and the path buffer are state shared between the submit, the
 * upload callbacks and the event handler.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.RepairDetailBean;
import com.ixnotix.dfcj.api.param.GetRepairDetailParam;
import com.ixnotix.dfcj.api.param.RequestRepairParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActRequestRepairBinding;
import com.ixnotix.dfcj.event.SubmitRepairDataEvent;
import com.ixnotix.dfcj.functions.mine.adapter.RepairImgAdapter;
import com.ixnotix.dfcj.functions.mine.adapter.SelectImgAdapter;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.PictureChooser;
import com.ixnotix.dfcj.utils.SpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReqRepairAct extends BaseActivity<ActRequestRepairBinding> {


    /**
     * Set only in detail mode, where it shows the images of the loaded repair.
     */
    RepairImgAdapter imgAdapter;
    /**
     * Set only in new-request mode; it shows the photos picked so far and offers the add button.
     */
    SelectImgAdapter mSelectAdapter;
    private RequestCall uploadCall;

    /**
     * The form values below are read again by repairData on each submit and are later used to
     * build the request.
     */
    String houseName = "";
    String houseAddr = "";
    String phone = "";
    /**
     * "1" for the common part and "2" for the private part, kept in step with the radio group; it
     * starts as "1".
     */
    String repairType = "1";
    String repairMsg = "";
    /**
     * Comma-joined server paths of the uploaded photos, built from pathBuffer once all uploads
     * succeed.
     */
    String path = "";
    StringBuffer pathBuffer = new StringBuffer();
    int selectMax = 5;
    List<LocalMedia> selectList = new ArrayList<>();
    private List<File> imgFiles = new ArrayList<>();
    /**
     * Cleared by any failed upload, so a late success cannot trigger the submit.
     */
    boolean uploadFlag = true;
    /**
     * Number of upload callbacks received so far, whether they succeeded or failed.
     */
    int count = 0;
    String repair_id = "";


    /**
     * 选择添加照片的回调接口
     */
    private SelectImgAdapter.onAddPicClickListener mAddPicClickListener = new SelectImgAdapter.onAddPicClickListener() {

        @Override
        public void addPicClick(int currentSize) {
            // Only the remaining slots can be picked; for example, with 2 photos already chosen,
            // up to 5 - 2 = 3 more are allowed.
            PictureChooser.choosePic(ReqRepairAct.this, selectMax - currentSize, 0, 1, 1);
        }
    };


    @Override
    protected void initView() {
        // Registers the activity so that submitRepairData receives the event posted once the
        // uploads end.
        registThis();
        // Any extras switch the screen to read-only detail mode without the submit button;
        // otherwise it is the new-request form with a photo picker.
        if (getIntent() != null && getIntent().getExtras() != null) {
            binding.repairTitle.titleNameTv.setText("报修详情");
            gone(binding.repairTitle.titleRightTv);
            repair_id = getIntent().getExtras().getString("repair_id");
        } else {
            binding.repairTitle.titleNameTv.setText("报修");
            visible(binding.repairTitle.titleRightTv);
            binding.repairTitle.titleRightTv.setText("提交");

            mSelectAdapter = new SelectImgAdapter(this, mAddPicClickListener);
            binding.repairImgRecycleView.setAdapter(mSelectAdapter);
            //添加间距
            binding.repairImgRecycleView.addItemDecoration(new SpaceItemDecoration(16));
        }


        setUpToolBar(binding.repairTitle.getRoot());
        autoView(binding.rgRepairType, binding.rbCommPart, binding.rbPrivatePart);
        setClick(binding.repairTitle.titleRightTv);

        // Keeps repairType in step with the checked radio button; an id that matches neither
        // button leaves it unchanged.
        binding.rgRepairType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int checkedId) {
                if (checkedId == R.id.rb_comm_part) {
                    repairType = "1";
                } else if (checkedId == R.id.rb_private_part) {
                    repairType = "2";
                }
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_request_repair;
    }

    @Override
    protected void initData() {
        // repair_id is only non-empty in detail mode, so a new request loads nothing here.
        if (!repair_id.isEmpty()) {
            CommonLoader.get(new GetRepairDetailParam(repair_id), this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    if (result.noError()) {
                        setViewData(result.getFormatedBean(RepairDetailBean.class));
                    }
                }
            });
        }
    }

    /**
     * A null bean leaves the form untouched. Otherwise the fields are made unfocusable and the
     * radio buttons disabled, so the loaded values can't be edited.
     */
    private void setViewData(RepairDetailBean bean) {
        if (bean != null) {
            binding.edtOwnName.setFocusable(false);
            binding.edtHouseAddr.setFocusable(false);
            binding.edtPhone.setFocusable(false);
            binding.edtPs.setFocusable(false);

            binding.rbPrivatePart.setEnabled(false);
            binding.rbCommPart.setEnabled(false);

            binding.edtOwnName.setText(bean.getOwn_name());
            binding.edtHouseAddr.setText(bean.getHouse_location());
            binding.edtPhone.setText(bean.getPhone_num());
            // Uses the same "1"/"2" codes that the radio listener writes; any other value leaves
            // both buttons as they are.
            if ("1".equals(bean.getRepair_type())) {
                binding.rbCommPart.setChecked(true);
            } else if ("2".equals(bean.getRepair_type())) {
                binding.rbPrivatePart.setChecked(true);
            }
            binding.edtPs.setText(bean.getComment());
            imgAdapter = new RepairImgAdapter(bean.getImg(),this);
            binding.repairImgRecycleView.setAdapter(imgAdapter);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_tv:
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        // Reads the current field text into the fields before they are checked.
        repairData();
        // The checks run in order, and only the first one that fails shows its toast. The upload
        // starts only when all of them pass.
        if (houseName.isEmpty()) {
            MToast.shortToast("请输入房主姓名");
        } else if (houseAddr.isEmpty()) {
            MToast.shortToast("请输入地址");
        } else if (phone.isEmpty()) {
            MToast.shortToast("请输入联系方式");
        } else if (!EditTextUtil.isChinaPhoneLegal(phone)) {
            MToast.shortToast("手机号格式不正确");
        } else if (repairMsg.isEmpty()) {
            MToast.shortToast("请输入备注信息");
        } else if (selectList.size() == 0) {
            MToast.shortToast("请添加相关照片");
        } else {
            // A new submit starts over, so a retry after a failed upload is sent again.
            imgFiles.clear();
            pathBuffer.setLength(0);
            count = 0;
            uploadFlag = true;
            // Builds the file list before the upload loop reads it. The loading dialog stays up
            // until an upload fails or the submit response arrives.
            toFile(selectList);
            LoadingUtil.showLoadingDialog(this);
            upload(imgFiles);
        }

    }

    private void repairData() {
        houseName = binding.edtOwnName.getText().toString().trim();
        houseAddr = binding.edtHouseAddr.getText().toString().trim();
        phone = binding.edtPhone.getText().toString().trim();
        repairMsg = binding.edtPs.getText().toString().trim();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended, so repeated picks add to earlier ones rather than replace
        // them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectListPath = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(selectListPath);
                    mSelectAdapter.setList(selectList);

                    break;

            }
        }
    }

    /**
     * Runs on the main thread after the last upload has succeeded. It sends the form values with
     * the joined image paths and closes the screen when the server reports no error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitRepairData(SubmitRepairDataEvent event) {

        RequestRepairParam param = new RequestRepairParam(houseName, houseAddr, phone, repairType, repairMsg, path);

        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                LoadingUtil.dissLoadingDialog();
                if (result.noError()) {
                    result.showRes();
                    finish();
                }
            }
        });
    }


    /**
     * Uses the compressed copy of each picked image, not its original path.
     */
    private void toFile(List<LocalMedia> medias) {

        for (int i = 0; i < medias.size(); i++) {
            File file = new File(medias.get(i).getCompressPath());
            Log.e("url", "toFile: --->" + medias.get(i).getCompressPath());
            Log.e("url", "toFile name: --->" + file.getName());
            imgFiles.add(file);
        }

    }


    /**
     * Starts one upload per file without waiting for earlier ones, so the callbacks can arrive in
     * any order, and uploadCall ends up holding only the last call.
     */
    private void upload(final List<File> files) {
        String url = NetCenter.UPLOAD_IMG;

        for (int i = 0; i < files.size(); i++) {
            // One request per file, each carrying only its own file.
            PostFormBuilder formBuild = OkHttpUtils.post().url(url);
            formBuild.addFile("upfile", files.get(i).getName(), files.get(i));
            uploadCall = formBuild.build();

            uploadCall.execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    LoadingUtil.dissLoadingDialog();
                    MToast.shortToast("图片上传失败");
                    uploadFlag = false;
                    count++;
                }

                @Override
                public void onResponse(String response, int id) {
                    count++;
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // A code of 0 marks a successful upload; any other code shows the server's
                    // error_msg and blocks the submit.
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {

                        String urlPath = jsonObject.getString("file_path");
                        Log.e("url", "onResponse: --->" + urlPath);
                        // Paths are appended in the order the responses arrive, and each one is
                        // followed by a comma.
                        pathBuffer.append(urlPath).append(",");
                        // The submit fires only on the callback that brings count up to the file
                        // count with no failure seen. For example, with 3 files whose paths come
                        // back as a, b and c, the buffer reads "a,b,c," and path becomes "a,b,c"
                        // after the trailing comma is cut.
                        if (count == files.size() && uploadFlag) {
                            if (pathBuffer != null) {
                                path = pathBuffer.substring(0, pathBuffer.length() - 1);
                            }
                            post(new SubmitRepairDataEvent());
                        }
                    } else {
                        LoadingUtil.dissLoadingDialog();
                        MToast.shortToast(jsonObject.getString("error_msg"));
                        uploadFlag = false;
                    }
                }
            });
        }


    }


}
