/*
 * Collects up to five photos and a description, uploads each photo to the image endpoint, then
 * submits the joined server paths with the text as a style entry. The picker adds to selectList
 * through onActivityResult; submit validates, turns the picks into files and starts one upload per
 * file at once. Every upload callback updates the shared counter, success flag and path buffer,
 * and the submit event is posted only from a successful response that brings the count to the file
 * total with no failure seen. submitStyle then sends the entry and, on success, keeps the picks in
 * App.styleImgs and opens the style list.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.UploadMineStyleParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActUploadStyleBinding;
import com.ixnotix.dfcj.event.SubmitStyleEvent;
import com.ixnotix.dfcj.functions.mine.adapter.SelectImgAdapter;
import com.ixnotix.dfcj.http.NetCenter;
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

public class UploadStyleAct extends BaseActivity<ActUploadStyleBinding> {

    SelectImgAdapter mSelectAdapter;
    private RequestCall uploadCall;
    String content = "";
    String path = "";

    /**
     * Server paths of uploaded images, each followed by a comma, in the order the responses
     * arrive.
     */
    StringBuffer pathBuffer = new StringBuffer();
    // 图片最大张数
    int selectMax = 5;
    // 已选择的图片容器
    List<LocalMedia> selectList = new ArrayList<>();
    private List<File> imgFiles = new ArrayList<>();
    /**
     * Cleared by any failed upload; once false, no submit happens for the current round.
     */
    boolean uploadFlag = true;

    /**
     * Callbacks finished in the current round, successes and failures alike, compared with the
     * file total to find the last one.
     */
    int count = 0;
    /**
     * Starts as ADD_STYLE_TYPE and is replaced by the type extra when the intent has extras.
     */
    String styleType = ADD_STYLE_TYPE;
    ArrayList<String> imgList = new ArrayList<>();

    static final String ADD_STYLE_TYPE = "1";
    static final String EDIT_STYLE_TYPE = "2";

    @Override
    protected void initView() {

        registThis();
        binding.uploadStyleTitle.titleNameTv.setText("上传风采");
        visible(binding.uploadStyleTitle.titleRightTv);
        binding.uploadStyleTitle.titleRightTv.setText("提交");

        mSelectAdapter = new SelectImgAdapter(this, mAddPicClickListener);

        binding.styleImgRecyclview.setAdapter(mSelectAdapter);
        binding.styleImgRecyclview.addItemDecoration(new SpaceItemDecoration(16));

        setClick(binding.uploadStyleTitle.titleLeftImg, binding.uploadStyleTitle.titleRightTv);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_style;
    }

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            content = getIntent().getStringExtra("content");
            styleType = getIntent().getStringExtra("type");
        }
    }


    private SelectImgAdapter.onAddPicClickListener mAddPicClickListener = new SelectImgAdapter.onAddPicClickListener() {
        @Override
        public void addPicClick(int currentSize) {
            // Asks only for the free slots: with 2 photos already chosen, up to 3 more may be
            // picked.
            PictureChooser.choosePic(UploadStyleAct.this, selectMax - currentSize, 0, 16, 9);

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended to the earlier ones, and the adapter gets the whole
                    // list.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    mSelectAdapter.setList(selectList);

                    break;
            }
        }
    }


    private void toFile(List<LocalMedia> medias) {

        // Cleared first so a second submit does not upload the previous round's files again.
        if (imgFiles != null && imgFiles.size() != 0) {
            imgFiles.clear();
        }
        for (int i = 0; i < medias.size(); i++) {

            // Each file comes from the item's compress path, not its original path.
            File file = new File(medias.get(i).getCompressPath());
            Log.e("url", "toFile: --->" + medias.get(i).getCompressPath());
            Log.e("url", "toFile name: --->" + file.getName());
            imgFiles.add(file);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:

                this.finish();

                break;
            case R.id.title_right_tv:
                checkData();
                break;
        }

    }

    private void checkData() {
        content = binding.edtStyleContent.getText().toString().trim();
        if (selectList.size() == 0) {
            MToast.shortToast("还未添加风采照片");
        } else if (content.isEmpty()) {
            MToast.shortToast("还未填写风采描述");
        } else {
            // A new submit starts over, so a retry after a failed upload is sent again.
            pathBuffer.setLength(0);
            count = 0;
            uploadFlag = true;
            toFile(selectList);
            upload(imgFiles);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitStyle(SubmitStyleEvent event) {

        // path holds the comma-joined server paths built in upload; content is the trimmed text
        // read at submit.
        UploadMineStyleParam param = new UploadMineStyleParam(content, path, styleType);

        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                result.showRes();
                if (result.noError()) {
                    // On success the local picks are kept in App.styleImgs, and CLEAR_TOP closes
                    // any screens above an existing MineStyleAct.
                    App.styleImgs = selectList;
                    startActivity(new Intent(UploadStyleAct.this, MineStyleAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }
        });
    }

    private void upload(final List<File> files) {

        String url = NetCenter.UPLOAD_IMG;

        // Requests run concurrently, so completion order, not list order, decides the order of the
        // paths and which callback comes last.
        for (int i = 0; i < files.size(); i++) {

            // One request per file, each carrying only its own file.
            PostFormBuilder formBuild = OkHttpUtils.post()
                    .url(url);
            formBuild.addFile("upfile", files.get(i).getName(), files.get(i));

            uploadCall = formBuild.build();
            uploadCall.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MToast.shortToast("图片上传失败");
                    // A failure still counts toward the total, but the cleared flag stops the
                    // submit.
                    uploadFlag = false;
                    count++;
                }

                @Override
                public void onResponse(String response, int id) {

                    count++;

                    JSONObject jsonObject = JSONObject.parseObject(response);

                    int code = jsonObject.getIntValue("code");

                    // Code 0 marks success; any other code shows error_msg and clears the flag.
                    if (code == 0) {
                        String urlPath = jsonObject.getString("file_path");

                        pathBuffer.append(urlPath).append(",");
                        // With three files a, b and c all succeeding, the third response sees
                        // count 3, the buffer holds "a,b,c," and cutting the last character gives
                        // "a,b,c".
                        if (count == files.size() && uploadFlag) {
                            if (pathBuffer != null) {
                                path = pathBuffer.substring(0, pathBuffer.length() - 1);
                            }
                            post(new SubmitStyleEvent());

                        }

                    } else {
                        MToast.shortToast(jsonObject.getString("error_msg"));
                        uploadFlag = false;
                    }
                }
            });

        }
    }


}
