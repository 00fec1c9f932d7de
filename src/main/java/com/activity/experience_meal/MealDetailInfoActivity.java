/*
 * Shows the text description of a meal whose id arrives as a String in the FROM_ONE extra, as sent
 * by MealDetail2Activity's detail row. It fetches a MealDetailInfoVo in the background. The detail
 * text is written into tv only when the response is non-null with status 0. Otherwise the layout
 * keeps its default content.
 */
package com.activity.experience_meal;

import android.os.Bundle;
import android.widget.TextView;

import com.activity.AbstractActivity;
import com.activity.FlyApplication;
import com.activity.experience_meal.beans.MealDetailInfoVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;

/**
 * 套餐具体介绍
 */
public class MealDetailInfoActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zh_activity_meal_detail_info);
        titleView.setText("产品简介");
        final String id = getIntent().getStringExtra(FlyApplication.FROM_ONE);

        new ItktAsyncTask<Void, Void, MealDetailInfoVo>() {

            @Override
            public MealDetailInfoVo before(Void... params) throws Exception {
                return RemoteImpl.getInstance().getMealDetailInfoVo(id);
            }

            @Override
            public void after(MealDetailInfoVo result) {
                if (result != null && result.getStatusCode() == 0) {
                    TextView tvContent = (TextView) findViewById(R.id.tv);
                    tvContent.setText(result.getDetail());
                }
            }

            @Override
            public void exception() {

            }
        }.execute();
    }
}
