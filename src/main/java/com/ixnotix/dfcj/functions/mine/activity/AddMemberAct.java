/*
 * Collects a new house member and submits it. The user picks an avatar, which is uploaded at once
 * and yields urlPath; the radio groups set the type and sex codes. On submit, checkData reads the
 * name and phone and validates every field. Only then is AddHouseMemberParam sent, and on success
 * a ManageMemberSucEvent is posted and the screen closes. The avatar upload must have returned
 * code 0 before a submit can pass validation.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.AddHouseMemberParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActAddMemberBinding;
import com.ixnotix.dfcj.event.ManageMemberSucEvent;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.PictureChooser;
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

public class AddMemberAct extends BaseActivity<ActAddMemberBinding> {
    /**
     * Read from the "house_id" extra; stays "" when the intent carries no extras.
     */
    String house_id = "";
    /**
     * Server path of the uploaded avatar. It stays empty until an upload returns code 0, and
     * checkData rejects submission while it is empty.
     */
    String urlPath = "";
    String membName = "";
    String membPhone = "";

    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Empty until a radio button is checked. The type listener sets "2" or "3" and the sex
     * listener sets "1" or "2"; checkData refuses either while empty.
     */
    String type = "";
    String sex = "";

    @Override
    protected void initView() {
        binding.addMemberTitle.titleNameTv.setText("添加成员");
        visible(binding.addMemberTitle.titleRightTv);
        binding.addMemberTitle.titleRightTv.setText("提交");

        if (getIntent() != null && getIntent().getExtras() != null) {
            house_id = getIntent().getStringExtra("house_id");
        }


        // Maps the checked radio id to the code sent to the server; any other id leaves the
        // previous value unchanged.
        binding.rgMemType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                if (i == R.id.mem_type_family) {
                    type = "2";
                } else if (i == R.id.mem_type_renter) {
                    type = "3";
                }
            }
        });

        binding.rgMemSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                if (i == R.id.mem_sex_man) {
                    sex = "1";
                } else if (i == R.id.mem_sex_woman) {
                    sex = "2";
                }
            }
        });

        autoView(binding.rgMemType, binding.memTypeFamily, binding.memTypeRenter, binding.rgMemSex, binding.memSexMan, binding.memSexWoman);
        setClick(binding.addMemberTitle.titleLeftImg, binding.uploadHeadIv, binding.addMemberTitle.titleRightTv);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_member;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_head_iv:
                PictureChooser.choosePicCircle(this);
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_tv:
                addHouseMember();
                break;
        }
    }

    /**
     * Nothing is sent unless checkData passes. The response message is shown whether or not it
     * succeeded, and only success posts the event and closes the screen.
     */
    private void addHouseMember() {
        if (checkData()) {
            LoadingUtil.showLoadingDialog(this);
            // Argument order follows AddHouseMemberParam's constructor: name, phone, sex, type,
            // house id, avatar path.
            AddHouseMemberParam param = new AddHouseMemberParam(membName, membPhone,
                    sex, type, house_id, urlPath);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    LoadingUtil.dissLoadingDialog();
                    result.showRes();
                    if (result.succ()) {
                        post(new ManageMemberSucEvent());
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears. For
     * example, with no avatar and an empty name, only the avatar message is shown.
     */
    private boolean checkData() {
        // Stored in fields because addHouseMember builds its request from them after validation.
        membName = binding.edtMemName.getText().toString().trim();
        membPhone = binding.edtMemPhone.getText().toString().trim();

        boolean res = true;

        if (TextUtils.isEmpty(urlPath)) {
            MToast.shortToast("请添加成员头像");
            res = false;
        } else if (TextUtils.isEmpty(membName)) {
            MToast.shortToast("请输入成员姓名");
            res = false;
        } else if (TextUtils.isEmpty(membPhone)) {
            MToast.shortToast("请输入成员手机号");
            res = false;
        } else if (!EditTextUtil.isChinaPhoneLegal(membPhone)) {
            MToast.shortToast("手机号格式不正确");
            res = false;
        } else if (TextUtils.isEmpty(type)) {
            MToast.shortToast("请选择成员身份");
            res = false;
        } else if (TextUtils.isEmpty(sex)) {
            MToast.shortToast("请选择成员性别");
            res = false;
        }

        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    // Only the first selected item is uploaded, using its compressed file path.
                    upload(new File(selectList.get(0).getCompressPath()));
                    break;
            }
        }
    }

    /**
     * Holds the latest upload call; onDestroy cancels by tag rather than through this field.
     */
    private RequestCall uploadCall;

    private void upload(File file) {
        MToast.shortToast("图片上传中,请稍候...");
        String url = NetCenter.UPLOAD_IMG;
        // Tagged with this screen, so onDestroy can cancel an upload still on its way.
        PostFormBuilder formBuild = OkHttpUtils.post().url(url).tag(this);
        // The file goes in the form field "upfile" under its own file name.
        formBuild.addFile("upfile", file.getName(), file);
        uploadCall = formBuild.build();
        uploadCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MToast.shortToast("图片上传失败,请检查网络设置");
            }

            @Override
            public void onResponse(String response, int id) {

                // The reply is parsed as JSON and read for "code", "file_path" and "error_msg".
                JSONObject jsonObject = JSONObject.parseObject(response);
                // Only code 0 stores the returned path and shows the image; any other code changes
                // nothing and shows the server's message.
                if (jsonObject.getIntValue("code") == 0) {
                    urlPath = jsonObject.getString("file_path");
                    DisplayImgUtil.showImg(AddMemberAct.this, urlPath, GlideOpt.getCameraImgOpt(), binding.uploadHeadIv);
                } else {
                    MToast.shortToast(jsonObject.getString("error_msg"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkHttpUtils request tagged with this activity, including an upload started
        // in upload().
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
