/*
 * Shows four company-info pages in a ViewPager with a matching radio tab for each, and keeps the
 * tabs and pages in step in both directions. Each page's data is fetched by an AsyncTask through
 * RemoteImpl while the waiting dialog is shown, then bound into that page's view in onPostExecute.
 * Page 0 is loaded in onActivityCreated, and pages 1–3 are loaded the first time they are
 * selected. A null view field marks a page as not yet requested. newInstance must be used, because
 * it sets the shared static activity and the position argument.
 */
package com.astuetz.viewpager.extensions.sample;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.WebViewActivity;
import com.activity.company_profile.TeamFriendshipActivity;
import com.activity.company_profile.adapter.CompanyInfoPagerAdapter;
import com.activity.company_profile.adapter.DeviceContextAdapter;
import com.activity.company_profile.adapter.SpecialistsGroupAdapter;
import com.activity.company_profile.beans.CompanyListVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.bitmapUtil.BitmapUtiles;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public  class Head_CompanyIntroduceFragment_5 extends BaseFragment implements View.OnClickListener {

    private static final String ARG_POSITION = "position";
    /**
     * Static, so every instance shares it and the last newInstance call wins; it is the context
     * for the adapter, dialogs, toasts and intents.
     */
    public static FragmentActivity mmActivity;

    private int position;

    private View root;
    private ViewPager pager;
    private String[] titles;
    /**
     * Built in onCreateView; getViews() returns the page views, whose indexes 0–3 match the tabs.
     */
    CompanyInfoPagerAdapter pagerAdapter;

    private MyPageChangeListener myPageChangeListener;
    private RadioButton tab1;
    private RadioButton tab2;
    private RadioButton tab3;
    private RadioButton tab4;
    /**
     * Index equals page index, which onPageSelected relies on to check the tab for a page.
     */
    private ArrayList<RadioButton> rb;
    private RadioGroup rg;
    
    ListView deviceContextView;	//场景设备
    /**
     * Like deviceContextView, these stay null until their page is first selected, and null means
     * the page's data has not been requested yet.
     */
    View friendsLinkView;
    View specialListsView;
    View centerInfoView;
    
	/**
	 * Holds only the links page (3) result; it is set in the same step that registers the click
	 * listeners, so onClick sees it filled.
	 */
	private CompanyListVo companyListVo;
    
    public static Head_CompanyIntroduceFragment_5 newInstance(int position,FragmentActivity mActivity) {
        mmActivity = mActivity;
        Head_CompanyIntroduceFragment_5 f = new Head_CompanyIntroduceFragment_5();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails if the fragment was not created through newInstance, since there would be no
        // arguments bundle.
        position = getArguments().getInt(ARG_POSITION);
        
        // Created once per fragment; onCreateView refills it each time the view is rebuilt.
        rb = new ArrayList<RadioButton>();
    }
 
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	    	
        root = inflater.inflate(R.layout.center_view_06, container, false);
        
       tab1=(RadioButton)  root.findViewById(R.id.Tab1);
       tab2=(RadioButton) root.findViewById(R.id.Tab2);     
       tab3=(RadioButton) root.findViewById(R.id.Tab3);
       tab4=(RadioButton)  root.findViewById(R.id.Tab4);
     
       // A rebuilt view replaces the buttons and the pages of the old one.
       rb.clear();
       deviceContextView = null;
       specialListsView = null;
       friendsLinkView = null;
       // Added in page order so that rb.get(n) is the tab for page n.
       rb.add(tab1);
       rb.add(tab2);
       rb.add(tab3);
       rb.add(tab4);
        
       rg=(RadioGroup) root.findViewById(R.id.rg);
       TextView textView = (TextView) root.findViewById(R.id.tv);
		  textView.setText(R.string.gongsijieshao);
		  
		// Four titles, so isEnd treats index 3 as the last page.
		titles = new String[]{"中心介绍","场景设备","专家团队","友情链接"};
		pager = (ViewPager) root.findViewById(R.id.pager);
		pagerAdapter = new CompanyInfoPagerAdapter(mmActivity);
		pager.setAdapter(pagerAdapter);
		// Converts 4 dp to pixels for the gap between pages, e.g. 8 px at density 2.0.
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		pager.setPageMargin(pageMargin);

        return root;
    }

	@Override
	public void onActivityCreated( Bundle savedInstanceState) {
		super.onActivityCreated( savedInstanceState);
		// Must run after onCreateView has built pagerAdapter; page 0 is loaded here because
		// onPageSelected only loads pages 1–3.
		centerInfoView = pagerAdapter.getViews().get(0);
		loadDataFromInternet(0);
		pager.setOnPageChangeListener(new MyOnPageChange());
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
		        // Each case colors the chosen tab and sets the other three to black, then scrolls
		        // the pager with animation; onPageSelected then checks the same button again,
		        // which is already checked, so the two listeners do not loop.
		        switch(checkedId){
		        case R.id.Tab1:
		        	tab1.setTextColor(getResources().getColor(R.color.redfen));
		        	
		            tab2.setTextColor(getResources().getColor(R.color.black));
		            
		            tab3.setTextColor(getResources().getColor(R.color.black));
		          
		            tab4.setTextColor(getResources().getColor(R.color.black));
		           
		        	pager.setCurrentItem(0, true);
		        	
		        	break;
		        case R.id.Tab2:
		        	
		        	tab2.setTextColor(getResources().getColor(R.color.redfen));
		        	  
		        	tab1.setTextColor(getResources().getColor(R.color.black));
		              
		            tab3.setTextColor(getResources().getColor(R.color.black));
		           
		            tab4.setTextColor(getResources().getColor(R.color.black));
		            
		            pager.setCurrentItem(1, true);
		            
		        	break;
		        case R.id.Tab3:
		        	tab3.setTextColor(getResources().getColor(R.color.redfen));
		        	
		        	tab2.setTextColor(getResources().getColor(R.color.black));
		                            
		            tab1.setTextColor(getResources().getColor(R.color.black));
		           

		            tab4.setTextColor(getResources().getColor(R.color.black));
		            
		            
		            pager.setCurrentItem(2, true);
		            
		        	break;
		        case R.id.Tab4:
		        	tab4.setTextColor(getResources().getColor(R.color.redfen));
		        	
		        	 tab2.setTextColor(getResources().getColor(R.color.black));
		                
		                tab3.setTextColor(getResources().getColor(R.color.black));
		               
		                tab1.setTextColor(getResources().getColor(R.color.black));
		               
		            
		            pager.setCurrentItem(3, true);
		        	break;
		        }
		        
			}
		});
	}  
	
	/**
	 * Fallback used when a load fails or the server returns an error: page 0 hides its search
	 * view, page 2 shows its image as the list's empty view, and other pages are left unchanged.
	 */
	private void showDefaultView(int position) {
		switch (position) {
		case 0:
			centerInfoView.findViewById(R.id.search).setVisibility(View.GONE);
			break;
		case 2:
			// specialListsView is already set here, because onPageSelected assigns it before it
			// starts the page 2 load.
			ListView listView = (ListView) specialListsView.findViewById(R.id.listview);
			listView.setEmptyView(specialListsView.findViewById(R.id.image));
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * The target page's view field must be set before this is called, because onPostExecute binds
	 * the result into it.
	 */
	private void loadDataFromInternet(final int position) {
		showWaitingDialog(mmActivity);
		new AsyncTask<Void, Void, CompanyListVo>() {

			@Override
			protected CompanyListVo doInBackground(Void... params) {
				// An exception is printed and the switch breaks out to the null return, which
				// onPostExecute treats as a failed load.
				switch (position) {
				case 0:
					try {
						return RemoteImpl.getInstance().getCompanyCenter();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 1:
					try {
						return RemoteImpl.getInstance().getDeviceContext();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						return RemoteImpl.getInstance().getSpecialistsGroup();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 3:
					try {
						return RemoteImpl.getInstance().getFriendsLinkListVo();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}
				return null;
			}

			@Override
			protected void onPostExecute(CompanyListVo result) {
				// Dismissed before the result is checked, so the dialog closes on success and on
				// failure alike.
				dismissWaitingDialog();
				if (result != null) {
					// A non-zero status code is treated as a server-side error. Its message is
					// shown in a short toast and the fallback view is used.
					if (result.getStatusCode() != 0) {
						Toast.makeText(mmActivity, result.getMessage(), Toast.LENGTH_SHORT).show();
						showDefaultView(position);
					} else {
						// Keeps the links page's result, which onClick reads for the link URLs
						// and passes on as an extra.
						if (position == 3) companyListVo = result;
						switch (position) {
						
						/*中心介绍*/
						case 0:
							FinalBitmap fb = FinalBitmap.create(mmActivity);
							ImageView v1_iv = (ImageView) centerInfoView.findViewById(R.id.iv_id);
							TextView v1_tv = (TextView) centerInfoView.findViewById(R.id.text10);
							
							//打开程序默认显示的图片
						    Bitmap bitmap = BitmapUtiles.drawabletoBitmap(mmActivity.getResources().getDrawable(R.drawable.default_center_jieshao));
							fb.display(v1_iv, result.getPicture(),bitmap,bitmap);
							
							v1_tv.setText(result.getDescription());
							break;
							
						/*场景设备*/
						case 1:
							DeviceContextAdapter deviceContextAdapter = new DeviceContextAdapter(mmActivity, result.getList());
							deviceContextView.setAdapter(deviceContextAdapter);
							break;
							
						/*专家团队*/
						case 2:
							TextView tvTitle = (TextView) specialListsView.findViewById(R.id.tv);
							tvTitle.setText(result.getTitle());
							ListView listView = (ListView) specialListsView.findViewById(R.id.listview);
							listView.setEmptyView(specialListsView.findViewById(R.id.image));
							listView.setAdapter(new SpecialistsGroupAdapter(mmActivity, result.getList()));
							break;
							
						/*友情链接*/
						case 3:
							TextView tvUrlGroupOfficial = (TextView) friendsLinkView.findViewById(R.id.tv1);
							TextView tvUrlChqOfficial = (TextView) friendsLinkView.findViewById(R.id.tv2);
							TextView tvWeixinOfficial = (TextView) friendsLinkView.findViewById(R.id.tv3);
							TextView tvWeixinGroup = (TextView) friendsLinkView.findViewById(R.id.tv4);
							RelativeLayout rlTeamFriends = (RelativeLayout) friendsLinkView.findViewById(R.id.rl_id);
							tvUrlGroupOfficial.setText(result.getUrl_jituan());
							tvUrlChqOfficial.setText(result.getUrl_chongqing());
							tvWeixinOfficial.setText(result.getOfficial_weixin());
							tvWeixinGroup.setText(result.getGroup_weixin());
							// All four link texts and the team row send clicks to onClick, which
							// acts only on tv1, tv2 and rl_id.
							rlTeamFriends.setOnClickListener(Head_CompanyIntroduceFragment_5.this);
							tvUrlGroupOfficial.setOnClickListener(Head_CompanyIntroduceFragment_5.this);
							tvUrlChqOfficial.setOnClickListener(Head_CompanyIntroduceFragment_5.this);
							tvWeixinOfficial.setOnClickListener(Head_CompanyIntroduceFragment_5.this);
							tvWeixinGroup.setOnClickListener(Head_CompanyIntroduceFragment_5.this);
							rlTeamFriends.setOnClickListener(Head_CompanyIntroduceFragment_5.this);
							break;
						default:
							break;
						}
					}
				} else {
					showDefaultView(position);
				}
			}
		}.execute();
	}

    public boolean isFirst() {
        return pager.getCurrentItem() == 0;
    }

    public boolean isEnd() {
        // With four titles the last index is 3, so this is true only on the links page.
        return pager.getCurrentItem() == titles.length - 1;
    }

    public void setMyPageChangeListener(MyPageChangeListener l) {
        this.myPageChangeListener = l;
    }

    private class MyOnPageChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        	// Keeps the tab row in step when the user swipes instead of tapping a tab.
        	rb.get(position).setChecked(true);
        	
            // The first page and the middle pages make the same call; only the last page passes
            // true as the second argument.
            if (isFirst()) {
            	SlidingActivity.mSlidingMenu.setCanSliding(false, false);
            } else if (isEnd()) {
            	SlidingActivity.mSlidingMenu.setCanSliding(false, true);
            } else {
            	SlidingActivity.mSlidingMenu.setCanSliding(false, false);
            }
            // Load each page's data the first time it is shown
            switch (position) {
            case 1:
            	// The field is assigned before the load starts, so a revisit does not load again,
            	// and a failed load is not retried.
            	if (deviceContextView == null) {
            		deviceContextView = (ListView) pagerAdapter.getViews().get(1).findViewById(R.id.listview);
            		loadDataFromInternet(1);
				}
            	break;
            	
            case 2:
            	if (specialListsView == null) {
            		specialListsView = pagerAdapter.getViews().get(2);
            		loadDataFromInternet(2);
				}
            	break;
            	
            case 3:
            	if (friendsLinkView == null) {
            		friendsLinkView = pagerAdapter.getViews().get(3);
            		loadDataFromInternet(3);
				}
            	break;

            default:
            	break;
            }
        }
    }

	@Override
	public void onClick(View v) {
		// tv1 and tv2 open WebViewActivity with the matching URL from companyListVo, and rl_id
		// passes the whole result object to TeamFriendshipActivity.
		switch (v.getId()) {
		case R.id.tv1:
			Intent jituanIntent = new Intent(mmActivity, WebViewActivity.class);
			jituanIntent.putExtra(FlyApplication.FROM_ONE, companyListVo.getUrl_jituan());
			jituanIntent.putExtra("title", "友情链接");
			startActivity(jituanIntent);
			break;

		case R.id.tv2:
			Intent chongqingIntent = new Intent(mmActivity, WebViewActivity.class);
			chongqingIntent.putExtra(FlyApplication.FROM_ONE, companyListVo.getUrl_chongqing());
			chongqingIntent.putExtra("title", "友情链接");
			startActivity(chongqingIntent);
			break;
		
		case R.id.rl_id:
			Intent teamFriendshipIntent = new Intent(mmActivity, TeamFriendshipActivity.class);
			teamFriendshipIntent.putExtra(FlyApplication.FROM_ONE, companyListVo);
			startActivity(teamFriendshipIntent);
			break;

		default:
			break;
		}
		
	}


    /**
     * Callback type stored by setMyPageChangeListener.
     */
    public interface MyPageChangeListener {
        void onPageSelected(int position);
    }
}
