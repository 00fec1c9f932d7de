/*
 * Supplies a single settings page to a ViewPager and runs the app's update check from it.
 * instantiateItem inflates the page, hides the logout button when no "login" flag is stored, and
 * wires the update row. Tapping that row shows a full-screen loading dialog, fetches update info
 * off the UI thread, then shows a toast or offers a download. A download shows a horizontal
 * progress dialog driven by the shared callback and writes to a fixed storage path. The file goes
 * to the system installer only when its package name and signatures match the installed app. The
 * waiting dialog, its animation and its handler are built on the first showWaitingDialog and
 * reused, and dismissWaitingDialog relies on that first call having run.
 */
package com.astuetz.viewpager.extensions.sample;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.HeadActivity;
import com.beans.UpdateVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;

import java.io.File;
import java.util.Arrays;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

public class MyPagerAdapter extends PagerAdapter {

    private FragmentActivity context;

	public MyPagerAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // One page only, so instantiateItem never uses its position argument.
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page's key, so an identity
        // comparison is enough.
        return view == object;
    }
    /**
	 * 展示进度条动画
	 * 
	 * @param context
	 */
	public void showWaitingDialog(Context context) {
		String message = " 正在加载，请稍候...";
		// The dialog, its inflated view and the frame animation are built once and kept in fields;
		// later calls only reset the background and text, then show the same dialog again.
		if (messageDialog == null) {
			messageDialog = new Dialog(context, R.style.dialog_windowFullscreen);
			waitingView = LayoutInflater.from(context).inflate(
					R.layout.view_loading, null);
			ImageView imageView = (ImageView) waitingView
					.findViewById(R.id.iv_id);
			logoAnimation = (AnimationDrawable) imageView.getBackground();
			messageDialog.setContentView(waitingView);
		}
		waitingView.setBackgroundResource(R.drawable.img_loading_super_bg);
		waitingView.setBackgroundColor(context.getResources().getColor(
				R.color.transparent));
		waitingView.invalidate();

		if (loadingHandler == null) {
			loadingHandler = new Handler();
		}
		
		// The start is posted 50 ms later, so it runs after show() below has put the view in a
		// visible window; an AnimationDrawable started earlier may not animate.
		loadingHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				logoAnimation.start();
			}
		}, 50L);

		TextView textView = (TextView) waitingView.findViewById(R.id.tv_id);
		textView.setText(message);
		messageDialog.setCancelable(true);
		messageDialog.show();
	}

	/**
	 * 结束动画
	 */
	public void dismissWaitingDialog() {
		// The animation is stopped only if it is running, but the dialog is dismissed in every
		// case.
		if(logoAnimation!=null && logoAnimation.isRunning()){
			logoAnimation.stop();
		}
		messageDialog.dismiss();
	}


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.set_layout_view,null);
        btn_1=(Button) v.findViewById(R.id.btn_1);
        // The logout button is always wired, so it works once Head_SettingFragment_6.onResume shows
        // it after a later login; while the "login" flag is unset it is removed from the layout.
        if(!SharedPreferenceUtil.getBoolean(context, "login"))
        {
        	btn_1.setVisibility(View.GONE);
        }
        	btn_1.setOnClickListener(new  View.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				// Logging out removes the four stored session keys, opens HeadActivity and
    				// finishes the hosting activity.
    				SharedPreferenceUtil.removeString(context, "login");
    				SharedPreferenceUtil.removeString(context, "user_id");
    				SharedPreferenceUtil.removeString(context, "user_name");
    				SharedPreferenceUtil.removeString(context, "user_email");
    				context.startActivity(new Intent(context,HeadActivity.class));
    				context.finish();
    				
    			}
    		});
        LinearLayout ll=(LinearLayout) v.findViewById(R.id.l1);
        ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showWaitingDialog(context);
				// The update check runs off the UI thread. Any exception is printed and yields
				// null, which onPostExecute reports after closing the spinner.
				new AsyncTask<Void, Void, UpdateVo>() {

					@Override
					protected UpdateVo doInBackground(Void... params) {
						UpdateVo updateNum=null;
						try {
							updateNum=RemoteImpl.getInstance().getUpdateNum();
						} catch (Exception e) {
							e.printStackTrace();
						}
						return updateNum;
					}
					@Override
					protected void onPostExecute(UpdateVo result) {
						dismissWaitingDialog();
						if(result!=null){
							// A nonzero status code means the server message is shown as is. With
							// status 0, number "1" means the app is current, and any other value
							// offers the download from getUrlandroid().
							if(result.getStatusCode()!=0){
								Toast.makeText(context, result.getMessage(), Toast.LENGTH_LONG).show();
							}else{
								if("1".equals(result.getNumber())){
									Toast.makeText(context, "当前版本为最新版本", Toast.LENGTH_LONG).show();
								}else{
									showUpdateDialog(result.getUrlandroid());
								}
							}
						} else {
							Toast.makeText(context, "网络连接失败", Toast.LENGTH_LONG).show();
						}
					}
				}.execute();
			}
		});
        container.addView(v);
        return v;
    }
    
    /**更新版本。*/
	private void showUpdateDialog(final String url) {
		// "Yes" starts downloadTheFile with the given URL, and "No" only cancels the prompt.
		new AlertDialog.Builder(context)
				.setTitle("")
				.setMessage("有新版本，是否更新？")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						downloadTheFile(url);
					}
				})
				.setNegativeButton("否", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).show();
	}
	/**
	 * Holds the progress dialog of the latest download; the shared callback always updates
	 * whichever dialog this field holds.
	 */
	private ProgressDialog dialog;
	/** The running download, which cancelling the dialog stops. */
	private HttpHandler<File> download;
	/** 下载文件。*/
	private void downloadTheFile(final String url) {
		final FinalHttp fh = new FinalHttp();
		dialog = new ProgressDialog(context);
		dialog.setMessage("正在下载，请稍候...");
        dialog.setCancelable(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setProgress(0);
		// The range is 0–100 because the callback reports progress as a percentage.
		dialog.setMax(100);
		// Pressing back cancels the dialog, which stops the running transfer through the stored
		// handler.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				download.stop();
			}
		});
		dialog.show();
		// FinalHttp saves the file to this fixed path and reports to the shared callback; the
		// returned handler is kept so that cancelling can stop it.
		download = fh.download(url, "/mnt/sdcard/Health.apk", callback);
	}
	
	private AjaxCallBack<File> callback = new AjaxCallBack<File>() {
		/** 当前下载的进度（0-100）。*/
		@Override
		public void onLoading(long count, long current) {
			// The percentage is computed in long before the int cast, so large files do not
			// overflow. For example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
			dialog.setProgress((int) (current * 100 / count));
		}
		@Override
		public void onSuccess(File t) {
			// The dialog may already be closed by the user, so it is dismissed only while still
			// showing.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			installApk(t);
		}
		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			Toast.makeText(context, "下载失败", Toast.LENGTH_LONG).show();
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	};
	
	/**安装。*/
	protected void installApk(File file) {
	    // A null file, or one that fails the package check, is deleted if present and reported as
	    // a failed download, and no installer is launched.
	    if (file == null || !isOwnPackageArchive(file)) {
	        if (file != null) {
	            file.delete();
	        }
	        Toast.makeText(context, "下载失败", Toast.LENGTH_LONG).show();
	        return;
	    }
	    Intent intent = new Intent();
	    intent.setAction(Intent.ACTION_VIEW);
	    // ACTION_VIEW with the package-archive MIME type passes the file URI to the system
	    // installer.
	    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
	    context.startActivity(intent);
	}

	/**
	 * Returns true only if the archive parses, carries signatures, declares this app's package
	 * name, and its signature array equals the installed app's element by element in the same
	 * order. A NameNotFoundException yields false.
	 */
	private boolean isOwnPackageArchive(File file) {
	    try {
	        PackageManager pm = context.getPackageManager();
	        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
	        if (archive == null || archive.signatures == null
	                || !context.getPackageName().equals(archive.packageName)) {
	            return false;
	        }
	        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
	        return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
	
	/**
	 * Created lazily by showWaitingDialog and shared with dismissWaitingDialog.
	 */
	AnimationDrawable logoAnimation;
	Dialog messageDialog;
	Handler loadingHandler;
	View waitingView;
	
	/**
	 * Reassigned on every instantiateItem and exposed through the accessors below.
	 */
	private Button btn_1;

	

	public Button getBtn_1() {
		return btn_1;
	}

	public void setBtn_1(Button btn_1) {
		this.btn_1 = btn_1;
	}
    
}
