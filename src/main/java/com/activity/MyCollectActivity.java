/*
 * Lists the signed-in user's saved items. onCreate inflates the layout, then getCollect asks
 * RemoteImpl for the collection belonging to the user_id stored in shared preferences and shows a
 * progress message while it runs. When the reply's status is 0, an empty list shows the iv1 image
 * in place of the ListView; otherwise the list is bound through MyCollectAdapter.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.activity.experience_meal.adapter.MyCollectAdapter;
import com.activity.experience_meal.beans.MealDetailListVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;

/**
 * 我的收藏页面
 *
 */
public class MyCollectActivity extends AbstractActivity{
	

	private ListView listview;


	private ImageView iv1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("我的收藏");
		setContentView(R.layout.mycollect_view);
		
		listview=(ListView)findViewById(R.id.lv_id);
		iv1=(ImageView)findViewById(R.id.iv1);
		getCollect();
	}
	
	/**
	 * 获取收藏
	 * @return void
	 */
	private void getCollect() {
		new ItktOtherAsyncTask<Void, Void, MealDetailListVo>("获取我的收藏...", true) {
			
			@Override
			public void exception() {
				
			}
			
			@Override
			public MealDetailListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMyCollect(SharedPreferenceUtil.getString(MyCollectActivity.this, "user_id"));
			}
			
			@Override
			public void after(MealDetailListVo result) {
				// Any non-zero status changes neither view, so the screen keeps what the layout
				// defines.
				if (result.getStatusCode() == 0) {
					if(result.getList().size()==0)
					{
						iv1.setVisibility(View.VISIBLE);
						listview.setVisibility(View.GONE);
					}
					else
					{
						MyCollectAdapter adapter=new MyCollectAdapter(MyCollectActivity.this,result.getList());
						listview.setAdapter(adapter);
					}
				}
			}

		}.execute();
		
	}
}
