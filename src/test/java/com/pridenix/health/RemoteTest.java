/*
 * Checks the parsed replies of two direct RemoteImpl calls. The self-test entry must come back
 * with status 0, its title and its URL. The specialist list must have status 0 and two entries,
 * the one at index 1 carrying the expected name and phone.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;

import com.activity.health_manage.beans.SelfTestingVo;
import com.activity.health_manage.beans.SpecialConsultListVo;
import com.service.imp.RemoteImpl;

import org.junit.Test;

/** The RemoteImpl calls no screen makes. */
public class RemoteTest extends AppTestBase {

	@Test
	public void selfTestingAndSpecialConsults() throws Exception {
		SelfTestingVo self = RemoteImpl.getInstance().getSelfTestingVo();
		assertEquals(0, self.getStatusCode());
		assertEquals("健康自测", self.getTitle());
		assertEquals("http://www.example.com/health/self-test", self.getUrl());

		SpecialConsultListVo consults = RemoteImpl.getInstance().getSpecialConsultListVo();
		assertEquals(0, consults.getStatusCode());
		assertEquals(2, consults.getList().size());
		assertEquals("李医生", consults.getList().get(1).getName());
		assertEquals("023-63000002", consults.getList().get(1).getPhone());
	}
}
