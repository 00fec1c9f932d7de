/*
 * Lists the detail entries of a meal passed as a MealVo in the FROM_ONE extra. It fetches a
 * MealDetailListVo by the meal's id in the background and then shows the results in a
 * MealDetailAdapter. Tapping a row sends that row's MealDetailVo to MealDetail2Activity. The image
 * view set as the empty view shows until the adapter has rows.
 */
package com.activity.experience_meal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.activity.AbstractActivity;
import com.activity.FlyApplication;
import com.activity.experience_meal.adapter.MealDetailAdapter;
import com.activity.experience_meal.beans.MealDetailListVo;
import com.activity.experience_meal.beans.MealDetailVo;
import com.activity.experience_meal.beans.MealVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;

/**
 * 套餐明细
 */
public class MealDetailActivity extends AbstractActivity {

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zh_listview_dotted_divider);

		listView = (ListView) findViewById(R.id.listview);
		listView.setEmptyView(findViewById(R.id.image));
		
		// The extra must be present; its name becomes the title and its id keys the request.
		final MealVo mealVo = (MealVo) getIntent().getSerializableExtra(FlyApplication.FROM_ONE);
		titleView.setText(mealVo.getName());
		
		new ItktAsyncTask<Void, Void, MealDetailListVo>() {

			@Override
			public MealDetailListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMealDetailListVo(mealVo.getId());
			}

			@Override
			public void after(MealDetailListVo result) {
				MealDetailAdapter adapter = new MealDetailAdapter(MealDetailActivity.this, result.getList());
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// getItemAtPosition returns the adapter's item for that row, which the
						// cast expects to be a MealDetailVo.
						MealDetailVo mealDetailVo = (MealDetailVo) parent.getItemAtPosition(position);
						Intent intent = new Intent(MealDetailActivity.this, MealDetail2Activity.class);
						intent.putExtra(FlyApplication.FROM_ONE, mealDetailVo);
						startActivity(intent);
					}
				});
			}

			@Override
			public void exception() {
			}
		}.execute();
		
	}

}
