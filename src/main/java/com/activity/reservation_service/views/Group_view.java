/*
 * Group health-check booking form built around a layout held in mainView. loadView inflates the
 * layout and routes six clickable controls to onClick. Four selector rows open list dialogs that
 * write the chosen label into a text view, and the address choices come from the list cached in
 * FlyApplication. The first button dials the cached contact number. The second checks all eight
 * fields and the phone, requires the "login" preference flag, then submits through
 * RemoteImpl.orderService, and a successful booking clears the form.
 */
package com.activity.reservation_service.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.LoginActivity;
import com.activity.reservation_service.beans.ReserVationAddressListVo;
import com.activity.reservation_service.beans.ReserVationAddressVo;
import com.beans.RootVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.LogUtil;
import com.util.MyAsyncTask;
import com.util.SharedPreferenceUtil;
import com.util.ValidUtil;
import com.util.calendar.StringUtil;

import java.util.List;

public class Group_view extends BaseView implements OnClickListener {

	private Context context;
	private TextView address, person, monthTijian, priceFanwei;
	private EditText company, name, phone, cardId;
	private RelativeLayout rl_id1, personCount, month, price;
	private Button btn_1, btn_2;
	private AlertDialog.Builder builder;
	/**
	 * Labels for the address dialog, kept in the same order as the cached address list.
	 */
	private String[] addresses;
	
	/**
	 * Fixed choices for the head-count, price and month dialogs. The chosen label text itself is
	 * what gets submitted.
	 */
	private String[] personString = { "50人以下", "50-100人", "100人以上"};
	private String[] priceString = { "100-500", "500-1000", "1000以上"};
	private String[] monthString = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

	/**
	 * Only stores the context. mainView stays null until loadView runs, and onClick needs the
	 * views that loadView binds.
	 */
	public Group_view(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public BaseView loadView(String taocan_id) {
		super.loadView();
		mainView = LayoutInflater.from(context).inflate(
				R.layout.zh_reservation_service_group, null);
		initPersonalService();
		return Group_view.this;
	}

	/**
	 * Looks up all eight form fields and the six clickable controls in mainView, and sends every
	 * click to this view's onClick.
	 */
	private void initPersonalService() {
		address = (TextView) mainView.findViewById(R.id.text1);
		person = (TextView) mainView.findViewById(R.id.text2);
		monthTijian = (TextView) mainView.findViewById(R.id.text3);
		priceFanwei = (TextView) mainView.findViewById(R.id.text4);
		company = (EditText) mainView.findViewById(R.id.edit1);
		name = (EditText) mainView.findViewById(R.id.edit2);
		phone = (EditText) mainView.findViewById(R.id.edit3);
		cardId = (EditText) mainView.findViewById(R.id.edit4);
		rl_id1 = (RelativeLayout) mainView.findViewById(R.id.rl_id1);
		personCount = (RelativeLayout) mainView.findViewById(R.id.rl_id2);
		month = (RelativeLayout) mainView.findViewById(R.id.rl_id3);
		price = (RelativeLayout) mainView.findViewById(R.id.rl_id4);
		btn_1 = (Button) mainView.findViewById(R.id.btn_1);
		btn_2 = (Button) mainView.findViewById(R.id.btn_2);

		rl_id1.setOnClickListener(this);
		personCount.setOnClickListener(this);
		month.setOnClickListener(this);
		price.setOnClickListener(this);
		btn_1.setOnClickListener(this);
		btn_2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_id1:
			// While the static cache is still null, the tap only shows the "updating" toast and no
			// dialog opens.
			ReserVationAddressListVo rlv =  FlyApplication.reserVationAddressListVo;
			if (null != rlv) {
				List<ReserVationAddressVo> list = rlv.getList();
				 // addresses is rebuilt on every tap, so the dialog index always refers to the current
				 // address list.
				 addresses = new String[list.size()];
				 for (int i = 0; i < list.size(); i++) {
					addresses[i] = list.get(i).getAddress();
				}
				
				builder = new AlertDialog.Builder(context).setTitle("选择体检地点").setItems(
						addresses, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// which is the tapped row index, valid for addresses as built just
								// above.
								address.setText(addresses[which]);
							}
						});
				builder.show();
			}else {
				Toast.makeText(context, "更新体检地点中...", Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.rl_id2:
			builder = new AlertDialog.Builder(context).setTitle("选择体检人数").setItems(
					personString, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which is the zero-based row, so tapping the second row sets
							// "50-100人".
							person.setText(personString[which]);
						}
					});
			builder.show();
			break;
		case R.id.rl_id3:
			builder = new AlertDialog.Builder(context).setTitle("选择体检月份").setItems(
					monthString, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Row 0 sets "1" and row 11 sets "12", so the month text is always 1
							// to 12.
							monthTijian.setText(monthString[which]);
						}
					});
			builder.show();
			break;
		case R.id.rl_id4:
			builder = new AlertDialog.Builder(context).setTitle("选择体检价格范围").setItems(
					priceString, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							priceFanwei.setText(priceString[which]);
						}
					});
			builder.show();
			break;
		case R.id.btn_1:
			// A missing cache and a missing number both end in the same toast. Otherwise
			// ACTION_DIAL opens the dialer prefilled, without placing the call.
			if (FlyApplication.reserVationAddressListVo == null
					|| StringUtil.isNullOrEmpty(FlyApplication.reserVationAddressListVo.getPhone())) {
				Toast.makeText(context, "暂无联系人电话", Toast.LENGTH_SHORT).show();
			}else {
				Intent intent = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + FlyApplication.reserVationAddressListVo.getPhone()));
				context.startActivity(intent);
			}
		
			break;
		case R.id.btn_2:

			// All eight values must be non-empty, including the four set only through dialogs. The
			// first gap produces one generic toast, and no request is sent.
			if (StringUtil.isNullOrEmpty(address.getText().toString())
					|| StringUtil
							.isNullOrEmpty(person.getText().toString())
					|| StringUtil.isNullOrEmpty(monthTijian
							.getText().toString())
					|| StringUtil.isNullOrEmpty(priceFanwei
							.getText().toString())
					|| StringUtil.isNullOrEmpty(company.getText()
							.toString())
					|| StringUtil.isNullOrEmpty(name.getText()
							.toString())
					|| StringUtil.isNullOrEmpty(phone.getText()
							.toString())
					|| StringUtil.isNullOrEmpty(cardId.getText()
							.toString())) {
				Toast.makeText(context, "填写不能为空！", Toast.LENGTH_SHORT).show();
			} else if (!"".equals(ValidUtil.validPhone(phone.getText().toString()))) {
				Toast.makeText(context, ValidUtil.validPhone(phone.getText().toString()), Toast.LENGTH_SHORT).show();
			} else {
				// Without the "login" flag the user is sent to LoginActivity and the form keeps
				// its values, so the user can submit again after logging in.
				if (!SharedPreferenceUtil.getBoolean(context, "login")) {// 判断是否登陆
					Toast.makeText(context, "未登录", Toast.LENGTH_LONG).show();
					Intent loginIntent = new Intent(context,
							LoginActivity.class);
					context.startActivity(loginIntent);
				} else {
					enter();
				}
			}
			break;
		default:
			break;
		}

	}

	private void enter() {
		new MyAsyncTask<Void, Void, RootVo>(context , "正在提交...", false, true) {

			@Override
			public RootVo before(Void... params) throws Exception {
				// Any exception from the request is caught and turned into null, which after()
				// reports as a failed booking.
				try {
					// The argument order is address, company, name, phone, card id, head count,
					// price range and month, each read from its view's current text.
					return RemoteImpl.getInstance().orderService(address.getText().toString(),
							company.getText().toString(),
							name.getText().toString(),
							phone.getText().toString(),
							cardId.getText().toString(),
							person.getText().toString(),
							priceFanwei.getText().toString(),
							monthTijian.getText().toString());
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			public void after(RootVo result) {
				LogUtil.d("result:" + result);
				// Only status code 0 counts as success. A null result or any other code shows the
				// failure toast and keeps the form filled.
				if (result == null || result.getStatusCode() != 0) {
					Toast.makeText(context, "预订失败！", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(context, "预订成功！", Toast.LENGTH_SHORT)
							.show();
					cleanEditText();
				}
			}

			// Empties all eight fields, so a second booking fails the empty check in onClick until
			// every value is entered again.
			private void cleanEditText() {
				name.setText("");
				address.setText("");
				company.setText("");
				phone.setText("");
				cardId.setText("");
				person.setText("");
				priceFanwei.setText("");
				monthTijian.setText("");
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
