/*
 * Loads canned JSON text from the app's asset folder, one public static getter per asset name.
 * Each getter passes a fixed name to textToJson, which opens the asset through
 * FlyApplication.context and turns the stream into a string with TextUtil.InputStreamToString. Any
 * failure is printed and returned as null, so callers must handle a null string. Some assets are
 * shared: getLogin and Login both read "login", getMealDetailListVo and getMyCollect both read
 * "experience_mea_detaill_list", and updateUserMessage and updatePassword both read "basevo".
 */
package com.service.parse;

import com.activity.FlyApplication;
import com.util.TextUtil;

import java.io.IOException;
import java.io.InputStream;

public class TestJson {

	/**
	 * asset目录下的文件 变为json字符串
	 * 
	 * @param jsonName
	 * @return
	 */
	private static String textToJson(String jsonName) {
		try {
			// The name is used exactly as given, with no folder or extension added, so it must
			// match the asset file name character for character.
			InputStream is = FlyApplication.context.getAssets().open(jsonName);
			return TextUtil.InputStreamToString(is);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after one of the catches above, so a null result always means the asset
		// could not be read.
		return null;
	}

	public static String getMedicalPlanListVo() {
		String json = null;
		try {
			// The string comes straight from the asset file and is not checked or parsed here, so
			// malformed JSON is only found by the caller.
			json = textToJson("experience_meal_list");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getMealDetailListVo() {
		String json = null;
		try {
			json = textToJson("experience_mea_detaill_list");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getLogin() {
		String json = null;
		try {
			json = textToJson("login");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getRegist() {
		String json = null;
		try {
			// Reads the "rootVo" asset, whose name has nothing in common with the method name, so
			// renaming either one means changing this string too.
			json = textToJson("rootVo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getAppointment() {
		String json = null;
		try {
			json = textToJson("Appointment");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	
	public static String getUserMessage() {
		String json = null;
		try {
			json = textToJson("usermessage");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getMealDetail2Vo() {
		String json = null;
		try {
			json = textToJson("experience_mea_detaill2_list");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Returns the same text as getLogin because both read the "login" asset.
	 */
	public static String Login() {
		String json = null;
		try {
			json = textToJson("login");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getMealDetailInfoVo() {
		String json = null;
		try {
			json = textToJson("experience_mea_detaill_info");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getMyCollect() {
		String json = null;
		try {
			// Reads the same asset as getMealDetailListVo, so both methods return identical text.
			json = textToJson("experience_mea_detaill_list");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getERecordVo() {
		String json = null;
		try {
			json = textToJson("e_recordvo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getLocalListVo() {
		String json = null;
		try {
			json = textToJson("greenChanel_localListVo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getSelfTestingVo() {
		String json = null;
		try {
			json = textToJson("selfTestingVo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getSpecialConsultListVo() {
		String json = null;
		try {
			json = textToJson("specialConsultListVo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String getCompanyCenter() {
		String json = null;
		try {
			json = textToJson("CompanyCenter");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	public static String getDeviceContext() {
		String json = null;
		try {
			json = textToJson("DeviceContext");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	public static String getSpecialistsGroup() {
		String json = null;
		try {
			// The asset name is spelled differently from the method name and must be kept exactly
			// as written.
			json = textToJson("getSpeciallistsGroup");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	public static String getUpdateNum() {
		String json = null;
		try {
			json = textToJson("getUpdateNum");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	public static String getFriendsLinkListVo() {
		String json = null;
		try {
			json = textToJson("getFriendsLinkListVo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	

	public static String updateUserMessage() {
		String json = null;
		try {
			json = textToJson("basevo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static String updatePassword() {
		String json = null;
		try {
			// Returns the same "basevo" text as updateUserMessage.
			json = textToJson("basevo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

}
