/*
 * Implements IRemote as one eagerly created instance. Every method builds a fresh HashMap whose
 * "por" entry selects the server request, adds that call's arguments, hands the map to
 * ConnectionUtil.post and parses the returned JSON with fastjson into the declared result type.
 * The methods read and write no fields. Those that need the current user read the value stored
 * under "user_id" through SharedPreferenceUtil and FlyApplication.context at call time. Any
 * exception from posting or parsing reaches the caller, as each method declares throws Exception.
 */
package com.service.imp;

import com.activity.FlyApplication;
import com.activity.company_profile.beans.CompanyListVo;
import com.activity.e_record.beans.ERecordVo;
import com.activity.experience_meal.beans.MealDetail2ListVo;
import com.activity.experience_meal.beans.MealDetailInfoVo;
import com.activity.experience_meal.beans.MealDetailListVo;
import com.activity.experience_meal.beans.MealListVo;
import com.activity.green_channel.beans.LocalListVo;
import com.activity.health_manage.beans.SelfTestingVo;
import com.activity.health_manage.beans.SpecialConsultListVo;
import com.activity.reservation_service.beans.ReserVationAddressListVo;
import com.alibaba.fastjson.JSON;
import com.beans.Health_Chair_Vo;
import com.beans.MyAppointmentVo;
import com.beans.MyService_Vo;
import com.beans.RootVo;
import com.beans.UpdateVo;
import com.beans.UserMessageVo;
import com.beans.UserVo;
import com.beans.Z_HealthChairVo;
import com.service.api.IRemote;
import com.util.SharedPreferenceUtil;
import com.util.http.ConnectionUtil;

import java.util.HashMap;

public class RemoteImpl implements IRemote {

	/**
	 * Created during class initialization, which the JVM runs once, so getInstance never returns
	 * null and needs no locking.
	 */
	private static IRemote remote = new RemoteImpl();

	/**
	 * Private so that getInstance is the way to obtain the instance.
	 */
	private RemoteImpl() {
	}

	public static IRemote getInstance() {
		return remote;
	}

	// 获取套餐列表
	@Override
	public MealListVo getMedicalPlanListVo(String type) throws Exception {
		// The type argument is put as given, null included, since HashMap accepts null values.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "109");
		params.put("type", type);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MealListVo.class);
	}

	// 获取套餐搭配
	@Override
	public MealDetailListVo getMealDetailListVo(String id) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "110");
		params.put("id", id);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MealDetailListVo.class);
	}

	// 获取套餐搭配细节
	@Override
	public MealDetail2ListVo getMealDetail2ListVo(String id) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "111");
		params.put("id", id);
		// Unlike the other meal calls, this one also sends the stored user id along with the
		// package id.
		params.put("userId",
				SharedPreferenceUtil.getString(FlyApplication.context,
						"user_id"));
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MealDetail2ListVo.class);
	}

	// 获取套餐详情
	@Override
	public MealDetailInfoVo getMealDetailInfoVo(String id) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "112");
		params.put("id", id);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MealDetailInfoVo.class);
	}

	// 用户登录
	@Override
	public UserVo Login(String email, String password) throws Exception {
		// Email and password are sent as passed in, with no checks here.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "700");
		params.put("email", email);
		params.put("password", password);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, UserVo.class);
	}

	// 用户注册
	@Override
	public UserVo regist(String name, String email, String pwd)
			throws Exception {
		// Registration parses into UserVo, the same shape Login returns.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "701");
		params.put("password", pwd);
		params.put("nickname", name);
		params.put("email", email);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, UserVo.class);
	}

	// 获取用户信息
	@Override
	public UserMessageVo getUserMessage(String id) throws Exception {
		// Here the user id comes from the caller, while setCollect and updateUserMessage read it
		// from preferences.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "900");
		params.put("userId", id);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, UserMessageVo.class);
	}

	// 获取我的收藏
	@Override
	public MealDetailListVo getMyCollect(String id) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "600");
		params.put("userId", id);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MealDetailListVo.class);
	}

	// 获取我的预约
	@Override
	public MyAppointmentVo getMyAppointment(String id) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "601");
		params.put("userId", id);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MyAppointmentVo.class);
	}

	// 设置收藏
	@Override
	public RootVo setCollect(String meal_id, String collection)
			throws Exception {
		// The userId comes from preferences, "package" carries the meal id and "collection"
		// carries the caller's flag value.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "1000");
		params.put("userId",
				SharedPreferenceUtil.getString(FlyApplication.context,
						"user_id"));
		params.put("package", meal_id);
		params.put("collection", collection);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, MealDetailInfoVo.class);
	}

	// 获取电子病历
	@Override
	public ERecordVo getERecordVo() throws Exception {
		// Only the "por" entry is sent, with no user or filter parameter.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "800");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, ERecordVo.class);
	}

	// 获取绿色通道
	@Override
	public LocalListVo getLocalListVo(String type) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "300");
		params.put("type", type);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, LocalListVo.class);
	}

	// 获取自我检测
	@Override
	public SelfTestingVo getSelfTestingVo() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "401");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, SelfTestingVo.class);
	}

	// 获取特别諮詢
	@Override
	public SpecialConsultListVo getSpecialConsultListVo() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "400");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json,
				SpecialConsultListVo.class);
	}

	// 获取訊息中心
	@Override
	public CompanyListVo getCompanyCenter() throws Exception {
		// getCompanyCenter, getDeviceContext, getSpecialistsGroup and getFriendsLinkListVo differ
		// only in their "por" value, and all parse into CompanyListVo.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "500");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, CompanyListVo.class);
	}

	// 获取設備語境
	@Override
	public CompanyListVo getDeviceContext() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "501");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, CompanyListVo.class);
	}

	// 获取专业人员
	@Override
	public CompanyListVo getSpecialistsGroup() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "502");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, CompanyListVo.class);
	} 
	// 获取更新消息
	@Override
	public UpdateVo getUpdateNum() throws Exception {
		// The reply maps onto UpdateVo's number, urlandroid and urlios properties by name.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "1100");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, UpdateVo.class);
	}

	// 获取友情链接
	@Override
	public CompanyListVo getFriendsLinkListVo() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "503");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, CompanyListVo.class);
	}

	// 更新个人信息
	@Override
	public RootVo updateUserMessage(UserMessageVo userMessageVo)
			throws Exception {
		// Only four fields of the object are sent, and a null userMessageVo throws
		// NullPointerException at the first getter after userId is put.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "901");
		params.put("userId",
				SharedPreferenceUtil.getString(FlyApplication.context,
						"user_id"));
		params.put("name", userMessageVo.getName());
		params.put("sex", userMessageVo.getSex());
		params.put("address", userMessageVo.getAddress());
		params.put("age", userMessageVo.getAge());
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, RootVo.class);
	}

	// 更新密码状态
	@Override
	public RootVo updatePassword(String email) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Only the email is sent, and the reply is read for RootVo's fields alone.
		params.put("por", "702");
		params.put("email", email);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, RootVo.class);
	}

	// 获取預約地址列表
	@Override
	public ReserVationAddressListVo getReserVationAddressListVo()
			throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "200");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json,
				ReserVationAddressListVo.class);
	}

	// 保存個人資料
	@Override
	public RootVo setMyService(MyService_Vo myservice_vo) throws Exception {
		// Copies twelve values from the object, and userId here comes from getUserid rather than
		// from preferences.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "201");
		params.put("address", myservice_vo.getAddress());
		params.put("name", myservice_vo.getName());
		params.put("phone", myservice_vo.getPhone());
		params.put("sex", myservice_vo.getSex());
		params.put("marriage", myservice_vo.getMarriage());
		params.put("card", myservice_vo.getCard());
		params.put("time", myservice_vo.getTime());
		params.put("birthday", myservice_vo.getBirthday());
		params.put("peopleCard", myservice_vo.getPeopleCard());
		params.put("peopleAddress", myservice_vo.getPeopleAddress());
		params.put("userId", myservice_vo.getUserid());
		params.put("id", myservice_vo.getId());
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, RootVo.class);
	}

	/**
	 * The reply is parsed into Health_Chair_Vo, whose list property receives Chair_Vo entries.
	 */
	@Override
	public Health_Chair_Vo getHealth_ChairList() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "203");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, Health_Chair_Vo.class);
	}

	/**
	 * Every argument is forwarded under a key of the same name, and no user id is attached.
	 */
	@Override
	public RootVo orderService(String address, String teamName, String name,
			String phone, String card, String peopleNum, String price,
			String time) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "202");
		params.put("address", address);
		params.put("teamName", teamName);
		params.put("name", name);
		params.put("phone", phone);
		params.put("card", card);
		params.put("peopleNum", peopleNum);
		params.put("price", price);
		params.put("time", time);
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, RootVo.class);
	}

	/**
	 * Posts the same "por" value as getHealth_ChairList; only the target class differs, so
	 * fastjson keeps whatever properties Z_HealthChairVo declares.
	 */
	@Override
	public Z_HealthChairVo getPhone() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("por", "203");
		String json = ConnectionUtil.post(params);
		return JSON.parseObject(json, Z_HealthChairVo.class);
	}

	String arrival;
	String endDay;

}
