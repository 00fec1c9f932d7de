/*
 * Parses every TestJson getter with fastjson into the Vo type its reply belongs to. Each check
 * needs status 0 plus one field or list that shows the shape matched. parse fails with the JSON
 * text as its message when the status is not 0. Some getters are also compared as equal text:
 * getMyCollect with getMealDetailListVo, Login with getLogin, and updatePassword with
 * updateUserMessage.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.activity.company_profile.beans.CompanyListVo;
import com.activity.e_record.beans.ERecordVo;
import com.activity.experience_meal.beans.MealDetail2ListVo;
import com.activity.experience_meal.beans.MealDetailInfoVo;
import com.activity.experience_meal.beans.MealDetailListVo;
import com.activity.experience_meal.beans.MealListVo;
import com.activity.green_channel.beans.LocalListVo;
import com.activity.health_manage.beans.SelfTestingVo;
import com.activity.health_manage.beans.SpecialConsultListVo;
import com.alibaba.fastjson.JSON;
import com.beans.MyAppointmentVo;
import com.beans.RootVo;
import com.beans.UpdateVo;
import com.beans.UserMessageVo;
import com.beans.UserVo;
import com.service.parse.TestJson;

import org.junit.Test;

/** TestJson's getters return their bundled asset's text, a reply of the shape its Vo parses. */
public class TestJsonTest extends AppTestBase {

	private static <T extends RootVo> T parse(String json, Class<T> type) {
		// fastjson skips keys the type lacks, so the field checks that follow, not the parse
		// alone, show the reply has the expected shape.
		T vo = JSON.parseObject(json, type);
		// The JSON text is the failure message, so a wrong status shows the whole reply.
		assertEquals(json, 0, vo.getStatusCode());
		return vo;
	}

	@Test
	public void everyGetterParsesIntoItsVo() {
		assertFalse(parse(TestJson.getMedicalPlanListVo(), MealListVo.class).getList().isEmpty());
		assertFalse(parse(TestJson.getMealDetailListVo(), MealDetailListVo.class).getList().isEmpty());
		assertEquals(TestJson.getMealDetailListVo(), TestJson.getMyCollect());
		assertNotNull(parse(TestJson.getLogin(), UserVo.class).getUserId());
		assertEquals(TestJson.getLogin(), TestJson.Login());
		assertNotNull(parse(TestJson.getRegist(), RootVo.class).getMessage());
		assertFalse(parse(TestJson.getAppointment(), MyAppointmentVo.class).getList().isEmpty());
		assertNotNull(parse(TestJson.getUserMessage(), UserMessageVo.class).getName());
		// Reads index 0 of getPictureSet, so an empty picture set fails with an exception rather
		// than an assertion.
		assertNotNull(parse(TestJson.getMealDetail2Vo(), MealDetail2ListVo.class).getPictureSet().get(0).getImg_url());
		assertNotNull(parse(TestJson.getMealDetailInfoVo(), MealDetailInfoVo.class).getDetail());
		assertNotNull(parse(TestJson.getERecordVo(), ERecordVo.class).getPhone());
		assertFalse(parse(TestJson.getLocalListVo(), LocalListVo.class).getList().isEmpty());
		assertNotNull(parse(TestJson.getSelfTestingVo(), SelfTestingVo.class).getUrl());
		assertFalse(parse(TestJson.getSpecialConsultListVo(), SpecialConsultListVo.class).getList().isEmpty());
		// These four CompanyListVo replies each carry a different part: description, two lists and
		// url_jituan.
		assertNotNull(parse(TestJson.getCompanyCenter(), CompanyListVo.class).getDescription());
		assertFalse(parse(TestJson.getDeviceContext(), CompanyListVo.class).getList().isEmpty());
		assertFalse(parse(TestJson.getSpecialistsGroup(), CompanyListVo.class).getList().isEmpty());
		assertNotNull(parse(TestJson.getFriendsLinkListVo(), CompanyListVo.class).getUrl_jituan());
		assertNotNull(parse(TestJson.getUpdateNum(), UpdateVo.class).getUrlandroid());
		// For this reply only the status is checked.
		parse(TestJson.updateUserMessage(), RootVo.class);
		assertEquals(TestJson.updateUserMessage(), TestJson.updatePassword());
	}
}
