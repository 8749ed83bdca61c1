/*
 * Shows one owner's showcase: a banner of images, a head image, name, sex, optional birth date,
 * text, a praise count and a paged comment list. It can show either the signed-in user or another
 * owner. initView picks between the two modes from the launching intent. getStyleData fetches a
 * page from the server, and fillStyleData renders the profile part only on the first load while
 * appending comments on every call. In own mode a title button opens UploadStyleAct for editing,
 * and review-status dialogs may appear. In the other mode a comment bar is shown, and the user can
 * praise or comment, both of which send a signed-out user to login. All clicks, including those
 * inside the dialogs, go through onClick.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.EmployerStyleDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.CommentBean;
import com.ixnotix.dfcj.api.param.EmployerPraiseParam;
import com.ixnotix.dfcj.api.param.EmployerStyleDetailParam;
import com.ixnotix.dfcj.api.param.MakeCommParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActMineStyleBinding;
import com.ixnotix.dfcj.functions.mine.adapter.CommentAdapter;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.BannerUtils;
import com.ixnotix.dfcj.utils.DialogHelper;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.KeyboardUtils;
import com.ixnotix.dfcj.utils.MToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:我的风采activity
 */

public class MineStyleAct extends BaseActivity<ActMineStyleBinding> implements OnBannerListener {
    CommentAdapter mCommentAdapter;
    EmployerStyleDetailModel styleDetailModel;
    /**
     * Banner image URLs collected by getImgUrl, also handed to UploadStyleAct when editing.
     */
    ArrayList<String> imgUrl = new ArrayList<>();
    String content = "";
    List<CommentBean> mList = new ArrayList<>();
    /**
     * Comment paging offset, reset to 0 when the list must be replaced; per_page_num makes each
     * request ask for three comments.
     */
    int firstRow = 0;
    int per_page_num = 3;

    /**
     * Defaults to the signed-in user. It is replaced by the user_id extra whenever the intent
     * carries any extras, and becomes null if that particular extra is absent.
     */
    String userId = App.user_id;

    boolean isMine = true;
    String title = "";

    String comment = "";

    boolean isPraised = false;

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            userId = getIntent().getStringExtra("user_id");
            isMine = getIntent().getBooleanExtra("isMine", true);
        }

        // Own mode offers editing, while viewing someone else shows the comment input instead.
        if (isMine) {
            title = "我的风采";
            visible(binding.mineDescTitle.titleRightTv);
            binding.mineDescTitle.titleRightTv.setText("编辑");
        } else {
            title = "业主风采";
            gone(binding.mineDescTitle.titleRightTv);
            visible(binding.llMakeComment);
        }

        binding.mineDescTitle.titleNameTv.setText(title);
        // Pull-to-refresh is disabled. Comments are paged only through load-more, which calls
        // getStyleData(true) so the profile section is left untouched.
        binding.commRefresh.setEnableRefresh(false);
        binding.commRecycle.setNestedScrollingEnabled(false);

        mCommentAdapter = new CommentAdapter(mList, this);
        binding.commRecycle.setAdapter(mCommentAdapter);

        binding.commRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getStyleData(true);
            }
        });

        setClick(binding.mineDescTitle.titleLeftImg,
                binding.mineDescTitle.titleRightTv,
                binding.btnSendComm,
                binding.llPraise);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_mine_style;
    }

    @Override
    protected void initData() {
        getStyleData(false);
    }

    private void getStyleData(final boolean onLoadMore) {
        // Asks for per_page_num comments starting at firstRow for userId; the same response also
        // carries the profile fields and the comment total.
        EmployerStyleDetailParam param = new EmployerStyleDetailParam(firstRow, per_page_num, userId);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // The load-more spinner is stopped for every response; a failed response leaves
                // the screen as it was.
                binding.commRefresh.finishLoadmore();
                if (result.noError()) {
                    styleDetailModel = result.getFormatedBean(EmployerStyleDetailModel.class);
                    if (styleDetailModel == null || styleDetailModel.getInfo() == null) {
                        return;
                    }
                    content = styleDetailModel.getInfo().getContent();
                    fillStyleData(styleDetailModel, onLoadMore);
                }

            }
        });

    }

    private void fillStyleData(EmployerStyleDetailModel model, boolean onLoadMore) {
        if (model == null || model.getInfo() == null) {
            return;
        }
        // Profile fields, banner and status dialogs are set only when onLoadMore is false, which
        // is the initial load from initData. Load-more and the reload after commenting skip this
        // block, which also keeps imgUrl from collecting the same URLs again.
        if (!onLoadMore) {
            if (isMine) {
                // In own mode, status "1" hides the edit button and shows the checking dialog, and
                // status "3" hides it and shows the unpass dialog. Any other status, including
                // null, keeps the button visible.
                if ("1".equals(model.getInfo().getStatus())) {
                    gone(binding.mineDescTitle.titleRightTv);
                    showCheckingDialog();
                } else if ("3".equals(model.getInfo().getStatus())) {
                    gone(binding.mineDescTitle.titleRightTv);
                    showUnPassDialog();
                } else {
                    visible(binding.mineDescTitle.titleRightTv);
                }
                binding.llMakeComment.setVisibility(View.GONE);
            }

            if (model.getInfo().getImg() != null) {
                getImgUrl(model.getInfo().getImg());
            }

            BannerUtils.showBanner(this, imgUrl, binding.mineStyleBanner);
            DisplayImgUtil.showImg(this,
                    model.getInfo().getHeadimgurl(),
                    GlideOpt.getPersonHeadImgOpt(),
                    binding.mineHeadImg);
            binding.mineNameTv.setText(model.getInfo().getRealname());
            binding.mineSexTv.setText(model.getInfo().getSex());

            binding.mineStyleTv.setText(model.getInfo().getContent());
            // praiseNumTv must hold a plain integer, because makePraise parses it to add one.
            binding.praiseNumTv.setText(model.getInfo().getPraise_num());
            if (!TextUtils.isEmpty(model.getInfo().getDate_of_birth())) {
                visible(binding.mineBirthTv);
                binding.mineBirthTv.setText(model.getInfo().getDate_of_birth());
            } else {
                gone(binding.mineBirthTv);
            }

            if (model.getInfo().getPraise() == 1) {
                binding.praiseImg.setImageResource(R.drawable.ic_praised_img);
                isPraised = true;
            } else {
                binding.praiseImg.setImageResource(R.drawable.ic_unpraised_img);
                isPraised = false;
            }
        }

        if (model != null && model.getInfo() != null && model.getInfo().getComment() != null) {
            // A firstRow of 0 means a fresh start, so the old comments are dropped before the new
            // page is appended.
            if (firstRow == 0) {
                mList.clear();
                mCommentAdapter.notifyDataSetChanged();
            }
            int pos = mList.size();
            mList.addAll(model.getInfo().getComment());
            firstRow = mList.size();
            mCommentAdapter.notifyItemRangeInserted(pos, model.getInfo().getComment().size());
            // Example: with comment_count "7" and pages of 3, the list grows to 3, 6 and then 7,
            // and load-more is switched off after the third page. comment_count must parse as an
            // int, otherwise parseInt throws.
            binding.commRefresh.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getComment_count()));
        }

        // The empty panel takes the place of the list whenever no comments are loaded, in either
        // mode.
        if (mList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }

    }

    private void showNormalView() {
        visible(binding.commRecycle);
        gone(binding.llEmpty);
    }

    private void showEmptyView() {
        visible(binding.llEmpty);
        gone(binding.commRecycle);
    }

    private void showUnPassDialog() {
        // Both status dialogs register this activity as their button's click listener, so their
        // confirm buttons are handled in onClick.
        getDialogHelper().showDialog(R.layout.dialog_unpass_status, (ViewGroup) binding.getRoot(), Long.MAX_VALUE, new DialogHelper.OnDialogCreate() {
            @Override
            public void onCreate(AlertDialog alertDialog, View contentView) {
                contentView.findViewById(R.id.unpass_sure_tv).setOnClickListener(MineStyleAct.this);
            }
        });

    }

    private void showCheckingDialog() {
        getDialogHelper().showDialog(R.layout.dialog_checking_status, (ViewGroup) binding.getRoot(), Long.MAX_VALUE, new DialogHelper.OnDialogCreate() {
            @Override
            public void onCreate(AlertDialog alertDialog, View contentView) {
                contentView.findViewById(R.id.checking_sure_tv).setOnClickListener(MineStyleAct.this);
            }
        });
    }

    /**
     * Appends each image's path_url to imgUrl without clearing it first; its only caller is the
     * initial-load branch of fillStyleData.
     */
    private void getImgUrl(List<EmployerStyleDetailModel.InfoBean.ImgBean> img) {
        for (EmployerStyleDetailModel.InfoBean.ImgBean bean : img) {
            imgUrl.add(bean.getPath_url());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_praise://点赞
                makePraise();
                break;

            case R.id.btn_send_comm://评论
                makeComm();
                break;
            case R.id.checking_sure_tv:
                getDialogHelper().cancelDialog();
                break;

            // Confirming the unpass dialog goes straight to the editor and closes this screen.
            case R.id.unpass_sure_tv:
                getDialogHelper().cancelDialog();
                editMineStyle();
                finish();
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_tv://编辑业主风采
                editMineStyle();
                break;
        }

    }

    /**
     * 业主风采点赞
     */
    private void makePraise() {
        if (!App.isLogin) {//未登录
            ActUtil.toLogin(this);
        } else {
            EmployerPraiseParam param = new EmployerPraiseParam(userId);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    result.showRes();
                    if (result.noError()) {
                        binding.praiseImg.setImageResource(R.drawable.ic_praised_img);
                        // On success the count is bumped locally by parsing the current text and
                        // adding one, so "12" becomes "13", without reloading the data.
                        int praiseNum = Integer.parseInt(binding.praiseNumTv.getText().toString()) + 1;
                        binding.praiseNumTv.setText("" + praiseNum);
                    }
                }
            });
        }
    }

    /**
     * 业主风采评论
     */
    private void makeComm() {
        // Login is checked before emptiness, so a signed-out user is sent to log in even when the
        // input is empty.
        comment = binding.edtComm.getRichContent();
        if (!App.isLogin) {//未登录
            ActUtil.toLogin(this);
        } else if (comment.isEmpty()) {//评论不能为空
            MToast.shortToast("请输入评论内容");
        } else {//发表评论
            MakeCommParam param = new MakeCommParam(userId, comment);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    result.showRes();
                    if (result.noError()) {
                        binding.edtComm.setText("");
                        KeyboardUtils.hideSoftInput(MineStyleAct.this);
                        // After a successful post, firstRow is reset so that the next load
                        // replaces the whole comment list from the first page. Passing true keeps
                        // the profile section from being redrawn.
                        firstRow = 0;
                        getStyleData(true);

                    }
                }
            });
        }

    }

    /**
     * 编辑我的风采
     */
    private void editMineStyle() {
        Intent intent = new Intent(this, UploadStyleAct.class);
        // Hands the current text and banner URLs to UploadStyleAct, together with its
        // EDIT_STYLE_TYPE marker.
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("img", imgUrl);
        intent.putExtra("type", UploadStyleAct.EDIT_STYLE_TYPE);
        startActivity(intent);
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
