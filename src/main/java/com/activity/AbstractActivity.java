/*
 * Gives every titled screen one shared frame. onCreate installs the title bar layout through the
 * superclass setContentView, keeps the title text view and the body container, and makes the left
 * button finish the screen. The overridden setContentView then fills only that body, so a subclass
 * must call super.onCreate before it, because mainBody is null until then. collect and the two
 * inner task classes run remote calls through MyAsyncTask, each built against this screen's
 * instance.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.beans.RootVo;
import com.pridenix.health.R;
import com.service.imp.RemoteImpl;
import com.util.MyAsyncTask;

/**
 * Base of the app's screens with a title bar. onCreate lays out the title bar (titleView, and a
 * left button that closes the screen) above an empty body, and setContentView(int) inflates the
 * screen's own layout into that body, so a subclass may set the title before or after it.
 */
public abstract class AbstractActivity extends Activity {

	/**
	 * 标题栏文字
	 */
	protected TextView titleView;
	/**
	 * 校验结果的勾选框和提示文字，由登录、注册页面从自己的布局里取得
	 */
	protected CheckBox iv1;
	protected TextView tv;
	private ViewGroup mainBody;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calls the superclass version directly, because the override below inflates into
		// mainBody, which is still null at this point.
		super.setContentView(R.layout.titlebar);
		titleView = (TextView) findViewById(R.id.title_text);
		mainBody = (ViewGroup) findViewById(R.id.view_mainBody);
		findViewById(R.id.title_but_left).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Replaces the body under the title bar with the given layout.
	 */
	@Override
	public void setContentView(int layoutResID) {
		// Clearing first means a second call swaps the body instead of stacking two layouts in it.
		mainBody.removeAllViews();
		// attachToRoot true adds the inflated views to mainBody at once, so the activity's
		// findViewById finds them as soon as this returns.
		getLayoutInflater().inflate(layoutResID, mainBody, true);
	}

	public void showShortToastMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 收藏套餐：把 mealId 以 collection 状态 ("0" 为已收藏) 存到当前用户名下，并提示结果
	 */
	public void collect(final Activity activity, final String mealId, final String collection) {
		// An inner class of this activity, so the task's dialog belongs to this screen, while the
		// toasts below use the activity argument instead.
		new ItktAsyncTask<Void, Void, RootVo>() {

			@Override
			public RootVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().setCollect(mealId, collection);
			}

			@Override
			public void after(RootVo result) {
				// A refusal (e.g. no user logged in) shows the server's reason.
				if (result.getStatusCode() == 0) {
					Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/**
	 * A MyAsyncTask on this screen that shows the default cancelable "正在加载..." dialog while it
	 * runs.
	 */
	public abstract class ItktAsyncTask<Params, Progress, Result> extends MyAsyncTask<Params, Progress, Result> {

		public ItktAsyncTask() {
			// AbstractActivity.this is the enclosing screen; because this is a non-static inner
			// class, it can only be created from an instance of a subclass.
			super(AbstractActivity.this);
		}
	}

	/**
	 * A MyAsyncTask on this screen with a chosen dialog: (isShowProgressDialog) shows the default
	 * dialog or none; (message, isLoadingPrompt) shows message, cancelable by Back when
	 * isLoadingPrompt is true.
	 */
	public abstract class ItktOtherAsyncTask<Params, Progress, Result> extends MyAsyncTask<Params, Progress, Result> {

		public ItktOtherAsyncTask(boolean isShowProgressDialog) {
			super(AbstractActivity.this, isShowProgressDialog);
		}

		public ItktOtherAsyncTask(String message, boolean isLoadingPrompt) {
			super(AbstractActivity.this, message, isLoadingPrompt, true);
		}
	}
}
