/*
 * Both loadView overloads return this unchanged. Subclasses override one of them to inflate
 * mainView and return themselves.
 */
package com.activity.reservation_service.views;

import android.content.Context;
import android.view.View;

public class BaseView extends View {

	public  View mainView;
	public BaseView(Context context) {
		super(context);
	}
	public BaseView  loadView(String taocan_id) {
		return BaseView.this;
	}
	public BaseView  loadView() {
		return BaseView.this;
	}
}
