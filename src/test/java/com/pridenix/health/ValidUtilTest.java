/*
 * Pins each ValidUtil check to its exact output at the edges of its range. An empty value gets the
 * "cannot be empty" message. The bounds are accepted and one step past them is refused: 6 and 16
 * password characters, 16 name characters, ages 1 and 150.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;

import com.util.ValidUtil;

import org.junit.Test;

/** ValidUtil's rules: "" for accepted input, else the message the screens show. */
public class ValidUtilTest extends AppTestBase {

	@Test
	public void email() {
		assertEquals("", ValidUtil.validEmail("li.ming+1@mail.example.com"));
		assertEquals("邮箱不能为空！", ValidUtil.validEmail(""));
		assertEquals("邮箱不能为空！", ValidUtil.validEmail(null));
		for (String bad : new String[] { "liming", "li@", "li@mail", "@mail.com", "li ming@mail.com" }) {
			// The bad input is the assertion message, so a failure names which value slipped
			// through.
			assertEquals(bad, "邮箱格式不正确！", ValidUtil.validEmail(bad));
		}
	}

	@Test
	public void password() {
		assertEquals("", ValidUtil.validPassword("123456"));
		assertEquals("", ValidUtil.validPassword("abcdefghijklmnop"));
		assertEquals("密码不能为空！", ValidUtil.validPassword(""));
		assertEquals("密码长度为6-16位！", ValidUtil.validPassword("12345"));
		assertEquals("密码长度为6-16位！", ValidUtil.validPassword("abcdefghijklmnopq"));
		assertEquals("密码不能包含空格！", ValidUtil.validPassword("abc 123"));
	}

	@Test
	public void name() {
		assertEquals("", ValidUtil.validName("王"));
		assertEquals("", ValidUtil.validName("一二三四五六七八九十一二三四五六"));
		assertEquals("姓名不能为空！", ValidUtil.validName(""));
		// A name made only of spaces counts as empty, not as a three-character name.
		assertEquals("姓名不能为空！", ValidUtil.validName("   "));
		assertEquals("姓名不能超过16个字！", ValidUtil.validName("一二三四五六七八九十一二三四五六七"));
	}

	@Test
	public void age() {
		assertEquals("", ValidUtil.validAge("1"));
		assertEquals("", ValidUtil.validAge("150"));
		assertEquals("年龄不能为空！", ValidUtil.validAge(""));
		// "0001" is refused although its value is 1, so the text itself, not only the number it
		// reads as, must fit.
		for (String bad : new String[] { "0", "151", "-5", "2.5", "abc", "0001" }) {
			assertEquals(bad, "请输入1-150之间的年龄！", ValidUtil.validAge(bad));
		}
	}

	@Test
	public void phone() {
		assertEquals("", ValidUtil.validPhone("13812345678"));
		assertEquals("手机号码不能为空！", ValidUtil.validPhone(""));
		for (String bad : new String[] { "1381234567", "138123456789", "23812345678", "1381234567a" }) {
			assertEquals(bad, "请输入11位手机号码！", ValidUtil.validPhone(bad));
		}
	}
}
