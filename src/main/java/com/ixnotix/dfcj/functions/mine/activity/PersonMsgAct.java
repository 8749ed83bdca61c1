/*
 * Edits the user's profile in one of two modes chosen by the "isModify" extra: completing a newly
 * registered account or changing an existing one. initView sets the title and visible rows and
 * wires the sex radio group and clicks, and initData fills the form from App.user only in modify
 * mode. On save, getUserData reads the form, then either a modify request is sent and
 * UserInfoChangedEvent posted, or avatar, nickname and sex are saved, followed by a login with the
 * phone and password from the extras and a jump to HomeAct. A picked avatar is uploaded when the
 * chooser returns, and its returned URL is kept in headImgUrl for either save.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.LoginResultModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.UserBean;
import com.ixnotix.dfcj.api.param.LoginParam;
import com.ixnotix.dfcj.api.param.ModifyPersonMsgParam;
import com.ixnotix.dfcj.api.param.SaveUserInfoParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActPersonMsgBinding;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.PictureChooser;
import com.ixnotix.dfcj.utils.SPUtils;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Function:用户信息完善界面
 */

public class PersonMsgAct extends BaseActivity<ActPersonMsgBinding> {
    /**
     * Sex code sent to the server: "1" for the man button, "2" for the other; it stays empty until
     * a button is checked, which saveUserInfo rejects.
     */
    String sex = "";
    String phone = "";
    String userName = "";
    String employerName = "";
    String houseAddress = "";
    String headImgUrl = "";
    String mobileLogin = "";
    /**
     * Plain password from the "pwd" extra in completion mode; tryLogin sends its MD5 and loginSucc
     * stores it in preferences.
     */
    String password = "";
    /**
     * True only when the intent carries isModify=true; it picks modifyInfo or saveUserInfo on save
     * and decides whether initData fills the form.
     */
    boolean isModify = false;

    DatePickerPopWin pickerPopWin;

    /**
     * Pending avatar upload; it is tagged with this activity so onDestroy's cancelTag stops it.
     */
    private RequestCall uploadReq;

    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Date the picker opens on, as yyyy-MM-dd; it starts at today and follows each picked date, so
     * the picker reopens on the last choice.
     */
    String initDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()); // 生日
    /**
     * Birth date taken from the button text by getUserData; modifyInfo requires it to be
     * non-empty.
     */
    String userBirth = "";

    @Override
    protected void initView() {
        visible(binding.personMsgTitle.titleRightTv);
        binding.personMsgTitle.titleRightTv.setText("保存");
        // Extras are read only when present; without them the screen stays in completion mode with
        // empty phone and password and the layout's title.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isModify = getIntent().getBooleanExtra("isModify", false);

            if (isModify) {
                binding.personMsgTitle.titleNameTv.setText("个人资料");
                visible(binding.llRealName, binding.lineRealName);
            } else {
                binding.personMsgTitle.titleNameTv.setText("完善个人资料");
                // Phone and plain password arrive as extras "PHONE" and "pwd"; tryLogin later
                // reuses both.
                phone = getIntent().getExtras().getString("PHONE");
                password = getIntent().getExtras().getString("pwd");
                // Birth date and real-name rows are hidden, so completion saves only avatar,
                // nickname and sex.
                gone(binding.llChooseBirth, binding.birthLine,binding.llRealName, binding.lineRealName);
            }

        }
        // In modify mode phone is still empty here; initData fills the field instead.
        if (!phone.isEmpty()) {
            binding.edtUserPhone.setText(phone);
        }
        //设置性别
        binding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any id other than rb_man counts as the second choice, so sex becomes "2".
                if (checkedId == R.id.rb_man) {
                    sex = "1"; //男
                    binding.rbMan.setChecked(true);
                } else {
                    sex = "2";//女
                    binding.rbWoman.setChecked(true);
                }
            }
        });

        autoView(binding.rgSex, binding.rbMan, binding.rbWoman);

        //设置点击事件
        setClick(binding.personMsgTitle.titleLeftImg, binding.personMsgTitle.titleRightTv,binding.uploadHeadIv,binding.btnChooseBirth);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_person_msg;
    }

    @Override
    protected void initData() {
        // Only modify mode loads existing data; if App.user is null the form stays empty.
        if (isModify) {
            if (App.user == null ) {
                return ;
            }
            UserBean bean = App.user;
            binding.edtUserName.setText(bean.getRealname());
            if (!TextUtils.isEmpty(bean.getRealname())) {
                // Puts the cursor after the loaded name so typing continues at its end.
                binding.edtUserName.setSelection(bean.getRealname().length());
            }
            binding.edtUserPhone.setText(bean.getMobile());
            binding.btnChooseBirth.setText(bean.getDate_of_birth());
            // Keeps the current avatar URL so a save without a new upload sends it again.
            headImgUrl = bean.getHeadimgurl();
            DisplayImgUtil.showImg(this, bean.getHeadimgurl(), GlideOpt.getCameraImgOpt(), binding.uploadHeadIv);
            binding.uploadTxtTv.setText("点击更换头像");

            if (!TextUtils.isEmpty(bean.getNickname())){
                binding.realNameTv.setText(bean.getNickname());
            }

            // Checking a button fires the group listener, which sets sex to the same code; any
            // other stored value leaves both unchecked and sex empty.
            if ("1".equals(bean.getSex())){
                binding.rbMan.setChecked(true);
            }else if ("2".equals(bean.getSex())){
                binding.rbWoman.setChecked(true);
            }

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload_head_iv:
                PictureChooser.choosePicCircle(this);
                break;
            case R.id.btn_choose_birth:
                showChoosePopWin();
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_tv:
                if (isModify){
                    modifyInfo();
                }else {
                    saveUserInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示生日选择列表
     */
    private void showChoosePopWin() {
        // The chosen date string becomes both the next initial date and the button text, which
        // getUserData reads as the birth date.
        pickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                initDate = dateDesc;
                binding.btnChooseBirth.setText(dateDesc);
            }
        }).textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .btnTextSize(18) // button text size
                .viewTextSize(24) // pick view text size
                .colorCancel(Color.parseColor("#42BE9C")) //color of cancel button
                .colorConfirm(Color.parseColor("#42BE9C"))//color of confirm button
                .minYear(1950) //min year in loop
                .maxYear(2049) // max year in loop
                .dateChose(initDate)
                .build();

        pickerPopWin.showPopWin(this);
    }

    private void modifyInfo() {
       // Reads the form first, so the check below sees the current button text.
       getUserData();
        if (TextUtils.isEmpty(userBirth)){
            MToast.shortToast("还未选择出生日期");
            return;
        }
        ModifyPersonMsgParam param = new ModifyPersonMsgParam(headImgUrl, userName, phone, sex, employerName, userBirth);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    result.showRes();
                    // The event is posted only on success; this screen stays open.
                    post(new UserInfoChangedEvent());
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored; only the chooser's CHOOSE_REQUEST result is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    MToast.shortToast("图片上传中,请稍候...");
                    // Only the first selected picture's compressed file is uploaded; an empty list
                    // or a missing path lands in the catch and shows the failure toast.
                    try {
                        Log.e("dfcj", "onActivityResult:--> " + selectList.get(0).getCompressPath());
                        uploadHeadImage(new File(selectList.get(0).getCompressPath()));
                    } catch (Exception e) {
                        MToast.shortToast("图片上传失败");
                    }
                    break;

            }
        }
    }

    private void uploadHeadImage(File file) {
        String url = NetCenter.UPLOAD_IMG;
        // Tagged with this screen, so onDestroy can cancel an upload still on its way.
        PostFormBuilder formBuild = OkHttpUtils.post().url(url).tag(this);
        // Sends the file as multipart form field "upfile" under its own file name.
        formBuild.addFile("upfile", file.getName(), file);
        uploadReq = formBuild.build();
        uploadReq.execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                MToast.shortToast("图片上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                // The reply is JSON: code 0 means success with the stored image URL in file_path,
                // otherwise error_msg holds the reason.
                if (jsonObject.getIntValue("code") == 0) {
                    // Replaces headImgUrl, so the next save sends the new avatar.
                    headImgUrl = jsonObject.getString("file_path");
                    if (!TextUtils.isEmpty(headImgUrl)) {
                        DisplayImgUtil.showImg(PersonMsgAct.this, headImgUrl, GlideOpt.getCameraImgOpt(), binding.uploadHeadIv);
                    }

                    MToast.shortToast("图片上传成功");
                } else {
                    MToast.shortToast(jsonObject.getString("error_msg"));
                }
            }
        });

    }

    /**
     * 设置用户头像昵称信息
     */
    private void saveUserInfo() {
       getUserData();

        // Checks run in order avatar, nickname, sex; only the first missing item is reported and
        // nothing is sent.
        if (TextUtils.isEmpty(headImgUrl)) {
            MToast.shortToast("还未设置头像");
        } else if (TextUtils.isEmpty(userName)) {
            MToast.shortToast("还未填写昵称");
        } else if (TextUtils.isEmpty(sex)) {
            MToast.shortToast("还未选择性别");
        } else {
            BaseParam params = new SaveUserInfoParam(headImgUrl, userName, sex);
            CommonLoader.get(params, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    if (result.noError()) {
                        // A successful save leads straight into login so the user reaches the home
                        // screen.
                        tryLogin();
                    }
                }
            });
        }
    }

    private void tryLogin(){
        // Login needs the phone and password taken from the extras; without extras nothing
        // happens.
        if (getIntent().getExtras() != null ){
            LoginParam loginParam = new LoginParam();
            loginParam.mobile = phone;
            // The server receives the MD5 of the plain password.
            loginParam.password = EncryptUtils.stringToMD5(password);

            CommonLoader.get(loginParam, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    if (result.noError()) {

                        // loginSucc finishes this activity before the user id is read, but the
                        // callback still goes on to set App.user_id.
                        loginSucc();
                        // 获取到当前用户的id
                        LoginResultModel resultModel = result.getFormatedBean(LoginResultModel.class);

                        if (resultModel != null) {
                            App.user_id = resultModel.getUser_id();
                        }


                    }
                }
            });

        }

    }

    /**
     * 完成注册 后的登录
     */
    private void loginSucc(){
        App.isLogin = true;
        SPUtils.getInstance().put("account", phone);
        // As LoginAct keeps it: the digest, and the password only while the user has it remembered.
        SPUtils.getInstance().put("pwd_md5", EncryptUtils.stringToMD5(password));
        if (SPUtils.getInstance().getBoolean("is_remember_pw", false)) {
            SPUtils.getInstance().put("pwd", password);
        }
        // Saves the session id NetCenter holds after the login request.
        SPUtils.getInstance().put("phpsessionID", NetCenter.PHPSESSIONID);
        Intent intent = new Intent(PersonMsgAct.this, HomeAct.class);
        // CLEAR_TASK with NEW_TASK removes the earlier screens from the back stack, so back from
        // home does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 获取用户的资料
     */
    private void getUserData(){
        userName = binding.edtUserName.getText().toString().trim();
        employerName = binding.edtEmployerName.getText().toString().trim();
        phone = binding.edtUserPhone.getText().toString().trim();
        houseAddress = binding.edtAddress.getText().toString().trim();
        // The button holds whatever the picker or initData put there; in completion mode its row
        // is hidden.
        userBirth = binding.btnChooseBirth.getText().toString().trim();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, such as a pending avatar upload, so its
        // callbacks do not touch a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
