/*
 * Login screen that copies the phone and password fields into fields as the user types, and
 * enables the login button only once both are long enough. Logging in sends the phone and an MD5
 * digest of the password through CommonLoader. A response without error that parses into a
 * LoginResultModel resets SPUtils and stores the account, digest and session id, plus the plain
 * password when remember is ticked. It then starts HomeAct in a cleared task and closes. initData
 * refills the fields from what a previous successful login stored.
 */
package com.ixnotix.dfcj.functions.account.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.LoginResultModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.LoginParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActLoginBinding;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.FindPasswordAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.SPUtils;

import xsf.zeuslibrary.zeusLog.ZeusLog;

public class LoginAct extends BaseActivity<ActLoginBinding> implements View.OnClickListener {
	/**
	 * Trimmed copy of the phone field, kept current by MyTextWatcher and empty whenever the field
	 * is blank.
	 */
	String phone = "";
	String password = "";

	@Override
	protected void initView() {
		// The title's right text is shown because onClick uses it as the link to RegisterAct.
		visible(binding.loginTitle.titleRightTv);
		binding.loginTitle.titleLeftImg.setImageResource(R.drawable.ic_login_regist_back);
		setUpToolBar(binding.loginTitle.getRoot());
		// Each watcher writes only its own field, but both re-check the login button state.
		binding.edtPhone.addTextChangedListener(new MyTextWatcher(true));
		binding.edtPassword.addTextChangedListener(new MyTextWatcher(false));
		setClick(binding.btnLogin, binding.clearPhoneImg, binding.clearPassImg,
				binding.loginTitle.titleRightTv, binding.btnFindPw, binding.cbRememberPwd);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_login;
	}

	@Override
	protected void initData() {
		//记录上次登录信息
		String account = SPUtils.getInstance().getString("account");
		// Setting the text fires MyTextWatcher, so phone and the button state follow without extra
		// code.
		if (!TextUtils.isEmpty(account)) {
			binding.edtPhone.setText(account);
			binding.edtPhone.setSelection(account.length());
		}
		boolean isRememberPwd = SPUtils.getInstance().getBoolean("is_remember_pw", false);
		// Only true after a login that had remember ticked; loginSucc writes false otherwise.
		if (isRememberPwd) {
			String password = SPUtils.getInstance().getString("pwd");
			binding.edtPassword.setText(password);
			binding.edtPassword.setSelection(password.length());
			binding.cbRememberPwd.setChecked(true);
		}
	}

	@Override
	public void onClick(View view) {
		// The remember box is passed to setClick but has no case here; its checked state is read
		// only in loginSucc.
		switch (view.getId()) {
		case R.id.clear_phone_img:
			binding.edtPhone.setText("");
			binding.btnLogin.setEnabled(false);
			break;

		case R.id.clear_pass_img:
			binding.edtPassword.setText("");
			binding.btnLogin.setEnabled(false);
			break;

		case R.id.btn_login:
			// The button enables only with an 11+ character phone and a 6+ character password, but
			// the number's format is still checked here.
			if (!EditTextUtil.isChinaPhoneLegal(phone)) {
				MToast.shortToast("请输入正确的手机号");
				return;
			}
			toLogin();
			break;

		case R.id.btn_find_pw:
			jumpActivity(this, FindPasswordAct.class);
			break;

		case R.id.title_right_tv:
			//先去注册
			jumpActivity(this, RegisterAct.class);
			break;
		}
	}

	/**
	 * Only an MD5 digest of the password goes into the request, and the listener below acts on a
	 * successful result alone.
	 */
	private void toLogin() {
		LoginParam loginParam = new LoginParam();
		loginParam.mobile = phone;
		loginParam.password = EncryptUtils.stringToMD5(password);

		CommonLoader.get(loginParam, this, new CommonLoader.OnResponseListener() {
			@Override
			public void onResponse(RequetResult result) {
				if (result.noError()) {
					ZeusLog.a("--->"+result.getData());
					LoginResultModel resultModel = result.getFormatedBean(LoginResultModel.class);
					// A response that does not parse into the model leaves the user on this screen
					// with nothing stored.
					if (resultModel != null) {
						loginSucc();
						App.user_id = resultModel.getUser_id();
					}
				}
			}
		});
	}

	private void loginSucc() {
		App.isLogin = true;
		// Clearing first drops every stored key, including an older pwd, so a plain password is
		// kept only when remember is ticked below.
		SPUtils.getInstance().clear();
		SPUtils.getInstance().put("account", phone);
		// Only the digest the server checks is kept for changing the password; the password itself
		// only when the user asks to have it remembered.
		SPUtils.getInstance().put("pwd_md5", EncryptUtils.stringToMD5(password));
		SPUtils.getInstance().put("phpsessionID", NetCenter.PHPSESSIONID);
		Log.e("session", "loginSucc");
		//是否保存密码
		if (binding.cbRememberPwd.isChecked()) {
			SPUtils.getInstance().put("pwd", password);
			SPUtils.getInstance().put("is_remember_pw", true);
		} else {
			SPUtils.getInstance().put("is_remember_pw", false);
		}

		Intent intent = new Intent(this, HomeAct.class);
		//设置标记 清空之前activity，开启新的activity。
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	/**
	 * Shared watcher for both fields; isPhone selects which value and which clear icon it updates.
	 */
	private class MyTextWatcher implements TextWatcher {
		boolean isPhone;

		public MyTextWatcher(boolean isPhone) {
			this.isPhone = isPhone;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
		}

		@Override
		public void onTextChanged(CharSequence s, int i, int i1, int i2) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Emptiness is tested before trimming, so a field of only spaces shows its clear icon
			// while its stored value becomes empty.
			if (!editable.toString().isEmpty()) {
				if (isPhone) {
					phone = editable.toString().trim();
					visible(binding.clearPhoneImg);
				} else {
					password = editable.toString().trim();
					visible(binding.clearPassImg);
				}
			} else {
				if (isPhone) {
					phone = "";
					gone(binding.clearPhoneImg);
				} else {
					password = "";
					gone(binding.clearPassImg);
				}
			}

			// Example: an 11-digit phone (11 > 10) and a 6-character password (6 > 5) enable
			// login; 10 digits or 5 characters keep it disabled.
			if (phone.isEmpty() || phone.length() <= 10 || password.isEmpty() || password.length() <= 5) {
				binding.btnLogin.setEnabled(false);
			} else {
				binding.btnLogin.setEnabled(true);
			}
		}
	}
}
