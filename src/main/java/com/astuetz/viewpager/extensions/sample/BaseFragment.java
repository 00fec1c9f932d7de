/*
 * Shows a full-screen loading dialog with an animated logo and a text message, and hides it again;
 * subclasses must also report whether their pager is on its first or last page. The dialog, its
 * view and the animation are built on the first show and reused after that, so
 * dismissWaitingDialog must only be called after showWaitingDialog.
 */
package com.astuetz.viewpager.extensions.sample;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenix.health.R;
import com.util.TextUtil;

public abstract class BaseFragment extends Fragment {
	
	/**
	 * Inflated once, together with dialog; later calls reuse it and only reset its background and
	 * text.
	 */
	public View waitingView;
	public Dialog dialog;
	/**
	 * Taken from the ImageView's background, so that background must be an AnimationDrawable or
	 * the cast fails.
	 */
	public AnimationDrawable logoAnimation;
    /**
     * Created lazily on the calling thread, so its posts run on that thread's looper.
     */
    private Handler loadingHandler;
    
    
	public void showWaitingDialog(Context mActivity) {
		String msg = " 正在加载，请稍候...";
		if (dialog == null) {
			dialog = new Dialog(mActivity, R.style.dialog_windowFullscreen);
			waitingView = LayoutInflater.from(mActivity).inflate(
					R.layout.view_loading, null);
			ImageView iv = (ImageView) waitingView.findViewById(R.id.iv_id);
			logoAnimation = (AnimationDrawable) iv.getBackground();
			dialog.setContentView(waitingView);
		}
		
		if (TextUtil.stringIsNull(msg)) {
			msg = getString(R.string.please_wait);
		}
		
		waitingView.setBackgroundResource(R.drawable.img_loading_super_bg);
		waitingView.setBackgroundColor(getResources().getColor(R.color.transparent));
		 waitingView.invalidate();
		
		if (loadingHandler == null) {
			loadingHandler = new Handler();
		}
		
		// Start the loading animation shortly after the dialog is shown
		loadingHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				logoAnimation.start();
			}
		}, 50);
		
		TextView tv = (TextView) waitingView.findViewById(R.id.tv_id);
		tv.setText(msg);
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * The animation is stopped first so it does not keep running while the dialog is hidden.
	 */
	public void dismissWaitingDialog() {
        if (logoAnimation != null && logoAnimation.isRunning()) { 
        	logoAnimation.stop();
        }
		dialog.dismiss();
	}
	
    public abstract boolean isFirst();

    public abstract boolean isEnd();
}
