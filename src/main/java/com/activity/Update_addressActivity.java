/*
 * Lets the user pick a province and city and returns them as one string. onCreate shows a progress
 * dialog and starts a thread that runs ShowDB. ShowDB copies the bundled CIty.db asset into the
 * app's database directory when needed, reads every province and its cities into list, and then
 * posts to myhandler. The handler closes the dialog and binds list to the ExpandableListView.
 * Tapping a child returns "province city" under "address" with result code 1 and finishes.
 */
package com.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;

import com.activity.db.MyDataBaseHelper;
import com.activity.experience_meal.adapter.MyExpandableAdapter;
import com.pridenix.health.R;
import com.util.FileLocalCache;
import com.util.LogUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改地址页面
 *
 */
public class Update_addressActivity extends AbstractActivity {

	private ExpandableListView address_list;
	public static String city = "CIty.db";
	public static  String city_table_name = "city";
	public static  String province_table_name = "province";
	/**
	 * Written by the ShowDB thread and read by the handler and the click listener; there are no
	 * rows to tap until the handler has set the adapter.
	 */
	private List<City> list;
	private ProgressDialog pdl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("选择地区");
		setContentView(R.layout.update_address_view);
		address_list=(ExpandableListView)findViewById(R.id.elv);
		pdl=new ProgressDialog(this);
		pdl.setMessage("获取城市列表");
		pdl.show();
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				ShowDB();
			}
		}).start();
		
		address_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// For a province "A" whose tapped city is "B", the returned text is "A B".
				String address = list.get(groupPosition).getName()+" "+list.get(groupPosition).getList().get(childPosition);
				Intent intent = new Intent();
				intent.putExtra("address", address);
				setResult(1, intent);
				finish();
				return false;
			}

			
		});
		
	}
	
/**
 * Created as a field while the activity is built on the main thread, so its messages are handled
 * there, where views may be changed.
 */
Handler myhandler=new Handler(){
		
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			pdl.dismiss();
			address_list.setAdapter(new MyExpandableAdapter(Update_addressActivity.this, list));
		}
	};
	
	/**
	 * 获取到sql中的信息 封装起来
	 * @return void
	 */
	private void ShowDB() {
		InputStream is=null;
		try {
			is = getAssets().open(city);
			String dbFile="data/data/"+getPackageName()+"/databases/";//填写插入路径
			LogUtil.d(dbFile);
			// The copy runs only when FileLocalCache.checkDir returns false for this directory;
			// otherwise the database file already there is used.
			if(!FileLocalCache.checkDir(dbFile)){
				FileOutputStream fos = new FileOutputStream(dbFile+city);		
				byte[] b=new byte[1024];//设定每次读取的长度
				while(true){ 
					// read returns up to 1024 bytes per pass and -1 at the end of the stream;
					// writing only num bytes keeps the last partial chunk from being padded.
					int num = is.read(b, 0, b.length);
					if(num==-1){
						break;
					}
					fos.write(b, 0, num);
				}
				fos.flush();
				fos.close();
			}
			is.close();
			
			MyDataBaseHelper helper=new MyDataBaseHelper(this);
			SQLiteDatabase db=helper.getReadableDatabase();
			//省的数据库填充
			String sql="select * from  "+province_table_name;
			
			Cursor cursor=db.rawQuery(sql, null);
			
			list=new ArrayList<City>();
				while(cursor.moveToNext()){
					City c=new City();
					String province=cursor.getString(cursor.getColumnIndex("Name"));
					Integer code=cursor.getInt(cursor.getColumnIndex("Code"));
					c.setName(province);
				      Cursor cursor1=null;
				      //查询该省下的城市
				       sql="select * from "+city_table_name+" where Code = ?";
				      cursor1=db.rawQuery(sql,new String[]{code.toString()});
				      while(cursor1.moveToNext()){
				       //通过列的名称查找列的索引,取出城市名
				       String name=cursor1.getString(cursor1.getColumnIndex("Name"));
				       c.getList().add(name);
				      }
				      //用完了,cursor1关闭好
				      cursor1.close();
					list.add(c);
				}
				cursor.close();
				db.close();
				myhandler.sendMessage(new Message());
		}  catch (IOException e) {
			e.printStackTrace();
			System.out.println("文件复制错误");
			System.exit(-1);
		}
		
		
	}
}
