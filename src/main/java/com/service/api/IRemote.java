/*
 * Declares the app's remote calls, one per server request, each returning a value object built
 * from the reply and letting any failure propagate as Exception. RemoteImpl implements every
 * method by posting a parameter map and parsing the JSON answer, and RemoteImpl.getInstance()
 * returns its single instance.
 */
package com.service.api;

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
import com.beans.Health_Chair_Vo;
import com.beans.MyAppointmentVo;
import com.beans.MyService_Vo;
import com.beans.RootVo;
import com.beans.UpdateVo;
import com.beans.UserMessageVo;
import com.beans.UserVo;
import com.beans.Z_HealthChairVo;

/**
 * 
 * 类描述：远程服务接口
 * 
 */
public interface IRemote {


	MealListVo getMedicalPlanListVo(String type) throws Exception;

	MealDetailListVo getMealDetailListVo(String id) throws Exception;

	MealDetail2ListVo getMealDetail2ListVo(String id) throws Exception;

	MealDetailInfoVo getMealDetailInfoVo(String id) throws Exception;

	/**
	 * Login and regist both return UserVo; RemoteImpl sends the email and password for the first
	 * and adds a nickname for the second.
	 */
	UserVo Login(String email, String password) throws Exception;

	UserVo regist(String name, String email, String pwd) throws Exception;

	UserMessageVo getUserMessage(String id) throws Exception;

	MealDetailListVo getMyCollect(String id) throws Exception;

	MyAppointmentVo getMyAppointment(String id) throws Exception;

	/**
	 * No user id parameter is needed because RemoteImpl reads it from stored preferences.
	 */
	RootVo setCollect(String meal_id, String collection) throws Exception;

	ERecordVo getERecordVo() throws Exception;

	LocalListVo getLocalListVo(String type) throws Exception;

	SelfTestingVo getSelfTestingVo() throws Exception;

	SpecialConsultListVo getSpecialConsultListVo() throws Exception;

	CompanyListVo getCompanyCenter() throws Exception;

	CompanyListVo getDeviceContext() throws Exception;

	CompanyListVo getSpecialistsGroup() throws Exception;

	UpdateVo getUpdateNum() throws Exception;

	CompanyListVo getFriendsLinkListVo() throws Exception;

	/**
	 * Only name, sex, address and age are taken from the object, and the user id comes from
	 * preferences.
	 */
	RootVo updateUserMessage(UserMessageVo userMessageVo) throws Exception;

	RootVo updatePassword(String email) throws Exception;

	ReserVationAddressListVo getReserVationAddressListVo() throws Exception;

	RootVo setMyService(MyService_Vo myservice_vo) throws Exception;

	Health_Chair_Vo getHealth_ChairList() throws Exception;

	/**
	 * All eight values pass as strings, and RemoteImpl forwards each one under its own key without
	 * checking it.
	 */
	RootVo orderService(String address, String teamName, String name,
			String phone, String card, String peopleNum, String price,
			String time) throws Exception;

	Z_HealthChairVo getPhone() throws Exception;

}
